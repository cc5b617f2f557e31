/*
 * Screen for typing a paragraph title. initView sets up the title bar, attaches a live character
 * count and fills the field. onMenuClick checks the text, closes the keyboard and finishes with
 * the result.
 */
package com.obvevio.x5.ui.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.obvevio.x5.R
import com.obvevio.x5.databinding.ActivityAddParagraphTitleBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.KeybordUtil
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast

/**
 * The paragraph-title twin of AddParagraphActivity: edits the text passed under "title" and hands
 * it back under the same key.
 */
class AddParagraphTitleActivity : BaseBackActivity<ActivityAddParagraphTitleBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_add_paragraph_title

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.titlebar.menu.setTextColor(getColorFromRes(this, R.color.colorAccent))
        setMenu("完成")
        setTitle("添加小标题")
        // titleSizeTv counts the characters typed so far.
        dataBinding.contentEt.doAfterTextChanged { dataBinding.titleSizeTv.text = "${it?.length ?: 0}字" }
        // The text is set after the listener is attached, so a title passed in updates the count
        // at once; for example "Intro" shows 5字.
        dataBinding.contentEt.setText(intent.getStringExtra("title") ?: "")
    }

    override fun onMenuClick() {
        val title = dataBinding.contentEt.text.toString()
        // An empty field keeps the screen open with a toast. The text is not trimmed, so a title
        // of only spaces is accepted.
        if (title.isEmpty()) {
            toast(this, "请输入小标题")
            return
        }
        KeybordUtil.closeKeybord(this)
        val intent = Intent()
        intent.putExtra("title", title)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
