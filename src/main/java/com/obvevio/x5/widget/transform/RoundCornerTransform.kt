/*
 * Turns an image into a rounded-rectangle bitmap for Glide, optionally darkened by an overlay.
 * transform picks the output size, center-crops the input to it, then paints it through a shader
 * into a pooled or new ARGB_8888 bitmap. The secondary constructors pass zero size and no overlay,
 * and getId puts every parameter into the cache key.
 */
package com.obvevio.x5.widget.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

class RoundCornerTransform(
        context: Context,
        val radius: Float,
        val width: Int,
        val height: Int,
        val drawLayer: Boolean
) : BitmapTransformation(context) {

    override fun transform(pool: BitmapPool?, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A fixed size applies only when both width and height are nonzero, so width 200 with
        // height 0 falls back to Glide's outWidth and outHeight for both sides.
        val mOutWidth = if (width == 0 || height == 0) {
            outWidth
        } else {
            width
        }

        val mOutHeight = if (width == 0 || height == 0) {
            outHeight
        } else {
            height
        }

        // Cropping to exactly the target size lets the shader below map source pixels one to one,
        // with no scaling.
        val source = TransformationUtils.centerCrop(null, toTransform, mOutWidth, mOutHeight)
        var bitmap = pool?.get(mOutWidth, mOutHeight, Bitmap.Config.ARGB_8888)

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(mOutWidth, mOutHeight, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(bitmap!!)
        val paint = Paint()
        paint.isAntiAlias = true
        // CLAMP tiling never comes into play because the source already matches the rectangle, and
        // the round rect limits painting to the rounded shape.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(RectF(0f, 0f, mOutWidth.toFloat(), mOutHeight.toFloat()), radius, radius, paint)

        if (drawLayer) {
            // The same paint is reused with its shader removed, so this pass fills the shape with
            // a flat dark color over the image.
            canvas.drawRoundRect(RectF(0f, 0f, mOutWidth.toFloat(), mOutHeight.toFloat()), radius, radius, paint.apply {
                color = 0x61000000
                style = Paint.Style.FILL
                shader = null
            })
        }
        return bitmap
    }

    constructor(context: Context, radius: Float) : this(context, radius, 0, 0, false) {}
    constructor(context: Context, radius: Int) : this(context, radius.toFloat())
    constructor(context: Context, radius: Float, width: Int, height: Int) : this(context, radius, width, height, false) {}

    override fun getId(): String {
        return "${javaClass.name}$radius,$width,$height,$drawLayer"
    }
}
