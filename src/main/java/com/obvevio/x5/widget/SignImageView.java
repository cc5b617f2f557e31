/*
 * Shows a sign over the image and takes taps on it. onDraw and onTouchEvent both use the square
 * from getsignDrawableClickArea, which is recomputed from the current width on each call into one
 * shared Rect. Touch handling takes over only when the sign is shown, a drawable is set and a
 * listener is registered. Otherwise every event goes to the ImageView as usual.
 */
package com.obvevio.x5.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.obvevio.x5.R;

/**
 * ImageView that can show a sign (by default the delete mark R.drawable.delectimage) in its
 * top-right corner. While the sign is shown, a tap on it goes to the OnSignClickListener instead of
 * the view.
 */
public class SignImageView extends AppCompatImageView {

    public interface OnSignClickListener {
        void onSignClick();
    }

    private Drawable signDrawable;
    private boolean showBadge;
    private OnSignClickListener onSignClickListener;
    private boolean signPressed;
    /**
     * This single Rect is reused on every call, so callers of getsignDrawableClickArea share one
     * object that the next call overwrites.
     */
    private final Rect signArea = new Rect();
    private final int signSize;

    public SignImageView(Context context) {
        this(context, null);
    }

    public SignImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 20 dp converted to whole pixels, truncated: density 2.75 gives 55 px.
        signSize = (int) (20 * getResources().getDisplayMetrics().density);
        signDrawable = ContextCompat.getDrawable(context, R.drawable.delectimage);
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        invalidate();
    }

    public Drawable getSignDrawable() {
        return signDrawable;
    }

    public void setSignDrawable(Drawable signDrawable) {
        this.signDrawable = signDrawable;
        invalidate();
    }

    /** Where the sign is drawn, in this view's coordinates: a 20dp square in the top-right corner. */
    public Rect getsignDrawableClickArea() {
        // The square sits flush with the top and right edges, ignoring padding. A 200 px wide view
        // with a 55 px sign gives (145, 0, 200, 55).
        signArea.set(getWidth() - signSize, 0, getWidth(), signSize);
        return signArea;
    }

    public void setOnSignClick(OnSignClickListener listener) {
        this.onSignClickListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBadge && signDrawable != null) {
            signDrawable.setBounds(getsignDrawableClickArea());
            signDrawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (showBadge && signDrawable != null && onSignClickListener != null) {
            boolean inSign = getsignDrawableClickArea().contains((int) event.getX(), (int) event.getY());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A gesture belongs to the sign only when its down lands inside the square.
                    // The flag remembers this, so the rest of that gesture is consumed here.
                    signPressed = inSign;
                    if (inSign) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (signPressed) {
                        signPressed = false;
                        // The listener fires only when the finger also lifts inside the square.
                        // Lifting elsewhere still consumes the up, so the view gets no click
                        // either.
                        if (inSign) {
                            onSignClickListener.onSignClick();
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // Cancel clears the flag and passes the event on to the view.
                    signPressed = false;
                    break;
                default:
                    // Moves of a sign gesture are consumed so the view never sees them; other
                    // gestures pass through.
                    if (signPressed) {
                        return true;
                    }
                    break;
            }
        }
        // Touches that start outside the sign, or any touch while the sign is inactive, get the
        // ImageView's normal handling, including its click listener.
        return super.onTouchEvent(event);
    }
}
