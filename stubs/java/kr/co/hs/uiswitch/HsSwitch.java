// Replacement for the kr.co.hs.uiswitch HsSwitch widget (no reachable registry serves it): an
// on/off switch drawn as a rounded track with a round button, coloured by its state, with an
// optional on/off text. Its attributes (app:HsSwitch_*) are declared in
// src/main/res/values/attrs_hsswitch.xml and looked up by name, so this file needs no R class.
package kr.co.hs.uiswitch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Arrays;

public class HsSwitch extends View {
    private static final String[] ATTRIBUTES = {
            "HsSwitch_borderWidth", "HsSwitch_buttonColor", "HsSwitch_checked", "HsSwitch_checkedColor",
            "HsSwitch_checkedText", "HsSwitch_effectDuration", "HsSwitch_enableEffect",
            "HsSwitch_switchBackground", "HsSwitch_switchShowText", "HsSwitch_textSize",
            "HsSwitch_unCheckColor", "HsSwitch_unCheckedText"
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private boolean checked;
    /** 0 with the button at the off end, 1 at the on end. */
    private float position;
    private ValueAnimator animator;

    private float borderWidth;
    private int buttonColor = 0xFFFFFFFF;
    private int checkedColor = 0xFF51D367;
    private int unCheckColor = 0xFFDDDDDD;
    private int switchBackground = 0xFFFFFFFF;
    private boolean enableEffect = true;
    private int effectDuration = 300;
    private boolean showText;
    private String checkedText = "ON";
    private String unCheckedText = "OFF";
    private float textSize;

    public HsSwitch(Context context) {
        this(context, null);
    }

    public HsSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HsSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderWidth = dp(1);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        if (attrs != null) {
            readAttributes(context, attrs, defStyleAttr);
        }
        position = checked ? 1f : 0f;
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        long[] found = new long[ATTRIBUTES.length];
        int count = 0;
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            int id = context.getResources().getIdentifier(ATTRIBUTES[i], "attr", context.getPackageName());
            if (id != 0) {
                found[count++] = ((long) id << 8) | i;
            }
        }
        long[] sorted = Arrays.copyOf(found, count);
        Arrays.sort(sorted);
        int[] ids = new int[count];
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            ids[i] = (int) (sorted[i] >>> 8);
            names[i] = ATTRIBUTES[(int) (sorted[i] & 0xFF)];
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids, defStyleAttr, 0);
        try {
            for (int i = 0; i < count; i++) {
                if (!a.hasValue(i)) {
                    continue;
                }
                switch (names[i]) {
                    case "HsSwitch_borderWidth": borderWidth = a.getDimension(i, borderWidth); break;
                    case "HsSwitch_buttonColor": buttonColor = a.getColor(i, buttonColor); break;
                    case "HsSwitch_checked": checked = a.getBoolean(i, checked); break;
                    case "HsSwitch_checkedColor": checkedColor = a.getColor(i, checkedColor); break;
                    case "HsSwitch_checkedText": checkedText = a.getString(i); break;
                    case "HsSwitch_effectDuration": effectDuration = a.getInt(i, effectDuration); break;
                    case "HsSwitch_enableEffect": enableEffect = a.getBoolean(i, enableEffect); break;
                    case "HsSwitch_switchBackground": switchBackground = a.getColor(i, switchBackground); break;
                    case "HsSwitch_switchShowText": showText = a.getBoolean(i, showText); break;
                    case "HsSwitch_textSize": textSize = a.getDimension(i, textSize); break;
                    case "HsSwitch_unCheckColor": unCheckColor = a.getColor(i, unCheckColor); break;
                    case "HsSwitch_unCheckedText": unCheckedText = a.getString(i); break;
                    default: break;
                }
            }
        } finally {
            a.recycle();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Turns the switch on.
     *
     * @param animate whether the button slides over (when effects are enabled) or jumps
     */
    public void checked(boolean animate) {
        setState(true, animate);
    }

    /**
     * Turns the switch off.
     *
     * @param animate whether the button slides over (when effects are enabled) or jumps
     */
    public void unChecked(boolean animate) {
        setState(false, animate);
    }

    private void setState(boolean checked, boolean animate) {
        this.checked = checked;
        float target = checked ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animate && enableEffect && isAttachedToWindow() && position != target) {
            animator = ValueAnimator.ofFloat(position, target);
            animator.setDuration(effectDuration);
            animator.addUpdateListener(animation -> {
                position = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            position = target;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) dp(58), widthMeasureSpec);
        int height = resolveSize((int) dp(36), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + borderWidth / 2;
        float top = getPaddingTop() + borderWidth / 2;
        float right = getWidth() - getPaddingRight() - borderWidth / 2;
        float bottom = getHeight() - getPaddingBottom() - borderWidth / 2;
        float height = bottom - top;
        if (right <= left || height <= 0) {
            return;
        }
        float radius = height / 2;
        rect.set(left, top, right, bottom);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(position >= 0.5f ? checkedColor : switchBackground);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(position >= 0.5f ? checkedColor : unCheckColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        if (showText) {
            String text = checked ? checkedText : unCheckedText;
            if (text != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(textSize);
                paint.setColor(checked ? buttonColor : 0xFF666666);
                paint.setTextAlign(Paint.Align.CENTER);
                float textX = checked ? left + (right - left - height) / 2 : left + height + (right - left - height) / 2;
                float textY = top + radius - (paint.descent() + paint.ascent()) / 2;
                canvas.drawText(text, textX, textY, paint);
            }
        }

        float buttonRadius = radius - borderWidth;
        float centerX = left + radius + (right - left - height) * position;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(buttonColor);
        canvas.drawCircle(centerX, top + radius, buttonRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(unCheckColor);
        canvas.drawCircle(centerX, top + radius, buttonRadius, paint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
