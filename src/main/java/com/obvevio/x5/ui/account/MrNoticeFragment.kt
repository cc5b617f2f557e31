/*
 * Shows the user's notices in a swipe-to-refresh list, loaded in one request signed with the
 * stored username (escaped) and password. Each notice's numeric id picks both its row icon and the
 * activity opened when it is tapped. On resume, a global flag can trigger a reload. Before
 * reloading, the fragment clears that flag and sets the "Me" tab refresh flags in GlobalConfig for
 * other screens to read.
 */
package com.obvevio.x5.ui.account

import android.content.Intent
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Notice
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.databinding.ItemNoticeBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast

class MrNoticeFragment : BaseRecyclerViewRefreshFragment<Notice, FragmentRecyclerviewSwiperefreshBinding>() {

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each time it is set causes only one reload
        // here.
        if (GlobalConfig.IsRefreshNotice) {
            GlobalConfig.IsRefreshNotice = false
            GlobalConfig.IsRefreshMeTab = true
            GlobalConfig.RefreshMeTabCode = 10003
            requestData()
        }
    }

    override fun configRecyclerView() {
        super.configRecyclerView()
        // Only ids 1 to 4 set an image. Any other id leaves the row's image view as it already
        // was.
        adapter?.setOnBindView { b, pos ->
            val bb = b as ItemNoticeBinding
            if (list[pos].id == 1) {
                bb.noticeItemImage.setImageResource(R.mipmap.ic_launcher_round)
            } else if (list[pos].id == 2) {
                bb.noticeItemImage.setImageResource(R.mipmap.icon_dzysc)
            } else if (list[pos].id == 3) {
                bb.noticeItemImage.setImageResource(R.mipmap.icon_ymygzn)
            } else if (list[pos].id == 4) {
                bb.noticeItemImage.setImageResource(R.mipmap.icon_plyhf)
            }
        }
    }

    override fun requestData() {
        // The request sends no page index, so the whole notice list comes back in one response.
        // Resetting pageIndex to 1 keeps the base class's paging state consistent with that.
        pageIndex = 1
        compositeDisposable.add(
            Api.getApiService().getNoticesList(EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it.ret == 0) {
                        onRefreshSuccess(it.list, it.totalnum)
                        // The footer is hidden after every successful load, since this fragment
                        // never asks for a further page.
                        adapter?.mShowFooterItem = false
                    } else {
                        // When ret is nonzero, the server message is shown and passed on. A
                        // network or parse error reaches onRefreshFailed with null instead.
                        toast(this@MrNoticeFragment, it.msg)
                        onRefreshFailed(it.msg)
                    }
                },
                    {
                        onRefreshFailed(null)
                        it.printStackTrace()
                    })
        )
    }

    /**
     * Ids 1, 2 and 3 each open their own activity. Any other id, for example 7, falls through to
     * NoticePlyhfActivity.
     */
    override fun onItemClick(v: Int, pos: Int, t: Notice) {
        val intent = Intent()
        if (t.id == 1) {
            intent.setClass(requireContext(), NoticeNmwgfActivity::class.java)
        } else if (t.id == 2) {
            intent.setClass(requireContext(), NoticeDzyscActivity::class.java)
        } else if (t.id == 3) {
            intent.setClass(requireContext(), NoticeYmygznActivity::class.java)
        } else {
            intent.setClass(requireContext(), NoticePlyhfActivity::class.java)
        }
        startActivity(intent)
    }

    override fun getItemViewRes(viewType: Int): Int = R.layout.item_notice
}
