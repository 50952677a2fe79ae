/*
 * Binds ManHuaModel rows into a caller-chosen layout: Glide loads model.image center-cropped into
 * item_img with the launcher icon as placeholder, the title is set, a random view count is shown,
 * and model.type becomes tags in a nested horizontal list backed by HomeContentItemAdapter.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hwvset.qwtk.pitg.R;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import tai.mengzhu.circle.entity.ManHuaModel;

public class HomeContentAdapter extends BaseQuickAdapter<ManHuaModel,BaseViewHolder> {

    private Random random;
    private int viewCount;

    public HomeContentAdapter(int layoutResId,  @Nullable List<ManHuaModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ManHuaModel model) {
        Glide.with(getContext())
                .load(model.image)
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) holder.findView(R.id.item_img));
        holder.setText(R.id.item_title,model.title);
        random = new Random();
        // nextInt(90000) yields 0 to 89999, so the shown count spans 10000 to 99999; it is drawn
        // again on every bind, so a row scrolled away and back shows a different number.
        viewCount = random.nextInt(90000) + 10000;
        holder.setText(R.id.item_view_num, String.valueOf(viewCount));

        RecyclerView rvItemTab = holder.getView(R.id.item_tab);
        // Split is on single spaces: "action comedy" gives two tags, while a double space between
        // words yields an empty tag.
        final List<String> listTabs = Arrays.asList(model.type.split(" "));
        // A new layout manager and tag adapter are created on each bind, replacing those left on a
        // recycled row.
        rvItemTab.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        HomeContentItemAdapter itemAdapter = new HomeContentItemAdapter(R.layout.item_home_content_tab, listTabs);
        rvItemTab.setAdapter(itemAdapter);
    }
}
