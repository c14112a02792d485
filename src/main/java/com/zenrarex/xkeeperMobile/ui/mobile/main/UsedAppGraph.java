/*
 * A half-circle gauge view that draws up to six usage shares as colored stroked arcs across the
 * top half of an oval, then prints a percentage label on each share of at least 15%. The
 * constructors read the text size and stroke width from dimension resources before calling
 * initPaints, because createPaint copies those fields into each Paint. setPercentages copies the
 * values into the six-slot array, sets hasData and invalidates the view. onDraw then runs
 * drawGraph, which turns the shares into consecutive angles and hands each share's start and end
 * to drawLabel.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.zenrarex.xk.commonui.fonts.FontProvider;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.xkMan;

import java.util.Arrays;
import java.util.List;

public class UsedAppGraph extends View {

    /**
     * Stays false until the first setPercentages call, so a freshly inflated view draws nothing.
     */
    private boolean hasData = false;
    private Paint paintTop1;
    private Paint paintTop2;
    private Paint paintTop3;
    private Paint paintTop4;
    private Paint paintTop5;
    private Paint paintTopEtc;
    private Paint paintText;
    private float defaultTextSize = 0.0f;
    private float titleTextSize = 0.0f;
    private float strokeWidth = 0.0f;
    private Typeface typeface = null;
    /**
     * Slot order in percentages: five top shares, then index 5 for the remainder, each drawn with
     * the paint of the same rank.
     */
    private final int indexTop1 = 0;
    private final int indexTop2 = 1;
    private final int indexTop3 = 2;
    private final int indexTop4 = 3;
    private final int indexTop5 = 4;
    private final int indexTopEtc = 5;
    private Context context = null;
    /**
     * Whole-number percentages of the 180-degree gauge; shares that add up to more than 100 run
     * past the right end of the half circle.
     */
    private int[] percentages = new int[6];

    public UsedAppGraph(Context context) {
        super(context);

        // These must be set before initPaints, because createPaint reads strokeWidth and
        // titleTextSize.
        defaultTextSize = getResources().getDimension(R.dimen.Font_Default);
        titleTextSize = getResources().getDimension(R.dimen.Font_Default0);
        strokeWidth = getResources().getDimension(R.dimen.Report_Graph_StrokeWidth);

        this.context = context;
        initPaints();
    }

    public UsedAppGraph(Context context, AttributeSet attrs) {
        super(context, attrs);

        defaultTextSize = getResources().getDimension(R.dimen.Font_Default);
        titleTextSize = getResources().getDimension(R.dimen.Font_Default0);
        strokeWidth = getResources().getDimension(R.dimen.Report_Graph_StrokeWidth);

        this.context = context;
        initPaints();
    }

    public UsedAppGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        defaultTextSize = getResources().getDimension(R.dimen.Font_Default);
        titleTextSize = getResources().getDimension(R.dimen.Font_Default0);
        strokeWidth = getResources().getDimension(R.dimen.Report_Graph_StrokeWidth);

        this.context = context;
        initPaints();
    }

    private void initPaints() {
        Arrays.fill(percentages, 0);

        paintTop1 = createPaint(R.color.Report_Graph_Top1, false);
        paintTop2 = createPaint(R.color.Report_Graph_Top2, false);
        paintTop3 = createPaint(R.color.Report_Graph_Top3, false);
        paintTop4 = createPaint(R.color.Report_Graph_Top4, false);
        paintTop5 = createPaint(R.color.Report_Graph_Top5, false);
        paintTopEtc = createPaint(R.color.Report_Graph_Top_ETC, false);
        paintText = createPaint(R.color.White, true);
    }

    /**
     * Skips drawing when no data was set, when setPercentages cleared the array to null, or in the
     * layout editor preview.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (hasData && percentages != null && !isInEditMode())
            drawGraph(canvas);
    }

    private void drawGraph(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        Paint eraser = new Paint();
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(0, 0, 0, 0, eraser);

        // Half-circle gauge: each share spans its percentage of 180 degrees, starting at the left.
        float startTop1 = 180;
        // Android arc angles go clockwise from 3 o'clock, so 180 is the left end and 360 the right
        // end of the top half. Example: shares 40 and 30 give 180→252 and 252→306.
        float endTop1 = percentages[indexTop1] / 100.0f * 180 + 180;
        // An end that reaches 360 wraps to 0; drawLabel turns 0 back into 360 so that label still
        // lands on the top half.
        if (endTop1 >= 360) endTop1 -= 360;
        float startTop2 = endTop1;
        float endTop2 = percentages[indexTop2] / 100.0f * 180 + startTop2;
        if (endTop2 >= 360) endTop2 -= 360;
        float startTop3 = endTop2;
        float endTop3 = percentages[indexTop3] / 100.0f * 180 + startTop3;
        if (endTop3 >= 360) endTop3 -= 360;
        float startTop4 = endTop3;
        float endTop4 = percentages[indexTop4] / 100.0f * 180 + startTop4;
        if (endTop4 >= 360) endTop4 -= 360;
        float startTop5 = endTop4;
        float endTop5 = percentages[indexTop5] / 100.0f * 180 + startTop5;
        if (endTop5 >= 360) endTop5 -= 360;
        float startTopEtc = endTop5;
        // The remainder's end is fixed at the right edge for labelling; its arc is still drawn
        // with a sweep from its own percentage.
        float endTopEtc = 360;

        // Pixel-rounded stroke width, used to inset the oval so the stroke is not clipped at the
        // view edges.
        int strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.Report_Graph_StrokeWidth);
        float halfStroke = strokeWidth / 2f;

        // Twice the view height puts the oval's center on the bottom edge, so only its upper half
        // is visible. Example: 400×200 with a 20 px stroke gives an oval from (10,10) to
        // (390,390), centered at (200,200).
        RectF rectangle = new RectF(halfStroke, halfStroke, width - halfStroke, height * 2 - halfStroke);
        // Zero shares are skipped; each sweep is the share's percentage of 180 degrees rounded to
        // whole degrees, e.g. 33% gives 59.
        if (percentages[indexTop1] != 0)
        canvas.drawArc(rectangle, startTop1, Math.round(percentages[indexTop1] / 100.0f * 180), false, paintTop1);
        if (percentages[indexTop2] != 0)
        canvas.drawArc(rectangle, startTop2, Math.round(percentages[indexTop2] / 100.0f * 180), false, paintTop2);
        if (percentages[indexTop3] != 0)
        canvas.drawArc(rectangle, startTop3, Math.round(percentages[indexTop3] / 100.0f * 180), false, paintTop3);
        if (percentages[indexTop4] != 0)
        canvas.drawArc(rectangle, startTop4, Math.round(percentages[indexTop4] / 100.0f * 180), false, paintTop4);
        if (percentages[indexTop5] != 0)
        canvas.drawArc(rectangle, startTop5, Math.round(percentages[indexTop5] / 100.0f * 180), false, paintTop5);
        if (percentages[indexTopEtc] != 0)
        canvas.drawArc(rectangle, startTopEtc, Math.round(percentages[indexTopEtc] / 100.0f * 180), false, paintTopEtc);

        // Labels are drawn after all arcs so that no later arc paints over the text.
        drawLabel(rectangle, percentages[indexTop1], canvas, startTop1, endTop1, strokeWidth);
        drawLabel(rectangle, percentages[indexTop2], canvas, startTop2, endTop2, strokeWidth);
        drawLabel(rectangle, percentages[indexTop3], canvas, startTop3, endTop3, strokeWidth);
        drawLabel(rectangle, percentages[indexTop4], canvas, startTop4, endTop4, strokeWidth);
        drawLabel(rectangle, percentages[indexTop5], canvas, startTop5, endTop5, strokeWidth);
        drawLabel(rectangle, percentages[indexTopEtc], canvas, startTopEtc, endTopEtc, strokeWidth);
    }

    /**
     * Places the label at the middle angle of the segment, on a circle around the oval's center
     * whose radius is half the width minus half the stroke.
     */
    private void drawLabel(RectF rect, int val, Canvas canvas, float startAngle, float endAngle, float strokeWidth) {
        // Shares below 15% get no label.
        if (val < 15) return;

        float radius = rect.centerX() - strokeWidth / 2f;
        // Example: a segment from 306 to a wrapped 0 would have a midpoint of 153, on the lower
        // half; with 360 the midpoint is 333.
        if (endAngle == 0) endAngle = 360;
        // Middle of the segment, converted from degrees to radians.
        double angle = (startAngle + endAngle) / 2f * 0.017453292519943295;
        // With a view 400 wide and a 20 px stroke, the radius is 190; an angle of 270 degrees puts
        // the label at (200, centerY − 190), at the top of the gauge.
        float x = polarX(rect.centerX(), radius, angle);
        float y = polarY(rect.centerY(), radius, angle);

        canvas.drawText(String.valueOf(val) + "%", x, y, paintText);
    }

    /**
     * The angle is already in radians; x grows with the cosine around the given center.
     */
    private float polarX(float centerX, float radius, double angle) {

        double radians = angle;
        double cos = Math.cos(radians);
        double rx = centerX + radius * cos;

        return (float)rx;
    }

    /**
     * Screen y grows downward, so angles between 180 and 360 degrees, where the sine is negative,
     * give points above the center.
     */
    private float polarY(float centerY, float radius, double angle) {

        double radians = angle;
        double sin = Math.sin(radians);
        double ry = centerY + radius * sin;

        return (float)ry;
    }

    /**
     * At most six values fit; a longer list overflows the array and a null element fails on
     * unboxing. A shorter list only overwrites the leading slots, so later slots keep their
     * earlier values.
     */
    public void setPercentages(List<Integer> percentages) {

        // A null or empty list clears the array; hasData still becomes true, and onDraw's null
        // check then skips drawing.
        if (percentages == null || percentages.size() == 0)
            this.percentages = null;
        else
        {
            // Rebuilds the array after an earlier clear.
            if (this.percentages == null)
                this.percentages = new int[6];
            for (int ii = 0; ii < percentages.size(); ii++)
                this.percentages[ii] = percentages.get(ii);
        }

        // Marks data as present and schedules onDraw.
        hasData = true;
        invalidate();
    }

    /**
     * Text paints are centered, bold and sized from titleTextSize; the arc paints draw only the
     * outline, at the full stroke width.
     */
    private Paint createPaint(int colorID, boolean isTextPaint) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(resolveContext().getResources().getColor(colorID));

        if (isTextPaint) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(titleTextSize);
            paint.setTypeface(FontProvider.getTypeface());
            paint.setFakeBoldText(true);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        }

        return paint;
    }

    /**
     * Falls back to the app-wide context if the field is unset; the constructors set the field
     * before initPaints, so the fallback is only a guard.
     */
    private Context resolveContext() {
        if (context == null)
            context = xkMan.getContext();
        return context;
    }
}
