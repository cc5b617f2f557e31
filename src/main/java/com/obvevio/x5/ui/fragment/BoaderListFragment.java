/*
 * Shows a list of forum boards and opens ForumTopicListActivity for the tapped board. The creator
 * passes a position through getInstance, initView reads it back, and requestData uses it to choose
 * which board query to send. Results reach the base class's list through ListRespSuccessAction and
 * failures go to NeterroAction. onItemClick then reads the tapped Board from mList.
 */
package com.obvevio.x5.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BoaderViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.Board;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.ForumTopicListActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.RxUtils;

public class BoaderListFragment extends BaseRecyclerListFragment<Board> {

    /**
     * Chooses the query in requestData. Only 0, 2 and 3 send a request.
     */
    private int position;

    /**
     * Stores the position in the arguments Bundle so initView can read it back.
     */
    public static BoaderListFragment getInstance(int position) {
        BoaderListFragment fragment = new BoaderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ItemViewCreator configItemViewCreator() {
        return new ItemViewCreator() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_boader, parent, false);
            }

            @Override
            public IItemView newItemView(View itemView, int viewType) {
                return new BoaderViewHolder(itemView);
            }
        };
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // requestData switches on this field, so it has to be set before a request is made.
        position = getArguments().getInt("position");
    }

    @Override
    protected void configRecyclerView() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Log.d(TAG, "onItemClick: " + mList.get(position).boardid);

        // Sends the board's id and name as the "boardid" and "boardname" extras, the same keys
        // AreaBoaderListFragment sends for provinces.
        ActivityUtils.from(getActivity())
                .to(ForumTopicListActivity.class)
                .extra("boardid", mList.get(position).boardid)
                .extra("boardname", mList.get(position).boardname)
                .go();

    }

    @Override
    protected void requestData() {
        // Case 0 asks for bbsclass "31", case 2 asks for pinpai with an empty second argument, and
        // case 3 asks for bbsclass "182". Any other position, such as 1, makes no request. Unlike
        // the brand fragments, pageIndex is not passed here.
        switch (position) {
            case 0:
                Api.getInstance().getNiuService().getForumBoard("bbsclass", "31")
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ListRespSuccessAction(this), new NeterroAction(this));
                break;
            case 2:
                Api.getInstance().getNiuService().getForumBoard("pinpai", "")
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ListRespSuccessAction(this), new NeterroAction(this));
                break;
            case 3:
                Api.getInstance().getNiuService().getForumBoard("bbsclass", "182")
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ListRespSuccessAction(this), new NeterroAction(this));
                break;

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview2;
    }
}
