/*
 * Shows a vehicle's specification sheet as rows built at runtime from one of two static tables,
 * and lets a logged-in user edit chosen rows and send the new values to the server. The hosting
 * ConfigurationActivity supplies the isddc flag that picks the table, and it owns the submit
 * button that this fragment shows and hides. setConfiguartion builds the rows into the container.
 * initView's modify handler and submit then find those rows again by their tags. Tapping a row's
 * edit icon enables its field and records the row index in modifyItems. submit reads those fields,
 * splits them into keys and posts them in one request.
 */
package com.obvevio.x5.ui.choosecar

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.databinding.FragmentConfigurationDetailBinding
import com.obvevio.x5.lib.BaseDataBindingFragment
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.tint
import com.obvevio.x5.utils.toast

/**
 * Every use of activity casts it to ConfigurationActivity, so the fragment only works when hosted
 * by that activity.
 */
class ConfigurationDetailFragment : BaseDataBindingFragment<FragmentConfigurationDetailBinding>() {
    /**
     * Pixel height of every header and data row. It is set in initView, and setConfiguartion reads
     * it, so initView has to run first.
     */
    var itemHeight: Int = 0
    /**
     * Indices into the active table of rows whose edit icon was tapped, in tap order. A row tapped
     * twice appears twice, and submit simply writes its keys again.
     */
    val modifyItems = mutableListOf<Int>()

