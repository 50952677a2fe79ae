// Stand-in for the doodle library's shape type. Its strokes are all drawn freehand.
package cn.hzw.doodle.p;

public enum f_2 {
    FREEHAND
}
