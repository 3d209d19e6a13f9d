package com.seldevel.autoclick.bean;

import java.io.Serializable;

/**
 * One recorded point: a tap at x,y, or a drag to toX,toY when toX or toY is set, run after delay ms.
 */
public class TouchPoint implements Serializable {
    public String name;
    public int x;
    public int y;
    public int toX;
    public int toY;
    public int delay;

    public TouchPoint(String name, int x, int y, int delay) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.delay = delay;
    }

    public boolean isDrag() {
        return toX != 0 || toY != 0;
    }
}