    /**
     * Every method picks the table by the activity's isddc flag. A row's index in that table is
     * the tag of its EditText, and "edit-<index>" is the tag of its icon. Some keys appear in more
     * than one motorarray row (for example zuidagonglv and zdkj), so those rows show the same
     * value. If both are edited, the row tapped later overwrites the other in the request.
     */
    companion object {
        // A row with one entry is a section header; otherwise: label, comma-separated keys, optional input hint
        val motorarray = arrayOf(
                arrayOf("基本参数"),
                arrayOf("品牌", "ppname"),
                arrayOf("车型", "chexing"),
                arrayOf("生产厂商", "sccs"),
                arrayOf("发动机", "gangshu,chonchengshu,lenquefangshi,pailiang", "缸数，冲程，冷却方式，排量"),
                arrayOf("最大功率(kW)", "zuidagonglv"),
                arrayOf("最大扭矩(N·m)", "zuidaniuju"),
                arrayOf("ABS", "zdkj"),
                arrayOf("座高(mm)", "zuodiangao"),
                arrayOf("整备质量(kg)", "zhengbeizhiliang"),
                arrayOf("油箱容量(L)", "youxiangrongliang"),
                arrayOf("发动机参数"),
                arrayOf("能源类型", "nylx"),
                arrayOf("发动机结构", "gangshu,chonchengshu", "缸数，冲程"),
                arrayOf("冷却方式", "lenquefangshi"),
                arrayOf("排量", "pailiang"),
                arrayOf("配气结构", "pqjg"),
                arrayOf("缸径x行程(mm)", "gjxc"),
                arrayOf("最大功率(kW)", "zuidagonglv"),
                arrayOf("最大扭矩(N·m)", "zuidaniuju"),
                arrayOf("供油方式", "gonyoufangshi"),
                arrayOf("压缩比", "yasuobi"),
                arrayOf("破百时间(s)", "pbsj"),
                arrayOf("最高车速(km/h)", "zuigaochesu"),
                arrayOf("平均油耗(L/100km)", "pingjihaoyou"),
                arrayOf("续航里程(km)", "xhlc"),
                arrayOf("环保标准", "HBBZ"),
                arrayOf("燃油标号", "rybh"),
                arrayOf("动力传输"),
                arrayOf("变速器形式", "qhfs,BXQXH", "切换方式，档位数量"),
                arrayOf("离合器形式", "lhqxs"),
                arrayOf("传动方式", "cdfs"),
                arrayOf("车体参数"),
                arrayOf("车架形式", "cjxs"),
                arrayOf("长x宽x高(mm)", "ckg"),
                arrayOf("座高(mm)", "zuodiangao"),
                arrayOf("油箱容量(L)", "youxiangrongliang"),
                arrayOf("干重(kg)", "kongchezhiliang"),
                arrayOf("装备质量(kg)", "zhengbeizhiliang"),
                arrayOf("后摇臂", "hyb"),
                arrayOf("轴距(mm)", "zhouju"),
                arrayOf("最小离地间隙(mm)", "lidijianxie"),
                arrayOf("前灯", "xcdj"),
                arrayOf("后灯", "houdeng"),
                arrayOf("仪表盘", "ybxs"),
                arrayOf("前倾角度(°)", "qqjd"),
                arrayOf("拖拽距(mm)", "tzj"),
                arrayOf("最小转弯直径(m)", "zxzwj"),
                arrayOf("最大有效载荷(kg)", "zdyxzh"),
                arrayOf("行走系统"),
                arrayOf("轮胎品牌", "luntai"),
                arrayOf("前轮规格", "QLGZ"),
                arrayOf("后轮规格", "HLGZ"),
                arrayOf("轮胎形式", "clxs"),
                arrayOf("前制动系统", "zdxtq"),
                arrayOf("后制动系统", "zdxth"),
                arrayOf("前悬挂系统", "bzxtq"),
                arrayOf("后悬挂系统", "bzxth"),
                arrayOf("轮辋", "lunwang"),
                arrayOf("ABS", "zdkj"),
                arrayOf("其他配置"),
                arrayOf("上市时间", "SSSH"),
                arrayOf("生产状态", "shuxing"),
                arrayOf("技术", "js"))

        // Every data row here has exactly one key and no hint column, so the multi-key message
        // paths in submit are reached only through motorarray.
        val ddcarray = arrayOf(
                arrayOf("基本参数"),
                arrayOf("名称", "fupinpai"),
                arrayOf("年代", "nianfen"),
                arrayOf("版本", "banben"),
                arrayOf("类型", "title"),
                arrayOf("品牌", "ppname"),
                arrayOf("产地", "zhizaoguo"),
                arrayOf("上市时间", "sssh"),
                arrayOf("工厂公示价", "price"),
                arrayOf("均价", "pingjunjia"),
                arrayOf("可选配置", "peijian"),
                arrayOf("车身参数"),
                arrayOf("长x宽x高(mm)", "ckg"),
                arrayOf("座高(mm)", "zuodiangao"),
                arrayOf("车架材质", "cjcz"),
                arrayOf("离地间隙(mm)", "lidijianxie"),
                arrayOf("轴距(mm)", "zhouju"),
                arrayOf("是否可折叠", "sfzd"),
                arrayOf("展开尺寸", "zkcc"),
                arrayOf("折叠尺寸", "zdcc"),
                arrayOf("是否有座位", "sfyzw"),
                arrayOf("是否伸缩", "sfss"),
                arrayOf("是否有扶手", "sfyfs"),
                arrayOf("是否支持脚踏", "sfzcjt"),
                arrayOf("车踏板宽(mm)", "ctbk"),
                arrayOf("可选颜色", "kxys"),
                arrayOf("功能特点", "gntd"),
                arrayOf("电机/电池"),
                arrayOf("续航里程(km)", "xhlc"),
                arrayOf("最大功率/马力(kW/Ps)", "zuidagonglv"),
                arrayOf("最大扭矩(N·m)", "zuidaniuju"),
                arrayOf("环保标准", "hbbz"),
                arrayOf("变速档位", "bsdw"),
                arrayOf("档位数量", "bxqxh"),
                arrayOf("切换方式", "qhfs"),
                arrayOf("最高车速(km/h)", "zuigaochesu"),
                arrayOf("电池类型", "dianchi"),
                arrayOf("电机功率", "djedel"),
                arrayOf("电瓶是否可拆", "dcsfkc"),
                arrayOf("常规充电时间(h)", "cgcdsj"),
                arrayOf("快速充电时间(h)", "kscdsj"),
                arrayOf("电池数量", "cdcsl"),
                arrayOf("电池寿命", "dcsm"),
                arrayOf("电池容量", "dcrl"),
                arrayOf("电池电压(v)", "dcdy"),
                arrayOf("车轮制动"),
                arrayOf("车轮数量", "clsl"),
                arrayOf("车轮品牌", "luntai"),
                arrayOf("轮胎材质", "ltcz"),
                arrayOf("轮胎尺寸(mm)", "ltcc"),
                arrayOf("前轮规格", "qlgz"),
                arrayOf("后轮规格", "hlgz"),
                arrayOf("刹车方式", "scfs"),
                arrayOf("控制方式", "kzfs"),
                arrayOf("控制器", "kzq"),
                arrayOf("其他"),
                arrayOf("载重(kg)", "zaizhong"),
                arrayOf("仪表形式", "ybxs"),
                arrayOf("减震类型", "jzlx"),
                arrayOf("防水类型", "fslx"),
                arrayOf("防盗类型", "fdlx"),
                arrayOf("产品净重", "cpjz"),
                arrayOf("其他配置", "qtpz"))

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_configuration_detail;
    }

