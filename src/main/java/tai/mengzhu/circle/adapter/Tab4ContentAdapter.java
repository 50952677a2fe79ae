/*
 * Shows stored ToningModel colors: each row gets a title numbered from its 1-based list position,
 * a swatch filled with the parsed color, the hex text, and the same color as decimal red, green
 * and blue values.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hwvset.qwtk.pitg.R;

import java.util.List;

import tai.mengzhu.circle.entity.ToningModel;

public class Tab4ContentAdapter extends BaseQuickAdapter<ToningModel,BaseViewHolder> {

    public Tab4ContentAdapter(int layoutResId, @Nullable List<ToningModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ToningModel model) {
        holder.setText(R.id.item_title, "第" + (getItemPosition(model) + 1) + "种颜色");
        holder.setBackgroundColor(R.id.item_img, Color.parseColor(model.color));
        holder.setText(R.id.item_name, model.color);
        holder.setText(R.id.item_rgb, toRgbText(model.color));
    }


    /**
     * 字符串16进制颜色转rgb字符串
     */
    private String toRgbText(String color) {
        // Drops the leading character and parses the rest as base 16: "#FF8000" becomes 0xFF8000,
        // giving red 255, green 128, blue 0 and the text "255 128 0"; in an eight-digit value the
        // top byte is ignored, but from "80000000" upward parseInt throws because it exceeds int
        // range.
        int colorInt = Integer.parseInt(color.substring(1), 16);
        int red = colorInt >> 16 & 0xFF;
        int	green = colorInt >> 8 & 0xFF;
        int	blue = colorInt & 0xFF;
        return red + " " + green + " " + blue;
    }
}
