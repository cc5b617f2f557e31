/*
 * Lists map points of interest with a single-selection tick. A position-to-Boolean map, filled
 * with false for every index at construction, records which row is chosen, and getView shows or
 * hides the tick from it. Tapping a row rewrites the map so that only that row is true, then
 * redraws the list. If the point has an address and a city and a SelectMapCity callback is set,
 * the tap also hands its PoiInfo to that callback.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapapi.search.core.PoiInfo;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.SelectMapCity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoiListAdapter extends BaseAdapter {
    private Context mcontext;
    private List<PoiInfo> mPoilist;
    /**
     * Holds keys only for the indices present when the adapter was built. getView unboxes
     * map.get(position), so every shown position needs an entry here.
     */
    private Map<Integer, Boolean> map;
    private SelectMapCity selectMapCity;

    public PoiListAdapter(Context context, List<PoiInfo> poilist) {
        this.mcontext = context;
        this.mPoilist = poilist;
        map = new HashMap<>();
        for (int i = 0, j = mPoilist.size(); i < j; i++) {
            map.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return mPoilist.size();
    }

    @Override
    public Object getItem(int position) {
        return mPoilist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new view stores its ViewHolder as its tag, and a reused view reads
        // it back to skip the repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mcontext, R.layout.poi_item, null);
            holder.poiName = (TextView) convertView.findViewById(R.id.poi_name);
            holder.poiAddress = (TextView) convertView.findViewById(R.id.poi_address);
            holder.selectImage = (ImageView) convertView.findViewById(R.id.select_image);
            holder.select_city_constraint=(ConstraintLayout)convertView.findViewById(R.id.select_city_constraint);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (map != null)
            if (map.get(position)) {
                holder.selectImage.setVisibility(View.VISIBLE);
            } else {
                holder.selectImage.setVisibility(View.INVISIBLE);
            }
        holder.poiName.setText(mPoilist.get(position).getName());
        holder.poiAddress.setText(mPoilist.get(position).getAddress());
        // A fresh listener bound to this position is attached on every call, because a recycled
        // row may now show a different point.
        holder.select_city_constraint.setOnClickListener(new Onclick(position));

        return convertView;
    }

    public void setSelectMapCity(SelectMapCity selectMapCity) {
        this.selectMapCity = selectMapCity;
    }

    private static class ViewHolder {
        TextView poiName;
        TextView poiAddress;
        ImageView selectImage;
        ConstraintLayout select_city_constraint;
    }

    class Onclick implements View.OnClickListener {
        private int position;

        Onclick(int position) {
            this.position = position;

        }

        @Override
        public void onClick(View v) {
            // Clearing every entry before setting one keeps a single selection. Tapping row 2 of
            // three leaves {0:false, 1:false, 2:true}.
            for (int i = 0, j = map.size(); i < j; i++) {
                map.put(i, false);
            }
            map.put(position, true);
            notifyDataSetChanged();
            PoiInfo poiInfo = mPoilist.get(position);
            if (poiInfo != null)
                if (poiInfo.getAddress() != null)
                    if (poiInfo.getCity() != null)
                        if (selectMapCity != null) {
                            selectMapCity.getCity(poiInfo);
                        }
        }
    }
}
