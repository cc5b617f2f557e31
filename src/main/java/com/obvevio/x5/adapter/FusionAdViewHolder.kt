/*
 * Fills a timeline row with a native express ad. Binding requests one ad while none is stored.
 * onNativeExpressAdLoad keeps the first ad and starts rendering it. onRenderSuccess then places
 * the rendered view in the row's container frame. Load errors are printed.
 */
package com.obvevio.x5.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.obvevio.x5.R
import com.obvevio.x5.bean.Timeline
import com.dralarix.fusionsdk.FusionAdSDK
import com.dralarix.fusionsdk.ads.nativ.NativeExpressAd
import com.dralarix.fusionsdk.ads.nativ.NativeExpressAdListener
import com.dralarix.fusionsdk.model.AdCode

class FusionAdViewHolder(val activity: Activity, itemView: View) : BaseViewHolder<Timeline>(itemView),
    NativeExpressAdListener {

    override fun setBinding(obj: Timeline, position: Int, listener: BaseAdapter.OnItemClick<Timeline>?) {
        super.setBinding(obj, position, listener)
        // The ad stays null until a load returns. A rebind while a request is pending, or after an
        // error, therefore sends another request.
        if (mNativeExpressAd==null) {
            val adCode = AdCode.Builder().setCodeId("YOUR_AD_CODE_ID").setAdCount(1).build()
            FusionAdSDK.loadNativeExpressAd(activity, adCode, this)
        }
    }

    private var mNativeExpressAd:NativeExpressAd? = null
    override fun onNativeExpressAdLoad(ads: MutableList<NativeExpressAd>?) {
        // Only the first ad is kept. An empty or null list leaves it null, so the next bind asks
        // again.
        mNativeExpressAd = ads?.firstOrNull()
        mNativeExpressAd?.render()
        println("FusionViewHolder onNativeExpressAdLoad")
    }

    override fun onAdShow(ad: NativeExpressAd?) {

    }

    override fun onRenderSuccess(nativeExpressAd: NativeExpressAd) {
        // Clearing first leaves a single ad view even if rendering succeeds more than once.
        binding?.root?.findViewById<FrameLayout>(R.id.container)?.removeAllViews()
        binding?.root?.findViewById<FrameLayout>(R.id.container)?.addView(nativeExpressAd.nativeExpressView)
    }

    override fun onAdClosed(ad: NativeExpressAd?) {

    }

    override fun onRenderFail(ad: NativeExpressAd?) {
        TODO("Not yet implemented")
    }

    override fun onAdClicked(ad: NativeExpressAd?, clickView: View?) {

    }

    override fun onError(code: Int, subCode: Int, msg: String?) {
        println("FusionAdViewHolder onError $code $subCode $msg")
    }

}
