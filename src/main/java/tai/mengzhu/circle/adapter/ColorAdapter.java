/*
 * Shows a row of color swatches with a tracked selection that starts on the first swatch, using
 * ColorUtils.getColor2() unless a list is passed in. bindColorItem gives each swatch its own color
 * as background, except the final position, which gets the bg_color_more drawable, and draws the
 * selected swatch taller.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hwvset.qwtk.pitg.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import tai.mengzhu.circle.util.ColorUtils;

public final class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public ColorAdapter() {
        this(ColorUtils.getColor2());
    }

    public ColorAdapter(List<Integer> data) {
        super(R.layout.item_color, data);
        checkPosition = 0;
    }

    /**
     * Example: with five colors and no header, positions 0 to 3 get their own color and position 4
     * shows bg_color_more; if the last color equals an earlier one, its position resolves below 4
     * and it is painted with the color instead.
     */
    protected void bindColorItem(BaseViewHolder holder, int item) {
        int position = getItemPosition(item);
        View view = holder.getView(R.id.v_item);
        if (position == getItemCount() - 1) {
            view.setBackgroundResource(R.drawable.bg_color_more);
        } else {
            view.setBackgroundColor(item);
        }
        // Height is rewritten on every bind, not only for the selected swatch, so a recycled view
        // that was drawn tall shrinks back to 24 dp.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The selected swatch is drawn taller, 28 against 24 dp, both passed through
        // QMUIDisplayHelper.dp2px. Position is looked up by value, so a repeated color maps to its
        // first occurrence.
        params.height = QMUIDisplayHelper.dp2px(getContext(), getItemPosition(item) == checkPosition ? 28 : 24);
        view.setLayoutParams(params);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Integer item) {
        bindColorItem(baseViewHolder, item);
    }
}
