/*
 * Shows a side-by-side comparison of motor configurations. The ids from the intent are fetched
 * with method csdb, each returned JSON object is flattened into a string map, and initMotorLayout
 * builds one half-width column per motor plus an add column. Row labels come from
 * ConfigurationDetailFragment's ddcarray or motorarray, and that one table drives both the label
 * rows in columnLayout and the cells in scrollGridLayout. Adding or replacing a motor rewrites the
 * saved compare file and refetches through getConfiguration, while deleting rebuilds the table
 * from list directly. The isddc flag read in initView selects the endpoint, the saved file and the
 * label table, so it must be set before any fetch.
 */
package com.obvevio.x5.ui.choosecar

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.bean.MotorInfo
import com.obvevio.x5.databinding.ActivityMotorCompareBinding
import com.obvevio.x5.databinding.ItemConfigurationCompareMotorBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.ui.SelectBrandActivity
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading
import com.umeng.socialize.UMShareAPI
import org.json.JSONObject

class MotorCompareActivity : BaseBackActivity<ActivityMotorCompareBinding>() {
    /**
     * Name of the saved compare list that onActivityResult reads and writes; initView sets it from
     * isddc, so each mode keeps its own list.
     */
    private var filename = ""
    /**
     * Motors from the last successful fetch, one map of field name to string value each; it stays
     * null until then, and onMenuClick, modify and the delete button depend on it.
     */
    var list: MutableList<MutableMap<String, String>>? = null
    /**
     * Share link taken from the response's fsurl field and handed to the share dialog.
     */
    var fsurl: String? = null
    lateinit var loading: Loading
    private var isddc = false
    /**
     * Id of the motor whose exchange button was tapped last; it stays 0 until one is tapped.
     */
    private var replaceId = 0

    override fun onMenuClick() {
        // Joins each motor's ppname, fupinpai and title with no separator, then joins the motors
        // with " VS "; titles is null while list is still null.
        val titles = list?.map { "${it["ppname"]}${it["fupinpai"]}${it["title"]}" }?.joinToString(" VS ")
        val dialog = ShareDialog(this)
        dialog.setShareData(fsurl, R.mipmap.ic_launcher, "车型对比", titles)
        dialog.show()
    }

