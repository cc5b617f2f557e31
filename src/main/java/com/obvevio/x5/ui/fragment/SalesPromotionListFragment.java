/*
 * Shows the merchant's own sales promotions as a swipe-refresh list and handles delete, edit and
 * view for each row. requestData loads one page per call with the stored credentials and the base
 * class's pageIndex. Each row is an MCommentViewHolder whose delete and modify views carry the
 * holder as a tag and share its click listener. onItemClick then branches on the long id it
 * receives. Delete asks for confirmation before sending a del request. Both other branches open
 * ModifySalesPromotionActivity and differ only in the edit extra.
 */
package com.obvevio.x5.ui.fragment;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.SalesPromotion;
import com.obvevio.x5.lib.BaseRecyclerViewSwipeRefreshFragment;
import com.obvevio.x5.ui.activity.ModifySalesPromotionActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class SalesPromotionListFragment extends BaseRecyclerViewSwipeRefreshFragment<SalesPromotion> {

    @Override
    public ItemViewCreator<SalesPromotion> configItemViewCreator() {
        return new ItemViewCreator<SalesPromotion>(){
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_merchant_sales_promotion, parent, false);
            }

            @Override
            public IItemView<SalesPromotion> newItemView(View contentView, int viewType) {
                return new MCommentViewHolder(contentView);
            }
        };
    }

    @Override
    protected void requestData() {
        // Both actions get this fragment so the page result or error is reported back to it.
        mCompositeSubscription.add(Api
                .getInstance().getNiuService().getSalesPromotion(EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction(this), new NeterroAction(this)));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, final int position, long id) {
        // the raw ids tell which sub-view of the item was clicked: delete, modify, or the item itself
        if(id == 2131230837L){
            // The item is captured before the dialog opens, so the one deleted is the one tapped,
            // even if the list changes while the dialog is showing.
            final SalesPromotion target = mList.get(position);
            new AlertDialog.Builder(getContext())
                    .setMessage("确定要删除此条促销信息吗？")
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The map is built inside the confirm handler, so the credentials are
                            // read from the current user only when the user confirms.
                            Map<String ,Object> map = new HashMap<>();
                            map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                            map.put("password", UserManager.getInstance().getUser().password);
                            map.put("method", "del");
                            map.put("id", target.id);
                            mCompositeSubscription.add(Api.getInstance().getNiuService().request("user","enterprise", map)
                                    .compose(RxUtils.<BaseData>applySchedulers()).subscribe(new Action1<BaseData>() {
                                        @Override
                                        public void call(BaseData baseData) {
                                            if(baseData.ret == 0){
                                                // If a refresh replaced mList during the request,
                                                // indexOf returns -1 and removal is skipped, so the
                                                // adapter never gets a wrong index.
                                                int index = mList.indexOf(target);
                                                if (index >= 0) {
                                                    mList.remove(index);
                                                    getAdapter().notifyItemRemoved(index);
                                                }
                                            }
                                            // The message is shown for both outcomes, so a
                                            // rejected delete still reports the server's reason.
                                            ToastUtils.showToast(getContext(), baseData.msg);
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            // Transport errors show the shared network error
                                            // string instead of a server message.
                                            ToastUtils.showToast(getContext(), R.string.net_erro);
                                        }
                                    }));
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show();
        }else if(id == 2131230983L){
            // The same id is passed on both branches; only the edit flag tells the activity
            // whether to open for editing.
            ActivityUtils.from(getActivity()).to(ModifySalesPromotionActivity.class).extra("id", mList.get(position).id).extra("edit", true).go();
        }else{
            // Any id other than the two constants lands here and opens the activity with edit
            // false.
            ActivityUtils.from(getActivity()).to(ModifySalesPromotionActivity.class).extra("id", mList.get(position).id).extra("edit", false).go();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }

    /**
     * Row holder for one promotion; its four fields are filled by the generated ViewBinder.
     */
    class MCommentViewHolder extends BaseViewHolder<SalesPromotion> {

        @Bind(R.id.title)
        TextView titleTv;

        @Bind(R.id.date)
        TextView dateTv;

        @Bind(R.id.delete)
        TextView deleteTv;

        @Bind(R.id.modify)
        TextView modifyTv;

        MCommentViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(View itemView) {
            super.onBindView(itemView);
            // Each action view stores this holder under the sub_itemview key. This is done in
            // onBindView and not in onBindData, because the holder behind a view does not change.
            deleteTv.setTag(R.id.sub_itemview, this);
            modifyTv.setTag(R.id.sub_itemview, this);
        }

        @Override
        public void onBindData(SalesPromotion item, int position) {
            // adddate is shown as received, with no date formatting.
            titleTv.setText(item.title);
            dateTv.setText(item.adddate);
            // Both action views get the listener from getOnClickListener on every bind.
            deleteTv.setOnClickListener(getOnClickListener());
            modifyTv.setOnClickListener(getOnClickListener());
        }
    }
}
