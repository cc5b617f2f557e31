package com.obvevio.x5.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: the items stand in rows, the middle row is the selected one, and dragging moves
 * the rows; when the finger lifts the nearest row snaps to the middle and endSelect reports it.
 */
public class WheelView extends View {

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private List<String> data = new ArrayList<>();

    private int selected;

    /** How far the rows are dragged from the selected one, in pixels (down is positive). */
    private float offset;

    private float lastY;

    private OnSelectListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<String>() : data;
        selected = 0;
        offset = 0;
        invalidate();
    }

    public void setDefault(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    /** The middle row's text, "" when there are no items. */
    public String getSelectedText() {
        return data.isEmpty() ? "" : data.get(selected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        return Math.max(1, getHeight()) / (float) VISIBLE_ROWS;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // a row dragged past half a row height becomes the selected one
                int rows = Math.round(offset / rowHeight());
                int index = Math.max(0, Math.min(data.size() - 1, selected - rows));
                if (index != selected) {
                    offset -= (selected - index) * rowHeight();
                    selected = index;
                    if (listener != null) {
                        listener.selecting(selected, getSelectedText());
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null && !data.isEmpty()) {
                    listener.endSelect(selected, getSelectedText());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float middle = getHeight() / 2f + offset;
        for (int i = 0; i < data.size(); i++) {
            float y = middle + (i - selected) * row;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            boolean isSelected = i == selected;
            paint.setTextSize(row * (isSelected ? 0.5f : 0.4f));
            paint.setColor(isSelected ? 0xFF333333 : 0xFFAAAAAA);
            canvas.drawText(data.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
