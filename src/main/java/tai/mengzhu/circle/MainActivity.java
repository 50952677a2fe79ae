/*
 * Builds one screen that fills each RecyclerView with sample data and wires up the choice lists,
 * the colour bar with its picker dialog, and a doodle area. Sample images are android.resource
 * URIs or drawable ids, and the ManHua items feed both the home and menu lists. Choosing a row
 * sets the adapter's checkPosition and rebinds every row. The doodle buttons get their enabled and
 * visible states only through the doodle's state listener, not from their own clicks.
 */
package tai.mengzhu.circle;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hwvset.qwtk.pitg.R;

import java.util.Arrays;

import tai.mengzhu.circle.adapter.AddAdapter;
import tai.mengzhu.circle.adapter.BaseCheckPositionAdapter;
import tai.mengzhu.circle.adapter.ColorAdapter;
import tai.mengzhu.circle.adapter.GraffitiColorAdapter;
import tai.mengzhu.circle.adapter.HomeContentAdapter;
import tai.mengzhu.circle.adapter.HomeMenuAdapter;
import tai.mengzhu.circle.adapter.ModelAdapter;
import tai.mengzhu.circle.adapter.Tab3ContentAdapter;
import tai.mengzhu.circle.adapter.Tab4ContentAdapter;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.ManHuaModel;
import tai.mengzhu.circle.entity.ToningModel;
import tai.mengzhu.circle.view.ColorPickerDialog;
import tai.mengzhu.circle.view.CustomDoodleView;

import cn.hzw.doodle.o;

/**
 * The start: one scrolling column that shows each list with a few sample items.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Appending a drawable name gives a URI that loads that drawable by name, such as
        // ".../drawable/cover_blue".
        String cover = "android.resource://" + getPackageName() + "/drawable/";
        ManHuaModel[] manHua = {
                manHua(cover + "cover_blue", "星河旅人", "热血 冒险 奇幻"),
                manHua(cover + "cover_orange", "橘子汽水", "日常"),
                manHua(cover + "missing", "雾中小镇", "悬疑 推理"),
        };
        show(R.id.rv_home, new HomeContentAdapter(R.layout.item_home_content, Arrays.asList(manHua)));
        HomeMenuAdapter menuAdapter = new HomeMenuAdapter() {
        };
        menuAdapter.setList(Arrays.asList(manHua));
        show(R.id.rv_menu, menuAdapter);
        show(R.id.rv_tab3, new Tab3ContentAdapter(R.layout.item_tab3, Arrays.asList(
                data(cover + "cover_orange", "晨光"), data(cover + "cover_blue", "海浪"))));
        show(R.id.rv_tab4, new Tab4ContentAdapter(R.layout.item_tab4, Arrays.asList(
                toning("#FF8000"), toning("#3366CC"), toning("#2E7D32"))));

        // Both adapters below wrap this one array, so they show the same three pictures.
        Integer[] pictures = {R.drawable.cover_blue, R.drawable.cover_orange, R.mipmap.ic_launcher};
        show(R.id.rv_add, new AddAdapter(Arrays.asList(pictures)));
        ModelAdapter modelAdapter = new ModelAdapter(Arrays.asList(pictures));
        modelAdapter.setOnItemClickListener((adapter, view, position) -> choose(modelAdapter, position));
        show(R.id.rv_model, modelAdapter);
        ColorAdapter colorAdapter = new ColorAdapter();
        // The last entry is "more": the picked colour goes in before it and becomes the chosen one.
        ColorPickerDialog.OnColorSelectListener picked = color -> {
            // With nine entries, "more" sits at 8. The new colour is inserted at 8, which pushes
            // "more" to 9, and index 8 becomes the chosen one.
            int more = colorAdapter.getItemCount() - 1;
            colorAdapter.addData(more, color);
            choose(colorAdapter, more);
        };
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every entry before the last is a plain choice. The return keeps the picker closed
            // for these entries.
            if (position < colorAdapter.getItemCount() - 1) {
                choose(colorAdapter, position);
                return;
            }
            // The picker opens on the currently chosen colour. The "color" tag is the one used to
            // find the picker again after a rebuild.
            new ColorPickerDialog()
                    .setColor(colorAdapter.getItem(colorAdapter.checkPosition))
                    .setListener(picked)
                    .show(getSupportFragmentManager(), "color");
        });
        // A picker that the system rebuilt, e.g. after rotation, gets its listener back.
        ColorPickerDialog rebuilt = (ColorPickerDialog) getSupportFragmentManager().findFragmentByTag("color");
        // This is null on a fresh start, when no picker was open.
        if (rebuilt != null) {
            rebuilt.setListener(picked);
        }
        show(R.id.rv_color, colorAdapter);
        GraffitiColorAdapter graffitiAdapter = new GraffitiColorAdapter();
        graffitiAdapter.setOnItemClickListener((adapter, view, position) -> choose(graffitiAdapter, position));
        show(R.id.rv_graffiti, graffitiAdapter);

        // The background is a 320 by 160 bitmap filled with one opaque colour.
        Bitmap paper = Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888);
        paper.eraseColor(0xFFFFF8E1);
        // o declares no methods, so an empty anonymous instance is enough.
        CustomDoodleView doodle = new CustomDoodleView(this, paper, new o() {
        });
        ((ViewGroup) findViewById(R.id.doodle)).addView(doodle);
        View buttons = findViewById(R.id.doodle_buttons);
        View undo = findViewById(R.id.undo);
        View redo = findViewById(R.id.redo);
        View clear = findViewById(R.id.clear);
        // The clicks do not change any button state. The listener below does that once the doodle
        // reports the change.
        undo.setOnClickListener(v -> doodle.d());
        redo.setOnClickListener(v -> doodle.a(1));
        clear.setOnClickListener(v -> doodle.clear());
        doodle.setListener(new CustomDoodleView.DoodleStateListener() {
            @Override
            public void onItemsStateChanged(boolean hasItem) {
                // Undo and clear both depend only on whether any item exists.
                undo.setEnabled(hasItem);
                clear.setEnabled(hasItem);
            }

            @Override
            public void onTouchStateChanged(boolean touched) {
                // INVISIBLE keeps the buttons' space, so the layout does not shift during a
                // stroke.
                buttons.setVisibility(touched ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onRedoStateChanged(boolean hasRedoItem) {
                redo.setEnabled(hasRedoItem);
            }
        });
    }

    private void show(int listId, RecyclerView.Adapter<?> adapter) {
        ((RecyclerView) findViewById(listId)).setAdapter(adapter);
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old choice loses its mark and the new one
     * gains it. Setting the field alone changes nothing on screen.
     */
    private static void choose(BaseCheckPositionAdapter<?, ?> adapter, int position) {
        adapter.checkPosition = position;
        adapter.notifyDataSetChanged();
    }

    private static ManHuaModel manHua(String image, String title, String type) {
        ManHuaModel model = new ManHuaModel();
        model.image = image;
        model.title = title;
        model.type = type;
        return model;
    }

    private static DataModel data(String img, String title) {
        DataModel model = new DataModel();
        model.img = img;
        model.title = title;
        return model;
    }

    private static ToningModel toning(String color) {
        ToningModel model = new ToningModel();
        model.color = color;
        return model;
    }
}
