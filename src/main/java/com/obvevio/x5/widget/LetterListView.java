/*
 * The 26 letters split the content height into equal slots. onDraw centres each letter in its
 * slot, and onTouchEvent maps the finger's y back to a slot through the same slotHeight(), so
 * drawing and hit-testing agree. choose is the only state the two share: touch sets it and
 * invalidates, and draw dims the background and highlights that letter. The listener fires only
 * when the slot changes, not on every move.
 */
package com.obvevio.x5.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar of the letters A to Z. Touching or sliding over it highlights the letter
 * under the finger and reports each new letter to the listener.
 */
public class LetterListView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /** Index of the letter under the finger, -1 when not touched. */
    private int choose = -1;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public OnTouchingLetterChangedListener getOnTouchingLetterChangedListener() {
        return onTouchingLetterChangedListener;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 20dp wide and 16dp per letter high (416dp plus padding);
        // resolveSize lets the parent's spec override it.
        int width = (int) (20 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (LETTERS.length * 16 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (choose >= 0) {
            // A translucent dim behind the whole bar while it is touched.
            canvas.drawColor(0x33000000);
        }
        float slot = slotHeight();
        // The centre of the padded area, matching the CENTER text alignment.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? 0xFFF22C1B : Color.GRAY);
            paint.setFakeBoldText(i == choose);
            // The baseline moves by -(ascent + descent) / 2 so the glyph's middle sits on the slot
            // centre. For example, slot 20, ascent -12 and descent 4 put letter 0's baseline 14 px
            // below paddingTop.
            float y = getPaddingTop() + slot * i + slot / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With a slot of 16 px, y = 40 below the top padding gives index 2, "C".
                int index = (int) ((event.getY() - getPaddingTop()) / slotHeight());
                // A finger above or below the bar clamps to A or Z.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != choose) {
                    choose = index;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true on DOWN keeps the MOVE events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing clears the highlight without calling the listener.
                choose = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float slotHeight() {
        // The floor of 1 avoids dividing by zero while the height is still 0.
        return Math.max(1f, (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length);
    }
}
