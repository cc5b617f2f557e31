/*
 * Glide transformation that crops an image to a circle and draws a ranking badge across its top
 * edge, centred horizontally. The badge is picked once per instance from drawableRes.
 */
package com.obvevio.x5.widget.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.obvevio.x5.R

class RidingRankingTransform(context: Context, val drawableRes: Int) : BitmapTransformation(context) {

    /**
     * 0 and 1 select the first two badges and any other value the third; a null drawable throws.
     */
    val drawable: Drawable = context.getDrawable(when (drawableRes) {
        0 -> R.drawable.ic_riding_ranking1
        1 -> R.drawable.ic_riding_ranking2
        else -> R.drawable.ic_riding_ranking3
    })!!

    override fun transform(pool: BitmapPool?, source: Bitmap?, outWidth: Int, outHeight: Int): Bitmap? {
        source ?: return null

        val size = Math.min(source.width, source.height)

        val width = size
        val height = size

        // Takes the top-left size-by-size region without scaling: a 300x400 source keeps rows 0 to
        // 299, not a centred square.
        val scaled = Bitmap.createBitmap(source, 0, 0, width, height, Matrix(), true)

        println("RidingRankingTransform scaled=${outWidth/size.toFloat()},${scaled.width},${scaled.height},size=$size," +
                "source.width=${source.width},outWidth=$outWidth")

        println("RidingRankingTransform-${drawable.intrinsicWidth},${drawable.intrinsicHeight}")
        var result: Bitmap? = pool?.get(size, size, Bitmap.Config.ARGB_8888)
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(result!!)
        val paint = Paint()
        paint.shader = BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)

        val middle = size / 2
        // The bounds of the shared drawable are set on each call: intrinsic size, centred
        // horizontally, top at y=0.
        drawable.setBounds(middle - drawable.intrinsicWidth/2, 0, middle + drawable.intrinsicWidth/2, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return result
    }

    override fun getId(): String {
        // The id includes drawableRes, so each badge is cached separately.
        return javaClass.name + drawableRes + "f"
    }
}
