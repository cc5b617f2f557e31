/*
 * Shows a product's specification table as a list of label/value rows. When the view is built, the
 * product ID is taken from the hosting ProductDetailActivity's binding, and the product's
 * parameters are fetched once. Each label in params is paired with the getter name at the same
 * index in methods. That getter is then called by reflection on the first returned ProductParams,
 * so both arrays must stay in step. The filled rows go into the base class's list, and the adapter
 * is refreshed.
 */
package com.obvevio.x5.ui.mall

import android.view.View
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Node
import com.obvevio.x5.bean.ProductParams
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.toast
import io.reactivex.functions.Consumer

class ProductParamsFragment : BaseRecyclerViewFragment<Node, FragmentRecyclerviewBinding>() {
    /**
     * Row labels in display order; the label at index i is shown next to the value returned by the
     * getter named at methods[i].
     */
    val params =
        arrayOf(
            "车型名称",
            "年代款",
            "版本",
            "型号",
            "网友评分",
            "类型",
            "品牌",
            "制造国",
            "上市时间",
            "生产状态",
            "工厂指导价",
            "平均零售价(市场均价)",
            "实际排量(ml)",
            "缸数(个) ",
            "冲程",
            "每缸气门(个)",
            "配气结构",
            "压缩比",
            "缸径×行程(mm)",
            "最大功率(kw/rpm)",
            "最大扭矩",
            "冷却方式",
            "供油方式",
            "启动方式",
            "官方油耗(L/100km)",
            "网友实测油耗(L/100km)",
            "环保标准",
            "变速挡位",
            "变速型式 （档）",
            "切换方式",
            "传动方式",
            "长宽高(mm)",
            "座高(mm)",
            "最小离地间隙(mm)",
            "轴距(mm)",
            "空车质量(kg)",
            "整备质量(kg)",
            "油箱容积(L)",
            "车架形式",
            "最高车速(km/h)",
            "轮数（个）",
            "车轮",
            "轮胎形式",
            "轮胎规格(前)",
            "轮胎规格(后)",
            "制动系统(前)",
            "制动系统(后)",
            "制动科技",
            "避震系统(前)",
            "避震系统(后)",
            "行程特性(前)",
            "行程特性(后)",
            "仪表型式",
            "行车灯具",
            "手把形式",
            "其它配置",
            "电池规格",
            "化油器/电喷",
            "轮胎",
            "减震",
            "电池",
            "卖点",
            "电机额定功率(kw)",
            "电机额定电压(V)",
            "储电池规格",
            "储电池类型",
            "储电池数量(块)",
            "充电电压"
        )

    /**
     * Getter names on ProductParams, looked up with getDeclaredMethod. A name missing from that
     * class makes the lookup throw, and only that row is dropped.
     */
    val methods = arrayOf(
        "getFupinpai",
        "getNianfen",
        "getBanben",
        "getTitle",
        "getScore",
        "getChexing",
        "getPpname",
        "getZhizaoguo",
        "getSSSH",
        "getShuxing",
        "getPrice",
        "getPingjunjia",
        "getPailiang",
        "getGangshu",
        "getChonchengshu",
        "getMgqm",
        "getPqjg",
        "getYasuobi",
        "getGjxc",
        "getZuidagonglv",
        "getZuidaniuju",
        "getLenquefangshi",
        "getGonyoufangshi",
        "getQidongfangshi",
        "getJingjihaoyou",
        "getWyscyh",
        "getHBBZ",
        "getBsdw",
        "getBXQXH",
        "getQhfs",
        "getCdfs",
        "getCkg",
        "getZuodiangao",
        "getLidijianxie",
        "getZhouju",
        "getKongchezhiliang",
        "getZhengbeizhiliang",
        "getYouxiangrongliang",
        "getCjxs",
        "getZuigaochesu",
        "getLunshu",
        "getLunwang",
        "getClxs",
        "getQLGZ",
        "getHLGZ",
        "getZdxtq",
        "getZdxth",
        "getZdkj",
        "getBzxtq",
        "getBzxth",
        "getXctxq",
        "getXctxh",
        "getYbxs",
        "getXcdj",
        "getSbxs",
        "getQtpz",
        "getDcgg",
        "getHyqdp",
        "getLuntai",
        "getJianzhen",
        "getDianchi",
        "getPeiJian",
        "getDJEDEL",
        "getDJEDDY",
        "getCDCGG",
        "getCDCLX",
        "getCDCSL",
        "getCDDY"
    )

    /**
     * Loading starts here rather than in requestData, which is empty, so the list is filled once
     * per view creation.
     */
    override fun initView(v: View) {
        super.initView(v)
        // The cast ties this fragment to ProductDetailActivity; any other host makes it throw. A
        // null product leads to loadData(null), which does nothing.
        val product = (activity as ProductDetailActivity).dataBinding.product
        loadData(product?.productID)
    }

    override fun onItemClick(id: Int, position: Int, t: Node) {}

    override fun requestData() {

    }

    /**
     * Does nothing for a null pid. Otherwise it subscribes with the shared schedulers and adds the
     * subscription to compositeDisposable so it is disposed along with the others.
     */
    fun loadData(pid: String?) {
        if (pid != null) {
            val d = Api.apiService.getProductParams(pid)
                .compose(RxUtils.applySchedulers<ListData<ProductParams>>())
                .subscribe(Consumer { data ->
                    if (data.isSuccessfull()) {
                        // Only the first element of the returned list is used.
                        val productParams = data.list!![0]
                        val c = productParams.javaClass
                        // each label is filled from the getter at the same index, looked up by name
                        params.forEachIndexed { index, param ->
                            try {
                                // getDeclaredMethod takes no parameter types here, so each getter
                                // must take no arguments.
                                val m = c.getDeclaredMethod(methods[index])
                                val r = m.invoke(productParams)
                                // A null getter result shows as an empty string. A non-String
                                // result makes the cast throw, and that label is skipped by the
                                // catch below.
                                list!!.add(Node(param, r as String? ?: ""))
                            } catch (e: Exception) {
                                // Catching per row means one bad getter costs one row, not the
                                // whole table.
                                e.printStackTrace()
                            }
                        }
                        // The footer is hidden because this list never pages.
                        adapter?.mShowFooterItem = false
                        adapter?.notifyDataSetChanged()
                    } else {
                        // On an unsuccessful response the server's msg is shown and the list stays
                        // empty.
                        context?.toast(data.msg)
                    }
                }, Consumer { e ->
                    e.printStackTrace()
                })
            compositeDisposable.add(d)
        }
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_product_params
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_recyclerview
    }
}
