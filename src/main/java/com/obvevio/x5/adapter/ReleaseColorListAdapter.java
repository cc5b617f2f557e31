/*
 * Binds editable color rows for VehicleAttribute items: color name and code as text, and price and
 * quantity in two EditTexts whose edits are written straight back into the item. bindEdit detaches
 * the watcher a reused EditText still carries before setting the new text, so the old watcher
 * cannot write this row's value into the previous item. Delete taps are handed to the optional
 * DeletColor callback with the bound position and color.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.DeletColor;
import com.obvevio.x5.bean.VehicleAttribute;

import java.util.List;

/**
 * 发布商品车辆颜色列表
 */
public class ReleaseColorListAdapter extends CommonAdapter {

    /**
     * Static, so every row of every instance shares this one full-width, wrap-height params
     * object.
     */
    private static LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    /**
     * While null, delete taps are ignored.
     */
    private DeletColor deletColor = null;

    public ReleaseColorListAdapter(Context context, List<?> list) {
        super(context, list);
    }

    public void setDeletColor(DeletColor deletColor){
        this.deletColor = deletColor;
    }

    private String unit = "";

    public void setUnit(String unit){
        this.unit = unit;
    }

    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_release_color_list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VehicleAttribute item = (VehicleAttribute) list.get(position);
        holder.get(R.id.color_list_linear).setLayoutParams(params);
        holder.setTextView(R.id.color_Text,item.getColor());
        holder.setTextView(R.id.color_NO,item.getNO());
        // Type 1 routes edits to the price and type 2 to the number, and the concatenation turns
        // both values into text.
        bindEdit((EditText)holder.get(R.id.color_price), ""+item.getPrice(), 1, item);
        bindEdit((EditText)holder.get(R.id.color_number_edit), ""+item.getNumber(), 2, item);

        /**
         * 删除颜色
         * **/
        holder.get(R.id.deleteColor).setOnClickListener(new ItemOnclick(position,item.getColor()));
    }

    /**
     * The order matters: removing the old watcher first keeps setText from firing it into the
     * previously bound item, and adding the new one afterwards means the initial text is not
     * echoed back into this item.
     */
    private void bindEdit(EditText edit, String text, int type, VehicleAttribute item){
        // The watcher is stored under a tag keyed by the EditText's own id, separate from the
        // view's plain tag.
        Object old = edit.getTag(edit.getId());
        if(old instanceof TextWatcher){
            edit.removeTextChangedListener((TextWatcher) old);
        }
        edit.setText(text);
        editTextWatcher watcher = new editTextWatcher(type,item);
        edit.addTextChangedListener(watcher);
        edit.setTag(edit.getId(), watcher);
    }

    class ItemOnclick implements View.OnClickListener{

        private int position;

        private String color;

        ItemOnclick(int position, String color){
            this.position = position;
            this.color = color;
        }

        @Override
        public void onClick(View v) {
            if(deletColor!=null){
                deletColor.deletColor(position,color);
            }
        }
    }

    /**
     * 车辆价格，车辆数量，对应编写实现类
     * **/
    class editTextWatcher implements TextWatcher{

        private int type;

        private VehicleAttribute vehicleAttribute;

        editTextWatcher(int type,VehicleAttribute vehicleAttribute){
            this.type = type;
            this.vehicleAttribute = vehicleAttribute;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The raw text is stored unparsed, so clearing the field stores an empty string.
            if(1==type){
                vehicleAttribute.setPrice(s.toString());
            }else {
                vehicleAttribute.setNumber(s.toString());
            }
        }
    }

}
