/*
 * Lets the user edit one block of text and returns it to the caller as an activity result. The
 * text comes in through the "content" extra and goes back under that same key with RESULT_OK.
 */
package com.obvevio.x5.ui.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.obvevio.x5.R
import com.obvevio.x5.databinding.ActivityAddParagraphBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.KeybordUtil
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast

class AddParagraphActivity : BaseBackActivity<ActivityAddParagraphBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_add_paragraph

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.titlebar.menu.setTextColor(getColorFromRes(this, R.color.colorAccent))
        setMenu("完成")
        setTitle("添加文字")
        // If the "content" extra is missing, the field starts empty, so a new paragraph begins
        // blank.
        dataBinding.contentEt.setText(intent.getStringExtra("content") ?: "")
    }

    override fun onMenuClick() {
        val content = dataBinding.contentEt.text.toString()
        // Empty text keeps the screen open with a toast, but text made only of spaces is not empty
        // and is accepted.
        if (content.isEmpty()) {
            toast(this, "请输入文字")
            return
        }
        KeybordUtil.closeKeybord(this)
        val intent = Intent()
        intent.putExtra("content", content)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
