/*
 * Lets the user pick gallery images from a 3-column grid, or take a new photo, and returns
 * compressed image paths to the caller under "result". requestData fills the shared list from
 * MediaStore once read permission is held, and PictureAdapter keeps the selection in single or
 * multi mode up to maxCount. The camera head tile writes a capture into picFile, which
 * onActivityResult compresses and returns on its own. The menu action compresses every selected
 * path through RxUtils.applySchedulers before finishing. Permission request code 1 is the camera
 * and 2 is storage, and onRequestPermissionsResult reruns the matching action once it is granted.
 */
package com.obvevio.x5.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.adapter.BaseSelectAdapter
import com.obvevio.x5.databinding.ActivitySelectPictureBinding
import com.obvevio.x5.lib.App
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.compressImage
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.snackBar
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.SquareImageView
import io.reactivex.Observable
import java.io.File
import java.io.Serializable

/**
 * 选择照片Activity
 *
 * intent extra
 * key：multi
 * value：true、false，默认为false
 *
 * key：max_count
 * value：次数，最多选择次数，默认为6
 *
 * key：select_camera
 * value：true、false,默认为true
 *
 * 选择结果
 * result
 * ArrayList<String>
 */
class SelectPictureActivity : BaseRecyclerViewActivity<String, ActivitySelectPictureBinding>() {

    /**
     * The name is fixed from the current millis when the activity is built, so every capture in
     * this activity writes the same file, and onActivityResult reads it back from here.
     */
    private var picFile = File(FileUtils.cachePath, "${System.currentTimeMillis()}.jpg")
    /**
     * Count of images the caller already holds, taken from the HAS_SELECT extra; -1 means none was
     * given, and then titleTv2 never shows a running total.
     */
    var hasSelect =-1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        menu = "使用"
        title = "选择照片"

        hasSelect= intent.getIntExtra(HAS_SELECT,-1)

