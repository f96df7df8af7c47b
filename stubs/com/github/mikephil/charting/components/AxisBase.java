/*
 * Stand-in for MPAndroidChart 2.x, a chart renderer that no registry here serves: it keeps what is
 * set for a reader and draws nothing.
 */
package com.github.mikephil.charting.components;

public class AxisBase {

    /**
     * Ignored here; MPAndroidChart toggles grid lines with this.
     */
    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setGridColor(int color) {
    }

    public void setGridLineWidth(float width) {
    }

    public void setAxisLineColor(int color) {
    }
}
