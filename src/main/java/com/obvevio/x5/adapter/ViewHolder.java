/*
 * Caches a row's child views by id for list adapters. getViewHolder stores the holder as the
 * convert view's tag and returns it on later calls, and get looks each id up once with
 * findViewById and then serves it from a SparseArray. The typed getters and setters are casts and
 * shortcuts over get.
 */
package com.obvevio.x5.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Title: ViewHolder
 * Description: listview的通用holder，用于缓存每个item控件
 */
public class ViewHolder {
	
	private SparseArray<View> viewHolder;
	
	private View view;
	
	/**
	 * 得到Holder
	 * @param convertView 集合中每个缓存对象
	 */
	public static ViewHolder getViewHolder(View convertView){
		// A convert view whose tag is a non-null object of another type makes this cast throw.
		ViewHolder holder = (ViewHolder)convertView.getTag();
		if(holder==null){
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		return holder;
	}
	
	private ViewHolder(View view) {
		this.view = view;
		viewHolder = new SparseArray<>();
		// This tag is replaced right afterwards in getViewHolder by the holder itself, which is
		// what the cast there relies on.
		view.setTag(viewHolder);
	}
	
	public <T extends View> T get(int id) {
		View childView = viewHolder.get(id);
		// A null lookup is stored but still retried on the next call, since null also means not
		// cached.
		if (childView == null) {
			childView = view.findViewById(id);
			viewHolder.put(id, childView);
		}
		// Unchecked cast, so asking for the wrong view type only fails where the caller uses the
		// result.
		return (T) childView;
	}
	
	public View getConvertView(){
		return view;
	}
	
	public TextView getTextView(int id){
		return get(id);
	}
	
	public CheckBox getCheckBox(int id){
		return get(id);
	}
	
	public Button getButton(int id) {
		return get(id);
	}
	
	public ImageView getImageView(int id){
		return get(id);
	}
	
	public void setTextView(int id,String data){
		// Null or empty data clears the text, so a reused row never keeps the previous item's
		// text.
		if(!TextUtils.isEmpty(data)){
			getTextView(id).setText(data);
		}else{
			getTextView(id).setText("");
		}
	}

	public void setCheckedView(int id,boolean checked){
		getCheckBox(id).setChecked(checked);
	}
	
	public void setTextOnclick(int id, View.OnClickListener listener){
		getTextView(id).setOnClickListener(listener);
	}
}
