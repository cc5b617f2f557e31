/*
 * Shows the price levels of one crowdfunding project and lets a logged-in user add one level to
 * the crowdfunding cart. The project id arrives as the "id" intent extra. requestData fetches the
 * levels and marks each one as open or not, using the response's start date and counters. It then
 * hands the list to ListRespSuccessAction. A click on a row's apply view posts the chosen level
 * with the project id and a quantity of one, then opens the cart screen on success. A user who has
 * not logged in is sent to the login screen instead.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CrowdfundingLevelViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.api.NullNeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.CrowdfundingLevel;
import com.obvevio.x5.bean.CrowdfundingLevelListResp;
import com.obvevio.x5.lib.BaseRecyclerListActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CrowdfundingLevelListActivity extends BaseRecyclerListActivity<CrowdfundingLevel> {
    /**
     * Project id, read once in onCreate and 0 when the extra is missing; it is sent both when
     * loading levels and when adding to the cart.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);
        titleTv.setText("选择档位");

        // Must be set before requestData, which puts it in the request.
        id = getIntent().getIntExtra("id", 0);

        requestData();
    }

    @Override
    protected void configRecyclerView() {
        mRecyclerView.setBackgroundColor(0xfff8f8f8);
    }

    @Override
    protected void requestData() {
        mCompositeSubscription.add(Api.getInstance().getNiuService().getCrowdfundingLevels(id)
                .doOnNext(new Action1<CrowdfundingLevelListResp>() {
                    @Override
                    public void call(CrowdfundingLevelListResp resp) {
                        if (resp.ret == 0) {
                            if (!TextUtils.isEmpty(resp.ks_begdate)) {
                                // ks_begdate is split on slashes into year, month and day. Fewer
                                // than three numeric parts throws here, and RxJava then routes the
                                // exception to NeterroAction instead of showing the list.
                                String[] s = resp.ks_begdate.split("\\/");
                                // The deprecated Date constructor takes the year minus 1900 and a
                                // zero-based month, hence the two offsets; the result is midnight
                                // local time of that day.
                                Date date = new Date(Integer.parseInt(s[0]) - 1900, Integer.parseInt(s[1]) - 1, Integer.parseInt(s[2]));
                                Date today = new Date();
                                for (CrowdfundingLevel level : resp.list) {
                                    // A level is flagged only when the current moment is past that
                                    // midnight and both sysj and the level's own sysl are
                                    // positive. With a nonzero ret or an empty date, the flags are
                                    // left as parsed.
                                    level.flag = today.after(date) && resp.sysj > 0 && level.sysl > 0;
                                }
                            }
                        }
                    }
                })
                .compose(RxUtils.<CrowdfundingLevelListResp>applySchedulers())
                .subscribe(new ListRespSuccessAction<CrowdfundingLevel>(this), new NeterroAction()));
    }

    @Override
    public ItemViewCreator<CrowdfundingLevel> configItemViewCreator() {
        return new ItemViewCreator<CrowdfundingLevel>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
                return inflater.inflate(R.layout.item_crowding_level, viewGroup, false);
            }

            @Override
            public IItemView<CrowdfundingLevel> newItemView(View contentView, int viewType) {
                return new CrowdfundingLevelViewHolder(contentView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Here id is the clicked view's id, compared with R.id.apply. It shadows the field, so the
        // project id below is read as this.id.
        if (id == R.id.apply) {
            if (UserManager.getInstance().hasLogin()) {
                Map<String, Object> map = new HashMap<>();
                map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                map.put("password", UserManager.getInstance().getUser().password);
                map.put("id", this.id);
                // One unit per click; attrid carries the chosen level's dwid.
                map.put("num", 1);
                map.put("attrid", mList.get(position).dwid);
                mCompositeSubscription.add(Api.getInstance().getNiuService().addCrowdfundingShopcar(map)
                        .compose(RxUtils.<BaseData>applySchedulers())
                        .subscribe(new Action1<BaseData>() {
                            @Override
                            public void call(BaseData baseData) {
                                // A null body does nothing; network errors go to NullNeterroAction
                                // rather than this callback.
                                if (baseData != null) {
                                    if (baseData.ret == 0) {
                                        ToastUtils.showToast(CrowdfundingLevelListActivity.this, "已加入购物车");
                                        ActivityUtils.from(CrowdfundingLevelListActivity.this)
                                                .to(CrowdfundingShopcarActivity.class)
                                                .defaultAnimate()
                                                .go();
                                    } else {
                                        ToastUtils.showToast(CrowdfundingLevelListActivity.this, baseData.msg);
                                    }
                                }
                            }
                        }, new NullNeterroAction())
                );
            } else {
                ActivityUtils.from(this)
                        .to(LoginActivity.class)
                        .defaultAnimate()
                        .go();
            }
        }
    }
}
