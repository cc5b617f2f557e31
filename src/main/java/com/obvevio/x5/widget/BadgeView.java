package com.obvevio.x5.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small rounded label (typically a count) shown over a corner of a target view. It is drawn in
 * the overlay of the target's parent, so the target keeps its place and parent. It starts hidden;
 * show() puts it up and hide() takes it away. It follows the target when the target moves.
 */
public class BadgeView extends AppCompatTextView {
    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    private final View target;
    private final GradientDrawable badgeBackground = new GradientDrawable();
    private int badgePosition = POSITION_TOP_RIGHT;
    private int marginHorizontal;
    private int marginVertical;
    private ViewGroup host;

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
        float density = getResources().getDisplayMetrics().density;
        marginHorizontal = marginVertical = (int) (5 * density);
        badgeBackground.setColor(0xFFF22C1B);
        setBackground(badgeBackground);
        setTextColor(0xFFFFFFFF);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = (int) (5 * density);
        setPadding(padding, 0, padding, 0);
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
    }

    /** One of the POSITION_ constants: the corner of the target (or its centre). */
    public void setBadgePosition(int position) {
        badgePosition = position;
        place();
    }

    /** Inset of the badge from the target's edges, in pixels. */
    public void setBadgeMargin(int margin) {
        setBadgeMargin(margin, margin);
    }

    public void setBadgeMargin(int horizontal, int vertical) {
        marginHorizontal = horizontal;
        marginVertical = vertical;
        place();
    }

    public void setBadgeBackgroundColor(int color) {
        badgeBackground.setColor(color);
        invalidate();
    }

    public void show() {
        if (host == null && target.getParent() instanceof ViewGroup) {
            host = (ViewGroup) target.getParent();
            host.getOverlay().add(this);
            // A parent that skips its own drawing skips its overlay too when drawn in software.
            host.setWillNotDraw(false);
        }
        place();
    }

    public void hide() {
        if (host != null) {
            host.getOverlay().remove(this);
            host = null;
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        place();
    }

    /** Measures the badge and lays it out over the target, in the parent's coordinates. */
    private void place() {
        if (host == null) {
            return;
        }
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        int h = getMeasuredHeight();
        // At least as wide as high, so a single digit gets a round badge.
        int w = Math.max(getMeasuredWidth(), h);
        measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        badgeBackground.setCornerRadius(h / 2f);
        int left;
        int top;
        switch (badgePosition) {
            case POSITION_TOP_LEFT:
                left = target.getLeft() + marginHorizontal;
                top = target.getTop() + marginVertical;
                break;
            case POSITION_BOTTOM_LEFT:
                left = target.getLeft() + marginHorizontal;
                top = target.getBottom() - marginVertical - h;
                break;
            case POSITION_BOTTOM_RIGHT:
                left = target.getRight() - marginHorizontal - w;
                top = target.getBottom() - marginVertical - h;
                break;
            case POSITION_CENTER:
                left = (target.getLeft() + target.getRight() - w) / 2;
                top = (target.getTop() + target.getBottom() - h) / 2;
                break;
            default:
                left = target.getRight() - marginHorizontal - w;
                top = target.getTop() + marginVertical;
                break;
        }
        left += (int) target.getTranslationX();
        top += (int) target.getTranslationY();
        layout(left, top, left + w, top + h);
        invalidate();
    }
}
