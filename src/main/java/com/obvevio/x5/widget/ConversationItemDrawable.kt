/*
 * Draws a chat bubble as a rounded rectangle with a small triangular pointer on one side. A left
 * bubble is white with the pointer on the left edge, and a right bubble is blue with the pointer
 * on the right. Both sizes come from dp: the pointer is 8dp and the corner radius is 4dp. The
 * shapes are drawn from (0,0) using only the width and height of `bounds`, and one Path is reset
 * and reused on each draw.
 */
package com.obvevio.x5.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.Log

import com.obvevio.x5.utils.dip2px

class ConversationItemDrawable(context: Context, val isLeft: Boolean) : Drawable() {
    val paint: Paint = Paint()
    /**
     * In pixels, this is the pointer's width, and it is also the unit for the pointer's vertical
     * position.
     */
    var triangle:Float
    var radius:Float
    var trianglePath:Path
    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        triangle=dip2px(context, 8).toFloat()
        radius=dip2px(context, 4).toFloat()
        trianglePath=Path()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun draw(canvas: Canvas) {

        if(isLeft){
            //气泡
            paint.color= Color.WHITE
            // The bubble starts at x = `triangle`, which leaves a strip on the left where the
            // pointer sits.
            canvas.drawRoundRect(triangle,0f,bounds.width().toFloat(),bounds.height().toFloat(),
                radius,radius,paint)
            //三角
            Log.d("ConversationItem", "draw:triangle=$triangle ")
            trianglePath.reset()
            // With `triangle` = 8px, the vertices are (8,12), (0,20) and (8,28). The tip is at 2.5
            // × `triangle` down, and the base spans 2 × `triangle`.
            trianglePath.moveTo(triangle,triangle*1.5f)
            trianglePath.lineTo(0f,triangle+triangle*1.5f)
            trianglePath.lineTo(triangle,triangle*3.5f)
            trianglePath.close()
            canvas.drawPath(trianglePath,paint)
        }else{
            //气泡
            paint.color=0xff00a3f4.toInt()
            // The bubble stops `triangle` short of the right edge, and the pointer fills that
            // space.
            canvas.drawRoundRect(0f,0f,bounds.width()-triangle,bounds.height().toFloat(),
                radius,radius,paint)
            Log.d("ConversationItem", "draw:triangle=$triangle ")
            //三角
            trianglePath.reset()
            trianglePath.moveTo(bounds.width().toFloat()-triangle,triangle*1.5f)
            trianglePath.lineTo(bounds.width().toFloat(),triangle+triangle*1.5f)
            trianglePath.lineTo(bounds.width().toFloat()-triangle,triangle*3.5f)
            trianglePath.close()
            canvas.drawPath(trianglePath,paint)
        }
    }
}
