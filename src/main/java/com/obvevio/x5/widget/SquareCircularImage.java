package com.obvevio.x5.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * A SquareImageView whose picture is clipped to the circle inscribed in the view.
 */
public class SquareCircularImage extends SquareImageView {
    private final Path clip = new Path();

    public SquareCircularImage(Context context) {
        this(context, null);
    }

    public SquareCircularImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareCircularImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
