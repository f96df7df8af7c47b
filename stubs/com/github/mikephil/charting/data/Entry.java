/*
 * Stand-in for MPAndroidChart 2.x, a chart renderer that no registry here serves: it keeps what is
 * set for a reader and draws nothing.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private final float val;
    private final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }
}
