/*
 * Draws a light grey circle filling its bounds, then draws an optional drawable on top at its own
 * size. The bounds are set to a size-by-size square when the object is built.
 */
package com.obvevio.x5.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class UserPhotoDrawable(size: Int, val res: Drawable?) : Drawable() {

    val paint: Paint

    init {
        paint = Paint()
        paint.isAntiAlias = true
        setBounds(0, 0, size, size)
    }

    override fun draw(canvas: Canvas) {

        // Half the shorter side, so the circle fits inside non-square bounds too.
        val radius = Math.min(bounds.width() / 2, bounds.height() / 2).toFloat()
        paint.color = 0xffececec.toInt()
        paint.style = Paint.Style.FILL
        canvas.drawCircle(bounds.width().toFloat() / 2, bounds.height().toFloat() / 2, radius, paint)
        res?.let {
            // `res` is centered horizontally and aligned to the top at its intrinsic size. It is
            // neither scaled nor clipped to the circle.
            it.setBounds(bounds.width() / 2 - it.intrinsicWidth / 2, 0, bounds.width() / 2 + it.intrinsicWidth / 2, it.intrinsicHeight)
            it.draw(canvas)
        }
    }


    /**
     * Alpha and the color filter go only to `paint`, so they change the circle but not `res`.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
