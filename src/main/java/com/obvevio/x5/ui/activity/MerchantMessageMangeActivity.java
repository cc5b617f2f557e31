/*
 * Lists the logged-in merchant's leave messages in a swipe-refresh recycler list and lets the user
 * delete or reply to each one. requestData fetches the page at pageIndex and passes the result to
 * ListRespSuccessAction and NeterroAction, both built with this activity. Each row is a
 * MessageViewHolder whose delete and modify views are tagged with the holder and share its click
 * listener. onItemClick tells them apart by the id argument. Delete asks for confirmation, removes
 * the message on the server and then from mList. Any other id opens ReplyMerchantMessageActivity
 * with the message's id, author and content.
 */
package com.obvevio.x5.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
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
import com.obvevio.x5.bean.MerchantMessage;
import com.obvevio.x5.lib.BaseRecyclerListSwipeRefreshActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class MerchantMessageMangeActivity extends BaseRecyclerListSwipeRefreshActivity<MerchantMessage> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_swipe_refresh);
        titleTv.setText("留言管理");
        // Starts the first load as soon as the layout and title are set.
        requestData();
    }

    @Override
    public ItemViewCreator<MerchantMessage> configItemViewCreator() {
        return new ItemViewCreator<MerchantMessage>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                // Rows reuse the item_merchant_sales_promotion layout, whose title, date, delete
                // and modify views the holder binds.
                return inflater.inflate(R.layout.item_merchant_sales_promotion, parent, false);
            }

            @Override
            public IItemView<MerchantMessage> newItemView(View convertView, int viewType) {
                return new MessageViewHolder(convertView);
            }
        };
    }

    @Override
    protected void requestData() {
        mCompositeSubscription.add(Api.getInstance().getNiuService()
                        .getMerchantLeaveMessage(EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, pageIndex)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ListRespSuccessAction(this), new NeterroAction(this))
        );
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // id is compared with the delete view's resource id. Any other id, including the modify
        // view's, takes the reply branch.
        if (id == R.id.delete) {
            new AlertDialog.Builder(this).setMessage("确定要删除这条留言吗？").setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    final Map<String, Object> reqData = new HashMap<>();
                    reqData.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                    reqData.put("password", UserManager.getInstance().getUser().password);
                    reqData.put("method", "del");
                    // The id is captured before the request because the list may change while it
                    // is in flight. The removal below searches by id instead of trusting position.
                    final Object messageId = mList.get(position).id;
                    reqData.put("id", messageId);
                    mCompositeSubscription.add(Api.getInstance().getNiuService()
                                    .request("user", "message", reqData)
                                    .compose(RxUtils.<BaseData>applySchedulers())
                                    .subscribe(new Action1<BaseData>() {
                                                   @Override
                                                   public void call(BaseData baseData) {
                                                       if (baseData.ret == 0) {
                                                           // Only the first entry whose id equals messageId is
                                                           // removed, and the adapter is told its exact index.
                                                           // If the entry is already gone, nothing changes.
                                                           for (int i = 0; i < mList.size(); i++) {
                                                               if (messageId.equals(mList.get(i).id)) {
                                                                   mList.remove(i);
                                                                   getAdapter().notifyItemRemoved(i);
                                                                   break;
                                                               }
                                                           }
                                                       }
                                                       // The server's msg is shown whether or not ret was
                                                       // 0, so a refused delete is still reported.
                                                       ToastUtils.showToast(MerchantMessageMangeActivity.this, baseData.msg);
                                                   }
                                               }
                                            , new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    // A failed request leaves the list untouched and
                                                    // shows the generic network error.
                                                    ToastUtils.showToast(MerchantMessageMangeActivity.this, R.string.net_erro);
                                                }
                                            }));
                }
            }).setNegativeButton(R.string.cancel, null).create().show();
        } else {
            // The reply screen receives the message id, its author and its content as extras read
            // from the clicked row.
            ActivityUtils.from(this)
                    .to(ReplyMerchantMessageActivity.class)
                    .extra("id", mList.get(position).id)
                    .extra("fabiaoren", mList.get(position).fabiaoren)
                    .extra("message", mList.get(position).content)
                    .go();
        }
    }

    class MessageViewHolder extends BaseViewHolder<MerchantMessage> {


        @Bind(R.id.title)
        TextView titleTv;
        @Bind(R.id.date)
        TextView dateTv;
        @Bind(R.id.delete)
        TextView deleteTv;
        @Bind(R.id.modify)
        TextView modifyTv;

        public MessageViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void onBindView(View view) {
            super.onBindView(view);
            // Both action views carry this holder under R.id.sub_itemview, so the shared click
            // listener can reach the row they belong to.
            deleteTv.setTag(R.id.sub_itemview, this);
            modifyTv.setTag(R.id.sub_itemview, this);
        }

        @Override
        public void onBindData(MerchantMessage data, int position) {
            // Only the exact reply marker string hides the reply action. Any other value shows it
            // and sets its text.
            if (data.isreplay.equals("(已回复)")) {
                modifyTv.setVisibility(View.GONE);
            } else {
                modifyTv.setVisibility(View.VISIBLE);
                modifyTv.setText("回复");
            }
            // The title shows the author and the content joined by a full-width colon.
            titleTv.setText(data.fabiaoren + "：" + data.content);
            dateTv.setText(data.adddate);

            // Listeners are set again on every bind, so recycled rows always use this holder's
            // listener.
            deleteTv.setOnClickListener(getOnClickListener());
            modifyTv.setOnClickListener(getOnClickListener());
        }

    }
}
