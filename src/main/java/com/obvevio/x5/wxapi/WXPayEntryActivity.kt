/*
 * Receives WeChat SDK callbacks for a payment and forwards the outcome through Dispatcher.
 * onCreate builds api and passes it the launching intent. onNewIntent depends on onCreate having
 * run first, because api is lateinit. onResp broadcasts the result with action wxpay.result and
 * then closes the activity.
 */
package com.obvevio.x5.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.obvevio.x5.utils.Dispatcher
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(p0: BaseReq?) {

    }

    override fun onResp(p0: BaseResp?) {
        println("WXPayEntryActivity  onResp ${p0?.errCode},${p0?.errStr},5")
        Dispatcher.dispatch(this) {
            action("wxpay.result")
            // A null response is reported as -1.
            extra("result", p0?.errCode?:-1)
        }.send()
        finish()
    }
}
