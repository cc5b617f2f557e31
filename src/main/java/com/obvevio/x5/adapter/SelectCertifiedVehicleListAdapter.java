/*
 * Inflates certified-vehicle rows that bind no item data, and each bind only gives the row view
 * full-width, wrap-height layout params.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvevio.x5.R;

import java.util.List;

public class SelectCertifiedVehicleListAdapter extends CommonAdapter {

    public SelectCertifiedVehicleListAdapter(Context context, List<?> list) {
        super(context, list);
        // The static field is reassigned on each construction, so every instance ends up sharing
        // the params object made last.
        params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static ConstraintLayout.LayoutParams params;

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_select_certified_vehicle;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.get(R.id.certified_vehicle_select_list).setLayoutParams(params);
    }
}
