/*
 * Shows the current user's questions in one list, with delete and detail actions on each row.
 * requestData loads the whole list with no page argument, hands it to onRefreshSuccess, hides the
 * footer item and redraws. A delete tap asks for confirmation. When the server answers ret 0, the
 * question is removed locally without a reload. Any other tap opens the detail screen with request
 * code 1, and a RESULT_OK return reloads the list.
 */
package com.obvevio.x5.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.MyQuestionViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.Question;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.MyQuestionDetailActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class MyQuestionListFragment extends BaseRecyclerListFragment<Question> {

    @Override
    protected void requestData() {
        mCompositeSubscription.add(
                Api.getInstance().getNiuService().getMyQuestions(
                        EscapeUtils.escape(UserManager.getInstance().getUser().username),
                        UserManager.getInstance().getUser().password)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new Action1<BaseListData<Question>>() {
                            @Override
                            public void call(BaseListData<Question> listData) {
                                // A non-zero ret leaves the current list untouched, and errors are
                                // only printed.
                                if (listData.ret == 0) {
                                    onRefreshSuccess(listData.list, listData.totalnum);
                                    // The footer is hidden only after onRefreshSuccess has run,
                                    // then the adapter is redrawn.
                                    getAdapter().isShowFooterItem(false);
                                    getAdapter().notifyDataSetChanged();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        })
        );

    }

    @Override
    public ItemViewCreator<Question> configItemViewCreator() {
        return new ItemViewCreator<Question>() {
            @Override
            public View newContentView(LayoutInflater factory, ViewGroup parent, int viewType) {
                return factory.inflate(R.layout.item_my_question, parent, false);
            }

            @Override
            public IItemView<Question> newItemView(View contentView, int viewType) {
                return new MyQuestionViewHolder(contentView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Delete button id. Every other click falls through to the detail screen.
        if (id == R.id.delete) {
            // Captured as the object rather than the index, so the later removal does not depend
            // on where the row sits when the response arrives.
            final Question question = mList.get(position);
            new AlertDialog.Builder(getContext())
                    .setMessage("确定要删除这个提问吗？")
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Request body: escaped username, password, method "delask" and the
                            // question id. It goes through the generic request call with "motor"
                            // and "wenda".
                            Map<String, Object> map = new HashMap<>();
                            map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                            map.put("password", UserManager.getInstance().getUser().password);
                            map.put("method", "delask");
                            map.put("id", question.id);
                            mCompositeSubscription.add(
                                    Api.getInstance().getNiuService().request("motor", "wenda", map)
                                            .compose(RxUtils.applySchedulers())
                                            .subscribe(new Action1<BaseData>() {
                                                @Override
                                                public void call(BaseData baseData) {
                                                    if (baseData.ret == 0) {
                                                        ToastUtils.showToast(getContext(), "删除成功");
                                                        // remove(Object) drops the first element equal to
                                                        // the captured question, and then the whole adapter
                                                        // is redrawn.
                                                        mList.remove(question);
                                                        getAdapter().notifyDataSetChanged();
                                                    } else {
                                                        // On failure the server's msg is shown and the row
                                                        // stays in the list.
                                                        ToastUtils.showToast(getContext(), baseData.msg);
                                                    }
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    throwable.printStackTrace();
                                                }
                                            })
                            );

                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show();
        } else {
            // Request code 1 ties this launch to the check in onActivityResult.
            ActivityUtils.from(getActivity())
                    .to(MyQuestionDetailActivity.class)
                    .extra("id", mList.get(position).id)
                    .requestCode(1)
                    .defaultAnimate()
                    .go();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Resets pageIndex to 1 and reloads. requestData itself does not send pageIndex.
            pageIndex = 1;
            requestData();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview2;
    }
}
