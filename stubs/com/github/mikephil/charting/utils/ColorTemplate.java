/*
 * Stand-in for MPAndroidChart 2.x, a chart renderer that no registry here serves: it keeps what is
 * set for a reader and draws nothing.
 */
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {0xFF8BC34A, 0xFFFF9800, 0xFF03A9F4, 0xFF9C27B0, 0xFFE91E63};
}
