/*
 * Binds DataModel rows into a caller-supplied layout, which must hold item_img and item_title:
 * Glide loads model.img center-cropped with the launcher icon as placeholder, and model.title
 * fills the title. Each bind issues a new Glide request into the same ImageView, which replaces
 * any load still pending for a recycled row.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hwvset.qwtk.pitg.R;

import java.util.List;

import tai.mengzhu.circle.entity.DataModel;

public class Tab3ContentAdapter extends BaseQuickAdapter<DataModel,BaseViewHolder> {

    public Tab3ContentAdapter(int layoutResId,  @Nullable List<DataModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel model) {
        Glide.with(getContext())
        .load(model.img)
        .centerCrop()
        .placeholder(R.mipmap.ic_launcher)
        .into((ImageView) holder.findView(R.id.item_img));
        holder.setText(R.id.item_title,model.title);
    }
}
