package com.obvevio.x5.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps an EditText's text a decimal number with at most totalDigits digits, decimalDigits of
 * them after the point: a leading point gets a 0 before it, leading zeros go, a second point and
 * digits past either limit are dropped. For example with (15, 2): ".5" -> "0.5", "007" -> "7",
 * "1.234" -> "1.23".
 */
class DecimalInputTextWatcher(
    private val editText: EditText,
    private val totalDigits: Int,
    private val decimalDigits: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        val fixed = fix(text)
        if (fixed != text) {
            editText.removeTextChangedListener(this)
            s.replace(0, s.length, fixed)
            editText.addTextChangedListener(this)
        }
    }

    private fun fix(text: String): String {
        val point = text.indexOf('.')
        var integer = if (point < 0) text else text.substring(0, point)
        var decimal = if (point < 0) null else text.substring(point + 1).replace(".", "")
        integer = integer.trimStart('0')
        if (integer.isEmpty() && (decimal != null || text.startsWith("0"))) {
            integer = "0"
        }
        integer = integer.take(maxOf(1, totalDigits - decimalDigits))
        if (decimalDigits <= 0) {
            decimal = null
        }
        return if (decimal == null) integer else integer + "." + decimal.take(decimalDigits)
    }
}
