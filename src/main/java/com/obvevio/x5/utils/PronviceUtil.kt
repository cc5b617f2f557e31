/*
 * Loads province, city and district names into three parallel lists and shows them in a
 * three-level options picker. initJsonData fills the lists, and showPickerView calls it before
 * choosing the starting indexes. The chosen names are joined and passed to the listener.
 */
package com.obvevio.x5.utils

import android.app.Activity
import android.content.Context
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.obvevio.x5.api.SelectResultListener
import org.json.JSONArray

/**
 * Province / city / district picker over assets/province.json
 * ([{name, city: [{name, pinyin, code, area: [..]}]}]). The listener gets "省 市 区".
 */
object PronviceUtil {

    /**
     * cities[i] holds province i's cities and areas[i][j] holds the districts of city j in that
     * province. All three lists must keep the same shape so the picker's indexes line up.
     */
    private val provinces = mutableListOf<String>()
    private val cities = mutableListOf<List<String>>()
    private val areas = mutableListOf<List<List<String>>>()

    fun initJsonData(context: Context) {
        // Lists that are already filled are reused. Empty file text parses as an empty array, so
        // the lists stay empty and the load is tried again on the next call.
        if (provinces.isNotEmpty()) return
        val json = JSONArray(FileUtils.readStringFromAssetFile(context.assets, "province.json").ifEmpty { "[]" })
        for (i in 0 until json.length()) {
            val province = json.getJSONObject(i)
            val cityArray = province.getJSONArray("city")
            val cityNames = mutableListOf<String>()
            val cityAreas = mutableListOf<List<String>>()
            for (j in 0 until cityArray.length()) {
                val city = cityArray.getJSONObject(j)
                cityNames.add(city.getString("name"))
                val areaArray = city.getJSONArray("area")
                cityAreas.add(List(areaArray.length()) { areaArray.getString(it) })
            }
            provinces.add(province.getString("name"))
            cities.add(cityNames)
            areas.add(cityAreas)
        }
    }

    fun showPickerView(activity: Activity, listener: SelectResultListener) =
            showPickerView(activity, "", "", "", listener)

    /** Opens on province / city / area when they are in the list. */
    fun showPickerView(activity: Activity, province: String, city: String, area: String, listener: SelectResultListener) {
        initJsonData(activity)
        // With nothing loaded there is nothing to pick, so no picker is shown.
        if (provinces.isEmpty()) return
        // A name that is not found gives -1, which is clamped to the first entry. For example, an
        // unknown city in a known province opens on that province's first city and its first
        // district.
        val p = provinces.indexOf(province).coerceAtLeast(0)
        val c = cities[p].indexOf(city).coerceAtLeast(0)
        val a = areas[p][c].indexOf(area).coerceAtLeast(0)
        val picker = OptionsPickerBuilder(activity, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                // The picker's three indexes read back into the same lists, and the names are
                // joined by single spaces.
                listener.result("${provinces[options1]} ${cities[options1][options2]} ${areas[options1][options2][options3]}")
            }
        }).setTitleText("城市选择").build<String>()
        picker.setPicker(provinces, cities, areas)
        picker.setSelectOptions(p, c, a)
        picker.show()
    }
}
