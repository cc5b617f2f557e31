/*
 * Glide transformation that scales an image to a fixed pixel width while keeping its aspect ratio.
 */
package com.obvevio.x5.widget.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class MatrixTransform(context: Context, val width: Int) : BitmapTransformation(context) {
    override fun transform(pool: BitmapPool?, toTransform: Bitmap?, outWidth: Int, outHeight: Int): Bitmap? {
        println("MatrixTransform width=$width")
        toTransform ?: return null
        // A null source yields null. Height uses integer division: width 360 on a 1080x720 source
        // gives 240, and both scales are 1/3.
        val height = width * toTransform.height / toTransform.width
        val scaleWidth = width.toFloat() / toTransform.width
        val scaleHeight = height.toFloat() / toTransform.height

        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)

        // Filtering is on; the pool and outWidth/outHeight are not used.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width,
                toTransform.height, matrix, true)
    }

    override fun getId(): String {
        return javaClass.name + width
    }
}
