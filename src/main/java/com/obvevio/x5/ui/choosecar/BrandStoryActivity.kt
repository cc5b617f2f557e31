/*
 * Shows one brand's introduction and a row of its top motor items. initView reads the brand id
 * from the launching intent, then starts two independent requests, each added to
 * compositeDisposable and passed through RxUtils.applySchedulers before subscribing. The
 * introduction result goes to the data binding. Each top motor becomes a small image-and-title
 * tile appended to rankingLayout, and tapping a tile opens MotorActivity.
 */
package com.obvevio.x5.ui.choosecar

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.databinding.ActivityBrandStoryBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes

class BrandStoryActivity : BaseBackActivity<ActivityBrandStoryBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("品牌故事")
        // A missing extra leaves brandId at 0; it must be set here before getBrand and
        // getTopMotor, which both read it.
        brandId = intent.getIntExtra("id", 0)
        getBrand()
        getTopMotor()
    }

    var brandId = 0

    private fun getBrand() {

        compositeDisposable.add(
                Api.apiService.getBrandIntroduce(brandId)
                        .compose(RxUtils.applySchedulers())
                        .subscribe({ value ->
                            if (value.isSuccessfull()) {
                                // Only the first entry of the returned list is bound; errors are
                                // only printed as a stack trace.
                                dataBinding.brand = value.list!![0]
                            }
                        }, { error -> error.printStackTrace() })
        )
    }


    // Strips <img> tags before rendering the introduction as HTML
    fun getBrandIntroduce(value: String?): CharSequence {
         // A tag is removed only when every character inside it is a word character, whitespace,
         // =, ", :, /, ., backslash, - or a CJK ideograph; a null value yields an empty string.
         return value?.replace(Regex("<img(\\w|\\s|=|\"|:|\\/|\\.|\\\\|-|[\\u4e00-\\u9fa5])+>"), "")?.let { Html.fromHtml(it) } ?: ""
    }

    private fun getTopMotor() {
        compositeDisposable.add(
        Api.apiService.getBrandTopMotor(brandId).compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it.isSuccessfull()) {
                        // Tiles are appended in list order without clearing rankingLayout first.
                        it.list?.forEach {
                            populateTopItem(it)
                        }
                    }
                },{
                    it.printStackTrace()
                })
        )

    }

    private fun populateTopItem(value: Motor2) {
        val holder = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(context)
                        .load(value.photourl)
                        .into(this)
            }, ViewGroup.LayoutParams(dip2px(context, 68), dip2px(context, 51)))
            addView(TextView(context).apply {
                textSize = 12f
                setTextColor(getColorFromRes(context, R.color.titleTextColor))
                // Fixing the title at two lines keeps every tile the same height, whatever the
                // title length.
                setLines(2)
                text = value.title
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dip2px(context, 6)
            })

            setOnClickListener {
                // The motor id is passed under the same "id" key that this activity reads for
                // brands.
                Dispatcher.dispatch(this@BrandStoryActivity) {
                    navigate(MotorActivity::class.java)
                    extra("id", value.id)
                    defaultAnimate()
                }.go()
            }

        }
        dataBinding.rankingLayout.addView(holder,LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = dip2px(this@BrandStoryActivity,16)
        })
    }

    override fun getLayoutRes(): Int = R.layout.activity_brand_story
}
