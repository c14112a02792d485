/*
 * A custom view that draws a ring showing what share of a total time has been used. setData builds
 * the paints, works out the used percentage and marks the view ready; until then onDraw draws
 * nothing, and in the layout editor it always draws nothing. Each draw paints the whole ring in
 * the total colour and overlays a wedge for the used share, starting at the top and running
 * clockwise. It then covers the middle with a white disc, so only the band of the wedge stays
 * visible. Sizes come from the view's dimensions and the stroke width resource.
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

import com.zenrarex.xkeeperMobile.R;

public class AllowTimeGraph extends View {

    /**
     * Guards onDraw, because the paints stay null until setData runs.
     */
    private boolean ready = false;

    private Paint totalPaint;  // 전체 시간
    private Paint unLockTop;   // 이용 시간(항목 1)
    private Paint centerPaint; // 상단 그래프와 중심 사이의 흰색 영역
    private Paint textPaint;

    /**
     * Field initializers run after the View constructor, so resources can already be read here.
     */
    private float textSize = getResources().getDimension(R.dimen.Main_UsedTime_Txt);
    private float strokeWidth = getResources().getDimension(R.dimen.Report_Graph_AllowTimeWidth);

    private Typeface typeface = null;
    private Context context = null;

    /**
     * Used share of the total, from 0 to 100 while useTime lies between 0 and total.
     */
    private float percent = 0;

    public AllowTimeGraph(Context context) {
        super(context);
        this.context = context;
    }

    public AllowTimeGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AllowTimeGraph(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!ready || isInEditMode())
            return;
        drawGraph(canvas);
    }

    private void drawGraph(Canvas canvas){
        int width = getWidth();
        int height = getHeight();

        Paint clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(0, 0, 0, 0, clearPaint);

        RectF rect = new RectF(0, 0, width, height);
        // The radius is half the height minus one stroke, with the stroke centred on it, so the
        // ring fits a square view.
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.centerY() - strokeWidth, totalPaint);

        // Inset by one stroke on every side, so in a square view the arc's radius matches the
        // ring's.
        RectF arcRect = new RectF(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);
        // Android puts 270 degrees at the top and sweeps clockwise; percent 25 gives a 90-degree
        // sweep ending at the right. useCenter true also draws the wedge's straight edges.
        if(percent != 0)
            canvas.drawArc(arcRect, 270, 360 * (percent/100), true, unLockTop);

        // The disc reaches the inner edge of the ring's stroke, which is the ring radius minus
        // half a stroke. It hides the wedge's straight edges inside the band and leaves the band
        // visible.
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.centerY() - strokeWidth - strokeWidth/2, centerPaint);
    }

    public void setData(int total, int useTime) {
        totalPaint = new Paint();
        totalPaint.setStyle(Paint.Style.STROKE);
        totalPaint.setAntiAlias(true);
        totalPaint.setColor(resolveContext().getResources().getColor(R.color.Report_Graph_AllowTotalTime));
        totalPaint.setStrokeWidth(strokeWidth);

        unLockTop = new Paint();
        unLockTop.setStyle(Paint.Style.STROKE);
        unLockTop.setAntiAlias(true);
        unLockTop.setColor(resolveContext().getResources().getColor(R.color.Report_Graph_Top1));
        unLockTop.setStrokeWidth(strokeWidth);

        centerPaint = new Paint();
        centerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(resolveContext().getResources().getColor(R.color.White));

        textPaint = new Paint();
        textPaint.setColor(resolveContext().getResources().getColor(R.color.Black));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(loadTypeface(this.context));
        textPaint.setAntiAlias(true);

        // Casting to float first keeps the fraction: total 120 and useTime 30 give 25.0. With
        // total 0, the float division gives infinity or NaN instead of throwing.
        percent = (float)useTime / total * 100;

        ready = true;
        // Requests a redraw so the new paints and percentage show.
        invalidate();
    }

    public Typeface loadTypeface(Context context){
        // Created from the assets once and reused on later calls.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/xkfont.ttf");
        }
        return typeface;
    }

    private Context resolveContext(){
        // Falls back to the application context when no context was stored.
        if(context == null)
            context = getContext().getApplicationContext();
        return context;
    }
}
