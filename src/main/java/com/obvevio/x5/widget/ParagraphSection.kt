package com.obvevio.x5.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import com.obvevio.x5.R
import com.obvevio.x5.databinding.StubParagraphSectionBinding

/**
 * One paragraph of an article editor (layout stub_paragraph_section): a subtitle, a body text and
 * an optional picture, with buttons to edit each, move the paragraph up or down and delete it.
 * The screen does the editing: a button press is handed to the setActionAdd callback with the
 * button's id and the current value, and the screen hands the result back through onAdd.
 */
class ParagraphSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val titleStr = ObservableField("")
    val contentStr = ObservableField("")
    /** Local path or URL of the picture, "" for none. */
    val photoPath = ObservableField("")

    private var actionAdd: ((Int, String) -> Unit)? = null
    private var onDelete: (() -> Unit)? = null

    init {
        StubParagraphSectionBinding.inflate(LayoutInflater.from(context), this, true).paragraph = this
    }

    /**
     * action receives the id of the pressed button (R.id.addTitle, addContent, camera,
     * paragraph_up or paragraph_down) and the value it edits ("" for the arrows).
     */
    fun setActionAdd(action: (Int, String) -> Unit) {
        actionAdd = action
    }

    fun setOnDelete(action: () -> Unit) {
        onDelete = action
    }

    /** Called by the layout's buttons. */
    fun add(id: Int) {
        val value = when (id) {
            R.id.addTitle -> titleStr.get()
            R.id.addContent -> contentStr.get()
            R.id.camera -> photoPath.get()
            else -> ""
        }
        actionAdd?.invoke(id, value ?: "")
    }

    /** Stores the result of editing the value that button id stands for. */
    fun onAdd(id: Int, value: String) {
        when (id) {
            R.id.addTitle -> titleStr.set(value)
            R.id.addContent -> contentStr.set(value)
            R.id.camera -> photoPath.set(value)
        }
    }

    fun deleteImage() {
        photoPath.set("")
    }

    fun delete() {
        onDelete?.invoke()
    }

    /** True when anything has been entered: a subtitle, a body text or a picture. */
    fun canSave() = !titleStr.get().isNullOrEmpty() || canSubmit()

    /** True when the paragraph has a body: a text or a picture. */
    fun canSubmit() = !contentStr.get().isNullOrEmpty() || !photoPath.get().isNullOrEmpty()
}
