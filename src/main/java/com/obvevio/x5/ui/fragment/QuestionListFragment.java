/*
 * Shows a paged list of questions for a given vid, where the tab position decides which server
 * list method is queried. newInstance stores tab and vid in the arguments. onCreate reads them
 * back into method and vid, and requestData sends both with the base class's pageIndex. Tapping a
 * row opens QuestionDetailActivity with that question's id.
 */
package com.obvevio.x5.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.QuestionViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.Question;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.QuestionDetailActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.RxUtils;

public class QuestionListFragment extends BaseRecyclerListFragment<Question> {

    private String method;
    private int vid;

    /**
     * Values go through the arguments Bundle rather than fields, so they are still there when the
     * system recreates the fragment and onCreate reads them again.
     */
    public static QuestionListFragment newInstance(int tab, int vid){
        QuestionListFragment instance = new QuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", tab);
        bundle.putInt("vid", vid);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vid = getArguments().getInt("vid");
        // Tab 0 maps to getwdlist and tab 1 to getwdyjjlist; any other value, negative ones
        // included, falls to getwdwhflist. method must be set here before requestData first runs.
        switch(getArguments().getInt("position")){
            case 0:
                method = "getwdlist";
                break;
            case 1:
                method = "getwdyjjlist";
                break;
            default:
                method = "getwdwhflist";
        }
    }

    @Override
    protected void requestData() {
        // Unlike the success action, the error action is built without this fragment.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getQuestions(method, vid, pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction(this), new NeterroAction()));
    }

    @Override
    public ItemViewCreator<Question> configItemViewCreator() {
        return new ItemViewCreator<Question>(){
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_question, parent, false);
            }

            @Override
            public IItemView<Question> newItemView(View contentView, int viewType) {
                return new QuestionViewHolder(contentView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // position indexes mList directly, so it must match the list the adapter is showing.
        ActivityUtils.from(getActivity()).to(QuestionDetailActivity.class).extra("id", mList.get(position).id).defaultAnimate().go();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }
}
