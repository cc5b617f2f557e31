/*
 * Glide transformation that crops an image to a circle and outlines it with a white ring and a
 * thin coloured ring, whose colour depends on group.
 */
package com.obvevio.x5.widget.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.obvevio.x5.R
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes

class CircleMarkerTransform(val context: Context, val group: Int) : BitmapTransformation(context) {

    /**
     * group is part of the id, so Glide caches each group's output separately.
     */
    override fun getId(): String {
        return javaClass.name + group
    }

    override fun transform(pool: BitmapPool?, toTransform: Bitmap?, outWidth: Int, outHeight: Int): Bitmap? {
        return circleCrop(pool, toTransform)
    }

    private fun circleCrop(pool: BitmapPool?, source: Bitmap?): Bitmap? {
        source ?: return null

        // The output is the centred square of the shorter side, whatever outWidth/outHeight ask
        // for: a 200x100 source gives size 100, x=50, y=0.
        val size = Math.min(source.width, source.height)

        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val squared = Bitmap.createBitmap(source, x, y, size, size)

        // A pooled ARGB_8888 bitmap of that size is reused when one is available; otherwise a new
        // one is allocated.
        var result: Bitmap? = pool?.get(size, size, Bitmap.Config.ARGB_8888)
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(result!!)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        paint.shader = null

        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dip2px(context, 3).toFloat()
        // Strokes are centred on the radius given, so the 3dp white ring spans r-4.5dp to r-1.5dp,
        // inside the edge.
        canvas.drawCircle(r, r, r - paint.strokeWidth, paint)

        // Group 3 uses colorAccent and any other group blue; this 1dp ring at r-1dp covers r-1.5dp
        // to r-0.5dp, just outside the white one.
        val color = if (group == 3) {R.color.colorAccent} else {R.color.blue}
        paint.color = getColorFromRes(context, color)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dip2px(context, 1).toFloat()
        canvas.drawCircle(r, r, r - dip2px(context, 1), paint)

        return result
    }
}
