/*
 * Brand picker grid. It loads hot brands and the letter-grouped full list together and flattens
 * them into one list in which group headers are Brand entries with id -1, shown in four columns.
 * Headers report view type 3 and use their own layout. A pinned header over the grid follows
 * scrolling to show the current group's title, and the side letter bar jumps to the entry whose
 * title matches the touched letter. Searching filters the cached full list by title into the
 * adapter's list, and tapping a real brand opens BrandActivity with its id and title.
 */
package com.obvevio.x5.ui.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseRecyclerAdapter;
import com.obvevio.x5.adapter.BrandGroupViewHolder;
import com.obvevio.x5.adapter.BrandViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.Brand;
import com.obvevio.x5.bean.BrandGroup;
import com.obvevio.x5.lib.BaseRecyclerListActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.widget.LetterListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;

public class BrandListActivity extends BaseRecyclerListActivity<Brand> implements LetterListView.OnTouchingLetterChangedListener {
    /**
     * Positions of each header in the loaded list, in ascending order; the scroll listener steps
     * back through it to find the previous group.
     */
    private List<Integer> groupPosition = new ArrayList<>();
    private GridLayoutManager mGridLayoutManager;
    @Bind(R.id.pinned_section)
    View pinnedView;
    @Bind(R.id.search)
    EditText searchEt;
    @Bind(R.id.letter_list)
    LetterListView mLetterListView;
    private TextView pinnedTv;

    /**
     * Measured height of the pinned header, refreshed on every scroll-state change. It stays 0
     * until the first change, and onScrolled does nothing while it is 0.
     */
    private int pinnedSectionHeight;

    /**
     * Position of the header whose title the pinned view shows; it starts at 0, the first header.
     */
    private int mCurrentPosition;

