/*
 * Stand-in for MPAndroidChart 2.x, a chart renderer that no registry here serves: it keeps what is
 * set for a reader and draws nothing.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class YAxis extends AxisBase {

    private float axisMaxValue;
    private float axisMinValue;

    public void setValueFormatter(ValueFormatter formatter) {
    }

    /**
     * Ignored here; MPAndroidChart sets the axis label count with it.
     */
    public void setLabelCount(int count, boolean force) {
    }

    public void setAxisMaxValue(float max) {
        axisMaxValue = max;
    }

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public float getAxisMaxValue() {
        return axisMaxValue;
    }

    public float getAxisMinValue() {
        return axisMinValue;
    }
}
