/*
 * Runs after a comment is handled. It shows the response message, empties the comment input and
 * clears its tag, toggles the soft keyboard, and then reloads the page through onRefresh.
 */
package com.obvevio.x5.ui.index

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.utils.toast

class AddCommentResultAction(private val activity: TimelineActivity, private val data: BaseData) : () -> Unit {
    override fun invoke() {
        activity.toast(data.msg)
        activity.dataBinding.contentEt.tag = null
        activity.dataBinding.contentEt.setText("")
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        activity.onRefresh()
    }
}