        if(hasSelect!=-1){
            dataBinding.titleTv2.text = "(已选${hasSelect}张)"
        }

    }

    /**
     * Three cells per row; the gray camera tile with 4dp margins on every side is attached as head
     * view only when SELECT_CAMERA is true (the default), and the footer item is always turned
     * off.
     */
    override fun configRecyclerView() {
        dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)

        //头部item
        val headView = SquareImageView(this)
        //设置背景灰色
        headView.setBackgroundColor(0xFF414753.toInt())
        headView.scaleType = ImageView.ScaleType.CENTER
        headView.setImageResource(R.drawable.ic_camera)

        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = dip2px(4)
        lp.bottomMargin = dip2px(4)
        lp.marginStart = dip2px(4)
        lp.marginEnd = dip2px(4)

        headView.layoutParams = lp

        headView.setOnClickListener {
            takePicture()
        }
        if (intent.getBooleanExtra(SELECT_CAMERA,true)) {
            adapter?.headView = headView
        }
        adapter?.mShowFooterItem = false
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_select_picture
    }

    override fun newAdapter(): BaseAdapter<String> {
        // Single selection and a limit of 6 are the defaults when the KEY_MULTI or KEY_MAX_COUNT
        // extras are missing.
        return PictureAdapter(list) {
            getItemViewRes(it)
        }.apply {
            multi = intent.getBooleanExtra(KEY_MULTI, false)
            maxCount = intent.getIntExtra(KEY_MAX_COUNT, 6)
        }
    }

    /**
     * On API 23+ without READ_EXTERNAL_STORAGE it only asks, with request code 2, and loads
     * nothing; onRequestPermissionsResult calls back here once it is granted.
     */
    override fun requestData() {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            && (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) ==
                    PackageManager.PERMISSION_DENIED)
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                2
            );
        } else {
            val imgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Only the DATA column is asked for, so it is read at index 0; the three ?
            // placeholders bind in order to the MIME array, and DATE_ADDED desc puts the newest
            // images first.
            val c = contentResolver.query(
                imgUri, arrayOf(MediaStore.Images.ImageColumns.DATA),
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                arrayOf("image/jpg", "image/jpeg", "image/png"),
                MediaStore.Images.Media.DATE_ADDED + " desc"
            );

            // The query can return null; then the list stays as it was, but the adapter is still
            // told to refresh.
            c?.let {
                while (it.moveToNext()) {
                    list.add(it.getString(0))
                    println("path=" + it.getString(0))
                }
                it.close()
            }

            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Camera permission uses request code 1, which onRequestPermissionsResult maps back to this
     * method.
     */
    private fun takePicture() {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            && (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) ==
                    PackageManager.PERMISSION_DENIED)
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                1
            );
        } else {
            val imageUri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(
                    this,
                    "$packageName.fileprovider",
                    picFile
                )
            } else {
                imageUri = Uri.fromFile(picFile)
            }
            // The capture intent carries EXTRA_OUTPUT, so the camera app writes the full image
            // into picFile rather than returning it in the result data.
            Dispatcher.dispatch(this) {
                action(MediaStore.ACTION_IMAGE_CAPTURE)
                extra(MediaStore.EXTRA_OUTPUT, imageUri)
                requestCode(1)
            }.go()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // firstOrNull treats an empty grantResults, as when the request is cancelled, as a
            // denial.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                takePicture()
            } else {
                snackBar(this@SelectPictureActivity, "缺少使用相机的权限，无法拍照")
            }
        } else if (requestCode == 2) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                requestData()
            } else {
                snackBar(this@SelectPictureActivity, "缺少读取相册对权限，无法选择照片")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK is taken as a finished capture, whatever the requestCode; the one
        // compressed path is returned as a one-item list, and on error the user is told and the
        // activity stays open.
        if (resultCode == RESULT_OK) {
            compositeDisposable.add(
                Observable.just(picFile)
                    .map { file ->
                        compressImage(file.path, 1000)
                    }
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        this@SelectPictureActivity.apply {
                            setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra("result", arrayListOf(it) as Serializable)
                            })

                            finish()
                        }
                    }, {
                        it.printStackTrace()
                        toast(this@SelectPictureActivity, "选择图片错误，请重试")
                    })
            )
        }
    }

    /**
     * Each selected path is compressed and added to result in emission order. Only onComplete sets
     * the result and finishes, so an error leaves the activity open with nothing returned. With
     * nothing selected, fromIterable completes at once and returns an empty list.
     */
    override fun onMenuClick() {
        val result = ArrayList<String>()
        compositeDisposable.add(
            Observable.fromIterable((adapter as BaseSelectAdapter<String>).getSelectItems())
                .map { compressImage(it, 1000) }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    result.add(it)
                }, {
                    it.printStackTrace()
                    toast(this@SelectPictureActivity, "选择图片错误，请重试")
                }, {
                    println("result:$result")
                    this@SelectPictureActivity.apply {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putStringArrayListExtra("result", result)
                        })
                        finish()
                    }
                })
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_picture
    }

    /**
     * Item clicks do nothing here; selection changes only go through PictureAdapter.select.
     */
    override fun onItemClick(id: Int, position: Int, t: String) {

    }

    inner class PictureAdapter(list: MutableList<String>?, itemViewCrator:(viewType: Int) -> Int) :
        BaseSelectAdapter<String>(list, itemViewCrator) {

        var maxCount = 6

        /**
         * selectList is keyed by adapter position, so removing a key and checking with indexOfKey
         * both go by position.
         */
        override fun select(position: Int) {
            println("select position=$position")
            //单选
            if (!multi) {
                //清空当前所有已选择item
                selectList.clear()
                selectList.put(position, list!![position])
                notifyDataSetChanged()
            } else {
                //取消选择这一项
                if (selectList.indexOfKey(position) >= 0) {
                    selectList.remove(position)
                } else {
                    //添加到选择列表中，如果超过选择的最大数量
                    if (selectList.size() >= maxCount) {
                        // The toast is skipped when App.context is null.
                        App.context?.apply {
                            toast(this, "最多选择${maxCount}张")
                        }
                    } else {
                        selectList.put(position, list!![position])
                    }
                }

                // Example: hasSelect 2 with 3 picked here shows "(已选5张)"; this total is only
                // updated in multi mode.
                if(hasSelect!=-1){
                    dataBinding.titleTv2.text ="(已选"+(hasSelect+selectList.size())+"张)"
                }

                notifyDataSetChanged()
            }
        }
    }

    /**
     * The string keys are the intent extras read in initView, configRecyclerView and newAdapter.
     */
    companion object {
        const val MAX = 1073741824
        const val KEY_MAX_COUNT = "max_count"
        const val KEY_MULTI = "multi"
        const val SELECT_CAMERA = "select_camera"
        const val HAS_SELECT = "has_select"

    }
}