    override fun initView(v: View) {
        // 48dp converted with dip2px. Without a context it falls back to 144 raw pixels (48 * 3).
        itemHeight = context?.let {
            dip2px(it, 48)
        } ?: 48 * 3
        // Enters edit mode: shows the activity's submit button and reveals every data row's edit
        // icon in the untinted drawable. The fields stay disabled until each icon is tapped.
        dataBinding.modify.setOnClickListener {
            if (UserManager.get().hasLogin) {
                (activity as ConfigurationActivity).dataBinding.submit.visibility = View.VISIBLE
                val array = if ((activity as ConfigurationActivity).isddc) ddcarray else motorarray
                // Only rows with more than one entry get an icon, so header rows must be skipped
                // or the tag lookup finds no view.
                for (i in array.indices) {
                    if (array[i].size > 1) {
                        val imageView = dataBinding.container.findViewWithTag<ImageView>("edit-${i}")
                        imageView.visibility = View.VISIBLE
                        imageView.setImageResource(R.drawable.ic_edit)
                    }
                }
            } else {
                // Not logged in: opens LoginActivity instead of entering edit mode.
                Dispatcher.dispatch(activity) {
                    navigate(LoginActivity::class.java)
                    defaultAnimate()
                }.go()
            }
        }
        dataBinding.isddc = (activity as ConfigurationActivity).isddc
        // An "edit_mode" argument shows the submit button at once. Whether the icons are visible
        // is decided separately by the ediable flag of setConfiguartion.
        arguments?.let {
            if (it.getBoolean("edit_mode")) {
                (activity as ConfigurationActivity).dataBinding.submit.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each call appends a full set of rows after whatever the container already holds. map must be
     * non-null whenever the table has a data row, because it is dereferenced with !! for every
     * key.
     */
    fun setConfiguartion(map: Map<String, String>?, ediable: Boolean = false) {
        dataBinding.obj = map
        val s = if ((activity as ConfigurationActivity).isddc) ddcarray else motorarray
        for (i in s.indices) {
            // A header row is a single full-width title in the title color.
            if (s[i].size == 1) {
                dataBinding.container.addView(TextView(context).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    setBackgroundResource(R.drawable.line_bg)
                    setTextColor(context.getColorFromRes(R.color.titleTextColor))
                    textSize = 14f
                    text = s[i][0]
                    setPadding(resources.getDimensionPixelSize(R.dimen.page_margin), 0, 0, 0)
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight))
            } else {
                // A data row holds the label, the value field and the edit icon side by side, at
                // itemHeight.
                dataBinding.container.addView(LinearLayout(context).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    setBackgroundResource(R.drawable.line_bg)
                    addView(TextView(context).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        setTextColor(context.getColorFromRes(R.color.subtitleTextColor))
                        textSize = 13f
                        text = s[i][0]
                        // A fixed minimum label width keeps the values lined up in one column.
                        minWidth = dip2px(context, 138)
                        setPadding(resources.getDimensionPixelSize(R.dimen.page_margin), 0, 0, 0)
                    })
                    addView(EditText(context).apply {
                        gravity = Gravity.CENTER
                        // The Int row index is the tag that initView and submit use to find this
                        // field. It cannot match the icon's String tag, because findViewWithTag
                        // compares tags with equals.
                        tag = i
                        background = null
                        // Read-only until this row's icon is tapped.
                        isEnabled = false
                        setTextColor(context.getColorFromRes(R.color.titleTextColor))
                        textSize = 13f
                        // Each comma-separated key is looked up in map, and a missing or empty
                        // value shows as "-". The parts are joined with the full-width comma "，",
                        // which submit splits on. For example, keys "gangshu,chonchengshu" with
                        // values 2 and empty show "2，-".
                        setText(s[i][1].split(",").map { if (TextUtils.isEmpty(map!![it])) "-" else map[it] }.joinToString("，"))
                        setPadding(resources.getDimensionPixelSize(R.dimen.page_margin), 0, 0, 0)
                    }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
                    val imageView = ImageView(context).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        // INVISIBLE rather than GONE, so the icon keeps its space and the row does
                        // not shift when edit mode reveals it.
                        visibility = if (ediable) View.VISIBLE else View.INVISIBLE
                        tag = "edit-${i}"
                        setImageResource(R.drawable.ic_edit)
                        setPadding(resources.getDimensionPixelSize(R.dimen.page_margin), 0, resources.getDimensionPixelSize(R.dimen.page_margin), 0)
                        setOnClickListener {
                            // Finds the field in this same row by its Int tag.
                            val textEdit = (it.parent as LinearLayout).findViewWithTag<EditText>(i)
                            textEdit.isEnabled = true
                            textEdit.isFocusable = true
                            // Records the row so submit knows to read it. The accent tint that
                            // follows marks the row as being edited.
                            modifyItems.add(i)
                            (it as ImageView).setImageDrawable(context.getDrawable(R.drawable.ic_edit).tint(context.getColorFromRes(R.color.colorAccent)))
                        }
                    }
                    addView(imageView)
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight))
            }
        }
    }

