/*
 * Palette adapter over ColorUtils.getGraffitiColors() with the first color selected at start; each
 * cell takes its color as background, and qiv2_item is visible only on the selected cell.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hwvset.qwtk.pitg.R;

import tai.mengzhu.circle.util.ColorUtils;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer,BaseViewHolder> {
    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, ColorUtils.getGraffitiColors());
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.v_item, item);
        helper.setVisible(R.id.qiv2_item, getItemPosition(item) == checkPosition);
    }
}
