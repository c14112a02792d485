/*
 * Draws a ring chart of used time against a total. setUsedTime builds the three paints, turns
 * progress and max into a percentage, marks data as present and requests a redraw. onDraw then
 * paints a full base ring, a coloured wedge from the top for the used share, and a white disc over
 * the middle so only a band of ring remains. Nothing is drawn until setUsedTime has been called at
 * least once.
 */
package com.zenrarex.xkeeperMobile.ui.pc.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.zenrarex.xkeeperMobile.R;

/**
 * 사용 시간 그래프 표시 클래스
 */
public class GraphUsedTime extends View
{
    private Paint basePaint;
    private Paint progressPaint;
    private Paint centerPaint;
    private boolean hasData = false;
    /**
     * Ring thickness, read from a dimension resource when the view is constructed. It sets both
     * stroke widths and the insets used in drawGraph.
     */
    private float strokeWidth = getResources().getDimension(R.dimen.PC_Main_Graphe_Gap);

    private Typeface typeface = null;
    /**
     * Set by every constructor; getSafeContext falls back to the application context when it is
     * null.
     */
    private Context context = null;
    private float percent = 0.0f;

    public GraphUsedTime (Context context)
    {
        super(context);
        this.context = context;
    }

    public GraphUsedTime (Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
    }

    public GraphUsedTime (Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
    }

     @Override
    protected void onDraw (Canvas canvas)
    {
        super.onDraw(canvas);

        // Skips drawing in the layout editor and before setUsedTime, because the paints stay null
        // until then.
        if (hasData && !isInEditMode())
            drawGraph(canvas);
    }

    /**
     * 그래프 표시
     * @param canvas    캔버스
     */
     private void drawGraph(Canvas canvas)
     {
        int width = getWidth();
        int height = getHeight();

        Paint pPaint = new Paint();
        pPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(0, 0, 0, 0, pPaint);

        //기준선 그리기
        RectF progress = new RectF(0, 0, width, height);
        // The radius comes from half the height minus half the stroke, so the stroke stays inside
        // the top and bottom edges of the view.
        canvas.drawCircle(progress.centerX(), progress.centerY(), progress.centerY() - strokeWidth / 2, basePaint);

        //Progress 그리기
        RectF angle = new RectF(strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2, height - strokeWidth / 2);
        if (percent != 0.0f)
        {
            // Starts at 270 degrees, the top of the circle, and sweeps clockwise; for example,
            // percent 25 gives a 90 degree sweep ending at the right side. Because useCenter is
            // true, the arc is a wedge reaching the centre, and the next disc covers its inner
            // part.
            canvas.drawArc(angle, 270f, (float)(percent / 100.0f * 360), true, progressPaint);
        }

        //내부 공간 채우기
        canvas.drawCircle(progress.centerX(), progress.centerY(), progress.centerY() - strokeWidth, centerPaint);
    }

    /**
     * 그래프 표시 데이터 설정
     * @param max   총 시간
     * @param progress  사용 시간
     * @param label 그래프 선색 표시를 위한 장치 구분자(PC/Internet)
     */
    public void setUsedTime(int max, int progress, String label)
    {
        // Paints are rebuilt on every call, so each call fully replaces the colours and widths in
        // use.
        basePaint = new Paint();
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setAntiAlias(true);
        basePaint.setColor(getSafeContext().getResources().getColor(R.color.Report_Graph_AllowTotalTime));
        basePaint.setStrokeWidth(strokeWidth);

        // Default colour for any label other than PC or Internet; those two are matched ignoring
        // case.
        int stroke_color = R.color.Report_Graph_Top1;
        if ("PC".equalsIgnoreCase(label))
            stroke_color = R.color.PC_Main_Graph_Line_PC;
        else if ("Internet".equalsIgnoreCase(label))
            stroke_color = R.color.PC_Main_Graph_Line_Mobile;

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(getSafeContext().getResources().getColor(stroke_color));
        progressPaint.setStrokeWidth(strokeWidth);

        centerPaint = new Paint();
        centerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(getSafeContext().getResources().getColor(R.color.White));

        // Float division keeps the fraction: progress 30 of max 120 gives 25.0.
        percent = (progress / (float) max * 100);

        // Set only after all paints exist, so onDraw does not reach drawGraph with null paints;
        // invalidate then schedules the redraw.
        hasData = true;
        invalidate();
    }

    /**
     * Context 반환
     * context가 없으면 앱의 context를 가져와서 전달
     * @return  Context
     */
    private Context getSafeContext()
    {
        if (context == null)
            context = getContext().getApplicationContext();

        return context;
    }
}
