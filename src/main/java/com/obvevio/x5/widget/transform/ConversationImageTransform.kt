/*
 * Glide transformation that sizes an image for a chat message and clips it to a speech-bubble
 * shape, with rounded corners and a small triangular tail on the left or right edge. transform
 * first picks the target size from the screen width and the aspect ratio. It then scales the
 * source to that size with fitCenter and fills the bubble path with the result through a shader.
 */
package com.obvevio.x5.widget.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.Log
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.screenWidth

class ConversationImageTransform(val context: Context, val isLeft: Boolean) : BitmapTransformation(context) {
    override fun transform(pool: BitmapPool?, toTransform: Bitmap?, outWidth: Int, outHeight: Int): Bitmap {
        // A null source throws. Width is capped at the screen width minus 125dp, and height keeps
        // the aspect ratio: on a 1080px screen at density 3 the cap is 705, so a 1000x500 source
        // becomes 705x352.5.
        var width= Math.min(toTransform!!.width.toFloat(), (screenWidth(context) - dip2px(context, 125)).toFloat())
        var height = toTransform.height * width / toTransform.width
        // Images taller than wide and over 120dp high are cut to 50dp high: at density 3, a
        // 300x900 source becomes 50x150.
        if (height> dip2px(context, 120) && height > width) {
            height = dip2px(context, 50).toFloat()
            width = toTransform.width * height / toTransform.height
        }

        Log.d("ConversationImage", "outWidth=$outWidth,outHeight=$outHeight,${toTransform.width},${toTransform.height},$width,$height")

        val fitCenter = TransformationUtils.fitCenter(toTransform, pool, width.toInt(), height.toInt())

        var result: Bitmap? = pool?.get(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        if (result == null) {
            result = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(result!!)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(fitCenter, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val path = Path()
        val rect = RectF()
        // round is the corner radius (4dp), and arcSize (8dp) is both the corner arc box and the
        // depth of the tail; the tail spans 1.5 to 3.5 arcSizes from the top, with its tip at 2.5.
        val round = dip2px(context, 4).toFloat()
        val arcSize = round * 2
        // In the left bubble the body starts at x=arcSize and the tail reaches x=0; the shader is
        // not offset, so the bitmap's left 8dp shows only inside the tail.
        if (isLeft) {
            //左上角开始
            path.moveTo(round+arcSize, 0f)
            //左上角
            rect.set(arcSize, 0f, arcSize + arcSize, arcSize)
            path.arcTo(rect, 270f, -90f)
            //左对话框小三角
            path.lineTo(arcSize, arcSize *1.5f)
            path.lineTo(0f, arcSize *2.5f)
            path.lineTo(arcSize, arcSize *3.5f)
            //左下角
            path.lineTo(arcSize, height - round)
            rect.set(arcSize, height-arcSize, arcSize + arcSize, height)
            path.arcTo(rect, 180f, -90f)
            //右下角
            path.lineTo(width - round, height)
            rect.set(width - arcSize, height-arcSize, width, height)
            path.arcTo(rect, 90f, -90f)
            //右上角
            path.lineTo(width, round)
            rect.set(width - arcSize, 0f, width, arcSize)
            path.arcTo(rect, 0f, -90f)

            path.lineTo(round+arcSize, 0f)

            canvas.drawPath(path, paint)
        } else {
            //左上角开始
            path.moveTo(round, 0f)
            //左上角
            rect.set(0f, 0f, arcSize, arcSize)
            path.arcTo(rect, 270f, -90f)
            //左下角
            path.lineTo(0f, height - round)
            rect.set(0f, height-arcSize, arcSize, height)
            path.arcTo(rect, 180f, -90f)
            //右下角
            path.lineTo(width - round - arcSize, height)
            rect.set(width - arcSize - arcSize, height-arcSize, width - arcSize, height)
            path.arcTo(rect, 90f, -90f)
            //右对话框小三角
            path.lineTo(width - arcSize, arcSize *3.5f)
            path.lineTo(width.toFloat(), arcSize *2.5f)
            path.lineTo(width - arcSize, arcSize *1.5f)
            //右上角
            path.lineTo(width - arcSize, round)
            rect.set(width - arcSize - arcSize, 0f, width - arcSize, arcSize)
            path.arcTo(rect, 0f, -90f)

            path.lineTo(round, 0f)

            canvas.drawPath(path, paint)
        }
        return result
    }

    override fun getId(): String {
        // isLeft is part of the id, so left and right bubbles are cached apart.
        return javaClass.name + isLeft
    }
}
