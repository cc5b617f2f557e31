/*
 * Shows selectable color chips from ColorList items, with each item's select flag setting the
 * CheckedTextView's checked state at bind time. A tap flips that flag and reports the color to the
 * optional AddGoodsColor callback, 1 when selected and 2 when deselected. setSelectColor(false)
 * makes taps do nothing. The tap changes only the model flag, so the checked look follows when the
 * row is bound again.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.AddGoodsColor;
import com.obvevio.x5.bean.ColorList;

import java.util.List;

/**
 * 发布商品车辆颜色
 */
public class ReleaseColorRecyclerAdapter extends CommonAdapter {

    private AddGoodsColor addGoodsColor = null;

    /**
     * True by default, so taps toggle selection until it is turned off.
     */
    private boolean isSelectColor = true;

    public ReleaseColorRecyclerAdapter(Context context, List<?> list) {
        super(context, list);
    }

    public void setSelectColor(boolean selectColor){
        isSelectColor = selectColor;
    }

    public void setAddGoodsColor(AddGoodsColor addGoodsColor) {
        this.addGoodsColor = addGoodsColor;
    }

    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_release_color;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ColorList item = (ColorList) list.get(position);
        holder.setTextView(R.id.release_color_Text,item.getColor());
        // Both states are set explicitly because a reused row could still carry the previous
        // item's check.
        if(item.getSelect()){
            ((CheckedTextView)holder.get(R.id.release_color_Text)).setChecked(true);
        }else {
            ((CheckedTextView)holder.get(R.id.release_color_Text)).setChecked(false);
        }
        holder.get(R.id.release_color_Text).setOnClickListener(new ItemOnclick(position,item));
    }

    class ItemOnclick implements View.OnClickListener{

        private int position;
        private ColorList colorList;
        public ItemOnclick(int position,ColorList colorList){
            this.position = position;
            this.colorList = colorList;
        }

        @Override
        public void onClick(View v) {
            // While selection is disabled, neither the flag nor the callback is touched.
            if(!isSelectColor){
                return;
            }
            // For example, tapping a selected "red" chip clears its flag and calls getColor("red",
            // 2).
            if(colorList.getSelect()){
                colorList.setSelect(false);
                if(addGoodsColor!=null){
                    addGoodsColor.getColor(colorList.getColor(),2);
                }
            }else {
                colorList.setSelect(true);
                if(addGoodsColor!=null){
                    addGoodsColor.getColor(colorList.getColor(),1);
                }
            }
        }
    }
}
