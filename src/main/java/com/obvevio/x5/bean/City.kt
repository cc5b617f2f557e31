package com.obvevio.x5.bean

/**
 * 城市 in the city pickers. The lists group cities under section, which comes from pinyin: a
 * pinyin starting with a letter gives that letter in upper case ("beijing" gives "B"); any other
 * pinyin is its own section, and an empty one gives "#". A row made as City("", "", section, "")
 * is therefore a header of that section.
 */
data class City(var name: String, var province: String, var pinyin: String, var code: String) {
    val section: String
        get() {
            if (pinyin.isEmpty()) return "#"
            val first = pinyin[0]
            return if (first in 'a'..'z' || first in 'A'..'Z') first.uppercaseChar().toString() else pinyin
        }
}
