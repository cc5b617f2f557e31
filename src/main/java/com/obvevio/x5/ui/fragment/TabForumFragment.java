/*
 * Builds the forum tab: a recycler list of topics with a header above and a footer link below. The
 * header holds section shortcuts, a radio group choosing hot, new or recent-reply topics, a grid
 * of board tiles and a featured-topic block. configRecyclerView inflates the header and footer and
 * stores the widgets that getForumBoard, getGoodTopic and requestData later fill or read, so it
 * has to run before them. Clicks on the header, footer and tiles all arrive at onClick, which
 * tells them apart by view id and falls back to the tile's tag; a radio change reloads the list
 * from page 1.
 */
package com.obvevio.x5.ui.fragment;

import androidx.annotation.IdRes;
import androidx.gridlayout.widget.GridLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.TopicViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.Topic;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.ForumBorderActivity;
import com.obvevio.x5.ui.activity.ForumSearchActivity;
import com.obvevio.x5.ui.activity.ForumTopicDetailActivity;
import com.obvevio.x5.ui.activity.ForumTopicListActivity;
import com.obvevio.x5.ui.activity.LoginActivity;
import com.obvevio.x5.ui.account.MyMerchantDataActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.GlideCircleTransform;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.DividerGridItemDecoration;

import rx.Subscription;
import rx.functions.Action1;

