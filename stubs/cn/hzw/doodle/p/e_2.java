// Stand-in for the doodle library's pen type. DoodleView keeps the pen that it is given.
package cn.hzw.doodle.p;

public enum e_2 {
    PLAIN
}
