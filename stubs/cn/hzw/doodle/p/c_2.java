// Stand-in for the doodle library's item type: anything that a DoodleView keeps.
package cn.hzw.doodle.p;

public interface c_2 {
}
