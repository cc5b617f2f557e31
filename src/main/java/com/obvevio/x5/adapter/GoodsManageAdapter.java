/*
 * Binds goods rows from ZhengcheListBean: the title, the price with a "￥ " prefix, the sale count
 * and the first image from the photo string, and sends taps to a GoodsEdit callback. The
 * isOffshelf flag picks one of two looks for the shelf button. When it is true, the button gets
 * the lowershelf icon, color #999999 and text "下架", and tapping the row opens details. When it is
 * false, the button gets the lowershelfred icon, color #F22C1B and text "上架". Each tap goes
 * through an XiajiaOnclick whose what code (1, 2 or 3) selects the GoodsEdit method. Callers
 * register the callback with setXiajia and the flag with setisOffshelf.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.GoodsEdit;
import com.obvevio.x5.bean.ZhengcheListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理的适配器
 */
public class GoodsManageAdapter extends CommonAdapter {
    private static ConstraintLayout.LayoutParams params;
    GoodsEdit goodsEdit;
    boolean isOffshelf = true;
    RequestManager glide;
    Drawable rightDrawable;
    Drawable rightDrawableRed;
    int hongse;
    int heise;

    public GoodsManageAdapter(Context context, List<?> list) {
        super(context, list);
        // The field is static, so all adapter instances share it and each construction replaces
        // it; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        params = new ConstraintLayout.LayoutParams(-1, -2);
        glide = Glide.with(context);
        hongse = Color.parseColor("#F22C1B");
        heise = Color.parseColor("#999999");
        rightDrawable = context.getResources().getDrawable(R.mipmap.lowershelf);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here; without bounds the icon would have zero size and not show.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        rightDrawableRed = context.getResources().getDrawable(R.mipmap.lowershelfred);
        rightDrawableRed.setBounds(0, 0, rightDrawableRed.getMinimumWidth(), rightDrawableRed.getMinimumHeight());

    }

    public void setList(ArrayList<ZhengcheListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setXiajia(GoodsEdit goodsEdit) {
        this.goodsEdit = goodsEdit;
    }

    /**
     * Only stores the flag; rows already bound keep their label and row click until
     * notifyDataSetChanged or a rebind.
     */
    public void setisOffshelf(boolean isOffshelf) {
        this.isOffshelf = isOffshelf;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ZhengcheListBean bean = (ZhengcheListBean) list.get(position);
        holder.get(R.id.constraint).setLayoutParams(params);
        holder.setTextView(R.id.product_name, bean.getTitle());
        holder.setTextView(R.id.goods_manage_prices, "￥ " + bean.getPrice());
        // Ids become strings through + ""; what code 1 is the shelf button and code 2 the edit
        // button, which also carries the folder name.
        holder.get(R.id.Lowershelf).setOnClickListener(new XiajiaOnclick(bean.getId() + "", position, 1));
        holder.get(R.id.goods_manage_edit).setOnClickListener(new XiajiaOnclick(bean.getId() + "", position, 2, bean.getFoldername()));
        holder.setTextView(R.id.xiaoliang, bean.getSalenum());
        // The photo field holds a bracketed, comma-separated list: "[a.jpg,b.jpg]" becomes
        // "a.jpg,b.jpg", splits into two entries, and only "a.jpg" is loaded.
        String img = bean.getPhotourl().replace("[", "").replace("]", "");
        String[] split1 = img.split(",");
        glide.load(split1[0]).asBitmap().into(holder.getImageView(R.id.product_img));
        TextView textView = holder.getTextView(R.id.Lowershelf);
        if (isOffshelf) {
            textView.setCompoundDrawables(null, null, rightDrawable, null);
            textView.setTextColor(heise);
            textView.setText("下架");
            // Row taps are wired to open details (what code 3) only in this state.
            holder.get(R.id.constraint).setOnClickListener(new XiajiaOnclick(bean.getId() + "", position, 3));
        } else {
            textView.setCompoundDrawables(null, null, rightDrawableRed, null);
            textView.setTextColor(hongse);
            textView.setText("上架");
        }
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_goodsmanage;
    }


    /**
     * Holds the row's id, position and what code as they were at bind time; foldername stays an
     * empty string when the three-argument constructor is used.
     */
    class XiajiaOnclick implements View.OnClickListener {
        private String id;
        private String foldername = "";
        private int position;
        private int what;

        XiajiaOnclick(String id, int position, int what) {
            this.id = id;
            this.position = position;
            this.what = what;
        }

        XiajiaOnclick(String id, int position, int what, String foldername) {
            this.id = id;
            this.position = position;
            this.what = what;
            this.foldername = foldername;
        }

        @Override
        public void onClick(View view) {
            // Until a GoodsEdit is set through setXiajia, every tap is ignored.
            if (goodsEdit != null) {
                if (what == 1) {
                    goodsEdit.xianjia(id, position);
                } else if (what == 2) {
                    goodsEdit.goodsEdit(id, foldername);
                } else if (what == 3) {
                    //isOffshelf 是否不为下架
                    if (isOffshelf) {
                        // The flag is read again at tap time, so a later setisOffshelf(false)
                        // stops details from opening even before the row rebinds.
                        goodsEdit.goodsDetails(id);
                    }
                }

            }
        }
    }

}
