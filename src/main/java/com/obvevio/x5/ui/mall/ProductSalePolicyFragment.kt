/*
 * Shows the sale-policy text for the product from the hosting ProductDetailActivity. The product's
 * own bzsh text is used when present, and a fixed default text otherwise.
 */
package com.obvevio.x5.ui.mall

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.lib.BaseFragment

/**
 * Description: 销售政策
 *
 */
class ProductSalePolicyFragment : BaseFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_sale_policy
    }

    override fun initView(v: View) {
        val product = (activity as ProductDetailActivity).dataBinding.product
        var content =
            "包装清单：\n" +
                    "服务承诺：\n" +
                    "示例网向您保证所有示例网自营商品商品均为正品行货，所有示例商城第三方卖摩托均是示例商城进行了资质认证和身份认证。用户选购商品支付的资金，均由示例网暂管。待用户签收商品后才转付给商家。与您亲临商场选购的商品享受相同的质量保证。示例网还为您提供具有竞争力的商品价格和运费政策，请您放心购买！\n" +
                    "权利声明：\n" +
                    "示例商城的所有商品信息、客户评价、商品咨询、网友讨论等内容，是示例网重要的经营资源，未经许可，禁止非法转载使用。\n" +
                    "注：本站商品信息均来自于合作方，其真实性、准确性和合法性由信息拥有者（合作方）负责。本站不提供任何保证，并不承担任何法律责任。"

        // A null product or null bzsh both become "", so the default content stays.
        var text = product?.bzsh ?: ""
        if (!TextUtils.isEmpty(text)) {
            content = text
        }
        // Both non-null assertions assume the layout is inflated and contains R.id.text.
        view!!.findViewById<TextView>(R.id.text)!!.text = content
    }
}
