/*
 * Holds an image URI and a title for one tab-three row.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {

    public String img;
    public String title;
}
