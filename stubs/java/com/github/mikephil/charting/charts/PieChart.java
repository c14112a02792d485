// Stand-in for MPAndroidChart's PieChart (the library is not served by the reachable registries):
// a View that draws its data as a pie (or part of one, by maxAngle) from rotationAngle, with a hole,
// centre text, optional slice values, description and legend. No touch handling or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private CharSequence centerText = "";
    private float centerTextOffsetX;
    private float centerTextOffsetY;
    private final float[] extraOffsets = new float[4];

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public float getMaxAngle() {
        return maxAngle;
    }

    public void setMaxAngle(float maxAngle) {
        this.maxAngle = Math.max(90f, Math.min(360f, maxAngle));
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    /** The hole's radius in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
    }

    /** Moves the centre text by x, y dp. */
    public void setCenterTextOffset(float x, float y) {
        this.centerTextOffsetX = dp(x);
        this.centerTextOffsetY = dp(y);
    }

    /** Extra space around the pie, in dp (negative values take space away). */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = dp(left);
        extraOffsets[1] = dp(top);
        extraOffsets[2] = dp(right);
        extraOffsets[3] = dp(bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + extraOffsets[0];
        float top = getPaddingTop() + extraOffsets[1];
        float right = getWidth() - getPaddingRight() - extraOffsets[2];
        float bottom = getHeight() - getPaddingBottom() - extraOffsets[3];
        if (right <= left || bottom <= top) {
            return;
        }
        float radius = Math.min(right - left, bottom - top) / 2f;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        if (data == null || data.getDataSet() == null || data.getDataSet().getEntries().isEmpty()) {
            textPaint.setColor(0xFF555555);
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }

        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.max(0f, entry.getValue());
        }
        float angle = rotationAngle;
        float[] sweeps = new float[entries.size()];
        int layer = canvas.saveLayer(oval, null);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float value = Math.max(0f, entries.get(i).getValue());
            sweeps[i] = total > 0f ? value / total * maxAngle : 0f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweeps[i], true, paint);
            angle += sweeps[i];
        }
        if (holeRadius > 0f) {
            paint.setColor(holeColor);
            if (Color.alpha(holeColor) < 255) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
                paint.setXfermode(null);
            }
            if (Color.alpha(holeColor) > 0) {
                paint.setColor(holeColor);
                canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
            }
        }
        canvas.restoreToCount(layer);

        if (data.isDrawValuesEnabled()) {
            angle = rotationAngle;
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            float labelRadius = radius * (0.5f + holeRadius / 200f);
            for (int i = 0; i < entries.size(); i++) {
                if (sweeps[i] > 0f) {
                    double middle = Math.toRadians(angle + sweeps[i] / 2);
                    canvas.drawText(String.valueOf(entries.get(i).getValue()), cx + (float) Math.cos(middle) * labelRadius,
                            cy + (float) Math.sin(middle) * labelRadius, textPaint);
                }
                angle += sweeps[i];
            }
        }

        if (centerText.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(12));
            int width = Math.max(1, Math.round(radius * holeRadius / 100f * 2));
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f + centerTextOffsetX, cy - layout.getHeight() / 2f + centerTextOffsetY);
            layout.draw(canvas);
            canvas.restore();
        }

        if (description.isEnabled() && description.getText() != null) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(8));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(4), getHeight() - getPaddingBottom() - dp(4), textPaint);
        }

        if (legend.isEnabled()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(10));
            textPaint.setTextAlign(Paint.Align.LEFT);
            float x = getPaddingLeft() + dp(4);
            float y = getHeight() - getPaddingBottom() - dp(4);
            for (int i = 0; i < entries.size(); i++) {
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y - dp(8), x + dp(8), y, paint);
                String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
                canvas.drawText(label, x + dp(12), y, textPaint);
                x += dp(16) + textPaint.measureText(label);
            }
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
