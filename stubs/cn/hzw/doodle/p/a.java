// Stand-in for the doodle library's selectable item: a finished stroke, kept as the rectangle
// that it covers and the size of its line. Strokes are not drawn.
package cn.hzw.doodle.p;

import android.graphics.RectF;

public class a implements c_2 {

    private final RectF bounds;
    private float size;

    public a(RectF bounds, float size) {
        this.bounds = bounds;
        this.size = size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    /**
     * Whether the point lies on the stroke's rectangle, widened by half the line's size.
     */
    public boolean contains(float x, float y) {
        float half = size / 2;
        return x >= bounds.left - half && x <= bounds.right + half
                && y >= bounds.top - half && y <= bounds.bottom + half;
    }
}
