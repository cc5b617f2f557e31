/*
 * Shows a paged list of reviews for one vehicle model, filtered by a radio group, with a
 * star-rating panel above it. initView reads the model id and hides the panel when the local
 * database already has a rating for that id. Every filter change resets paging, clears the list
 * and calls requestData with the new filter string; results go to the base list's success and
 * error actions. makeScore posts the rating when a user is logged in, otherwise it opens login;
 * makeComment opens the review editor for the same id.
 */
package com.obvevio.x5.ui.fragment;

import androidx.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.VehicleReferenceViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.VehicleReference;
import com.obvevio.x5.db.DBHelper2;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.LoginActivity;
import com.obvevio.x5.ui.release.ReleaseKoubeiActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class VehicleKoubeiFragment extends BaseRecyclerListFragment<VehicleReference> implements RadioGroup
        .OnCheckedChangeListener {

    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;

    @Bind(R.id.current_score)
    TextView currentScoreTv;

    @Bind(R.id.make_socre_layout)
    LinearLayout makeScoreLayout;

    @Bind(R.id.rating_bar)
    RatingBar mRatingBar;

    /**
     * Filter key sent with every list request; the empty string is the unfiltered case, used at
     * start and when radio1 is checked.
     */
    private String method = "";

    /**
     * Read once in initView and used as the request id, the local rating key and the extra passed
     * to the editor.
     */
    private int id;// 车款id

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_vehicle_koubei;
    }

    @Override
    public ItemViewCreator<VehicleReference> configItemViewCreator() {
        return new ItemViewCreator<VehicleReference>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_vehicle_comment, parent, false);
            }

            @Override
            public IItemView<VehicleReference> newItemView(View contentView, int viewType) {
                return new VehicleReferenceViewHolder(contentView);
            }
        };
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Arguments must be set before the view is built, and Bundle.getInt gives 0 when the key
        // is absent.
        id = getArguments().getInt("id");

        mRadioGroup.setOnCheckedChangeListener(this);

        // 判断是否对该车进行过评分
        if (DBHelper2.getInstance().hasPingfen(id)) {
            // Hiding the panel here pairs with addVehicle after a successful rating, so a reopened
            // screen stays hidden.
            makeScoreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps at most four characters, e.g. "4.56789" becomes "4.56" and is shown as "4.56分"; score
     * must not be null.
     */
    public void setCurrentScore(String score) {
        if (score.length() > 4) {
            score = score.substring(0, 4);
        }
        currentScoreTv.setText(String.format("%s分", score));
    }

    @Override
    protected void requestData() {
        // Uses the current filter, model id and base pageIndex, so callers set these before
        // calling.
        Api.getInstance().getNiuService().getKoubei(method, id, pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction(this), new NeterroAction(this));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // An id outside the four cases leaves the filter as it was but still reloads page 1.
        switch (checkedId) {
            case R.id.radio1:// 全部
                method = "";
                break;

            case R.id.radio2:// 好评
                method = "haoping";
                break;

            case R.id.radio3:// 差评
                method = "chaping";
                break;

            case R.id.radio4:
                method = "new";
                break;
        }

        // The list is reset before the request so rows from the old filter never mix with the new
        // filter's first page.
        pageIndex = 1;
        mList.clear();
        getAdapter().isShowFooter(true);
        getAdapter().notifyDataSetChanged();

        requestData();
    }

    @OnClick(R.id.make_socre)
    public void makeScore() {
        if (UserManager.getInstance().hasLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
            params.put("password", UserManager.getInstance().getUser().password);
            params.put("id", id);
            // The rating bar value is doubled, e.g. 3.5 stars is sent as 7.0.
            params.put("s", mRatingBar.getRating() * 2);
            mCompositeSubscription.add(Api
                    .getInstance()
                    .getNiuService()
                    .request("motor", "koubei", params)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData baseData) {
                            // A ret of 0 means success: the panel is hidden and the id stored
                            // locally; any other ret shows the server's message.
                            if (baseData.ret == 0) {
                                ToastUtils.showToast(getActivity(), "评分成功");
                                makeScoreLayout.setVisibility(View.GONE);

                                DBHelper2.getInstance().addVehicle(id);
                            } else {
                                ToastUtils.showToast(getContext(), baseData.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.showToast(getContext(), "评分失败，请稍后重试");
                        }
                    }));
        } else {
            // Without a login nothing is sent; the user is taken to LoginActivity instead.
            ActivityUtils.from(getActivity()).to(LoginActivity.class).go();
        }
    }

    @OnClick(R.id.make_comment)
    public void makeComment() {
        // Passes the model id as "motor_id" to the review editor.
        ActivityUtils.from(getActivity())
                .to(ReleaseKoubeiActivity.class)
                .extra("motor_id", id)
                .defaultAnimate()
                .go();
    }
}
