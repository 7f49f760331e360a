package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served): a view that keeps the data handed to it and draws it in plain form, with the value range
 * (zero included) on the left and right axes, the zero line, the values and a legend of the sets.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final ComponentBase legend = new ComponentBase();
    /**
     * The description is kept but never drawn; MPAndroidChart writes its text in the bottom right
     * corner unless it is disabled.
     */
    private final ComponentBase description = new ComponentBase();
    private final AxisBase xAxis = new AxisBase();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private T data;
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public AxisBase getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    /** Room left and right of the first and last x, in x units. */
    protected float xMargin(T data) {
        return 0f;
    }

    /** Draws the sets inside the content area, through {@link #px} and {@link #py}. */
    protected abstract void drawData(Canvas canvas, T data, float density);

    protected final float px(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    protected final float py(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, or with data that has no entries, nothing at all is drawn; MPAndroidChart
        // writes a no-data message in the middle of the view instead.
        if (data == null || !measure(data)) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Only three labels are drawn: the top, zero and the bottom of the range. MPAndroidChart
        // spreads about six evenly spaced, rounded values over each axis by default.
        String[] labels = {format(maxY), format(0f), format(minY)};
        float[] values = {maxY, 0f, minY};
        paint.setTextSize(axisLeft.getTextSize() * density);
        float left = labelWidth(axisLeft, labels);
        paint.setTextSize(axisRight.getTextSize() * density);
        float right = labelWidth(axisRight, labels);
        float pad = 8 * density;
        float legendHeight = legend.isEnabled() ? legend.getTextSize() * density * 2 : 0f;
        content.set(getPaddingLeft() + pad + left, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad - right, getHeight() - getPaddingBottom() - pad - legendHeight);
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        paint.setStrokeWidth(density);
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            paint.setColor(Color.GRAY);
            paint.setTextSize(axis.getTextSize() * density);
            paint.setTextAlign(axis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = axis == axisLeft ? content.left - pad / 2 : content.right + pad / 2;
            for (int i = 0; i < values.length; i++) {
                if (axis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(content.left, py(values[i]), content.right, py(values[i]), paint);
                }
                if (axis.isDrawLabelsEnabled()) {
                    canvas.drawText(labels[i], x, py(values[i]) + paint.getTextSize() / 3, paint);
                }
            }
            if (axis.isDrawZeroLineEnabled()) {
                canvas.drawLine(content.left, py(0f), content.right, py(0f), paint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                float edge = axis == axisLeft ? content.left : content.right;
                canvas.drawLine(edge, content.top, edge, content.bottom, paint);
            }
        }
        // The x axis draws only its line, along the bottom. Unlike MPAndroidChart, which shows x
        // grid lines and labels at the top by default, it never draws either.
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        drawData(canvas, data, density);
        drawValuesAndLegend(canvas, density);
    }

    /** Finds the range of the entries; false when there are none. */
    private boolean measure(T data) {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        // Starting the range at zero keeps zero inside it whatever the data. MPAndroidChart fits
        // each axis to the data's own minimum and maximum, with some extra space.
        minY = 0f;
        maxY = 0f;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return false;
        }
        minX -= xMargin(data);
        maxX += xMargin(data);
        if (maxX == minX) {
            maxX = minX + 1f;
        }
        if (maxY == minY) {
            maxY = minY + 1f;
        }
        return true;
    }

    private float labelWidth(YAxis axis, String[] labels) {
        float width = 0f;
        if (axis.isEnabled() && axis.isDrawLabelsEnabled()) {
            for (String label : labels) {
                width = Math.max(width, paint.measureText(label));
            }
        }
        return width;
    }

    private void drawValuesAndLegend(Canvas canvas, float density) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        if (data.isDrawValuesEnabled()) {
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(9 * density);
            for (IDataSet<? extends Entry> set : data.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry entry = set.getEntryForIndex(i);
                    float offset = entry.getY() < 0 ? paint.getTextSize() + 2 * density : -2 * density;
                    canvas.drawText(format(entry.getY()), px(entry.getX()), py(entry.getY()) + offset, paint);
                }
            }
        }
        if (legend.isEnabled()) {
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(legend.getTextSize() * density);
            float x = content.left;
            float y = getHeight() - getPaddingBottom() - paint.getTextSize() / 2;
            for (IDataSet<? extends Entry> set : data.getDataSets()) {
                String label = set.getLabel() == null ? "" : set.getLabel();
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - paint.getTextSize() * 0.8f, x + paint.getTextSize() * 0.8f, y, paint);
                x += paint.getTextSize();
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + paint.getTextSize();
            }
        }
    }

    private static String format(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
