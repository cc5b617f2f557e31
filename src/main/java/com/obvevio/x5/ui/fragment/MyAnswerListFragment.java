/*
 * Shows the current user's answers in one list and opens the related question when a row is
 * clicked. requestData fetches the whole list in one call, with no page argument. It hands the
 * list to onRefreshSuccess, then hides the adapter's footer item and redraws. Only a ret of 0
 * updates anything.
 */
package com.obvevio.x5.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.MyAnswerViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.Answer2;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.QuestionDetailActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.UserManager;

import rx.functions.Action1;

public class MyAnswerListFragment extends BaseRecyclerListFragment<Answer2> {
    @Override
    protected void requestData() {
        mCompositeSubscription.add(
                Api.getInstance().getNiuService().getMyAnswer(
                        EscapeUtils.escape(UserManager.getInstance().getUser().username),
                        UserManager.getInstance().getUser().password)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new Action1<BaseListData<Answer2>>() {
                            @Override
                            public void call(BaseListData<Answer2> listData) {
                                // A non-zero ret is ignored, so the list keeps its previous
                                // contents. Network errors are only printed.
                                if (listData.ret == 0) {
                                    onRefreshSuccess(listData.list, listData.totalnum);
                                    // The footer is hidden after onRefreshSuccess, and
                                    // notifyDataSetChanged redraws the list without it.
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
    public ItemViewCreator<Answer2> configItemViewCreator() {
        return new ItemViewCreator<Answer2>() {
            @Override
            public View newContentView(LayoutInflater factory, ViewGroup parent, int viewType) {
                return factory.inflate(R.layout.item_my_answer, parent, false);
            }

            @Override
            public IItemView<Answer2> newItemView(View contentView, int viewType) {
                return new MyAnswerViewHolder(contentView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the question screen with the answer's infoid passed as "id".
        ActivityUtils.from(getActivity())
                .to(QuestionDetailActivity.class)
                .extra("id", mList.get(position).infoid)
                .defaultAnimate()
                .go();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview2;
    }
}
