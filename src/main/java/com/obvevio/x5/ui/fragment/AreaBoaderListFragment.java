/*
 * Shows a fixed two-level list of regions and their provinces and opens ForumTopicListActivity for
 * the tapped province. The area array gives the group titles. The parallel province array gives
 * each group's children as {name, board id} pairs, so both arrays must keep the same outer length
 * and order. initView installs ExAdapter, which reads both arrays by position, and a child click
 * listener that reads the same pair. onLoad is empty, so no data is fetched.
 */
package com.obvevio.x5.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.LazzyFragment;
import com.obvevio.x5.ui.activity.ForumTopicListActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.Utils;

public class AreaBoaderListFragment extends LazzyFragment{

    @Bind(R.id.list)
    ExpandableListView mExpandableListView;

    /**
     * Group titles. Entry i here must match province[i], because getGroupCount uses this length
     * while getChildrenCount and the click handler index province with the same group position.
     */
    String [] area = {
            "华北地区",
            "华东地区",
            "华南地区",
            "华中地区",
            "东北地区",
            "西南地区",
            "西北地区",
            "其他地区"
    };
    /**
     * Each child is {display name, board id}: index 0 is shown in the row and sent as boardname,
     * and index 1 is sent as boardid. For example, group 2, child 1 shows province[2][1][0] and
     * sends board id "53".
     */
    String [][][] province = {
            {
                    {"山西","40"},
                    {"天津","41"},
                    {"北京","42"},
                    {"河北","43"},
                    {"内蒙古","44"},
            },
            {
                    {"上海","45"},
                    {"山东","46"},
                    {"江苏","47"},
                    {"安徽","48"},
                    {"浙江","49"},
                    {"福建","50"},
                    {"江西","51"},
            },
            {
                    {"广东","52"},
                    {"广西","53"},
                    {"海南","54"},
            },
            {
                    {"河南","55"},
                    {"湖南","56"},
                    {"湖北","57"},
            },
            {
                    {"黑龙江","58"},
                    {"辽宁","59"},
                    {"吉林","60"},
            },
            {
                    {"云南","61"},
                    {"四川","62"},
                    {"贵州","63"},
                    {"重庆","64"},
                    {"西藏","65"},
            },
            {
                    {"甘肃","66"},
                    {"新疆","67"},
                    {"陕西","68"},
                    {"青海","69"},
                    {"宁夏","70"},
            },
            {
                    {"海外","71"},
                    {"香港","72"},
                    {"澳门","73"},
                    {"台湾","74"},
            }
    };

    @Override
    protected void initView(View view) {
        mExpandableListView.setAdapter(new ExAdapter());
        // Removes the default expand/collapse arrow, so group rows show only the title from
        // item_boader.
        mExpandableListView.setGroupIndicator(null);
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Sends the tapped child's board id and name under the "boardid" and "boardname"
                // keys, the same keys BoaderListFragment uses for its boards.
                ActivityUtils.from(getActivity())
                        .to(ForumTopicListActivity.class)
                        .extra("boardid",province[groupPosition][childPosition][1])
                        .extra("boardname",province[groupPosition][childPosition][0])
                        .go();
                // Returning true marks the click as handled.
                return true;
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_area_boader_list;
    }

    @Override
    protected void onLoad() {

    }

    class ExAdapter extends BaseExpandableListAdapter{

        @Override
        public int getGroupCount() {
            return area.length;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return province[groupPosition].length;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return area[groupPosition];
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return province[groupPosition][childPosition];
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions. hasStableIds can return true because the shown code never
            // modifies the arrays.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child ids restart at 0 in every group, so each one is unique only within its group.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A recycled group row skips inflation only; its title is still reset below for the
            // new position.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_boader, null);
            }
            TextView tv = (TextView) convertView.findViewById(R.id.title);
            tv.setText(area[groupPosition]);

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // A new TextView is built on every call and convertView is ignored, so child rows are
            // never recycled.
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextColor(getResources().getColor(R.color.subTitleTextColor));
            textView.setTextSize(15);
            // Applies 16dp horizontal and 8dp vertical padding, each converted to pixels by
            // Utils.dip2px.
            textView.setPadding(Utils.dip2px(getContext(),16),Utils.dip2px(getContext(),8),Utils.dip2px(getContext(),16),Utils.dip2px(getContext(),8));
            textView.setBackgroundResource(R.drawable.line_bg);
            textView.setText(province[groupPosition][childPosition][0]);

            return textView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Must return true, or onChildClick will not fire for the province rows.
            return true;
        }
    }

}
