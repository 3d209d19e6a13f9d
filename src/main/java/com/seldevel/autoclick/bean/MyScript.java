/*
 * Holds a serializable click script: its touch points, width and height, run count, last-run time
 * and display flags, with equality decided by the name alone.
 */
package com.seldevel.autoclick.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class MyScript implements Serializable {

    public int id;
    public String name;
    public String author;
    /** 是否免费 */
    public boolean isFree;
    /** 是否显示详情 */
    public boolean isViewDetail;
    public String imgUrl;// 图片地址
    public int width;
    public int height;
    public long lastTimes;
    /** 运行次数 */
    public int times;

    public List<TouchPoint> points;

    /**
     * Two scripts are equal when their names match, both null included, whatever their id or
     * points.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MyScript myScript = (MyScript) o;
        return Objects.equals(name, myScript.name);
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
