/*
 * Shows a motor's photo albums as a list, loaded for the motorId taken from the fragment
 * arguments. Taps on an album row's share, praise and comment views open a share dialog, send a
 * like request or open a comment dialog, and any other tap opens the picture screen. The request
 * is added to compositeDisposable and its results go to the base list through ListResponseAction.
 */
package com.obvevio.x5.ui.choosecar

import android.app.Activity
import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.MotorAlbum
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.index.PictureActivity
import com.obvevio.x5.ui.index.TimelineCommentDialog
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.toast

class MotorPicturesFragment : BaseRecyclerViewFragment<MotorAlbum,FragmentRecyclerviewBinding>(){

    var totalCount = 0
    var motorId : Int = 0
    var largePics : Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when no arguments were passed, and Bundle.getInt also yields 0 for a
        // missing key.
        motorId = arguments?.getInt("id")?:0
    }

    override fun configRecyclerView() {

    }

    override fun requestData() {

        compositeDisposable.add(Api.getApiService().getMotorPhotos(mutableMapOf("id" to motorId))
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun onItemClick(id: Int, position: Int, t: MotorAlbum) {
        if(id== R.id.share){
            val shareDialog = ShareDialog(context as Activity)
            shareDialog.setShareData(t.fsurl,t.photourls,t.title,"牛摩网")
            shareDialog.show()
        }else if(id== R.id.praise){

            Api.zan(context!!,t.channelid,t.id){
                // hasZan is set before ret is checked, so the row shows as liked even when the
                // server answers with an error, while the like count rises only when ret is 0.
                t.hasZan = true
                if(it.ret!=0){
                    context?.let{ c ->
                        c.toast(it.msg)
                    }
                }else{
                    t.dianzan++
                }
                // Redraws the whole list, because the item object was changed in place and its
                // position is not used.
                adapter?.notifyDataSetChanged()
            }
        }else if(id== R.id.comment){
            val commentDialog = TimelineCommentDialog(requireActivity())
            commentDialog.tid = t.id
            commentDialog.channelid = t.channelid
            commentDialog.show()
        }else{
            Dispatcher.dispatch(context) {
                navigate(PictureActivity::class.java)
                extra("id",t.id)
                defaultAnimate()
            }.go()
        }
    }


    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_motor_picture
    }


}
