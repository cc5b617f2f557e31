/*
 * Shows a title and an HTML-formatted body; a caller fills both through setProgress.
 */
package com.obvevio.x5.ui.mall

import android.text.Html
import android.view.View
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.lib.BaseFragment

class CrowdFundingProgressFragment : BaseFragment() {

    /**
     * requireView throws IllegalStateException if the view does not exist yet, so call this only
     * after the view is created.
     */
    fun setProgress(titleStr: String, contentStr: String) {
        requireView().findViewById<TextView>(R.id.title).setText(titleStr)
        requireView().findViewById<TextView>(R.id.content).apply {
            text = Html.fromHtml(contentStr)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_crowd_funding_progress
    }

    override fun initView(v: View) {
    }

}
