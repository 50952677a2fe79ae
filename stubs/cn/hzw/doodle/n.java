// Stand-in for the doodle library's touch detector: a touch within the touch slop is a tap for
// e_2, one that goes further is a drag stroke, finished when the finger lifts.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class n {

    private final e_2 selectHelper;
    private final int touchSlop;
    private final RectF stroke = new RectF();

    public n(Context context, e_2 selectHelper) {
        this.selectHelper = selectHelper;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stroke.set(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                stroke.union(x, y);
                break;
            case MotionEvent.ACTION_UP:
                stroke.union(x, y);
                if (stroke.width() > touchSlop || stroke.height() > touchSlop) {
                    selectHelper.addStroke(new RectF(stroke));
                } else {
                    selectHelper.tap(x, y);
                }
                break;
        }
        return true;
    }
}
