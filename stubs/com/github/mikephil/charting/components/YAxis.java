package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served): a value axis, left or right, which may draw the zero line. */
public class YAxis extends AxisBase {
    private boolean drawZeroLine;

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
