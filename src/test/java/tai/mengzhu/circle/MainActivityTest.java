/*
 * Robolectric tests that start MainActivity before each case and check what its lists, colour
 * picker and doodle area show. The helpers reach a row's child view through the view holder at an
 * adapter position, so each position asked for must already be laid out. A tap clicks the row and
 * then drains the main looper so rebinding finishes before the asserts. The colour test recreates
 * the activity through its controller. The doodle test sends touches through the window's decor
 * view, as real input arrives.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hwvset.qwtk.pitg.R;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The controller is kept so a test can recreate the activity. After that, activity must be
     * reread from it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs posted layout and binding so the rows exist for the helpers.
        ShadowLooper.idleMainLooper();
    }

    private <T extends View> T find(int listId, int position, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        // A position that is not laid out has no holder, so it cannot be looked up here.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    private String text(int listId, int position, int viewId) {
        return ((TextView) find(listId, position, viewId)).getText().toString();
    }

    private boolean imageShows(int listId, int position, int viewId) {
        return ((ImageView) find(listId, position, viewId)).getDrawable() != null;
    }

    private void tap(int listId, int position) {
        ((View) find(listId, position, R.id.v_item).getParent()).performClick();
        // Lets the rebind started by the adapter's notify run before the test reads rows.
        ShadowLooper.idleMainLooper();
    }

    /** One bit for each of the first rows whose view shows. */
    private int shownRows(int listId, int viewId) {
        int rows = 0;
        for (int i = 0; i < 3; i++) {
            // Bit i is set when row i shows the view. If only row 1 shows, the result is 2; if
            // rows 0 and 2 show, it is 5. The list must have at least three rows laid out.
            rows |= find(listId, i, viewId).getVisibility() == View.VISIBLE ? 1 << i : 0;
        }
        return rows;
    }

    private int swatchHeight(int position) {
        return find(R.id.rv_color, position, R.id.v_item).getLayoutParams().height;
    }

    private int swatchColour(int position) {
        // Only palette swatches have a ColorDrawable background. The "more" entry uses a resource
        // drawable instead.
        return ((ColorDrawable) find(R.id.rv_color, position, R.id.v_item).getBackground()).getColor();
    }

    private View dialog() {
        // Assumes the picker dialog is the only fragment.
        return activity.getSupportFragmentManager().getFragments().get(0).requireView();
    }

    @Test
    public void homeListShowsImageTitleViewCountAndTagsFromType() {
        assertTrue(imageShows(R.id.rv_home, 0, R.id.item_img));
        assertEquals("星河旅人", text(R.id.rv_home, 0, R.id.item_title));
        int views = Integer.parseInt(text(R.id.rv_home, 0, R.id.item_view_num));
        // Only a five-digit range is asserted, not an exact count.
        assertTrue(views >= 10000 && views <= 99999);
        RecyclerView tags = find(R.id.rv_home, 0, R.id.item_tab);
        // The first item's type "热血 冒险 奇幻" splits on spaces into three tags, and index 1 is the
        // middle word.
        assertEquals(3, tags.getChildCount());
        assertEquals("冒险", ((TextView) tags.getChildAt(1)).getText().toString());
    }

    @Test
    public void menuTab3AndAddListsShowImagesAndTitles() {
        assertEquals("橘子汽水", text(R.id.rv_menu, 1, R.id.item_title));
        assertEquals("晨光", text(R.id.rv_tab3, 0, R.id.item_title));
        assertTrue(imageShows(R.id.rv_menu, 1, R.id.item_img) && imageShows(R.id.rv_tab3, 0, R.id.item_img)
                && imageShows(R.id.rv_add, 2, R.id.img));
    }

    @Test
    public void tab4ShowsNumberSwatchHexAndRgb() {
        // Position 1 is shown as number 2. The hex 33, 66 and CC give 51, 102 and 204.
        assertEquals("第2种颜色", text(R.id.rv_tab4, 1, R.id.item_title));
        assertEquals(0xFF3366CC, ((ColorDrawable) find(R.id.rv_tab4, 1, R.id.item_img).getBackground()).getColor());
        assertEquals("#3366CC", text(R.id.rv_tab4, 1, R.id.item_name));
        assertEquals("51 102 204", text(R.id.rv_tab4, 1, R.id.item_rgb));
    }

    @Test
    public void modelAndGraffitiListsMarkOnlyTheChosenPosition() {
        // Unlike the graffiti list, which marks row 0 from the start (mask 1 below), the model
        // list shows no overlay until a tap.
        assertEquals("no overlay before a choice", 0, shownRows(R.id.rv_model, R.id.v_item));
        tap(R.id.rv_model, 1);
        assertEquals(1 << 1, shownRows(R.id.rv_model, R.id.v_item));
        assertEquals(1, shownRows(R.id.rv_graffiti, R.id.qiv2_item));
        tap(R.id.rv_graffiti, 2);
        assertEquals(1 << 2, shownRows(R.id.rv_graffiti, R.id.qiv2_item));
    }

    @Test
    public void colourBarDrawsChosenSwatchTallerAndMoreOpensThePicker() {
        RecyclerView bar = activity.findViewById(R.id.rv_color);
        int more = bar.getAdapter().getItemCount() - 1;
        // The chosen swatch is 28dp tall and the others are 24dp.
        int tall = QMUIDisplayHelper.dp2px(activity, 28);
        assertEquals(tall, swatchHeight(0));
        assertEquals(R.drawable.bg_color_more, shadowOf(find(R.id.rv_color, more, R.id.v_item).getBackground()).getCreatedFromResId());
        tap(R.id.rv_color, 2);
        assertEquals(QMUIDisplayHelper.dp2px(activity, 24), swatchHeight(0));
        assertEquals(tall, swatchHeight(2));

        tap(R.id.rv_color, more);
        View dialog = dialog();
        assertEquals("颜色选择", ((TextView) dialog.findViewById(R.id.dialog_color_picker_title)).getText());
        ColorPicker picker = dialog.findViewById(R.id.dialog_color_picker_colorPicker);
        // The picker starts at the colour of entry 2, the one tapped above.
        assertEquals("starts at the chosen colour", 0xFFF44336, picker.getColor());
        picker.setColor(0xFF00BCD4);
        assertEquals("nothing changes before confirm", more + 1, bar.getAdapter().getItemCount());
        dialog.findViewById(R.id.dialog_color_picker_sure).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        // The new colour takes the old "more" index and is drawn as the chosen swatch.
        assertEquals(0xFF00BCD4, swatchColour(more));
        assertEquals(tall, swatchHeight(more));

        // After the insert, "more" has moved to more + 1.
        tap(R.id.rv_color, more + 1);
        // Recreation rebuilds the open picker, and onCreate gives it the new activity's listener.
        // The fresh bar has the original palette again, so the colour lands at the original more
        // index.
        activity = controller.recreate().get();
        picker = dialog().findViewById(R.id.dialog_color_picker_colorPicker);
        dialog().findViewById(R.id.dialog_color_picker_sure).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("a rebuilt picker adds its colour", picker.getColor(), swatchColour(more));
    }

    @Test
    @Config(qualifiers = "h1100dp")
    public void doodleStrokesUndoRedoAndClearDriveTheButtons() {
        View buttons = activity.findViewById(R.id.doodle_buttons);
        View undo = activity.findViewById(R.id.undo);
        View redo = activity.findViewById(R.id.redo);
        View clear = activity.findViewById(R.id.clear);
        // Down hides the buttons. Moving from offset 10 to 80 spans 70 pixels, beyond the touch
        // slop, so lifting the finger adds a stroke instead of a tap.
        touch(MotionEvent.ACTION_DOWN, 10);
        assertEquals(View.INVISIBLE, buttons.getVisibility());
        touch(MotionEvent.ACTION_MOVE, 80);
        touch(MotionEvent.ACTION_UP, 80);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        assertTrue(undo.isEnabled() && clear.isEnabled() && !redo.isEnabled());
        // The undone stroke goes to the redo list, which turns redo on and leaves undo and clear
        // with nothing to act on.
        undo.performClick();
        assertTrue(!undo.isEnabled() && !clear.isEnabled() && redo.isEnabled());
        redo.performClick();
        assertTrue(undo.isEnabled() && !redo.isEnabled());
        // Clear empties both the items and the redo list, so all three buttons turn off.
        clear.performClick();
        assertTrue(!undo.isEnabled() && !clear.isEnabled() && !redo.isEnabled());
    }

    /** A touch on the doodle, sent through the screen. */
    private void touch(int action, int offset) {
        int[] at = new int[2];
        // The window position turns the doodle's origin into decor-view coordinates, and the
        // offset then lands inside the doodle.
        activity.findViewById(R.id.doodle).getLocationInWindow(at);
        activity.getWindow().getDecorView().dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, at[0] + offset, at[1] + offset, 0));
    }
}
