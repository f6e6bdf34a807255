// Stand-in for MPAndroidChart, written for this project (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

// Draws the bars of each data set at their entries' x values (side by side once grouped), with
// grid lines, axis labels from the axes' formatters, value labels, a legend and a description.
// It has no touch handling, so zoom and highlight settings are only recorded.
public class BarChart extends View {

    private static final int LABEL_COUNT = 6;
    private static final int GRID_COLOR = Color.rgb(220, 220, 220);
    private static final int GRID_BACKGROUND_COLOR = Color.rgb(240, 240, 240);
    private static final int SHADOW_COLOR = Color.argb(30, 0, 0, 0);
    private static final int TEXT_COLOR = Color.DKGRAY;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat defaultFormat = new DecimalFormat("0.##");
    private final float density;
    private BarData data;
    private String description;
    private boolean pinchZoom = true;
    private boolean scaleEnabled = true;
    private boolean drawBarShadow;
    /**
     * Starts true here, while MPAndroidChart starts with the grid background off, so a chart that
     * never calls setDrawGridBackground gets the grey content fill only in this stub.
     */
    private boolean drawGridBackground = true;
    private int maxVisibleValueCount = 100;
    private float phaseY = 1f;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    // Drawn small at the bottom right; null draws none.
    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    // Value labels are drawn only while the chart holds fewer entries than this.
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
        invalidate();
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // With no data set this fails with a NullPointerException, where MPAndroidChart throws a
        // RuntimeException asking for data to be set before grouping.
        data.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    // Grows the bars from the base line to their values over the given time.
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseY = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = 8 * density;
        float textSize = 10 * density;
        paint.setTextSize(textSize);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(TEXT_COLOR);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        float halfBar = data.getBarWidth() / 2f;
        float dataXMin = Float.MAX_VALUE;
        float dataXMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE;
        float dataYMax = -Float.MAX_VALUE;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                dataXMin = Math.min(dataXMin, entry.getX() - halfBar);
                dataXMax = Math.max(dataXMax, entry.getX() + halfBar);
                dataYMin = Math.min(dataYMin, entry.getY());
                dataYMax = Math.max(dataYMax, entry.getY());
            }
        }
        float xMin = xAxis.isAxisMinimumCustom() ? xAxis.getAxisMinimum() : dataXMin;
        float xMax = xAxis.isAxisMaximumCustom() ? xAxis.getAxisMaximum() : dataXMax;
        float yMin = axisLeft.isAxisMinimumCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, dataYMin);
        // Only the left axis decides the value range here; the right axis's own minimum, maximum
        // and top space are never read, and its labels reuse the left ticks, whereas
        // MPAndroidChart sizes the right axis from its own settings.
        float yMax = axisLeft.isAxisMaximumCustom() ? axisLeft.getAxisMaximum() : dataYMax;
        if (!axisLeft.isAxisMaximumCustom()) {
            yMax += (yMax - yMin) * axisLeft.getSpaceTop() / 100f;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        float yStep = step(yMax - yMin, axisLeft);
        List<Float> yTicks = ticks(yMin, yMax, yStep, false);
        float yLabelWidth = 0f;
        for (float value : yTicks) {
            yLabelWidth = Math.max(yLabelWidth, Math.max(
                    paint.measureText(format(axisLeft, value)), paint.measureText(format(axisRight, value))));
        }
        float legendTextSize = legend.getTextSize() * density;
        boolean hasDescription = description != null && !description.isEmpty();
        float left = pad + (axisLeft.isEnabled() ? yLabelWidth + pad / 2f : 0f);
        float right = getWidth() - pad - (axisRight.isEnabled() ? yLabelWidth + pad / 2f : 0f);
        float top = pad + (legend.isDrawInsideEnabled() ? 0f : legendTextSize + legend.getYOffset() * density);
        float bottom = getHeight() - pad - (xAxis.isEnabled() ? textSize + pad / 2f : 0f)
                - (hasDescription ? textSize + pad / 2f : 0f);
        viewPortHandler.setContentRect(left, top, right, bottom);
        RectF content = viewPortHandler.getContentRect();
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        float xScale = content.width() / (xMax - xMin);
        float yScale = content.height() / (yMax - yMin);

        if (drawGridBackground) {
            paint.setColor(GRID_BACKGROUND_COLOR);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(content, paint);
        }
        paint.setStrokeWidth(1f);
        paint.setColor(GRID_COLOR);
        if (axisLeft.isDrawGridLinesEnabled()) {
            for (float value : yTicks) {
                float y = content.bottom - (value - yMin) * yScale;
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        float xStep = step(xMax - xMin, xAxis);
        boolean centered = xAxis.isCenterAxisLabelsEnabled();
        List<Float> xTicks = ticks(xMin, xMax, xStep, centered);
        if (xAxis.isDrawGridLinesEnabled()) {
            for (float value : xTicks) {
                float x = content.left + (value - xMin) * xScale;
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }

        float base = Math.max(yMin, Math.min(yMax, 0f));
        float baseY = content.bottom - (base - yMin) * yScale;
        canvas.save();
        canvas.clipRect(content);
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                float barLeft = content.left + (entry.getX() - halfBar - xMin) * xScale;
                float barRight = content.left + (entry.getX() + halfBar - xMin) * xScale;
                if (drawBarShadow) {
                    paint.setColor(SHADOW_COLOR);
                    canvas.drawRect(barLeft, content.top, barRight, content.bottom, paint);
                }
                float value = base + (entry.getY() - base) * phaseY;
                float barTop = content.bottom - (value - yMin) * yScale;
                paint.setColor(set.getColor());
                canvas.drawRect(barLeft, Math.min(barTop, baseY), barRight, Math.max(barTop, baseY), paint);
            }
        }
        canvas.restore();

        if (data.getEntryCount() < maxVisibleValueCount) {
            paint.setColor(TEXT_COLOR);
            paint.setTextSize(9 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            IValueFormatter formatter = data.getValueFormatter();
            for (int i = 0; i < data.getDataSets().size(); i++) {
                for (BarEntry entry : data.getDataSets().get(i).getEntries()) {
                    float x = content.left + (entry.getX() - xMin) * xScale;
                    if (x < content.left || x > content.right) {
                        continue;
                    }
                    float value = base + (entry.getY() - base) * phaseY;
                    float y = content.bottom - (value - yMin) * yScale - 2 * density;
                    String text = formatter != null
                            ? formatter.getFormattedValue(entry.getY(), entry, i, viewPortHandler)
                            : defaultFormat.format(entry.getY());
                    canvas.drawText(text, x, y, paint);
                }
            }
            paint.setTextSize(textSize);
        }

        paint.setColor(TEXT_COLOR);
        // X labels always sit below the content here, and no axis position is consulted;
        // MPAndroidChart places the x axis at the top unless its position is changed.
        if (xAxis.isEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            paint.setTextAlign(Paint.Align.CENTER);
            for (float value : xTicks) {
                float x = content.left + (value + (centered ? xStep / 2f : 0f) - xMin) * xScale;
                canvas.drawText(format(xAxis, value), x, content.bottom + pad / 2f + textSize, paint);
            }
        }
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean isLeft = axis == axisLeft;
            float lineX = isLeft ? content.left : content.right;
            canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
            paint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float labelX = isLeft ? lineX - pad / 2f : lineX + pad / 2f;
            for (float value : yTicks) {
                float y = content.bottom - (value - yMin) * yScale + textSize / 3f;
                canvas.drawText(format(axis, value), labelX, y, paint);
            }
        }

        drawLegend(canvas, content, legendTextSize);

        if (hasDescription) {
            paint.setColor(TEXT_COLOR);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - pad, getHeight() - pad, paint);
        }
    }

    // One row at the top right: a square in each data set's colour followed by its label.
    private void drawLegend(Canvas canvas, RectF content, float textSize) {
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float form = 8 * density;
        float gap = 4 * density;
        float spacing = 8 * density;
        float width = 0f;
        for (BarDataSet set : data.getDataSets()) {
            width += form + gap + paint.measureText(set.getLabel()) + spacing;
        }
        width -= spacing;
        boolean inside = legend.isDrawInsideEnabled();
        // No legend alignment is read, so the row is always right-aligned, against the view edge
        // or, when drawn inside, the content edge; MPAndroidChart puts the legend at the bottom
        // left by default.
        float x = (inside ? content.right : getWidth()) - legend.getXOffset() * density - width;
        float y = (inside ? content.top : 0f) + legend.getYOffset() * density;
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            float formTop = y + (lineHeight - form) / 2f;
            canvas.drawRect(x, formTop, x + form, formTop + form, paint);
            x += form + gap;
            paint.setColor(TEXT_COLOR);
            canvas.drawText(set.getLabel(), x, y - metrics.ascent, paint);
            x += paint.measureText(set.getLabel()) + spacing;
        }
    }

    private String format(AxisBase axis, float value) {
        IAxisValueFormatter formatter = axis.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, axis) : defaultFormat.format(value);
    }

    // A round interval (1, 2 or 5 times a power of ten) giving about LABEL_COUNT labels.
    private static float step(float range, AxisBase axis) {
        // MPAndroidChart rounds the raw interval to one significant digit and jumps to the next
        // power of ten only above 5, so it can produce steps such as 3 or 4; this stub snaps to 1,
        // 2, 5 or 10 times a power of ten, e.g. a range of 18 gives raw 3, fraction 3, step 5.
        double raw = range / LABEL_COUNT;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        float step = (float) (nice * magnitude);
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        return step;
    }

    // Multiples of step within [min, max]; centred labels need a whole step before max.
    private static List<Float> ticks(float min, float max, float step, boolean centered) {
        List<Float> ticks = new ArrayList<>();
        float end = centered ? max - step : max;
        float tolerance = step * 1e-4f;
        for (long k = (long) Math.ceil((min - tolerance) / step); k * step <= end + tolerance; k++) {
            ticks.add(k * step);
        }
        return ticks;
    }
}
