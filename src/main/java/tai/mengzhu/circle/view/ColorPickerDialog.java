/*
 * Dialog that lets the user pick a color and returns it through a callback. Callers chain setColor
 * and setListener before showing it; onCreateView then inflates the layout, finds the views,
 * attaches the SV and opacity bars to the picker with the starting color, and wires listeners.
 * Each picker change overwrites the color field, and only the sure button passes that value on and
 * closes the dialog, so leaving any other way reports nothing.
 */
package tai.mengzhu.circle.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hwvset.qwtk.pitg.R;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class ColorPickerDialog extends DialogFragment {

    /**
     * Starting color when setColor is not called; once the view exists it follows the picker's
     * latest value.
     */
    private int color = Color.BLUE;
    private final String title;
    private final boolean showOpacity;

    private TextView titleView;
    private QMUIAlphaImageButton sureButton;
    private ColorPicker colorPicker;
    private SVBar svBar;
    private OpacityBar opacityBar;

    private OnColorSelectListener listener;

    public ColorPickerDialog() {
        this("颜色选择");
    }

    public ColorPickerDialog(String title) {
        this(title, true);
    }

    public ColorPickerDialog(String title, boolean showOpacity) {
        this.title = title;
        this.showOpacity = showOpacity;
    }

    public ColorPickerDialog setColor(@ColorInt int color) {
        this.color = color;
        return this;
    }

    public ColorPickerDialog setListener(OnColorSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_color_picker, container, false);

        // These steps must run in this order, because applyConfig and bindListeners use the views
        // that findViews assigns.
        findViews(rootView);
        applyConfig();
        bindListeners();

        return rootView;
    }

    private void findViews(View rootView) {
        titleView = rootView.findViewById(R.id.dialog_color_picker_title);
        sureButton = rootView.findViewById(R.id.dialog_color_picker_sure);
        colorPicker = rootView.findViewById(R.id.dialog_color_picker_colorPicker);
        svBar = rootView.findViewById(R.id.dialog_color_picker_svbar);
        opacityBar = rootView.findViewById(R.id.dialog_color_picker_opacity);
        // Hiding only takes the label and bar out of view; applyConfig still attaches the opacity
        // bar to the picker.
        if (!showOpacity) {
            rootView.findViewById(R.id.dialog_color_picker_tv_opacity).setVisibility(View.GONE);
            opacityBar.setVisibility(View.GONE);
        }
    }

    private void applyConfig() {
        titleView.setText(title);
        colorPicker.addSVBar(svBar);
        colorPicker.addOpacityBar(opacityBar);
        colorPicker.setColor(color);
    }

    private void bindListeners() {
        colorPicker.setOnColorChangedListener(this::onColorChanged);
        sureButton.setOnClickListener(this::onSureClicked);
    }

    private void onColorChanged(int newColor) {
        this.color = newColor;
    }

    private void onSureClicked(View btn) {
        // setListener must be called before the dialog is shown, since the listener is invoked
        // here without a null check.
        listener.onColorSelected(color);
        dismiss();
    }


    public interface OnColorSelectListener {
        void onColorSelected(@ColorInt int color);
    }

}
