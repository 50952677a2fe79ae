/*
 * Shows drawable resource IDs in item_model with a selection overlay; checkPosition starts at -1,
 * which no listed item's position matches, so v_item stays hidden everywhere until a selection is
 * set.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hwvset.qwtk.pitg.R;

import java.util.List;

public class ModelAdapter extends BaseCheckPositionAdapter<Integer,BaseViewHolder> {
    public ModelAdapter(List<Integer> data) {
        super(R.layout.item_model, data);
        checkPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
        helper.setVisible(R.id.v_item, getItemPosition(item) == checkPosition);
    }
}
