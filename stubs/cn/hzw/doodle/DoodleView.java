// Stand-in for the doodle library's DoodleView: a View that shows its bitmap and keeps the items
// over it in order, with undo and redo. Items are not drawn.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.p.a;
import cn.hzw.doodle.p.c_2;

public class DoodleView extends View {

    private final Bitmap bitmap;
    private final List<c_2> items = new ArrayList<>();
    private final List<c_2> redoItems = new ArrayList<>();
    private n touchDetector;
    private float size = 10;

    public DoodleView(Context context, Bitmap bitmap, o listener) {
        super(context);
        this.bitmap = bitmap;
    }

    public void setDefaultTouchDetector(n touchDetector) {
        this.touchDetector = touchDetector;
    }

    public void setPen(cn.hzw.doodle.p.e_2 pen) {
    }

    public void setSize(float size) {
        this.size = size;
    }

    public float getSize() {
        return size;
    }

    public void h(c_2 item) {
        items.add(item);
    }

    public void e(c_2 item) {
        items.remove(item);
    }

    /** Moves an item to the bottom; f moves it to the top. */
    public void b(c_2 item) {
        if (items.remove(item)) {
            items.add(0, item);
        }
    }

    public void f(c_2 item) {
        if (items.remove(item)) {
            items.add(item);
        }
    }

    /** Undo: moves the top item to the redo list; says whether there was one. */
    public boolean d() {
        if (items.isEmpty()) {
            return false;
        }
        redoItems.add(items.remove(items.size() - 1));
        return true;
    }

    /** Redo: brings back up to count items, the last undone first; says whether any came. */
    public boolean a(int count) {
        int moved = 0;
        for (; moved < count && !redoItems.isEmpty(); moved++) {
            items.add(redoItems.remove(redoItems.size() - 1));
        }
        return moved > 0;
    }

    public void clear() {
        items.clear();
        redoItems.clear();
    }

    public int getItemCount() {
        return items.size();
    }

    public int getRedoItemCount() {
        return redoItems.size();
    }

    /** The topmost selectable item under the point, or null. */
    a findItem(float x, float y) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof a && ((a) items.get(i)).contains(x, y)) {
                return (a) items.get(i);
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A stroke is the view's own, not a scroll of the page around it.
        getParent().requestDisallowInterceptTouchEvent(true);
        return touchDetector != null ? touchDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }
}
