// Stand-in for MPAndroidChart's PieChart (the library is not served by any registry here): holds
// its PieData and draws it in onDraw: one arc per entry, its angle proportional to the entry's
// value (small slices widened to the minimum angle when all fit), coloured from the data set,
// the entry values on the slices, the centre hole with its translucent ring, and the legend as a
// vertical list at the top left. Offsets and sizes are in dp. No touch rotation or highlighting:
// those switches are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;
import java.util.List;

/**
 * This stub extends View. In MPAndroidChart, PieChart sits on a chart base class that extends
 * ViewGroup, so code that treats the chart as a ViewGroup behaves otherwise here.
 */
public class PieChart extends View {

    private PieData data;
    /**
     * The description is held but onDraw never draws it. MPAndroidChart draws an enabled
     * description's text on the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    /**
     * The centre-text settings are only stored; onDraw draws no centre text, whereas
     * MPAndroidChart draws centre text inside the hole.
     */
    private boolean drawCenterText = true;
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private boolean drawEntryLabels = true;
    private float minAngleForSlices;
    private final float[] extraOffsets = new float[4];

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Values are formatted with this fixed pattern, so 3.0 shows as 3 and 2.456 as 2.46.
     * MPAndroidChart uses the data's value formatter instead.
     */
    private final DecimalFormat valueFormat = new DecimalFormat("0.##");

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Percent of the pie's radius. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public float getCenterTextSize() {
        return centerTextSize;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setMinAngleForSlices(float degrees) {
        minAngleForSlices = degrees;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Each entry's slice angle in degrees (negative values count as 0); sums to 360 unless all are 0. */
    public float[] getDrawAngles() {
        List<PieEntry> entries = data == null || data.getDataSet() == null
                ? List.of() : data.getDataSet().getValues();
        int n = entries.size();
        float[] angles = new float[n];
        float total = 0f;
        for (PieEntry e : entries) {
            total += Math.max(0f, e.getValue());
        }
        if (total <= 0f) {
            return angles;
        }
        float deficit = 0f, spare = 0f;
        for (int i = 0; i < n; i++) {
            angles[i] = Math.max(0f, entries.get(i).getValue()) / total * 360f;
            if (angles[i] < minAngleForSlices) {
                deficit += minAngleForSlices - angles[i];
            } else {
                spare += angles[i] - minAngleForSlices;
            }
        }
        if (minAngleForSlices > 0f && n * minAngleForSlices <= 360f && deficit > 0f && spare > 0f) {
            for (int i = 0; i < n; i++) {
                angles[i] = angles[i] < minAngleForSlices ? minAngleForSlices
                        : angles[i] - (angles[i] - minAngleForSlices) / spare * deficit;
            }
        }
        return angles;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getValues().isEmpty()) {
            return;
        }
        List<PieEntry> entries = set.getValues();
        float legendWidth = drawLegend(canvas, set);

        float left = getPaddingLeft() + dp(extraOffsets[0]) + (legend.isDrawInsideEnabled() ? 0f : legendWidth);
        float top = getPaddingTop() + dp(extraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(extraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsets[3]);
        float radius = Math.min(right - left, bottom - top) / 2f;
        if (radius <= 0f) {
            return;
        }
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float[] angles = getDrawAngles();
        float gap = entries.size() > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        float start = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < angles.length; i++) {
            if (angles[i] > gap) {
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, start + gap / 2f, angles[i] - gap, true, paint);
            }
            start += angles[i];
        }

        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }

        // values (and, if switched on, entry labels) in the middle of each slice's ring
        float textRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
        textPaint.setTypeface(set.getValueTypeface());
        // Values are drawn at a fixed 13 dp in black, whatever text size and colour the data set
        // holds. MPAndroidChart takes both from the data set.
        textPaint.setTextSize(dp(13f));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        start = 270f;
        for (int i = 0; i < angles.length; i++) {
            if (angles[i] > 0f) {
                double mid = Math.toRadians(start + angles[i] / 2f);
                float x = cx + (float) (textRadius * Math.cos(mid));
                float y = cy + (float) (textRadius * Math.sin(mid));
                canvas.drawText(valueFormat.format(entries.get(i).getValue()), x, y, textPaint);
                String label = entries.get(i).getLabel();
                if (drawEntryLabels && label != null) {
                    canvas.drawText(label.trim(), x, y + textPaint.getTextSize(), textPaint);
                }
            }
            start += angles[i];
        }
    }

    /** Draws the legend at the top left, one entry a line; returns the width it takes. */
    private float drawLegend(Canvas canvas, PieDataSet set) {
        float form = dp(legend.getFormSize());
        float x = getPaddingLeft() + dp(legend.getXOffset());
        float y = getPaddingTop();
        textPaint.setTypeface(null);
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float line = Math.max(form, textPaint.getFontSpacing());
        float width = 0f;
        List<PieEntry> entries = set.getValues();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel().trim();
            float top = y + i * line * 1.5f;
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, top + (line - form) / 2f, x + form, top + (line + form) / 2f, paint);
            float textX = x + form + dp(legend.getFormToTextSpace());
            canvas.drawText(label, textX, top + line - textPaint.descent(), textPaint);
            width = Math.max(width, textX + textPaint.measureText(label) - getPaddingLeft());
        }
        return width;
    }
}
