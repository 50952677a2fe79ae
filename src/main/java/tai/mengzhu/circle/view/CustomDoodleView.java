/*
 * DoodleView subclass that tells a DoodleStateListener whether redo is possible, whether any items
 * exist, and whether a finger is down. Each overridden operation calls the superclass first;
 * several then pass null to selectHelper.r, and the item-changing ones call updateStates so the
 * listener sees counts taken after the change. The view registers itself as its own touch listener
 * to report press and release.
 */
package tai.mengzhu.circle.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.e_2;
import cn.hzw.doodle.n;
import cn.hzw.doodle.o;
import cn.hzw.doodle.p.a;
import cn.hzw.doodle.p.c_2;
import cn.hzw.doodle.p.f_2;

@SuppressLint("ViewConstructor")
public class CustomDoodleView extends DoodleView implements View.OnTouchListener {

    private DoodleStateListener stateListener;
    private e_2 selectHelper;

    public CustomDoodleView(Context context, Bitmap bitmap, o doodleListener) {
        super(context, bitmap, doodleListener);
        initDetectors(context);
    }

    /**
     * Builds selectHelper with callbacks that only print to standard output, wraps it in a new n
     * set as the default touch detector, and registers this view as its OnTouchListener.
     */
    private void initDetectors(Context context) {
        selectHelper = new e_2(this, new e_2.c_2() {

            @Override
            public void b(a item, float x, float y) {
                System.out.println("onCreateSelectableItem");
            }

            @Override
            public void a(a item, f_2 shape, boolean secondClick) {
                System.out.println("onSelectedItem");
            }
        });
        setDefaultTouchDetector(new n(context, selectHelper));

        setOnTouchListener(this);
    }

    @Override
    public void setPen(cn.hzw.doodle.p.e_2 pen) {
        super.setPen(pen);
        selectHelper.r(null);
    }

    @Override
    public void setSize(float size) {
        super.setSize(size);
        // selectHelper.o() may return null; when it does not, that object is given the size read
        // back through getSize() after the superclass has applied the new value.
        if (selectHelper.o() != null) {
            selectHelper.o().setSize(getSize());
        }
    }

    @Override
    public void h(c_2 item) {
        System.out.println("addItem");
        super.h(item);
        updateStates();
    }

    @Override
    public void e(c_2 item) {
        System.out.println("removeItem");
        super.e(item);
        selectHelper.r(null);
        updateStates();
    }

    @Override
    public void b(c_2 item) {
        System.out.println("bottomItem");
        super.b(item);
        updateStates();
    }

    @Override
    public void f(c_2 item) {
        System.out.println("topItem");
        super.f(item);
        updateStates();
    }

    /**
     * Returns the superclass result unchanged; the reset and listener update run whether that
     * result is true or false.
     */
    @Override
    public boolean a(int count) {
        System.out.println("redo");
        boolean result = super.a(count);
        selectHelper.r(null);
        updateStates();
        return result;
    }

    @Override
    public boolean d() {
        System.out.println("undo");
        boolean result = super.d();
        selectHelper.r(null);
        updateStates();
        return result;
    }

    @Override
    public void clear() {
        System.out.println("clear");
        super.clear();
        selectHelper.r(null);
        updateStates();
    }

    /**
     * Both flags are recomputed from the current counts on each call, e.g. one item and no redo
     * entries sends onRedoStateChanged(false) then onItemsStateChanged(true); nothing is sent
     * while no listener is set, and setListener sends no initial state.
     */
    private void updateStates() {
        if (stateListener != null) {
            stateListener.onRedoStateChanged(getRedoItemCount() > 0);
            stateListener.onItemsStateChanged(getItemCount() > 0);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_MASK strips the pointer index, so extra fingers (ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP) report nothing; only the first finger down and the final up or a
        // cancel change the touch state.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (stateListener != null) {
                    stateListener.onTouchStateChanged(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (stateListener != null) {
                    stateListener.onTouchStateChanged(false);
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent still
        // receives it.
        return false;
    }

    public void setListener(DoodleStateListener listener) {
        this.stateListener = listener;
    }

    public interface DoodleStateListener {
        void onItemsStateChanged(boolean hasItem);

        void onTouchStateChanged(boolean touched);

        void onRedoStateChanged(boolean hasRedoItem);
    }

}
