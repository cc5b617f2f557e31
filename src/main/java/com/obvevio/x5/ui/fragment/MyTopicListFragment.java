/*
 * Shows a paged, pull-to-refresh list of the signed-in user's forum topics, with the server filter
 * chosen by the tab position passed to getInstance. initView turns that position into the method
 * string that requestData sends to the "user"/"mytopic" endpoint, together with the credentials
 * and the base class's pageIndex. The parsed reply goes to onRefreshSuccess. Tapping a row's
 * cancel view asks the server to cancel the collection and then removes that row locally. Any
 * other tap opens the topic detail screen.
 */
package com.obvevio.x5.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.ForumManageViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.api.ParseJsonFunc;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.lib.BaseRecyclerViewSwipeRefreshFragment;
import com.obvevio.x5.ui.activity.ForumTopicDetailActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class MyTopicListFragment extends BaseRecyclerViewSwipeRefreshFragment<Map<String,Object>> {

    /**
     * Tab position read from the arguments in initView; every ForumManageViewHolder built by the
     * item creator receives the value it holds at creation time.
     */
    private int pos;
    /**
     * Server filter derived from pos: 0 gives an empty string, 1 gives "cy", and any other
     * position gives "fav".
     */
    private String method;

    /**
     * The position is stored in the fragment arguments rather than a field, so it is still there
     * when Android re-creates the fragment.
     */
    public static MyTopicListFragment getInstance(int position){
        MyTopicListFragment topicListFragment = new MyTopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        topicListFragment.setArguments(bundle);
        return topicListFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public ItemViewCreator<Map<String,Object>> configItemViewCreator() {
        return new ItemViewCreator<Map<String, Object>>() {

            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
                return inflater.inflate(R.layout.item_topic_collect, viewGroup, false);
            }

            @Override
            public IItemView<Map<String,Object>> newItemView(View contentView, int viewType) {
                return new ForumManageViewHolder(contentView,pos);
            }
        };
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // A missing argument falls back to 0, which selects the empty method.
        pos = getArguments().getInt("position", 0);
        // The default branch covers every value other than 0 and 1, so position 2 or 7 both yield
        // "fav".
        switch (pos){
            case 0:
                method="";
                break;
            case 1:
                method="cy";
                break;
            default:
                method="fav";
        }
    }

    @Override
    protected void requestData() {
        Map<String,Object> param=new HashMap<>();
        // The username is passed through EscapeUtils.escape, while the password is sent exactly as
        // UserManager stores it.
        param.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        param.put("password", UserManager.getInstance().getUser().password);
        param.put("method",method);
        param.put("page",pageIndex);
        mCompositeSubscription.add(Api.getInstance().getNiuService().request2("user",
                "mytopic",param)
                .map(new ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<Map<String, Object>>() {
                    @Override
                    public void call(Map<String, Object> map) {
                        // ret is compared as the string "0" because ParseJsonFunc yields a plain
                        // map rather than a typed bean.
                        if (map.get("ret").equals("0")) {
                            // totalnum goes through toString before parseInt, so both a number and
                            // a numeric string work; for example "37" gives a total of 37.
                            onRefreshSuccess((List) map.get("list"),Integer.parseInt(map.get("totalnum").toString()));
                        }else{
                            ToastUtils.showToast(App.mContext,map.get("msg").toString());
                            // Reporting an empty result ends the refresh cycle in the base class
                            // even though the server rejected the request.
                            onRefreshSuccess(null,0);
                        }
                    }
                }, new NeterroAction(this)));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // The id argument is compared with a view id, so a tap on the row's cancel view is told
        // apart from a tap on the row itself.
        if(id==R.id.cancel){
            // The row object is captured now so that the later removal deletes this exact map,
            // even if positions shift before the reply arrives.
            final Map<String,Object> topic = mList.get(position);
            mCompositeSubscription.add(Api.getInstance().getNiuService().cancelTopicCollect(EscapeUtils.escape(UserManager.getInstance().getUser().username),
                    UserManager.getInstance().getUser().password,
                    mList.get(position).get("boardName").toString())
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData baseData) {
                            if (baseData.ret == 0) {
                                // Removal is by object, not by index, and the whole adapter is
                                // then refreshed.
                                mList.remove(topic);
                                getAdapter().notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(getContext(),baseData.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtils.PST(throwable);
                            // Any transport failure is logged and shown as the generic
                            // network-error string.
                            ToastUtils.showToast(App.mContext, R.string.net_erro);
                        }
                    }));

        }else{
            // The detail screen receives the row's id converted to a string.
            ActivityUtils.from(getActivity()).to(ForumTopicDetailActivity.class)
                    .extra("id", mList.get(position).get("id").toString())
                    .go();
        }
    }
}
