/*
 * Shows a product's specification table as label and value rows in a recycler view. loadData
 * fetches the parameters for an id and reads each value from the returned bean by calling the
 * getter at the same index in methods. It appends one Node per label in params to mList.
 * ItemAdapter wraps that same list, so the rows appear once notifyDataSetChanged runs.
 */
package com.obvevio.x5.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.Node;
import com.obvevio.x5.bean.ProductParams;
import com.obvevio.x5.lib.BaseFragment;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.widget.CustomRecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ProductParamsFragment extends BaseFragment {

    @Bind(R.id.id_stickynavlayout_innerscrollview)
    CustomRecyclerView mRecyclerView;
    /**
     * Row labels in display order. Entry i is paired with methods[i], so both arrays must stay
     * aligned, and methods needs at least as many entries as this array.
     */
    String[] params = {"车型名称", "年代款", "版本", "型号", "网友评分", "类型", "品牌", "制造国", "上市时间", "生产状态", "工厂指导价", "平均零售价(市场均价)",
            "实际排量(ml)", "缸数(个) ", "冲程", "每缸气门(个)", "配气结构", "压缩比", "缸径×行程(mm)", "最大功率(kw/rpm)", "最大扭矩", "冷却方式", "供油方式", "启动方式", "官方油耗(L/100km)",
            "网友实测油耗(L/100km)", "环保标准", "变速挡位", "变速型式 （档）", "切换方式", "传动方式", "长宽高(mm)", "座高(mm)", "最小离地间隙(mm)", "轴距(mm)", "空车质量(kg)",
            "整备质量(kg)", "油箱容积(L)", "车架形式", "最高车速(km/h)", "轮数（个）", "车轮", "轮胎形式", "轮胎规格(前)", "轮胎规格(后)", "制动系统:", "制动科技", "避震系统:",
            "行程特性:", "仪表型式", "行车灯具", "手把形式", "其它配置", "电池规格", "化油器/电喷", "轮胎", "减震", "电池", "卖点", "电机额定功率(kw)", "电机额定电压(V)", "储电池规格",
            "储电池类型", "储电池数量(块)", "充电电压"};
    /**
     * Getter names looked up by reflection on the bean. Each must exist with no parameters and
     * return a String, or the lookup or the cast fails.
     */
    private String[] methods = {"getFupinpai", "getNianfen", "getBanben", "getTitle", "getScore", "getChexing",
            "getPpname", "getZhizaoguo", "getSSSH", "getShuxing1", "getPrice", "getPingjunjia",
            "getPailiang", "getGangshu", "getChonchengshu", "getMgqm", "getPqjg", "getYasuobi",
            "getGjxc", "getZuidagonglv", "getZuidaniuju", "getLenquefangshi", "getGonyoufangshi", "getQidongfangshi",
            "getJingjihaoyou", "getWyscyh", "getHBBZ", "getBsdw", "getBXQXH", "getQhfs",
            "getCdfs", "getCkg", "getZuodiangao", "getLidijianxie", "getZhouju", "getKongchezhiliang",
            "getZhengbeizhiliang", "getYouxiangrongliang", "getCjxs", "getZuigaochesu", "getLunshu", "getLunwang",
            "getClxs", "getQLGZ", "getHLGZ", "getZdxt", "getZdkj", "getBzxt",
            "getXctx", "getYbxs", "getXcdj", "getSbxs", "getQtpz", "getDcgg",
            "getHyqdp", "getLuntai", "getJianzhen", "getDianchi", "getPeiJian", "getDJEDEL",
            "getDJEDDY", "getCDCGG", "getCDCLX", "getCDCSL", "getCDDY"};
    private int id;

    /**
     * Backing list shared with ItemAdapter; rows are only appended, in the response callback.
     */
    List<Node> mList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_params;
    }

    @Override
    protected void initView(View v) {
        // Requires an id in the arguments bundle; the value read here is separate from the id that
        // loadData receives.
        id = getArguments().getInt("id");
        mRecyclerView.setAdapter(new ItemAdapter(mList));
    }

    public void loadData(int id) {
        // An id of 0 sends no request and leaves the table empty.
        if (id != 0) {
            Api.getInstance().getNiuService().getProductParams(id)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new Action1<BaseListData<ProductParams>>() {
                        @Override
                        public void call(BaseListData<ProductParams> d) {
                            // Only the first bean in the list is used; a success code with a null
                            // list falls through to the toast branch.
                            if (d.ret == 0 && d.list != null) {
                                try {
                                    ProductParams bean = d.list.get(0);
                                    Class<? extends ProductParams> pc = bean.getClass();
                                    Log.d(TAG, "call: " + bean.getChexing() + "," + bean.getZhizaoguo());
                                    Method m;
                                    String v;
                                    // Read each value through its getter, blanking the server's "Null" placeholders
                                    for (int i = 0; i < params.length; i++) {
                                        // getDeclaredMethod finds only methods declared on the
                                        // bean's own runtime class, not inherited ones.
                                        m = pc.getDeclaredMethod(methods[i]);
                                        v = (String) m.invoke(bean);
                                        if (v == null || v.equals("Null")) {
                                            v = "";
                                        }
                                        // Also strips embedded placeholders; for example,
                                        // "150Null" becomes "150".
                                        v = v.replace("Null", "");
                                        Node node = new Node(params[i], v);
                                        mList.add(node);
                                    }
                                    // Refreshes the whole table once, after all rows have been
                                    // added.
                                    mRecyclerView.getAdapter().notifyDataSetChanged();
                                } catch (NoSuchMethodException e) {
                                    // A failing lookup or call stops the loop at that row and only
                                    // prints the stack trace.
                                    e.printStackTrace();
                                } catch (InvocationTargetException e) {
                                    e.printStackTrace();
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Shows the server message when ret is nonzero or the list is
                                // missing.
                                ToastUtils.showToast(getContext(), d.msg);
                            }
                        }
                    }, new NeterroAction());
        }
    }

    /**
     * Keeps the list reference it was given rather than a copy, so changes to mList show on the
     * next notify.
     */
    class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private List<Node> list;

        public ItemAdapter(List<Node> list) {
            this.list = list;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.item_product_param, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.onBindData(list.get(position), position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView key, name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            key = (TextView) itemView.findViewById(R.id.key);
            // The field called name holds the value view, not a name.
            name = (TextView) itemView.findViewById(R.id.value);
        }

        public void onBindData(Node node, int position) {
            key.setText(node.getName());
            name.setText(node.getValue());
        }
    }
}
