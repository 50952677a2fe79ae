// Stand-in for the doodle library's selection helper: it keeps the selected item, reports taps
// through its callback, and adds each finished drag stroke to the view.
package cn.hzw.doodle;

import android.graphics.RectF;

import cn.hzw.doodle.p.a;
import cn.hzw.doodle.p.f_2;

public class e_2 {

    private final DoodleView view;
    private final c_2 callback;
    private a selected;

    public e_2(DoodleView view, c_2 callback) {
        this.view = view;
        this.callback = callback;
    }

    public void r(a item) {
        selected = item;
    }

    public a o() {
        return selected;
    }

    /** A tap on an item selects it; a tap elsewhere leaves the selection as it is. */
    void tap(float x, float y) {
        a item = view.findItem(x, y);
        if (item == null) {
            callback.b(selected, x, y);
        } else {
            boolean secondClick = item == selected;
            selected = item;
            callback.a(item, f_2.FREEHAND, secondClick);
        }
    }

    void addStroke(RectF bounds) {
        view.h(new a(bounds, view.getSize()));
    }

    public interface c_2 {
        void b(a item, float x, float y);

        void a(a item, f_2 shape, boolean secondClick);
    }
}
