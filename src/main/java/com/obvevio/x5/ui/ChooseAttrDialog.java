/*
 * Shows a bottom-anchored, full-width dialog where the user picks one attr from chips built from
 * the given list and sets a quantity. Each chip carries its list index as a tag, so onClick can
 * map a tap back to its Attr. onClick stores that Attr as current, shows its stock and clamps the
 * count. minus and plus step the count text, and plus is capped by the chosen attr's amount.
 * confirm needs a chosen attr, hands its id and the count text to the ConfirmListener, and closes
 * the dialog.
 */
package com.obvevio.x5.ui;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Attr;
import com.obvevio.x5.utils.GsDrawable;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.FlowLayout;

import java.util.List;
import java.util.Locale;

/**
 * A {@link Dialog} to choose attr.
 */

public class ChooseAttrDialog extends Dialog implements View.OnClickListener {

    @Bind(R.id.flowlayout)
    FlowLayout mFlowLayout;
    @Bind(R.id.num)
    TextView numTv;
    @Bind(R.id.store_num)
    TextView storeNumTv;

    private ConfirmListener mConfirmListener;
    /**
     * Stays null until a chip is tapped; while it is null, plus skips the stock cap and confirm
     * refuses to proceed.
     */
    private Attr current;//当前选择的attr

    //attr list
    private List<Attr> list;

    public ChooseAttrDialog(@NonNull Context context, List<Attr> list) {
        super(context);
        this.list = list;
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_old_choose_attr, null);
        // Binds the annotated fields against the inflated layout before it becomes the content
        // view, so mFlowLayout is usable in the chip loop below.
        ButterKnife.bind(this, layout);
        // requestWindowFeature has to run before setContentView, which Android enforces by
        // throwing otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.ShareDialog);
        }

        // One LayoutParams instance, with an 8dp right margin, is shared by every chip.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.rightMargin = Utils.dip2px(getContext(), 8);
        for (int i = 0; i < list.size(); i++) {
            TextView tv = new TextView(getContext());
            int padding = Utils.dip2px(getContext(), 6);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            tv.setBackgroundDrawable(new GsDrawable.Builder()
                    .strokeWidth(padding / 6)
                    .radius(padding / 2)
                    .strokeColor(getContext().getResources().getColor(R.color.divider))
                    .strokeCheckedColor(getContext().getResources().getColor(R.color.orange))
                    .solidCheckedColor(getContext().getResources().getColor(R.color.orange))
                    .state(GsDrawable.STATE_CHECKED)
                    .build());
            tv.setText(list.get(i).attr);
            // The tag is the chip's position in list and is read back as an int in onClick.
            tv.setTag(i);
            tv.setOnClickListener(this);
            mFlowLayout.addView(tv, param);
        }
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
    }

    @Override
    public void onClick(View v) {
        // Every chip is first reset to unselected with the subtitle text color, so exactly one
        // chip ends up selected and white after each tap.
        for (int i = 0; i < mFlowLayout.getChildCount(); i++) {
            mFlowLayout.getChildAt(i).setSelected(false);
            ((TextView) mFlowLayout.getChildAt(i)).setTextColor(getContext().getResources()
                    .getColor(R.color.subTitleTextColor));
        }
        v.setSelected(true);
        ((TextView) v).setTextColor(
                getContext().getResources().getColor(R.color.white));

        int index = (int) v.getTag();
        current = list.get(index);
        storeNumTv.setText(String.format(Locale.getDefault(), "（库存%d件）", current.amount));
        // numTv must hold an integer string, or parseInt throws. Choosing an attr lowers the count
        // to that attr's stock: a count of 5 with amount 3 becomes 3, while a count of 2 is left
        // alone.
        int num = Integer.parseInt(numTv.getText().toString());
        if (num > current.amount) {
            numTv.setText(String.valueOf(current.amount));
        }
    }

    @OnClick(R.id.minus)
    public void minus() {
        int now = Integer.parseInt(numTv.getText().toString()) - 1;
        // The count never drops below 1: pressing minus at 1 gives 0, which is raised back to 1.
        if (now < 1) {
            now = 1;
        }
        numTv.setText(String.valueOf(now));
    }

    @OnClick(R.id.plus)
    public void plus() {
        int now = Integer.parseInt(numTv.getText().toString()) + 1;
        // The stock cap applies only once an attr is chosen; choosing an attr also clamps it. With
        // amount 3, pressing plus at 3 gives 4, which is clamped back to 3 with a toast.
        if (current != null && now > current.amount) {
            now = current.amount;
            ToastUtils.showToast(getContext(), "不能超过库存量");
        }
        numTv.setText(String.valueOf(now));
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        if (current == null) {
            ToastUtils.showToast(getContext(), "请选择颜色");
            return;
        }
        if (mConfirmListener != null) {
            // The count is passed as the text shown in numTv; with no listener set, the dialog
            // still closes.
            mConfirmListener.onConfim(current.id, numTv.getText().toString());
        }
        dismiss();
    }

    public interface ConfirmListener {
        void onConfim(int attrId, String num);
    }
}
