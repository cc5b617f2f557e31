/*
 * Builds a category picker for publishing a product from the asset file release.json. Each
 * top-level MallOption becomes a header row followed by a three-column grid of its category
 * entries. Tapping an entry opens GoodsReleaseActivity when the entry has no options, and
 * ReleaseProductActivity with those options otherwise; both launches use request code 100. A
 * successful return from either one closes this screen with RESULT_OK, which passes the outcome on
 * to whatever launched it.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.bean.MallOption
import com.obvevio.x5.databinding.ActivityChooseCategoryToReleaseBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.getStateListColor
import com.obvevio.x5.utils.screenWidth

class ChooseCategory2ReleaseActivity : BaseBackActivity<ActivityChooseCategoryToReleaseBinding>() {

    override fun getLayoutRes() = R.layout.activity_choose_category_to_release

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("发布商品")
        // Gson parses the file into a list of MallOption. The TypeToken is needed because the
        // generic element type would otherwise be lost to erasure.
        val option = FileUtils.readStringFromAssetFile(assets, "release.json")
        val options = Gson().fromJson<List<MallOption>>(option, object : TypeToken<List<MallOption>>() {
        }.type)
        initContainer(options)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from a request code 100 launch closes this screen; a cancelled or other
        // result leaves the picker open for another choice.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 100) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The container is cleared first, so a second call replaces the views instead of appending
     * another copy.
     */
    private fun initContainer(options: List<MallOption>) {
        dataBinding.container.removeAllViews()
        options.forEach { option ->
            dataBinding.container.apply {
                val textView = TextView(this@ChooseCategory2ReleaseActivity).apply {
                    setPadding(context.dip2px(15), 0, 0, 0)
                    setBackgroundColor(Color.WHITE)
                    gravity = Gravity.CENTER_VERTICAL
                    textSize = 12.toFloat()
                    setTextColor(context.getColorFromRes(R.color.subtitleTextColor))
                    text = option.name
                }
                addView(textView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this@ChooseCategory2ReleaseActivity.dip2px(36)))
            }
            dataBinding.container.apply {
                val gridLayout = GridLayout(this@ChooseCategory2ReleaseActivity).apply {
                    columnCount = 3
                    useDefaultMargins = false
                }
                // Each cell gets an equal share of the screen width after (columns - 1) * 10 + 24
                // dp is reserved, which is 44 dp for three columns. For example, on a 1080 px
                // screen where dip2px(44) gives 132 px, each cell is (1080 - 132) / 3 = 316 px
                // wide.
                val itemWidth: Int = (screenWidth(this@ChooseCategory2ReleaseActivity) - gridLayout.context.dip2px((gridLayout.columnCount - 1) * 10 + 24)) / gridLayout.columnCount
                val itemHeight: Int = gridLayout.context.dip2px(42)
                val itemMargin: Int = gridLayout.context.dip2px(5)
                // Despite its name, row counts the items placed so far; each cell's column and row
                // are derived from it below.
                var row = 0
                // Every top-level option must carry a category list, because !! throws on null.
                option.category!!.forEach {
                    gridLayout.apply {
                        val textView1 = TextView(context).apply {
                            background = context.getDrawable(R.drawable.motor_bg)
                            setTextColor(getStateListColor(context.getColorFromRes(R.color.colorAccent), context.getColorFromRes(R.color.titleTextColor)))
                            textSize = 14.toFloat()
                            text = it.name
                            gravity = Gravity.CENTER
                            // The tag stores the category so the click listener can read it back
                            // from the view it receives.
                            this.tag = it
                            setOnClickListener { t ->
                                val option = t.tag as MallOption
                                println("$TAG,$option,${option.name},${option.value}")
                                if (option.options == null) {
                                    Dispatcher.dispatch(this@ChooseCategory2ReleaseActivity) { navigate(GoodsReleaseActivity::class.java); extra("name", option.name); extra("value", option.value); requestCode(100); defaultAnimate() }.go()

                                } else {
                                    Dispatcher.dispatch(this@ChooseCategory2ReleaseActivity) {
                                        navigate(ReleaseProductActivity::class.java)
                                        extra("name", option.name)
                                        extra("value", option.value)
                                        extra("id", this@apply.id)
                                        extra("options", option.options!!)
                                        // A missing param_key is sent as an empty array, so this
                                        // extra is always set for ReleaseProductActivity.
                                        extra("param_key", option.param_key ?: arrayOf())
                                        requestCode(100)
                                        defaultAnimate()
                                    }.go()
                                }

                            }
                        }
                        // Items fill the grid row by row. Index 4 gives column 4 % 3 = 1 and row 4
                        // / 3 = 1, which is the middle cell of the second row.
                        val columnSpec = GridLayout.spec(row % columnCount, 1)
                        val rowSpec = GridLayout.spec((row / columnCount), 1)
                        val layoutParams = GridLayout.LayoutParams(rowSpec, columnSpec).apply {
                            width = itemWidth
                            height = itemHeight
                            marginStart = itemMargin
                            marginEnd = itemMargin
                            // The top margin is twice the side margin, so cells sit about 10 dp
                            // apart vertically, matching the two 5 dp side margins that meet
                            // between neighbours.
                            topMargin = 2 * itemMargin
                        }
                        addView(textView1, layoutParams)
                        row++
                    }
                }
                addView(gridLayout)
            }
        }
    }
}
