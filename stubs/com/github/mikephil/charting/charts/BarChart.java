package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served): each entry drawn as a bar from zero to its value. */
public class BarChart extends Chart<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Half a bar of room is added at each end here. MPAndroidChart adds it only after
     * setFitBars(true), and otherwise cuts the end bars in half.
     */
    @Override
    protected float xMargin(BarData data) {
        return data.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas, BarData data, float density) {
        float half = data.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                canvas.drawRect(px(entry.getX() - half), py(Math.max(0f, entry.getY())),
                        px(entry.getX() + half), py(Math.min(0f, entry.getY())), paint);
            }
        }
    }
}