    /**
     * Full unfiltered list from the last load, kept so search can filter without fetching again.
     */
    private List<Brand> alllist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        titleTv.setText("品牌");
        menuIv.setImageResource(R.drawable.personal);
        pinnedTv = (TextView) pinnedView.findViewById(R.id.title);
        mLetterListView.setOnTouchingLetterChangedListener(this);
        requestData();
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles a soft keyboard action (null event) and the down event of a hardware
                // key, so a key press searches once, not also on key up. Returning true consumes
                // every action.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    search();
                }
                return true;
            }
        });
    }

    @Override
    public BaseRecyclerAdapter<Brand> newAdapter() {
        return new BrandAdapter(this, configItemViewCreator(), mList);
    }

    @Override
    protected void configRecyclerView() {
        mGridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int firstVisibleItem = mGridLayoutManager.findFirstVisibleItemPosition();
                int nextGroupPosition = getNextGroupPosition(firstVisibleItem);
                // Stop if no header lies in the scanned window or the pinned header's height is
                // not yet known.
                if (nextGroupPosition == -1 || pinnedSectionHeight <= 0) return;
                View nextGroupView = mGridLayoutManager.findViewByPosition(nextGroupPosition);
                if (null != nextGroupView) {
                    // While the next header's top is inside the pinned strip, the pinned view
                    // shifts up by the overlap so the incoming header pushes it out. Example:
                    // height 60 and top 20 give Y = -40; a top of 0 or less, or above 60, resets Y
                    // to 0.
                    if (nextGroupView.getTop() <= pinnedSectionHeight && nextGroupView.getTop() > 0)
                        pinnedView.setY(-(pinnedSectionHeight - nextGroupView.getTop()));
                    else
                        pinnedView.setY(0);
                    // When a different header reaches or passes the top while scrolling down, it
                    // becomes the current group and its title is pinned.
                    if (mCurrentPosition != nextGroupPosition) {
                        if (nextGroupView.getTop() <= 0) {
                            mCurrentPosition = nextGroupPosition;
                            pinnedTv.setText(mList.get(mCurrentPosition).title);
                        }
                    } else {
                        // When the current header drops below the strip while scrolling up, the
                        // pinned title reverts to the previous entry in groupPosition. Example:
                        // with groups at 0, 13 and 30 and current 13, it becomes 0.
                        if (nextGroupView.getTop() > pinnedSectionHeight) {
                            mCurrentPosition = groupPosition.get(groupPosition.indexOf(mCurrentPosition) - 1);
                            pinnedTv.setText(mList.get(mCurrentPosition).title);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                pinnedSectionHeight = pinnedView.getHeight();
            }
        });
    }

    /**
     * Returns the first position from firstVisibleItem through firstVisibleItem+4, five in all,
     * whose view type is 3 (a header), or -1 if none is.
     */
    private int getNextGroupPosition(int firstVisibleItem){
        for (int i=firstVisibleItem;i<=firstVisibleItem+4;i++) {
            if (getAdapter().getItemViewType(i) == 3) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ItemViewCreator<Brand> configItemViewCreator() {
        return new ItemViewCreator<Brand>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                // Type 3 is a header and uses the group layout; every other type uses the brand
                // cell.
                return viewType == 3 ? inflater.inflate(R.layout.item_brand_group, parent, false) : inflater.inflate(R.layout.item_brand, parent, false);
            }

            @Override
            public IItemView<Brand> newItemView(View contentView, int viewType) {
                return viewType == 3 ? new BrandGroupViewHolder(contentView) : new BrandViewHolder(contentView);
            }
        };
    }

    @OnClick(R.id.search_iv)
    public void search() {
        // An empty key only shows a prompt and leaves the list unchanged.
        String key = searchEt.getText().toString();
        if (key.length() == 0) {
            ToastUtils.showToast(this, "请输入关键字搜索");
        } else {
            pageIndex = 1;
            List<Brand> newlist = new ArrayList<>();
            for (Brand brand : alllist) {
                // Case-sensitive substring match over alllist, headers included. The contains
                // check skips entries equal to one already added.
                if (brand.title.contains(key) && !newlist.contains(brand)) {
                    newlist.add(brand);
                }
            }
            mList.clear();
            mList.addAll(newlist);
            getAdapter().notifyDataSetChanged();
            // Hidden because the filtered list no longer follows the grouping the pinned header
            // tracks.
            pinnedView.setVisibility(View.INVISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
        }
    }

    @OnClick(R.id.menu)
    public void menu() {
        ToastUtils.showToast(this, "pensonal center");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Headers carry id -1, so tapping one does nothing.
        if (mList.get(position).id != -1) {
            ActivityUtils.from(this).to(BrandActivity.class).extra("id", String.valueOf(mList.get(position).id))
                    .extra("title", mList.get(position).title).go();
        }
    }

    @Override
    protected void requestData() {
        // zip waits for both requests and merges their replies into one flat list. An error in
        // either request goes to NeterroAction, and no list is produced.
        mCompositeSubscription.add(Observable.zip(Api.getInstance().getNiuService().getHotBrand("red"), Api.getInstance().getNiuService().getAllBrand(), new Func2<BaseListData<Brand>, BaseListData<BrandGroup>, List<Brand>>() {
            @Override
            public List<Brand> call(BaseListData<Brand> brandBaseListData, BaseListData<BrandGroup> brandGroupBaseListData) {
                List<Brand> list = new ArrayList<>();
                // Hot brands come first, under a header at position 0; a non-zero ret omits that
                // whole section.
                if (brandBaseListData.ret == 0) {
                    list.add(new Brand(-1, "热门品牌"));
                    groupPosition.add(0);
                    list.addAll(brandBaseListData.list);
                }
                if (brandGroupBaseListData.ret == 0) {
                    for (BrandGroup group : brandGroupBaseListData.list) {
                        // Each letter group adds a header titled with getPpzm(), records that
                        // header's index, then adds the group's brands. Example: 10 hot brands put
                        // the first letter header at index 11.
                        list.add(new Brand(-1, group.getPpzm()));
                        groupPosition.add(list.size() - 1);
                        list.addAll(group.getPplist());
                    }
                }
                return list;
            }
        }).compose(RxUtils.<List<Brand>>applySchedulers()).subscribe(new Action1<List<Brand>>() {
            @Override
            public void call(List<Brand> list) {
                // The pinned header is shown only when the combined list has more than 40 entries.
                if (list.size() > 40) {
                    pinnedView.setVisibility(View.VISIBLE);
                }
                alllist.clear();
                alllist.addAll(list);
                onRefreshSuccess(list, 0);
            }
        }, new NeterroAction(this)));
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Linear scan for the first entry whose title equals the letter exactly; if nothing
        // matches, the scroll position stays as it was.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).title.equals(s)) {
                mGridLayoutManager.scrollToPosition(i);
                break;
            }
        }
    }

    class BrandAdapter extends BaseRecyclerAdapter<Brand> {

        public BrandAdapter(Context context, ItemViewCreator<Brand> itemViewCreator, List<Brand> list) {
            super(context, itemViewCreator, list);
        }

        @Override
        public int getItemViewType(int position) {
            int type = super.getItemViewType(position);
            // Only in-range content rows with id -1 become type 3. Other base types and positions
            // past the list's end pass through, so the five-position scan in getNextGroupPosition
            // never indexes beyond mList.
            if (type == TYPE_CONTENT && mList.size() > position && mList.get(position).id == -1) {
                return 3;
            } else {
                return type;
            }
        }
    }
}