    /**
     * Checks every edited row in tap order, and only if all of them pass does it post the new
     * values together with id, method and username.
     */
    fun submit() {
        // If the fragment has no arguments, the id string becomes "null".
        val params = mutableMapOf("id" to ((arguments?.getInt("id")).toString()), "method" to "savejc", "username" to EscapeUtils.escape(UserManager.get().user!!.username))
        // Nothing tapped: a toast asks the user to pick an item, and no request is sent.
        if (modifyItems.size == 0) {
            context?.apply { toast("请选择要修改的配置") }
            return
        }
        val array=if ((activity as ConfigurationActivity).isddc)
            ddcarray else motorarray
        var flag = true
        // The first failing row shows a message and breaks the loop, and flag then blocks the
        // request.
        loop@ for (j in modifyItems.indices) {
            val list = array[modifyItems[j]][1].split(",")
            val view = dataBinding.container.findViewWithTag<View>(modifyItems[j])
            if ((view as EditText).text.toString().isEmpty()) {
                // There are three message forms. A multi-key row uses its hint column, for example
                // "缸数，冲程". A label with a unit in parentheses is split, so "座高(mm)" becomes
                // "请输入座高,单位mm". Any other row uses the plain label.
                val msg = if (list.size > 1) {
                    "请依次输入${array[modifyItems[j]][2]},并用逗号隔开"
                } else if (array[modifyItems[j]][0].contains("(")) {
                    "请输入${array[modifyItems[j]][0].run {
                        val indexOf = this.indexOf("(")
                        this.substring(0..indexOf - 1) + ",单位" + this.substring(indexOf + 1..this.indexOf(")") - 1)
                    }}"
                } else {
                    "请输入${array[modifyItems[j]][0]}"
                }
                context?.apply { toast(msg) }
                flag = false
                break@loop
            }
            // Splits on the same full-width comma that setConfiguartion used to join. A part left
            // as shown, for example the "-" in "2，-", is therefore sent as "-".
            val texts = (dataBinding.container.findViewWithTag<View>(modifyItems[j]) as EditText)
                    .text.split("，")
            // The number of parts must equal the number of keys. Each part is escaped and stored
            // under its key, replacing any value an earlier row put there.
            if (texts.size == list.size) {
                repeat(list.size) {
                    params.put(list[it], EscapeUtils.escape(texts[it]))
                }
            } else {
                // Wrong part count: shows the same hint as for an empty field, except that the
                // unit is not split out of the label here.
                context?.apply { toast(if (list.size > 1) "请依次输入${array[modifyItems[j]][2]},并用逗号隔开" else "请输入${array[modifyItems[j]][0]}") }
                flag = false
                break@loop
            }
        }
        if (flag) {
            // The request runs through RxUtils.applySchedulers and is held in compositeDisposable.
            compositeDisposable.add(Api.apiService.submitConfigurationModification(params)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        it.handle {
                            context?.apply { toast("修改成功") }
                            (activity as ConfigurationActivity).dataBinding.submit.visibility = View.INVISIBLE
                            // On success, leaves edit mode: every data field is disabled again and
                            // every edit icon is hidden.
                            for (i in array.indices) {
                                if (array[i].size > 1) {
                                    val view = dataBinding.container.findViewWithTag<View>(i)
                                    (view as EditText).isEnabled = false
                                    val imageView = dataBinding.container.findViewWithTag<View>("edit-${i}")
                                    (imageView as ImageView).visibility = View.INVISIBLE
                                }
                            }
                        }
                    }, {
                        // Any error from the request prints the stack trace and shows the
                        // network-error toast. The fields stay enabled, so the user can try again.
                        it.printStackTrace()
                        context?.apply { toast(R.string.net_erro) }
                    }))
        }
    }
}
