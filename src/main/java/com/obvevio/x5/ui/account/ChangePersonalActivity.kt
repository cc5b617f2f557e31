/*
 * Edit screen for one personal field. The caller passes the field name in Type and the current
 * value in Content, and receives the new value in EditContent together with RESULT_OK.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import com.obvevio.x5.R
import com.obvevio.x5.databinding.ActivityChangePersonalBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.toast

class ChangePersonalActivity : BaseBackActivity<ActivityChangePersonalBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_change_personal

    lateinit var getType: String
    lateinit var getContent: String

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Both extras must be present, because they are stored in non-null lateinit properties.
        getType = intent.getStringExtra("Type")
        getContent = intent.getStringExtra("Content")
        setTitle("修改" + getType)
        val contentEdit: EditText = findViewById(R.id.edit_change_personal)
        contentEdit.setText(getContent)
    }

    fun onclick(v: View) {
        if (v.id == R.id.btn_change_personal) {
            val contentEdit: EditText = findViewById(R.id.edit_change_personal)
            val contentStr: String = contentEdit.text.toString()
            if (TextUtils.isEmpty(contentStr)) {
                toast(this@ChangePersonalActivity, "请输入修改内容")
                return
            }
            // Text equal to the original counts as no change, so the caller gets RESULT_OK only
            // when the value actually differs.
            if (getContent == contentStr) {
                toast(this@ChangePersonalActivity, "未更改内容")
                return
            }
            // Reusing the launching intent means the returned data still carries Type and Content
            // alongside EditContent.
            val intent: Intent = getIntent()
            intent.putExtra("EditContent", contentStr)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
