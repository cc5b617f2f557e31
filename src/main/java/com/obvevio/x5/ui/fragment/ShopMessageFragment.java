/*
 * Lists and posts messages for one shop. The base list fragment calls requestData, which loads the
 * page at pageIndex for this shop's id and passes the response to ListRespSuccessAction and
 * NeterroAction, both bound to this fragment. configItemViewCreator supplies the row layout and
 * holder. send() checks for input, requires a logged-in user, and then posts the message as a form
 * map.
 */
package com.obvevio.x5.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.ShopMessageViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.ShopMessage;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.LoginActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class ShopMessageFragment extends BaseRecyclerListFragment<ShopMessage> {

    @Bind(R.id.et_content)
    EditText contentEt;

    /**
     * Shop id from the "id" argument; it is sent with each page request and as "userid" when
     * posting.
     */
    private int id;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop_message;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Read after super.initView returns, from the same "id" argument; a missing key yields 0.
        this.id = getArguments().getInt("id");
    }

    @Override
    protected void requestData() {
        mCompositeSubscription.add(Api.getInstance(). //
                getNiuService().getShopMessage(id, pageIndex). //
                compose(RxUtils.applySchedulers()). //
                subscribe(new ListRespSuccessAction(this), //
                        new NeterroAction(this)));
    }

    @OnClick(R.id.send)
    public void send() {
        String content = contentEt.getText().toString();
        // Only an exactly empty string is rejected with a toast; text made only of spaces, such as
        // " ", is still sent.
        if ("".equals(content)) {
            ToastUtils.showToast(getContext(), "请输入留言内容");
        } else {
            // Without a login the user is sent to LoginActivity, and the typed text stays in the
            // field.
            if (UserManager.getInstance().hasLogin()) {
                // username and content pass through EscapeUtils.escape. The password goes as
                // stored, method is fixed to "messagesave", and userid carries the shop id as
                // text, e.g. 42 becomes "42".
                Map<String, String> params = new HashMap<>();
                params.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                params.put("password", UserManager.getInstance().getUser().password);
                params.put("content", EscapeUtils.escape(content));
                params.put("method", "messagesave");
                params.put("userid", id + "");

                mCompositeSubscription.add(Api.getInstance().getNiuService().sendMessage(params).compose(RxUtils. //
                        <BaseData>applySchedulers()). //
                        subscribe(new Action1<BaseData>() {
                            @Override
                            public void call(BaseData data) {
                                // On ret 0 the keyboard is dismissed and the field cleared. The
                                // server's msg is toasted whatever ret is, so failures are
                                // reported too.
                                if (data.ret == 0) {
                                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    // toggleSoftInput flips the keyboard's state, so it hides a
                                    // keyboard that is currently showing.
                                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                    contentEt.setText("");
                                }
                                ToastUtils.showToast(getContext(), data.msg);
                            }
                        }, new NeterroAction()));
            } else {
                ActivityUtils.from(getActivity()).to(LoginActivity.class).go();
            }
        }
    }

    @Override
    public ItemViewCreator<ShopMessage> configItemViewCreator() {
        // Rows reuse the item_vehicle_comment layout with ShopMessageViewHolder.
        return new ItemViewCreator<ShopMessage>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_vehicle_comment, parent, false);
            }

            @Override
            public IItemView<ShopMessage> newItemView(View contentView, int viewType) {
                return new ShopMessageViewHolder(contentView);
            }
        };
    }
}
