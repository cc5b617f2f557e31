/*
 * Draws the riding screen's background as a Drawable. onBoundsChange rebuilds the gradient shader
 * and the arc's stroke width for the new size, and draw fills the bounds and strokes the arc with
 * those paints, so the bounds must be set before the first draw.
 */
package com.obvevio.x5.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Background of the riding screen: a dark gradient from top to bottom, with a faint arc across
 * the upper half behind the speed readout.
 */
class RidingBgDrawable : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = 0x22FFFFFF
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The gradient is fixed to absolute coordinates from bounds.top to bounds.bottom, so it is
        // rebuilt on every bounds change; CLAMP repeats the end colours past those edges.
        paint.shader = LinearGradient(
            0f, bounds.top.toFloat(), 0f, bounds.bottom.toFloat(),
            0xFF2E3340.toInt(), 0xFF121419.toInt(), Shader.TileMode.CLAMP
        )
        // The stroke scales with the width: 1080 px wide gives an 18 px stroke.
        arcPaint.strokeWidth = bounds.width() / 60f
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        canvas.drawRect(b, paint)
        val r = b.width() * 0.4f
        val cx = b.exactCenterX()
        val cy = b.top + b.height() * 0.3f
        // Starting at 150 degrees clockwise from three o'clock and sweeping 240 ends at 30
        // degrees, leaving a 120 degree gap at the bottom; the radius is 0.4 of the width, centred
        // 30% down.
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 150f, 240f, false, arcPaint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity() = PixelFormat.OPAQUE
}
