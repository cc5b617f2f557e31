/*
 * Builds a form for publishing a new product or, when the intent carries a positive id, editing an
 * existing one, with parameter rows created at runtime from option keys in the intent. initView
 * reads the intent, and getOptions fetches each option's values and inserts a label plus a
 * FlowLayout of buttons into the grid, recording each layout in optionLayouts. Once every fetch
 * completes, edit mode runs getProduct and initInfo to fill fields and tick buttons. save uploads
 * images, fills the shared map, posts it, and addHTML then requests page generation and closes the
 * screen.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.ChooseMotorOption
import com.obvevio.x5.bean.Node
import com.obvevio.x5.bean.Product3
import com.obvevio.x5.databinding.ActivityReleaseProductBinding
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.checkBeforeSubmit
import com.obvevio.x5.utils.compressImage
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.FlowLayout

import io.reactivex.Observable

import java.io.File
import java.util.regex.Pattern

import org.json.JSONObject

class ReleaseProductActivity : BaseUploadPictureActivity<ActivityReleaseProductBinding>()
        , CompoundButton.OnCheckedChangeListener {
    /**
     * Server path passed as the first argument to the brand, parameter, product and save requests,
     * taken from the "value" extra.
     */
    private var path = ""

    /**
     * Product id from the "id" extra; a value above 0 switches to edit mode, where getProduct
     * loads the existing product only after the option rows are built.
     */
    private var pid = 0

    /**
     * Parameter keys from "param_key"; entry i names both the getter read in initInfo and the
     * request field written in getFlowLayoutParams for optionLayouts[i], so the two lists must
     * stay index-aligned.
     */
    private var dynamicParams: Array<String>? = null

    /**
     * Brand list loaded in getOptions; it stays null until the brand fetch returns, and
     * chooseBrand does nothing while it is null.
     */
    private var ppList: List<Node>? = null


    /**
     * Request fields for the save call, filled piecemeal by initInfo, chooseBrand,
     * getFlowLayoutParams and save itself, so values set earlier, such as BrandID, survive into
     * the final request.
     */
    var map = mutableMapOf<String, Any?>()


    /**
     * One FlowLayout per non-brand option, in the order the responses arrived; each layout's
     * position here is also stored under R.id.key on the layout and on its radio buttons.
     */
    private var optionLayouts = ArrayList<FlowLayout>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        pid = intent.getIntExtra("id", 0)
        path = intent.getStringExtra("value")
        title = "发布${intent.getStringExtra("name")}"
        dynamicParams = intent.getStringArrayExtra("param_key")



        // These keys decide which rows get built; the "jiage" key is filtered out in getOptions.
        val options = intent.getStringArrayExtra("options")

        getOptions(options.toList())

        imageList = ArrayList()

        initImageList()

    }


    /**
     * Fetches every option concurrently through flatMap and builds its row on the main thread as
     * each result arrives; loading stays visible until completion or error.
     */
    private fun getOptions(options: List<String>) {

        loading.show()
        compositeDisposable.add(Observable.fromIterable(options)
                .filter {
                    // The "jiage" key is dropped here, so it gets neither a request nor a row.
                    it != "jiage"
                }
                .flatMap {
                    // The brand key uses its own "getbrand" request, whose JSON list is mapped
                    // into a ChooseMotorOption with the brand title, so the subscriber can tell it
                    // apart by that title.
                    if (it == "pinpai") {
                        Api.apiService.request3("user", "shop", path
                                , mutableMapOf("method" to "getbrand", "username" to EscapeUtils.escape(UserManager.get().user!!.username)
                                , "password" to UserManager.get().user!!.password))
                                .map {
                                    val body = it.body()!!.string()
                                    val obj = JSONObject(body)
                                    val brands = arrayListOf<Node>()

                                    // Each list entry yields a Node of BrandName and BrandId; for
                                    // example {"BrandName":"A","BrandId":"7"} becomes
                                    // Node("A","7").
                                    val array = obj.optJSONArray("list")
                                    val count = array.length()
                                    for (i in 0 until count) {
                                        val optJSONObject = array.optJSONObject(i)
                                        val name = optJSONObject.optString("BrandName")
                                        val value = optJSONObject.optString("BrandId")
                                        val brand = Node(name, value)
                                        brands.add(brand)
                                    }
                                    val ret = obj.optInt("ret")

                                    ChooseMotorOption(ret, "品牌", brands)
                                }
                    } else {

                        // Every other key is fetched as parameter values for this path.
                        Api.apiService.chooseProductParams(path, it)
                    }

                }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // Brand results are not rendered as a row; they are kept for the chooseBrand
                    // dialog and only reveal the brand label and field.
                    if (it.title == "品牌") {
                        ppList = it.list
                        findViewById<TextView>(R.id.product_brand_text).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.product_brand).visibility = View.VISIBLE
                    } else {
                        //筛选项
                        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)

                        //找到参数item集合的最后一项,插入参数,（参数bean 包括参数名和参数的value）
                        var offset = gridLayout.indexOfChild(findViewById(R.id.product_brand)) + 1 + optionLayouts.size * 2

                        // The offset above places each new pair after the brand field and after
                        // the two views every earlier option added; for example, with the brand
                        // field at index 5 and two options already built, 5 + 1 + 4 gives 10, so
                        // the label goes to 10 and its values to 11.
                        val i = dip2px(this, 1)
                        //参数名和参数值的上下padding
                        val padding = i * 10
                        //参数名和参数值的左右padding
                        val leftPadding = i * 14

                        // Fill gravity lets the label stretch across its grid cell.
                        val layoutParams = GridLayout.LayoutParams()
                        layoutParams.setGravity(Gravity.FILL_HORIZONTAL or Gravity.FILL_VERTICAL)
                        layoutParams.topMargin = i

                        //参数Name
                        val textView = TextView(this)
                        textView.setTextColor(resources.getColor(R.color.titleTextColor))
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.5f)
                        textView.setBackgroundColor(Color.WHITE)
                        textView.setPadding(leftPadding, padding, leftPadding, padding)



                        textView.text = it.title
                        gridLayout.addView(textView, offset, layoutParams)

                        // The values layout goes directly after its label, one index later.
                        offset++


                        val flowLayoutParams = GridLayout.LayoutParams()
                        // Width 0 with horizontal fill makes the values layout take the remaining
                        // column width instead of sizing to its content.
                        flowLayoutParams.width = 0
                        flowLayoutParams.topMargin = i
                        flowLayoutParams.setGravity(Gravity.FILL_HORIZONTAL)
                        //参数values
                        val flowLayout = FlowLayout(this)
                        flowLayout.setPadding(0, padding, leftPadding, padding)
                        flowLayout.setBackgroundColor(Color.WHITE)
                        // The layout carries two tags: its optionLayouts index under R.id.key, and
                        // the option title as its default tag, which getFlowLayoutParams reads
                        // back as a String.
                        flowLayout.setTag(R.id.key, optionLayouts.size)
                        flowLayout.tag = it.title
                        gridLayout.addView(flowLayout, offset, flowLayoutParams)

                        //每个筛选项下的 多选按钮的右，下margin

                        val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        lp.rightMargin = dip2px(this, 12)
                        lp.bottomMargin = dip2px(this, 6)

                        // One button per value, labelled with the Node's name; that label text is
                        // what initInfo matches against and what getFlowLayoutParams sends.
                        for (jndex in 0 until it.list!!.size) {
                            val checkBox: CompoundButton

                            //外观造型，款式，种类  都是单选的，其他筛选项都多选
                            if (it.title == "外观造型" || it.title == "款式" || it.title == "种类") {
                                // These RadioButtons are not in a RadioGroup, so exclusivity comes
                                // from onCheckedChanged, which needs this listener and the
                                // R.id.key index set just below.
                                checkBox = RadioButton(this)
                                checkBox.tag = it.list!![jndex]
                                checkBox.setTag(R.id.key, optionLayouts.size)

                                checkBox.setOnCheckedChangeListener(this)
                                //重新设置按钮样式

                                checkBox.setButtonDrawable(resources.getDrawable(R.drawable.ic_radio))
                            } else {
                                checkBox = CheckBox(this)

                                //重新设置按钮样式
                                checkBox.setButtonDrawable(resources.getDrawable(R.drawable.checkbox_release_goods))
                            }

                            // Ids run from 0 to size minus one within each layout, so they repeat
                            // across layouts.
                            checkBox.id = jndex
                            checkBox.setTextColor(resources.getColor(R.color.titleTextColor))
                            checkBox.textSize = 14f

                            checkBox.setPadding(dip2px(this, 4), 0, 0, 0)


                            checkBox.text = it.list!![jndex].name
                            flowLayout.addView(checkBox, lp)
                        }

                        //存入list，后边编辑参数会用到
                        optionLayouts.add(flowLayout)
                    }
                }, {
                    // An error ends the chain, so the completion block and getProduct are not
                    // reached.
                    it.printStackTrace()
                    loading.dismiss()
                    toast(this, R.string.net_erro)
                }, {

                    // Completion fires only after every option response, so in edit mode the
                    // product is loaded after all rows exist and initInfo can tick their buttons.
                    if (pid > 0) {
                        getProduct()

                    } else {
                        loading.dismiss()
                    }
                })
        )
    }

    /**
     * Gives single-choice rows radio behaviour: when a button becomes checked, every other button
     * in the layout found through its R.id.key index is unchecked; those unchecks re-enter here
     * with isChecked false and return at once.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {

            val index = buttonView.getTag(R.id.key) as Int

            //FlowLayout
            val flowLayout = optionLayouts[index]
            val count = flowLayout.childCount
            for (i in 0 until count) {
                // Only buttons in single-choice rows register this listener, so every child of the
                // found layout is a RadioButton.
                val child = flowLayout.getChildAt(i) as RadioButton
                if (child !== buttonView) {
                    child.isChecked = false
                }
            }
        }
    }

    /**
     * Loads the saved product for pid and passes its first info entry to initInfo; a nonzero ret
     * shows the server message instead.
     */
    private fun getProduct() {
        if (pid > 0) {
            //编辑模式
            compositeDisposable.add(Api.apiService.getProduct(path, EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password, pid)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        loading.dismiss()
                        if (it.ret == 0) {
                            initInfo(it.info!![0])
                        } else {
                            toast(this, it.msg)
                        }

                    }, {
                        it.printStackTrace()
                        loading.dismiss()

                    })
            )
        }
    }

    /**
     * Shows the brand list in a dialog; picking an entry writes its name to the brand field and
     * its value to map["BrandID"].
     */
    fun chooseBrand() {
        if (ppList == null) {
            return
        }
        val view = layoutInflater.inflate(R.layout.dialog_choose_brand, null)
        val dialog = AlertDialog.Builder(this)
                .setView(view)
                .create()

        val title = view.findViewById<TextView>(R.id.title)
        title.text = "选择品牌"

        val listView = view.findViewById<ListView>(R.id.list)

        // getView inflates a fresh row on each call, ignoring convertView, and shows only the Node
        // name.
        val adapter = object : ArrayAdapter<Node>(this, android.R.layout.simple_list_item_1, ppList!!) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = LayoutInflater.from(this@ReleaseProductActivity).inflate(R.layout.item_simple_text, null)
                val text = v.findViewById<TextView>(R.id.text)
                val item = getItem(position)
                text.text = item!!.name
                return v
            }
        }

        listView.adapter = adapter

        listView.setOnItemClickListener { parent: AdapterView<*>?, view1: View?, position: Int, id: Long ->
            val brand = findViewById<TextView>(R.id.product_brand)
            brand.text = ppList!![position].name
            map["BrandID"] = ppList!![position].value
            dialog.dismiss()
        }

        dialog.show()

    }

    /**
     * Fills the form from a saved product: plain fields through data binding, the photo preview,
     * image URLs reused on save, the brand, and the checked parameter buttons.
     */
    private fun initInfo(p: Product3?) {
        if (p != null) {
            dataBinding.product = p

            Glide.with(this).load(p.photourl).into(findViewById<ImageView>(R.id.add_pic))

            map["PhotoUrl"] = p.photourl
            map["BigPhoto"] = p.bigphoto


            // Seeding imageList with both photo URLs lets save pass its image check without a new
            // pick; with two remote entries the compression step there is skipped.
            imageList?.add(p.photourl)
            imageList?.add(p.bigphoto)

            //品牌
            if (p.brandid != null) {
                findViewById<TextView>(R.id.product_brand_text).visibility = View.VISIBLE
                findViewById<TextView>(R.id.product_brand).visibility = View.VISIBLE

                // Shows the name of the brand whose value equals brandid; if none matches, the
                // field keeps its text but BrandID is still set below.
                for (i in ppList!!.indices) {
                    if (p.brandid == ppList!![i].value) {
                        findViewById<TextView>(R.id.product_brand).text = ppList!![i].name
                        break
                    }
                }

                map["BrandID"] = p.brandid!!
            }

            // 通过 get 方法读取已选参数并勾选对应按钮
            for (i in dynamicParams!!.indices) {

                try {
                    val method = p.javaClass.getDeclaredMethod("get" + upCaseKeyFirstChar(dynamicParams!![i]))

                    val invoke = method.invoke(p) as String?

                    if (!TextUtils.isEmpty(invoke) && i < optionLayouts.size) {

                        val split = invoke!!.split(",".toRegex()).toTypedArray()
                        for (j in 0 until optionLayouts[i].childCount) {
                            val child = optionLayouts[i].getChildAt(j) as CompoundButton
                            if (split.contains(child.text.toString())) {
                                child.isChecked = true
                            }
                        }
                    }
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    e.printStackTrace()
                }

            }


        }
    }

    /**
     * Capitalises only the first character: "size" becomes "Size", while "Size" is returned as is.
     */
    private fun upCaseKeyFirstChar(key: String): String {
        return if (key[0].isUpperCase()) key else key[0].toUpperCase() + key.substring(1)
    }


    /**
     * Writes each row's checked labels as one escaped, comma-joined string under the dynamicParams
     * key at the same index; checked "A" and "C" give "A,C", and a row with nothing checked gives
     * an empty string before escaping.
     */
    private fun getFlowLayoutParams() {
        for (i in optionLayouts.indices) {
            val layout = optionLayouts[i]
            val key = layout.tag as String
            val sb = StringBuilder()
            for (j in 0 until layout.childCount) {
                val child = layout.getChildAt(j) as CompoundButton
                if (child.isChecked) {
                    sb.append(child.text).append(",")
                }
            }

            // Removes the trailing comma the loop leaves after the last label.
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(sb.length - 1)
            }

            map[dynamicParams!![i]] = EscapeUtils.escape(sb.toString())
        }

    }

    //保存
    //商品信息
    fun save() {
        // Runs only when the name, selling-point and unit fields pass checkBeforeSubmit; the
        // button is made unclickable to block repeat submissions and is re-enabled on the
        // missing-image, success and error paths.
        if (checkBeforeSubmit(this, findViewById(R.id.product_name), findViewById(R.id.product_value_point), findViewById(R.id.product_unit))) {
            findViewById<Button>(R.id.saveBtn).isClickable = false


            if (imageList!!.size > 0) {

            } else {
                toast(this, "请先选择商品展示图片")
                findViewById<Button>(R.id.saveBtn).isClickable = true
                return
            }



            loading.show(R.string.release_product)


            // A single local image gets a compressed copy inserted in front of it, so the list
            // becomes [compressed, original] and can supply both PhotoUrl and BigPhoto; remote or
            // two-entry lists are left unchanged.
            if (!imageList!![0].startsWith("http") && imageList!!.size == 1) {
                if (imageList != null) {
                    imageList!!.add(0, compressImage(imageList!![0], 200))
                }
            }

            //详情中的图片 上传
            compositeDisposable.add(Observable.just(dataBinding.productDes.text)
                    .map {
                        val des = mutableListOf<String>()
                        // Each match spans one img tag up to its closing bracket; the src value
                        // runs from after "src=" to the next space, or to the closing quote when
                        // no space follows, so <img src="/a.jpg" alt=""> gives "/a.jpg" and <img
                        // src="/a.jpg"> gives "/a.jpg with an opening quote only, both stripped to
                        // /a.jpg.
                        val pattern = Pattern.compile("<img((?!<).)+>")
                        val matcher = pattern.matcher(it)

                        while (matcher.find()) {
                            val group = matcher.group()
                            val start = group.indexOf("src=") + 4
                            var end = group.indexOf(" ", start)
                            if (end == -1) {
                                end = group.indexOf("\"", start + 1)
                            }
                            val src = group.substring(start, end)

                            val img = src.replace("\"", "")
                            // Remote images stay in the text as they are; only local paths are
                            // collected for upload.
                            if (img.startsWith("http")) {
                                continue
                            }
                            des.add(img)
                        }
                        des
                    }
                    .flatMap {
                        // The uploaded list is matched to the local paths by position, so each
                        // local path in the description is replaced by uploaded[x] before the text
                        // is escaped into Content.
                        uploadImage(it)
                                .doOnNext { uploaded ->
                                    var content = dataBinding.productDes.text.toString()

                                    for (x in uploaded.indices) {
                                        content = content.replace(it[x], uploaded[x])
                                    }
                                    //html 编码
                                    map["Content"] = EscapeUtils.escape(content)
                                }
                    }
                    .flatMap { uploadImage() }
                    .flatMap {

                        map["username"] = EscapeUtils.escape(UserManager.get().user!!.username)
                        map["password"] = UserManager.get().user!!.password
                        // The id is sent for any pid other than -1, including the default 0.
                        if (pid != -1) {
                            map["id"] = pid
                        }

                        map["method"] = "save"

                        map["Title"] = EscapeUtils.escape(findViewById<EditText>(R.id.product_name).text.toString())
                        map["KS_maidian"] = EscapeUtils.escape(findViewById<EditText>(R.id.product_value_point).text.toString())
                        //单位
                        map["Unit"] = EscapeUtils.escape(findViewById<EditText>(R.id.product_unit).text.toString())

                        //数量
                        map["TotalNum"] = findViewById<EditText>(R.id.product_store_num).text.toString()

                        //支付状态
                        map["KS_fukuan"] = 1

                        map["KS_zongjia"] = findViewById<EditText>(R.id.product_price).text.toString()

                        map["totalrow"] = 0
                        // it is the list emitted by the parameterless uploadImage call and is read
                        // by position: index 0 fills PhotoUrl and index 1 BigPhoto, so it needs at
                        // least two entries.
                        map["PhotoUrl"] = it[0]

                        map["BigPhoto"] = it[1]

                        //包装售后
                        map["bzsh"] = EscapeUtils.escape(findViewById<EditText>(R.id.product_bzsh).text.toString())


                        // Parameter rows are written last so their values join the same map sent
                        // just below.
                        if (optionLayouts.size > 0) {
                            getFlowLayoutParams()
                        }

                        Api.apiService.releaseMotor(path, map)
                    }
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        loading.dismiss()
                        findViewById<Button>(R.id.saveBtn).isClickable = true

                        // On ret 0 the screen reports RESULT_OK and hands the returned id to
                        // addHTML, which closes it.
                        it.handle {
                            toast(this, it.msg)
                            if (it.ret == 0) {
                                setResult(Activity.RESULT_OK)
                                addHTML( it.id.toString())
                            }
                        }
                    }, {
                        it.printStackTrace()
                        loading.dismiss()
                        toast(this, R.string.net_erro)
                        findViewById<Button>(R.id.saveBtn).isClickable = true
                    })
            )
        }
    }

    /**
     * Sends two page-generation requests for the saved id, through createHtmlSave and
     * createHtmlSave_wap, only logging their errors, and calls finish without waiting for either
     * result.
     */
    fun addHTML( id: String){

            compositeDisposable.add(
                    Api.apiService.createHtmlSave( EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password
                            , id, "app")
                            .compose(RxUtils.applySchedulers())
                            .subscribe({

                            }, { it.printStackTrace() })
            )


        compositeDisposable.add(
                Api.apiService.createHtmlSave_wap( EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password
                        , id, "app")
                        .compose(RxUtils.applySchedulers())
                        .subscribe({

                        }, { it.printStackTrace() })
        )

        finish()

    }

    fun initImageList() {
        imageList = ArrayList()
    }

    //选择图片 - 商品展示
    fun onImageClick(v: View) {
        // Both buttons open SelectPictureActivity for a single picture; request code 2 marks a
        // display image and 1 a description image, told apart in onActivityResult.
        if (v.id == R.id.addBtn) {
            //选择图片
            Dispatcher.dispatch(this) {
                navigate(SelectPictureActivity::class.java)
                extra("multi", false)
                requestCode(2)
                defaultAnimate()
            }.go()
        } else if (v.id == R.id.addDesPic) {
            //详情中的图片
            Dispatcher.dispatch(this) {
                navigate(SelectPictureActivity::class.java)
                extra("multi", false)
                requestCode(1)
                defaultAnimate()
            }.go()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {

                if (data != null) {
                    val stringArrayList = data.getStringArrayListExtra("result")

                    // A new pick replaces the previous one: the list is cleared, and the old
                    // preview at index 0 is removed once the layout holds more than one child.
                    imageList?.clear()

                    if (dataBinding.imageLayout.childCount > 1) {
                        dataBinding.imageLayout.removeViewAt(0)
                    }

                    imageList?.addAll(stringArrayList)

                    //添加一个子View
                    val width = dip2px(this, 56)

                    val imageView = ImageView(this)

                    // The preview loads the first returned path as a local file into a 56dp
                    // square.
                    Glide.with(this).load(File(stringArrayList[0])).into(imageView)

                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val params = ViewGroup.MarginLayoutParams(width, width)
                    params.leftMargin = dip2px(this, 15)
                    params.topMargin = dip2px(this, 8)
                    imageView.layoutParams = params
                    dataBinding.imageLayout.addView(imageView, 0)
                }


            } else if (requestCode == 1) {
                // 详情中的图片
                val stringArrayListExtra = data?.getStringArrayListExtra("result")
                // The first returned path is inserted into the description editor.
                dataBinding.productDes.insertBitmap(stringArrayListExtra!![0])
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_release_product
    }
}
