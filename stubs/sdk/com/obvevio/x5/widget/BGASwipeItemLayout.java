package com.obvevio.x5.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Stand-in for the BGA swipe-item layout (a list row that slides aside to show its actions), which
 * no registry serves: a LinearLayout whose children all stay shown, so nothing slides. A swipe to
 * the left opens the row and one to the right (or closeWithAnim) closes it; the delegate the code
 * hands it hears when the row starts to open, opens and closes.
 */
public class BGASwipeItemLayout extends LinearLayout {

    public interface BGASwipeItemLayoutDelegate {
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }

    private final int touchSlop;
    private BGASwipeItemLayoutDelegate delegate;
    private boolean opened;
    private float downX, downY;

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void closeWithAnim() {
        if (!opened) return;
        opened = false;
        if (delegate != null) delegate.onBGASwipeItemLayoutClosed(this);
    }

    private void open() {
        if (opened) return;
        if (delegate != null) delegate.onBGASwipeItemLayoutStartOpen(this);
        opened = true;
        if (delegate != null) delegate.onBGASwipeItemLayoutOpened(this);
    }

    private boolean isHorizontalSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && isHorizontalSwipe(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && isHorizontalSwipe(ev)) {
            setPressed(false);
            if (ev.getX() < downX) open(); else closeWithAnim();
            return true;
        }
        return super.onTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
