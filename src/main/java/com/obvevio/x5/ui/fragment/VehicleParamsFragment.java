/*
 * Builds a vehicle specification table in code from a ProductParams object. params holds the row
 * labels, and methods holds, at the same index, the name of a no-argument getter on ProductParams.
 * setParams walks the labels: the two heading labels become section header rows, and every other
 * label becomes a key/value row whose value is read by reflection. initView does nothing, so the
 * container stays empty until setParams is called.
 */
package com.obvevio.x5.ui.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.ProductParams;
import com.obvevio.x5.lib.BaseFragment;
import com.obvevio.x5.utils.Utils;

public class VehicleParamsFragment extends BaseFragment {

    @Bind(R.id.container)
    LinearLayout containerLayout;

    /**
     * Must stay the same length as methods (27 each) and aligned by index; indexes 0 and 11 are
     * section headings.
     */
    private String[] params = new String[]{
            "车型概述", "名称", "版本", "型号", "类型", "品牌", "制造国", "上市时间", "生产状态", "工厂指导价", "平均零售价", "发动机参数"
            , "实际排量(ml)", "缸数(个) ", "冲程", "每缸气门(个)", "配气结构", "压缩比", "缸径×行程(mm)", "最大功率(kw/rpm)",
            "最大扭矩", "冷却方式", "供油方式", "启动方式", "官方油耗(L/100km)", "网友实测油耗(L/100km)", "环保标准"
    };

    /**
     * The empty names at 0 and 11 match the heading rows, which never call a getter; every other
     * entry must name a String-returning method declared on ProductParams itself.
     */
    private String[] methods = new String[]{
            "", "getFupinpai", "getBanben", "getTitle", "getChexing", "getPpname", "getZhizaoguo", "getSSSH",
            "getShuxing1", "getPrice", "getPingjunjia", "", "getPailiang", "getGangshu", "getChonchengshu",
            "getMgqm", "getPqjg", "getYasuobi", "getGjxc", "getZuidagonglv", "getZuidaniuju", "getLenquefangshi",
            "getGonyoufangshi", "getQidongfangshi", "getJingjihaoyou", "getWyscyh", "getHBBZ"
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_vehicle_params;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * The parameter shadows the field: this.params are labels, params is the bean. Each call
     * appends rows, because the container is never cleared first.
     */
    public void setParams(ProductParams params) {
        for (int i = 0; i < this.params.length; i++) {
            // Headings are recognised by their label text, so renaming one of them in the array
            // turns it into a reflected row.
            if (this.params[i].equals("车型概述") || this.params[i].equals("发动机参数")) {
                TextView textView = new TextView(getContext());
                textView.setBackgroundColor(getResources().getColor(R.color.background));
                textView.setTextSize(15);
                textView.setTextColor(getResources().getColor(R.color.titleTextColor));
                textView.setText(this.params[i]);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // Header rows span the full width and are 40dp high.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (LinearLayout
                                .LayoutParams.MATCH_PARENT,
                                Utils.dip2px(getContext(), 40));

                containerLayout.addView(textView, layoutParams);
            } else {
                // Inflating with a null parent means the row's own root layout attributes are not
                // applied.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_product_param,
                        null);
                TextView keyTv = (TextView) view.findViewById(R.id.key);
                TextView valueTv = (TextView) view.findViewById(R.id.value);

                try {
                    // For example, index 1 calls getFupinpai() on the bean and casts the result to
                    // String.
                    String v = (String) params.getClass().getDeclaredMethod(methods[i]).invoke
                            (params);
                    // Both a null result and the literal text "Null" are shown as an empty value.
                    if (v == null || v.equals("Null")) {
                        v = "";
                    }
                    keyTv.setText(this.params[i]);
                    valueTv.setText(v);
                    containerLayout.addView(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
