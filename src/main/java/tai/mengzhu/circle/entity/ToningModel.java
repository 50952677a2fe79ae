/*
 * LitePal-persisted, serializable record of one color, shown by Tab4ContentAdapter.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class ToningModel extends LitePalSupport implements Serializable {

    public long id;
    // 16进制颜色
    public String color;
}
