package com.obvevio.x5.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget

/**
 * Text editor that shows pictures inline. Each picture stands in the text as its tag
 * `<img src="..."/>` covered by the picture, so getText() keeps the picture's address with the
 * text around it. setRichText shows an HTML text; insertBitmap puts a local picture at the cursor.
 */
class RichTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Shows html: its text with formatting, and its pictures (remote ones once loaded). */
    fun setRichText(html: String) {
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, Html.ImageGetter { source ->
            if (source.startsWith("http")) RemoteDrawable(source) else loadLocal(source)
        }, null)
        val builder = SpannableStringBuilder(spanned)
        // The object character that stands for each picture becomes the picture's tag.
        for (span in builder.getSpans(0, builder.length, ImageSpan::class.java).reversed()) {
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            val source = span.source ?: ""
            val tag = imgTag(source)
            builder.removeSpan(span)
            builder.replace(start, end, tag)
            builder.setSpan(ImageSpan(span.drawable, source), start, start + tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(builder)
    }

    /** Inserts the picture at path (a local file) at the cursor, on a line of its own. */
    fun insertBitmap(path: String) {
        insertPicture(path, loadLocal(path) ?: return)
    }

    /** Puts bitmap, the picture saved at path, at the cursor. */
    fun insertBitmap(path: String, bitmap: Bitmap) = insertPicture(path, fitted(bitmap))

    private fun insertPicture(path: String, drawable: Drawable) {
        val tag = imgTag(path)
        val insert = SpannableStringBuilder("\n").append(tag).append("\n")
        insert.setSpan(ImageSpan(drawable, path), 1, 1 + tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val editable = text ?: return
        val start = selectionStart.coerceIn(0, editable.length)
        editable.insert(start, insert)
        setSelection(start + insert.length)
    }

    private fun imgTag(source: String) = "<img src=\"$source\"/>"

    /** Width pictures are shown at: the text area's width, or the screen's before layout. */
    private fun pictureWidth(): Int {
        val w = width - totalPaddingLeft - totalPaddingRight
        return if (w > 0) w else resources.displayMetrics.widthPixels
    }

    private fun loadLocal(path: String): Drawable? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0) return null
        // Decoded at the largest power-of-two reduction that is still at least as wide as shown.
        val options = BitmapFactory.Options().apply { inSampleSize = 1 }
        while (bounds.outWidth / (options.inSampleSize * 2) >= pictureWidth()) {
            options.inSampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return null
        return fitted(bitmap)
    }

    private fun fitted(bitmap: Bitmap): Drawable {
        val drawable = BitmapDrawable(resources, bitmap)
        val w = minOf(bitmap.width, pictureWidth())
        drawable.setBounds(0, 0, w, bitmap.height * w / maxOf(1, bitmap.width))
        return drawable
    }

    /** Stands for a remote picture: empty until Glide has loaded it, then the picture. */
    private inner class RemoteDrawable(url: String) : Drawable() {
        private var picture: Drawable? = null

        init {
            Glide.with(context).load(url).asBitmap().into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
                    val loaded = fitted(resource)
                    picture = loaded
                    bounds = loaded.bounds
                    // The lines are measured again so the picture gets its height.
                    text = text
                }
            })
        }

        override fun draw(canvas: Canvas) {
            picture?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            picture?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            picture?.colorFilter = colorFilter
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
