package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served): each set drawn as a line through its entries, with a dot on each. */
public class LineChart extends Chart<LineData> {
    private final Path path = new Path();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, LineData data, float density) {
        paint.setStrokeWidth(2 * density);
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            path.reset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(px(entry.getX()), py(entry.getY()));
                } else {
                    path.lineTo(px(entry.getX()), py(entry.getY()));
                }
                // Dots take the set's colour and have no hole. MPAndroidChart colours circles from
                // their own list and draws a hole by default.
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(px(entry.getX()), py(entry.getY()), 3 * density, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
    }
}
