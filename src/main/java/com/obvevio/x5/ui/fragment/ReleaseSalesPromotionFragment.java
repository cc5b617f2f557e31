/*
 * Lets a merchant publish a sales promotion made of a title and a body. release first checks both
 * fields with Utils.checkBeforeSubmit, then shows a loading dialog. It then posts a savenews
 * request with the escaped title and content plus the user's credentials. The dialog is dismissed
 * on both the success and the error path. The server message is always shown, and a ret of 0 also
 * empties both fields for the next entry.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.lib.BaseFragment;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.Loading;

import rx.functions.Action1;

public class ReleaseSalesPromotionFragment extends BaseFragment {

    @Bind(R.id.title)
    TextView titleTv;

    @Bind(R.id.content)
    TextView contentTv;

    private Loading loading;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_release_sales_promotion;
    }

    @Override
    protected void initView(View view) {
        // The dialog is created once here and reused by every release call, so release depends on
        // initView having run.
        loading = new Loading(getActivity());
    }

    @OnClick(R.id.release)
    public void release(){
        // When the check fails, nothing is shown or sent from here.
        if(Utils.checkBeforeSubmit(getContext(), titleTv, contentTv)){
            loading.show("正在发布促销信息...");
            mCompositeSubscription.add(Api.getInstance().getNiuService().saveSalePromotion(EscapeUtils.escape(UserManager.getInstance().getUser().username),
                    UserManager.getInstance().getUser().password, "savenews", EscapeUtils.escape(titleTv.getText().toString()),EscapeUtils.escape(contentTv.getText().toString()))
                    .compose(RxUtils.<BaseData>applySchedulers()).subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData baseData) {
                            loading.dismiss();
                            ToastUtils.showToast(getActivity(), baseData.msg);
                            // Fields are cleared only on success, so after a rejected submit the
                            // user can edit and retry without retyping.
                            if(baseData.ret == 0){
                                titleTv.setText("");
                                contentTv.setText("");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            loading.dismiss();
                            // Transport or parse failures show a fixed retry message, since there
                            // is no server msg to display.
                            ToastUtils.showToast(getActivity(), "发布促销信息失败，请稍后重试");
                        }
                    }));
        }
    }
}
