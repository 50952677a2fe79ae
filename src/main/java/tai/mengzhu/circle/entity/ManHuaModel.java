/*
 * Holds one item's cover image URI, title and type for the home and menu rows.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class ManHuaModel extends LitePalSupport implements Serializable {

    public String image;
    public String title;
    // 标签，以空格分隔
    public String type;
}