public class TabForumFragment extends BaseRecyclerListFragment<Topic>
        implements View.OnClickListener ,RadioGroup.OnCheckedChangeListener{

    @Bind(R.id.back)
    ImageView backIv;

    @Bind(R.id.title)
    TextView titleTv;

    RadioGroup mRadioGroup;

    GridLayout mGridLayout;

    LinearLayout goodTopicLayout;
    View goodTopicLayoutHeadView;

    /**
     * Kept so that onDestroyView can unsubscribe the featured-topic request.
     */
    private Subscription goodTopicSubscription;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_common_recyclerview_page;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        if(UserManager.getInstance().hasLogin()){
            Glide.with(this).load(UserManager.getInstance().getUser().getUserface()).transform(new GlideCircleTransform(getContext())).into(backIv);
        }else {
            //未登录
            backIv.setImageResource(R.drawable.personal);
        }

        titleTv.setText(getResources().getString(R.string.forum));

        getAdapter().isShowFooterItem(false);

        // getForumBoard adds tiles to mGridLayout, and the getGoodTopic callback writes into
        // goodTopicLayout; both widgets come from the header built in configRecyclerView.
        getForumBoard();

        getGoodTopic();


        requestData();
    }

    @Override
    protected void configRecyclerView() {
        //添加头部
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.item_forum_head, null);
        // The header is inflated with no parent and then handed to the adapter as a head view;
        // these four shortcuts share this fragment's onClick and are told apart by id.
        headView.findViewById(R.id.zt).setOnClickListener(this);
        headView.findViewById(R.id.dq).setOnClickListener(this);
        headView.findViewById(R.id.pp).setOnClickListener(this);
        headView.findViewById(R.id.jlb).setOnClickListener(this);

        mRadioGroup = (RadioGroup) headView.findViewById(R.id.radio_group);
        mGridLayout = (GridLayout) headView.findViewById(R.id.hot_forum_grid);
        goodTopicLayout = (LinearLayout) headView.findViewById(R.id.good_topic_layout);
        goodTopicLayoutHeadView = headView.findViewById(R.id.good_topic_layout_head);
        goodTopicLayoutHeadView.setOnClickListener(this);

        // Registered after the radio group reference is stored, since a checked change calls
        // requestData, which reads mRadioGroup.
        mRadioGroup.setOnCheckedChangeListener(this);
        getAdapter().addHeadView(headView);
        //添加底部
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.item_forum_more, null);
        // The footer's more button opens the topic search for whichever radio tab is checked.
        footView.findViewById(R.id.more).setOnClickListener(this);
        getAdapter().addFootView(footView);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(getResources().getDrawable(R.drawable.line)));
    }

    @Override
    protected void requestData() {
        String type = "retie";
        // The checked radio maps to the list type: hot gives "retie", new_topic gives "xintie",
        // and any other checked id gives "xinhuifu", including none at all (-1).
        if(mRadioGroup.getCheckedRadioButtonId() == R.id.hot){
            type = "retie";
        }else if(mRadioGroup.getCheckedRadioButtonId() == R.id.new_topic){
            type = "xintie";
        }else {
            type = "xinhuifu";
        }
        // The response goes to ListRespSuccessAction and NeterroAction with this fragment, the
        // same pair that TabChooseCarFragment uses.
        Api.getInstance().getNiuService().getForumHome(type).compose(RxUtils.<BaseListData<Topic>>applySchedulers())
                .subscribe(new ListRespSuccessAction(this),new NeterroAction(this));
    }

    @Override
    public ItemViewCreator<Topic> configItemViewCreator() {
        return new ItemViewCreator<Topic>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_topic, parent, false);
            }

            @Override
            public IItemView<Topic> newItemView(View contentView, int viewType) {
                return new TopicViewHolder(contentView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mList, and the topic's ID goes to the detail screen as the "id" extra.
        ActivityUtils.from(getActivity())
                .to(ForumTopicDetailActivity.class).extra("id", mList.get(position).ID).go();
    }

    /**
     * Each row is a tile label and the value stored as that tile's tag; onClick sends the tag as
     * "boardid" and the label as "boardname". The twelve rows fill a grid of three columns and
     * four rows.
     */
    String[][] hotboard = {
            {"摩行天下", "79"},
            {"车友说车", "34"},
            {"网购交流", "172"},
            {"装备部品", "201"},
            {"维修改装", "35"},
            {"靓图快贴", "36"},
            {"电动车", "200"},
            {"赛车世界", "75"},
            {"配件专区", "165"},
            {"商家论坛", "160"},
            {"江湖八卦", "37"},
            {"灌水专区", "144"}
    };


    /**
     * Lays the hotboard rows into mGridLayout three per row: entry i goes to column i % 3 and row
     * i / 3, so entry 7 lands in row 2, column 1. Each tile is a third of the screen width after
     * 48dp is taken off. On a 1080px screen at density 3, 48dp is 144px, which gives (1080 - 144)
     * / 3 = 312px per tile. Each tile is 30dp high with an 8dp left and top margin.
     */
    private void getForumBoard() {
        //加载标签
        int width = (Utils.getScreenWidth(getContext()) - Utils.dip2px(getContext(),48)) / 3;
        for (int i = 0; i < hotboard.length; i++) {
            TextView tv = new TextView(getContext());
            tv.setBackground(getResources().getDrawable(R.drawable.input_box_bg));
            tv.setTextColor(getResources().getColor(R.color.subTitleTextColor));
            tv.setText(hotboard[i][0]);
            // The tag carries the value that onClick's default branch reads back; these tiles get
            // no id, so they never match a named case there.
            tv.setTag(hotboard[i][1]);
            tv.setOnClickListener(this);
            tv.setGravity(Gravity.CENTER);
            GridLayout.Spec columnSpec = GridLayout.spec(i %3, 1);
            GridLayout.Spec rowSpec = GridLayout.spec(i /3, 1);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec,columnSpec);
            params.width = width;
            params.height = Utils.dip2px(getContext(),30);
            params.leftMargin = Utils.dip2px(getContext(),8);
            params.topMargin = Utils.dip2px(getContext(),8);

            mGridLayout.addView(tv,params);
        }
    }

    private void getGoodTopic() {
        goodTopicSubscription = Api.getInstance().getNiuService().getForumHome("jinghua")
                .compose(RxUtils.<BaseListData<Topic>>applySchedulers())
                .subscribe(new Action1<BaseListData<Topic>>() {
                    @Override
                    public void call(BaseListData<Topic> resp) {

                        // A ret of 0 counts as success; any other value hides both the featured
                        // header and its list, and a request error does the same.
                        if(resp.ret == 0){

                            // Cleared first so the block holds only this response's topics.
                            goodTopicLayout.removeAllViews();
                            for (int i = 0; i < resp.list.size(); i++) {
                                View topicView = LayoutInflater.from(getContext()).inflate(R.layout.item_good_topic,null);
                                ImageView photo = (ImageView) topicView.findViewById(R.id.photo);
                                TextView username = (TextView) topicView.findViewById(R.id.username);
                                TextView date = (TextView) topicView.findViewById(R.id.date);
                                TextView topic_title = (TextView) topicView.findViewById(R.id.topic_title);
                                ImageView topic_image = (ImageView) topicView.findViewById(R.id.topic_image);

                                // Captured as final so each row's click listener opens its own
                                // topic's ID.
                                final Topic topic = resp.list.get(i);

                                Glide.with(getContext()).load(topic.userface)
                                        .transform(new GlideCircleTransform(getContext())).into(photo);
                                username.setText(topic.UserName);
                                date.setText(topic.AddTime);
                                topic_title.setText(topic.Subject);
                                Glide.with(getContext()).load(topic.Face)
                                        .placeholder(R.drawable.default_bg).into(topic_image);

                                topicView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtils.from(getActivity())
                                                .to(ForumTopicDetailActivity.class).extra("id",topic.ID).go();
                                    }
                                });
                                goodTopicLayout.addView(topicView);
                            }

                        }else {
                            goodTopicLayoutHeadView.setVisibility(View.GONE);
                            goodTopicLayout.setVisibility(View.GONE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.PST(throwable);
                        goodTopicLayoutHeadView.setVisibility(View.GONE);
                        goodTopicLayout.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the view is destroyed keeps a late featured-topic response from
        // inflating rows into the old header. The null check lets this run when the subscription
        // was never made or has already been cleared.
        if (goodTopicSubscription != null) {
            goodTopicSubscription.unsubscribe();
            goodTopicSubscription = null;
        }
        super.onDestroyView();
    }

    @OnClick(R.id.back)
    public void personalCenter() {
        // Without a logged-in user the back button leads to login; with one it opens the merchant
        // data screen.
        if(!UserManager.getInstance().hasLogin()){
            ActivityUtils.from(getActivity())
                    .to(LoginActivity.class).go();
        }else {
            ActivityUtils.from(getActivity())
                    .to(MyMerchantDataActivity.class).go();
        }
    }

    @Override
    public void onClick(View v) {
        // The header shortcuts zt, dq, pp and jlb open the same board screen with positions 0 to
        // 3.
        switch (v.getId()) {
            case R.id.zt:
                ActivityUtils.from(getActivity())
                        .to(ForumBorderActivity.class).extra("position",0).go();
                break;
            case R.id.dq:
                ActivityUtils.from(getActivity())
                        .to(ForumBorderActivity.class).extra("position",1).go();
                break;
            case R.id.pp:
                ActivityUtils.from(getActivity())
                        .to(ForumBorderActivity.class).extra("position",2).go();
                break;
            case R.id.jlb:
                ActivityUtils.from(getActivity())
                        .to(ForumBorderActivity.class).extra("position",3).go();
                break;
            case R.id.more:
                ToastUtils.showToast(getContext(),"加载更多");
                // The type follows the checked radio the way requestData does, but with codes: hot
                // gives "5", new_topic gives "3" and anything else gives "6". The featured header
                // below always sends "4".
                String type = "5";
                if(mRadioGroup.getCheckedRadioButtonId() == R.id.hot){
                    type = "5";
                }else if(mRadioGroup.getCheckedRadioButtonId() == R.id.new_topic){
                    type = "3";
                }else {
                    type = "6";
                }
                ActivityUtils.from(getActivity())
                        .to(ForumSearchActivity.class).extra("type",type).go();
                break;
            case R.id.good_topic_layout_head:
                ActivityUtils.from(getActivity())
                        .to(ForumSearchActivity.class).extra("type","4").go();
                break;
            default:
                //点击板块
                String tag = v.getTag().toString();
                // Only the board tiles from getForumBoard reach this branch, which is why the view
                // can be cast to TextView for the board name.
                if(tag != null){
                    ActivityUtils.from(getActivity())
                            .to(ForumTopicListActivity.class).extra("boardid",tag)
                            .extra("boardname",((TextView)v).getText().toString()).go();
                }


                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Switching tabs restarts at page 1 and reloads with the type that requestData derives
        // from the new checked id.
        pageIndex = 1;
        requestData();
    }
}
