/*
 * Shows a fixed policy notice. The base class inflates the layout whose id getLayoutResId returns,
 * and initView then fills the bound text view with a static text of several sections.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseFragment;

public class ProductSalePolicyFragment extends BaseFragment {

    @Bind(R.id.text)
    TextView mTextView;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_sale_policy;
    }

    @Override
    protected void initView(View view) {
        // The text is hard-coded with newline-separated sections: packing list, service promise,
        // rights statement and a closing disclaimer note.
        mTextView.setText("包装清单：\n" +
                "服务承诺：\n" +
                "牛摩网向您保证所有牛摩网自营商品商品均为正品行货，所有牛摩商城第三方卖摩托均是牛摩商城进行了资质认证和身份认证。用户选购商品支付的资金，均由牛摩网暂管。待用户签收商品后才转付给商家。与您亲临商场选购的商品享受相同的质量保证。牛摩网还为您提供具有竞争力的商品价格和运费政策，请您放心购买！\n" +
                "权利声明：\n" +
                "牛摩商城的所有商品信息、客户评价、商品咨询、网友讨论等内容，是牛摩网重要的经营资源，未经许可，禁止非法转载使用。\n" +
                "注：本站商品信息均来自于合作方，其真实性、准确性和合法性由信息拥有者（合作方）负责。本站不提供任何保证，并不承担任何法律责任。");
    }
}
