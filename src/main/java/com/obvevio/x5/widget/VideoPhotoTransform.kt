/*
 * Glide bitmap transformation that center-crops the source to the output size and paints it as a
 * rectangle with 3dp rounded corners. It then draws a play icon centered on top. The output bitmap
 * is taken from the pool when one is given, and created otherwise.
 */
package com.obvevio.x5.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.obvevio.x5.R
import com.obvevio.x5.utils.dip2px

class VideoPhotoTransform(val context: Context) : BitmapTransformation(context) {

    /**
     * Glide uses this id in its cache keys, so all instances count as one and the same
     * transformation.
     */
    override fun getId(): String {
        return javaClass.name
    }

    override fun transform(pool: BitmapPool?, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        val radius = dip2px(context, 3).toFloat()
        val cropRect = RectF(0f, 0f, outWidth.toFloat(), outHeight.toFloat())

        // Scales and crops the source so it exactly fills outWidth x outHeight. No recycled bitmap
        // is passed in, so a new one is allocated.
        val cropSquareBitmap = TransformationUtils.centerCrop(null, toTransform, outWidth, outHeight)
        val output = pool?.get(outWidth, outHeight, Bitmap.Config.ARGB_8888) ?: Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output!!)
        val paint = Paint()
        paint.isAntiAlias = true
        // With a CLAMP shader the cropped bitmap lines up with the canvas origin. Filling the
        // rounded rectangle with it cuts off the corners.
        paint.shader = BitmapShader(cropSquareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(cropRect, radius, radius, paint)

        // play icon centered on the rounded thumbnail
        val drawable = context.getDrawable(R.drawable.ic_video_play)
        if (drawable != null) {
            // The icon keeps its intrinsic size, centered on the middle of the output.
            drawable.bounds = Rect(outWidth / 2 - drawable.intrinsicWidth / 2, outHeight / 2 - drawable.intrinsicHeight / 2, outWidth / 2 + drawable.intrinsicWidth / 2, outHeight / 2 + drawable.intrinsicHeight / 2)
        }
        drawable?.draw(canvas)
        return output
    }

}
