// Stand-in for the doodle library's listener type; nothing is called on it.
package cn.hzw.doodle;

public interface o {
}
