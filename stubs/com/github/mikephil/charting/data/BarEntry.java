package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served): one bar. */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
