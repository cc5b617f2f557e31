/*
 * Collects an address in two steps: onclick opens SelectAddressMapActivity for a result, and the
 * returned province, city, district and address fill the fields and the address_Text label.
 * saveAddress appends the typed house number and returns all four values to the caller. The fields
 * start empty, so saving without a map pick returns only the house number.
 */
package com.obvevio.x5.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.databinding.ActivitySelectAddressBinding
import com.obvevio.x5.lib.BaseBackActivity

class SelectAddressActivity : BaseBackActivity<ActivitySelectAddressBinding>() {

    var province = ""
    var city = ""
    var district = ""
    var detailedAddress = "" //全部的地址

    override fun onCreate(savedInstanceState: Bundle ?) {
        super.onCreate(savedInstanceState)
        dataBinding .setOnclick(this)
        setTitle("所在地")

    }

    fun onclick(v: View) {
        startActivityForResult(Intent(this, SelectAddressMapActivity::class.java), 0)
    }

    fun saveAddress(v: View) {
        // Appends with no separator, for example "X Road" and "5" give "X Road5".
        detailedAddress += findViewById<EditText>(R.id.houseNumber).text.toString()
        val data = Intent()
        data.putExtra("city", city)
        data.putExtra("district", district)
        data.putExtra("province", province)
        data.putExtra("detailedAddress", detailedAddress)
        // Result code 2 is neither RESULT_OK nor RESULT_CANCELED, so the caller has to test for 2.
        setResult(2, data)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent ?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty map result leaves the earlier values unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            province = data.getStringExtra("province")
            city = data.getStringExtra("city")
            district = data.getStringExtra("district")
            detailedAddress = data.getStringExtra("detailedAddress")
            val text = findViewById<TextView>(R.id.address_Text)
            text.text = data.getStringExtra("detailedAddress")
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_address
    }
}
