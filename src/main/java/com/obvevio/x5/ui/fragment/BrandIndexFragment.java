/*
 * Brand overview page. initView reads the brand id from the arguments and fetches the brand's
 * introduction. The page shows the brand photo and the introduction's HTML text, limited to four
 * lines with an expand control when it is longer. Vehicle series and news are not fetched here:
 * setVehicleType and setBrandNews receive them from callers and need the bound views. Taps open
 * MotorActivity for a vehicle and ArticleActivity for a news item.
 */
package com.obvevio.x5.ui.fragment;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseRecyclerAdapter;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.VehicleViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NullNeterroAction;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.Brand;
import com.obvevio.x5.bean.BrandNews;
import com.obvevio.x5.bean.VehicleType;
import com.obvevio.x5.lib.BaseFragment;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.widget.CustomRecyclerView;
import com.obvevio.x5.widget.DividerGridItemDecoration;

import java.util.List;

import rx.functions.Action1;

public class BrandIndexFragment extends BaseFragment {

    @Bind(R.id.brand_introduce)
    TextView brandIntroTv;

    @Bind(R.id.brand_image)
    ImageView brandIv;

    @Bind(R.id.vehicle_series)
    LinearLayout mLinearLayout;

    @Bind(R.id.news_list)
    RecyclerView newsRecyclerView;

    @Bind(R.id.expand_layout)
    View expandLayout;

    @Bind(R.id.car_list)
    CustomRecyclerView carRecyclerView;

    /**
     * Brand id from the "id" argument, used by requestData.
     */
    private String id;

    /**
     * Line count that requestData reads just after applying the four-line limit, and that expand
     * passes back to setLines.
     */
    private int lines;

    /**
     * Introduction HTML with img tags removed before it is rendered.
     */
    private String brandIntroStr;

    @Override
    protected void initView(View view) {
        id = getArguments().getString("id");
        requestData();
    }

    private void requestData() {
        mCompositeSubscription.add(Api.getInstance().getNiuService().getBrandIntroduce(id)
                .compose(RxUtils.<BaseListData<Brand>>applySchedulers())
                .subscribe(new Action1<BaseListData<Brand>>() {
                    @Override
                    public void call(BaseListData<Brand> data) {
                        // Uses only the first entry of the list, so the response must contain at
                        // least one.
                        Glide.with(getContext()).load(data.list.get(0).photourl).into(brandIv);
                        brandIntroStr = data.list.get(0).content;
                        // strip <img> tags before rendering the intro as HTML
                        brandIntroStr = brandIntroStr.replaceAll("<img(\\w|\\s|=|\"|:|\\/|\\.|\\\\|-|[\\u4e00-\\u9fa5])+>", "");
                        brandIntroTv.setText(Html.fromHtml(brandIntroStr));
                        // Only when the view reports more than four lines is the text cut to four
                        // and the expand control shown. Otherwise the full text stays and the
                        // control stays hidden.
                        if (brandIntroTv.getLineCount() > 4) {
                            brandIntroTv.setLines(4);
                            lines = brandIntroTv.getLineCount();
                            expandLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }, new NullNeterroAction()));
    }

    public void setVehicleType(final List<VehicleType> list) {

        // Two-column grid with vertical scrolling turned off.
        carRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each call adds another divider decoration, so calling this twice stacks two dividers.
        carRecyclerView.addItemDecoration(new DividerGridItemDecoration(getResources().getDrawable(R.drawable.grid_divider_line)));
        // Rows use item_product and VehicleViewHolder, and the adapter gets the caller's list.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<VehicleType>(getContext(), new ItemViewCreator<VehicleType>() {

            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_product, parent, false);
            }

            @Override
            public IItemView<VehicleType> newItemView(View itemView, int viewType) {
                return new VehicleViewHolder(itemView);
            }
        }, list);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivityUtils.from(getActivity())
                        .to(MotorActivity.class)
                        .extra("id", list.get(position).id)
                        .go();
            }
        });
        carRecyclerView.setAdapter(adapter);
        // Turns off the adapter's footer row, then refreshes so the grid reflects the change.
        adapter.isShowFooterItem(false);
        adapter.notifyDataSetChanged();
    }

    public void setBrandNews(List<BrandNews> list) {
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is made on every call, and it keeps the given list as is rather than a
        // copy.
        newsRecyclerView.setAdapter(new BrandNewsAdapter(getContext(),list));
    }

    @OnClick(R.id.expand)
    public void expand() {
        // Hides the expand control and applies the line count stored by requestData.
        expandLayout.setVisibility(View.GONE);
        brandIntroTv.setLines(lines);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_brand_index;
    }

    /**
     * News adapter whose rows use item_boader, with each item's Title shown in the R.id.title
     * view.
     */
    class BrandNewsAdapter extends RecyclerView.Adapter<BrandNewsViewHolder>{

        private Context mContext;
        private List<BrandNews> list;

        public BrandNewsAdapter(Context context,List<BrandNews> list){
            mContext = context;
            this.list = list;
        }
        @Override
        public BrandNewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BrandNewsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_boader,parent,false));
        }

        @Override
        public void onBindViewHolder(BrandNewsViewHolder holder, final int position) {
            holder.title.setText(list.get(position).Title);
            // A new listener is set on every bind. It uses the bound position, so it opens the
            // item at that index in the list when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.from(getActivity())
                            .to(ArticleActivity.class)
                            .extra("id",list.get(position).id)
                            .go();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Holds the title view so binding does not have to search for it again.
     */
    class BrandNewsViewHolder extends RecyclerView.ViewHolder{

        public TextView title;

        public BrandNewsViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }
}
