/*
 * Builds a screen of filter categories for a vehicle search and returns the user's picks to the
 * caller. initView reads the caller's "option" array and "path" from the intent, then
 * getChooseOptions requests each category in a fixed order and collects the results in options.
 * When every request has finished, initContainer draws a title row and a choice grid for each
 * category, and each grid writes its pick into optionParams at that category's index. reset and
 * confirm act on that shared array, so its entries must line up with the request order.
 */
package com.obvevio.x5.ui.choosecar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.ChooseMotorOption
import com.obvevio.x5.bean.Node
import com.obvevio.x5.databinding.ActivityChooseMotorMoreBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.widget.MotorOptionGridLayout

class ChooseMotorMoreActivity : BaseBackActivity<ActivityChooseMotorMoreBinding>() {
    /**
     * Selects which list of categories is requested: "sale" gets one list of eight, and any other
     * value gets a list of seven.
     */
    private var path: String = "sale"
    /**
     * One selected value per category, in the same order as options; it comes from the caller and
     * is sent back by confirm.
     */
    private var optionParams: Array<String>? = null
    /**
     * Filled in the order the responses arrive, which is also the order of the rows on screen.
     */
    private val options = arrayListOf<ChooseMotorOption<Node>>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitle("更多条件")

        optionParams = intent.getStringArrayExtra("option")
        path = intent.getStringExtra("path") ?: "sale"

        getChooseOptions()
    }

    private fun getChooseOptions() {
        // concatWith subscribes to each request only after the previous one completes, so
        // categories arrive in the written order and their indices match optionParams.
        val disposable = if (path == "sale")
            Api.apiService.chooseParams(path, "chexing")
                .concatWith(Api.apiService.chooseParams(path, "jiage"))
                .concatWith(Api.apiService.chooseParams(path, "pailiang"))
                .concatWith(Api.apiService.chooseParams(path, "gangshu"))
                .concatWith(Api.apiService.chooseParams(path, "lengque"))
                .concatWith(Api.apiService.chooseParams(path, "guobie"))
                .concatWith(Api.apiService.chooseParams(path, "nianfen"))
                .concatWith(Api.apiService.chooseParams(path, "pinpai"))
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // Puts a node with value "0" first in every category's list; reset writes "0"
                    // back to select it again.
                    it.list?.add(0, Node("全部", "0"))
                    options.add(it)
                }, {
                    it.printStackTrace()
                    Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show()
                }, {
                    // Runs once, after all categories have arrived, so the views are built from
                    // the full list.
                    initContainer()
                })
        else
            Api.apiService.chooseParams(path, "chexing")
                .concatWith(Api.apiService.chooseParams(path, "jiage"))
                .concatWith(Api.apiService.chooseParams(path, "licheng"))
                .concatWith(Api.apiService.chooseParams(path, "gonglv"))
                .concatWith(Api.apiService.chooseParams(path, "shisu"))
                .concatWith(Api.apiService.chooseParams(path, "biaozhun"))
                .concatWith(Api.apiService.chooseParams(path, "pinpai"))
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    it.list?.add(0, Node("全部", "0"))
                    options.add(it)
                }, {
                    it.printStackTrace()
                    Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show()
                }, {
                    initContainer()
                })
        // Kept in compositeDisposable with the activity's other subscriptions.
        compositeDisposable.add(disposable)
    }

    private fun initContainer() {
        // Cleared first so that a rebuild from reset does not add a second set of rows.
        dataBinding.container.removeAllViews()

        // Each category adds two children: a title row 48dp high, then its grid.
        options.forEachIndexed { index, option ->
            dataBinding.container.addView(TextView(this).apply {
                setBackgroundColor(getColorFromRes(R.color.bg))
                setPadding(dip2px(15), 0, 0, 0)
                gravity = Gravity.CENTER_VERTICAL
                textSize = 15f
                setTextColor(getColorFromRes(R.color.titleTextColor))

                text = option.title
            }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(48)))

            dataBinding.container.addView(MotorOptionGridLayout(this).apply {
                // The grid gets the screen width, the choices and the current pick; a tap in the
                // third grid, for example, stores its value in optionParams[2].
                populateItems(screenWidth(), option.list!!, optionParams!![index]) {
                    optionParams?.set(index, it)
                }
            })
        }
    }

    fun reset() {
        // Sets the first eight entries to "0", the value of the node prepended to every list.
        optionParams?.fill("0", 0, 8)
        // Rebuilds the grids so they show the reset picks.
        initContainer()
    }

    fun confirm() {
        val data = Intent()
        // Sent back under the same "option" key it was read from, so the caller can pass the array
        // in again next time.
        data.putExtra("option", optionParams)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_choose_motor_more
    }
}
