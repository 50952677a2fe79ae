/*
 * Shows a list of drawable resource IDs, one per item_add row; convert puts each ID into the row's
 * img view, so every item must be a valid drawable ID.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hwvset.qwtk.pitg.R;

import java.util.List;

public class AddAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    public AddAdapter(List<Integer> data) {
        super(R.layout.item_add, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.img, item);
    }
}
