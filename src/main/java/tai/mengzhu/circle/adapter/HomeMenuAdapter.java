/*
 * Lists ManHuaModel entries as image plus title: Glide center-crops model.image into item_img,
 * showing the launcher icon until it loads, and the title goes to item_title. The constructor is
 * protected, so only subclasses or classes in this package can create one.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hwvset.qwtk.pitg.R;

import tai.mengzhu.circle.entity.ManHuaModel;

public class HomeMenuAdapter extends BaseQuickAdapter<ManHuaModel,BaseViewHolder> {

    protected HomeMenuAdapter() {
        // Rows share Tab3's layout; the data is set later.
        super(R.layout.item_tab3, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ManHuaModel model) {
        Glide.with(getContext())
        .load(model.image)
        .centerCrop()
        .placeholder(R.mipmap.ic_launcher)
        .into((ImageView) holder.findView(R.id.item_img));
        holder.setText(R.id.item_title,model.title);
    }
}
