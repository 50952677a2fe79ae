/*
 * Renders tag strings, each into the item_title view of the supplied layout; HomeContentAdapter
 * feeds it the space-separated parts of a model's type.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hwvset.qwtk.pitg.R;

import java.util.List;

public class HomeContentItemAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public HomeContentItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        holder.setText(R.id.item_title,s);
    }
}