    override fun getLayoutRes() = R.layout.activity_motor_compare

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("对比详情")
        loading = Loading(this)
        isddc = intent.getBooleanExtra("isddc", false)
        filename = if (isddc) "compare_list_ddc" else "compare_list"
        val ids = intent.getStringExtra("ids")
        getConfiguration(ids)
        // The value reported by the scroll listener is written into the category name view, which
        // initMotorLayout resets to its initial heading on every rebuild.
        dataBinding.columnLayout.setOnScrollChangeListener {
            dataBinding.configurationCategoryNameTv.text = it
        }
    }

    /**
     * ids is a comma-separated id list such as "3,7,12"; the loading dialog is dismissed on both
     * success and error.
     */
    private fun getConfiguration(ids: String) {
        loading.show()
        compositeDisposable.add(Api.apiService.request("motor", if (isddc) "ddc" else "index", mutableMapOf("method" to "csdb", "id" to ids))
            .map {
                // An HTTP failure and a ret other than "0" both become IllegalStateException, the
                // only kind whose message the error handler shows as a toast; any other error is
                // just printed.
                if (!it.isSuccessful) {
                    throw IllegalStateException(it.message())
                }
                val json = JSONObject(it.body()!!.string())
                if (json.optString("ret") != "0") {
                    throw IllegalStateException(json.optString("msg"))
                }
                val list = mutableListOf<MutableMap<String, String>>()
                // fsurl is stored while parsing, before list is replaced in the subscriber.
                this.fsurl = json.optString("fsurl")
                val data = json.optJSONArray("list")
                for (i in 0 until data.length()) {
                    val item = data.optJSONObject(i)
                    val iterator = item.keys()
                    val o = mutableMapOf<String, String>()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        // Every value is read as a string, and the strings "Null" and "null"
                        // become "-", so cells show a dash for empty fields; a JSON null also
                        // reads back as "null" here.
                        var value = item.optString(key)
                        if (value == "Null" || value == "null") {
                            value = "-"
                        }
                        o[key] = value
                    }
                    list.add(o)
                }
                list
            }
            .compose(RxUtils.applySchedulers())
            .subscribe({
                loading.dismiss()
                // list and the table change only after a successful fetch, so a failed refresh
                // leaves the previous motors on screen and in list.
                list = it
                initMotorLayout(it)

            }, {
                it.printStackTrace()
                loading.dismiss()
                if (it is IllegalStateException) {
                    toast(it.message!!)
                }
            }))
    }

    private fun initMotorLayout(data: MutableList<MutableMap<String, String>>) {
        // Every motor header, add column and grid column is half of motorLayout's width.
        val width = dataBinding.motorLayout.width / 2
        dataBinding.scrollGridLayout.removeAllViews()
        // Below nine motors an extra column holds the add button: 3 motors give 4 columns, the
        // last being the add column, while 9 or more give exactly one column per motor and no add
        // button.
        dataBinding.scrollGridLayout.columnCount = if (data.size < 9) data.size + 1 else data.size
        // All three containers are cleared, so calling this again after a delete or refetch
        // rebuilds the whole table.
        dataBinding.motorLayout.removeAllViews()
        dataBinding.columnLayout.removeAllViews()
        dataBinding.configurationCategoryNameTv.text = "基本参数"
        for (i in 0 until dataBinding.scrollGridLayout.columnCount) {
            if (i < data.size) {
                val binding = DataBindingUtil.inflate<ItemConfigurationCompareMotorBinding>(layoutInflater, R.layout.item_configuration_compare_motor, null, false)
                if (isddc) {
                    // In this mode the entry's price is copied under ks_pingjunjia before binding;
                    // a missing price key throws here.
                    data[i]["ks_pingjunjia"] = data[i]["price"]!!
                }
                binding.map = data[i]
                binding.exchange.setOnClickListener {
                    // the motor id is kept in replaceId so onActivityResult knows which entry to replace
                    // toInt throws NumberFormatException when the id is not numeric.
                    replaceId = data[i]["id"]!!.toInt()
                    Dispatcher.dispatch(this) {
                        navigate(SelectBrandActivity::class.java)
                        extra("select_mode", true)
                        extra("isddc", isddc)
                        requestCode(2)
                        defaultAnimate()
                    }.go()
                }
                binding.deleteIv.setOnClickListener {
                    // i is the column index captured when the table was built; the table is
                    // rebuilt from the shortened list right after, so every listener gets fresh
                    // indices.
                    list!!.removeAt(i)
                    initMotorLayout(list!!)
                }
                // The header view gets the same half width as the grid columns, so each header
                // sits over its cells.
                dataBinding.motorLayout.addView(binding.root.apply {
                    layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                })
            } else {
                val addTv = TextView(this).apply {
                    setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_configuration_compare_add, 0, 0)
                    compoundDrawablePadding = dip2px(8)
                    setTextColor(getColorFromRes(R.color.subtitleTextColor))
                    textSize = 14f
                    text = "添加车辆"
                    gravity = Gravity.CENTER
                    setBackgroundResource(R.drawable.line_bg)
                    setPadding(0, dip2px(18), 0, dip2px(18))
                    setOnClickListener {
                        Dispatcher.dispatch(this@MotorCompareActivity) {
                            navigate(SelectBrandActivity::class.java)
                            extra("isddc", isddc)
                            // Request code 1 marks adding a motor; onActivityResult reads every
                            // other code as replacing the motor whose id is in replaceId.
                            requestCode(1)
                            defaultAnimate()
                        }.go()
                    }
                    layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        gravity = Gravity.CENTER
                    }
                }
                dataBinding.motorLayout.addView(addTv)
            }
            val itemHeight = dip2px(48)
            // Index 0 of the label table is skipped; table row n goes to grid row n, column i, so
            // the grid's rows line up with the labels in columnLayout.
            for (n in 1 until (if (isddc) ConfigurationDetailFragment.ddcarray else ConfigurationDetailFragment.motorarray).size) {
                val item = (if (isddc) ConfigurationDetailFragment.ddcarray else ConfigurationDetailFragment.motorarray)[n]
                // a single-element row is a category header, otherwise [label, comma-separated keys]
                if (item.size == 1) {
                    if (i == 0) {
                        // Only the first column adds labels to columnLayout, so each row label
                        // appears once.
                        dataBinding.columnLayout.addView(TextView(this).apply {
                            gravity = Gravity.CENTER_VERTICAL
                            setBackgroundResource(R.drawable.line_bg)
                            setTextColor(getColorFromRes(R.color.titleTextColor))
                            textSize = 14f
                            text = item[0]
                            paint.typeface = Typeface.DEFAULT_BOLD
                            // The heading text is also stored as the tag of the header view.
                            tag = item[0]
                            setPadding(resources.getDimensionPixelSize(R.dimen.page_margin), 0, 0, 0)
                        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight))
                    }
                    // Header rows get an empty cell in every column, so the grid keeps the same
                    // row count as columnLayout.
                    dataBinding.scrollGridLayout.addView(View(this).apply {
                        setBackgroundResource(R.drawable.line_bg)
                        layoutParams = GridLayout.LayoutParams(GridLayout.spec(n, 1), GridLayout.spec(i, 1)).apply {
                            this.width = width
                            height = itemHeight
                        }
                    })
                } else {
                    if (i == 0) {
                        dataBinding.columnLayout.addView(TextView(this).apply {
                            gravity = Gravity.CENTER
                            setBackgroundResource(R.drawable.line_bg2)
                            setTextColor(getColorFromRes(R.color.subtitleTextColor))
                            textSize = 13f
                            text = item[0]
                            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
                        })
                    }
                    if (i < data.size) {
                        dataBinding.scrollGridLayout.addView(TextView(this).apply {
                            gravity = Gravity.CENTER
                            tag = i
                            background = null
                            setTextColor(getColorFromRes(R.color.titleTextColor))
                            textSize = 13f
                            setBackgroundResource(R.drawable.line_bg2)
                            // Each comma-separated key is looked up in this motor's map, a missing
                            // key shows "-", and the parts are joined with a full-width comma:
                            // keys "a,b" with only a set to "5" show "5，-".
                            text = item[1].split(",").map { it2 ->
                                data[i][it2] ?: "-"
                            }.joinToString("，")
                            layoutParams = GridLayout.LayoutParams(GridLayout.spec(n, 1), GridLayout.spec(i, 1)).apply {
                                this.width = width
                                height = itemHeight
                            }
                        })
                    } else {
                        // The add column has no motor data, so its value rows are blank cells.
                        dataBinding.scrollGridLayout.addView(View(this).apply {
                            setBackgroundResource(R.drawable.line_bg)
                            layoutParams = GridLayout.LayoutParams(GridLayout.spec(n, 1), GridLayout.spec(i, 1)).apply {
                                this.width = width
                                height = itemHeight
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Opens the modify screen only once a fetch has filled list.
     */
    fun modify() {
        if (list != null) {
            Dispatcher.dispatch(this) {
                navigate(ChooseMotorToModifyActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("$TAG onActivity $resultCode $requestCode")
        // The result goes to the share SDK first, so share callbacks reach it whatever the request
        // code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        // 10103 and 10104 are results of the share SDK
        if (resultCode == Activity.RESULT_OK && requestCode != 10103 && requestCode != 10104) {
            if (requestCode == 1) {
                if (data != null) {
                    val list = mutableListOf<MotorInfo>()
                    // The saved list for the current mode is read, the picked Motor2 is appended
                    // as a MotorInfo, and the file is written back before the refetch.
                    list.addAll(FileUtils.readBaseDataFromFile(filename) as List<MotorInfo>)
                    val motor = data.getParcelableExtra<Motor2>("motor")
                    list.add(MotorInfo(motor.id, motor.title, motor.ppname, motor.fupinpai, motor.pingjunjia.toInt()))
                    FileUtils.saveDataAsFile(list, filename)
                    // The new id is appended to the ids of the motors currently shown, so "3,7" plus
                    // 12 gives "3,7,12".
                    val ids = (this@MotorCompareActivity.list!!.map { m -> m["id"]!! } + "${motor.id}").joinToString(",")
                    getConfiguration(ids)
                }
            } else {
                if (data != null) {
                    val list = mutableListOf<MotorInfo>()
                    list.addAll(FileUtils.readBaseDataFromFile(filename) as List<MotorInfo>)
                    val motor = data.getParcelableExtra<Motor2>("motor")
                    // replaceId holds the id of the motor being replaced
                    list.map {
                        if (it.id == replaceId) {
                            MotorInfo(motor.id, motor.title, motor.ppname, motor.fupinpai, motor.pingjunjia.toInt())
                        } else {
                            it
                        }
                    }.apply {
                        FileUtils.saveDataAsFile(this, filename)
                        getConfiguration(this.map { m -> m.id }.joinToString(","))
                    }
                }
            }
        }
    }
}
