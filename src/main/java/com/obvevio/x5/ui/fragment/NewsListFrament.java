/*
 * Shows a paged news list for the category id passed to getInstance, using one of three sources:
 * "0" loads head news, "1" loads a video list, and any other id loads that category. For "0" and
 * "1", configRecyclerView adds a header holding a ViewPager slideshow, an indicator and a title.
 * initView then fetches the slide items and fills the pager. The pager adapter reports an
 * effectively endless count, and both the adapter and onPageSelected map a pager position back
 * into the slide list by modulo. Taps on list rows and on slides both go through Utils.newsJump.
 */
package com.obvevio.x5.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.NewsViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.api.ParseNewsJsonFunc;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.News;
import com.obvevio.x5.bean.NewsListResp;
import com.obvevio.x5.lib.BaseRecyclerViewSwipeRefreshFragment;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.Utils;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.obvevio.x5.widget.indicator.CirclePageIndicator;

import java.util.List;

import rx.functions.Action1;

public class NewsListFrament extends BaseRecyclerViewSwipeRefreshFragment<News>
        implements ViewPager.OnPageChangeListener {

    /**
     * Category key: "0" and "1" select the header-plus-slideshow layouts and their own endpoints,
     * while any other value is sent to getNews as the class id.
     */
    private String classid;

    private TextView slideTitleTv;
    private ViewPager mViewPager;
    private CirclePageIndicator mIndicator;
    /**
     * Slide items kept after a successful slide request so onPageSelected can look up the title;
     * it stays null for other categories.
     */
    private List<News> slideProductList;

    public static NewsListFrament getInstance(String classid) {
        NewsListFrament frament = new NewsListFrament();
        Bundle bundle = new Bundle();
        bundle.putString("classid", classid);
        frament.setArguments(bundle);
        return frament;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }


    @Override
    protected void initView(View view) {
        // classid is set before super.initView so that it is ready for configRecyclerView and
        // requestData, both of which call equals on it.
        classid = getArguments().getString("classid");
        super.initView(view);

        // Slide data is fetched only for the two categories whose header was added in
        // configRecyclerView; other categories leave mViewPager null.
        if (classid.equals("0")) {
            mCompositeSubscription.add(Api.getInstance().getNiuService().getHomeSlide("huandeng", 1)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new Action1<BaseListData<News>>() {
                        @Override
                        public void call(BaseListData<News> resp) {
                            if (resp.ret == 0) {
                                slideProductList = resp.list;
                                mViewPager.setAdapter(new ProductPagerAdapter(getActivity(), resp.list));
                                mIndicator.setViewPager(mViewPager);
                                // The indicator gets the real item count, because the adapter's
                                // own count is Integer.MAX_VALUE.
                                mIndicator.setPageCount(resp.list.size());
                                // Starting at size × 1000 leaves room to swipe backwards; with 5
                                // slides the pager opens at 5000, and 5000 % 5 = 0 shows the first
                                // slide.
                                mViewPager.setCurrentItem(resp.list.size() * 1000);
                                if (!resp.list.isEmpty()) {
                                    // The first title is set by hand, because the page listener is
                                    // only attached after the starting item has been chosen.
                                    slideTitleTv.setText(resp.list.get(0).title);
                                }
                                mViewPager.addOnPageChangeListener(NewsListFrament.this);
                            } else {
                                ToastUtils.showToast(getContext(), resp.msg);
                            }
                        }
                    }, new NeterroAction()));
        }else  if (classid.equals("1")) {
            mCompositeSubscription.add(Api.getInstance().getNiuService().getVideoHomeSlide("huandeng")
                    .doOnNext(new Action1<BaseListData<News>>() {
                        @Override
                        public void call(BaseListData<News> newsBaseListData) {
                            if (newsBaseListData.ret == 0) {
                                for(News news:newsBaseListData.list){
                                    news.ks_zxlb=3;
                                    news.ks_zxlbid=news.id;
                                    news.Changes=1;
                                }
                            }
                        }
                    })
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new Action1<BaseListData<News>>() {
                        @Override
                        public void call(BaseListData<News> resp) {
                            if (resp.ret == 0) {
                                slideProductList = resp.list;
                                mViewPager.setAdapter(new ProductPagerAdapter(getActivity(), resp.list));
                                mIndicator.setViewPager(mViewPager);
                                mIndicator.setPageCount(resp.list.size());
                                mViewPager.setCurrentItem(resp.list.size() * 1000);
                                if (!resp.list.isEmpty()) {
                                    slideTitleTv.setText(resp.list.get(0).title);
                                }
                                mViewPager.addOnPageChangeListener(NewsListFrament.this);
                            } else {
                                ToastUtils.showToast(getContext(), resp.msg);
                            }
                        }
                    }, new NeterroAction()));
        }
    }

    @Override
    protected void configRecyclerView() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        if (classid.equals("0") || classid.equals("1")) {
            // The header is inflated without a parent and then handed to the base adapter as a
            // head view.
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_information_head, null);
            mViewPager = (ViewPager) headerView.findViewById(R.id.viewpager);
            ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
            // The pager height follows the screen width; on a 1080-pixel-wide screen, 1080 × 2 /
            // 3.2 gives 675.
            params.height = (int) (Utils.getScreenWidth(getContext()) * 2 / 3.2);
            mIndicator = (CirclePageIndicator) headerView.findViewById(R.id.indicator);
            slideTitleTv = (TextView) headerView.findViewById(R.id.title);
            // Keeps two pages on each side of the current one alive in the pager.
            mViewPager.setOffscreenPageLimit(2);
            getAdapter().addHeadView(headerView);
        }
    }

    @Override
    public ItemViewCreator<News> configItemViewCreator() {
        return new ItemViewCreator<News>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
                return inflater.inflate(R.layout.item_news, viewGroup, false);
            }

            @Override
            public IItemView<News> newItemView(View contentView, int viewType) {
                return new NewsViewHolder(contentView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG, "onItemClick: "+mList.get(position).ks_zxlb);
        Utils.newsJump(getActivity(), mList.get(position));
    }

    @Override
    protected void requestData() {
        LogUtils.d(TAG, "requestData: "+classid+","+pageIndex);
        if (classid.equals("0")) {
            // The second argument is 1 only when requesting the first page and 0 for every later
            // page.
            mCompositeSubscription.add(Api.getInstance().getNiuService()
                    .getHeadNews(pageIndex,pageIndex==1?1:0)
                    .map(new ParseNewsJsonFunc())
                    .doOnNext(new Action1<NewsListResp<News>>() {
                        @Override
                        public void call(NewsListResp<News> resp) {
                            // When the reply succeeds and carries ydgg entries, the first entry is
                            // inserted at index min(5, size); a 10-item page gets it at index 5,
                            // and a 3-item page gets it appended at index 3.
                            if(resp.ret==0&&resp.ydgg!=null&&resp.ydgg.size()>0){
                                resp.list.add(Math.min(5, resp.list.size()),resp.ydgg.get(0));
                            }
                        }
                    })
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ListRespSuccessAction(this), new NeterroAction(this)));
        }else  if (classid.equals("1")) {
            mCompositeSubscription.add(Api.getInstance().getNiuService()
                    .getShipinList(pageIndex)
                    .doOnNext(new Action1<BaseListData<News>>() {
                        @Override
                        public void call(BaseListData<News> newsBaseListData) {
                            // Video items get the same field rewrite as the video slides, and only
                            // when ret is 0.
                            if (newsBaseListData.ret == 0) {
                                for(News news:newsBaseListData.list){
                                    news.ks_zxlb=3;
                                    news.ks_zxlbid=news.id;
                                    news.Changes=1;
                                }
                            }
                        }
                    })
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ListRespSuccessAction(this), new NeterroAction(this)));
        } else {
            mCompositeSubscription.add(Api.getInstance().getNiuService()
                    .getNews(classid, pageIndex)
                    .map(new ParseNewsJsonFunc())
                    .doOnNext(new Action1<NewsListResp<News>>() {
                        @Override
                        public void call(NewsListResp<News> resp) {
                            if(resp.ret==0&&resp.ydgg!=null&&resp.ydgg.size()>0){
                                resp.list.add(Math.min(5, resp.list.size()),resp.ydgg.get(0));
                            }
                        }
                    })
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ListRespSuccessAction(this), new NeterroAction(this)));
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Guarding against an empty list also avoids a modulo by zero below.
        if (slideProductList == null || slideProductList.size() <= 0) {
            return;
        }
        // The endless pager position is wrapped into the list; position 5002 with 5 slides gives
        // index 2.
        int virtualPos = position % slideProductList.size();
        News news = slideProductList.get(virtualPos);
        slideTitleTv.setText(news.title);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pager adapter that builds one full-size ImageView per page from a News item's photourl_ and
     * opens that item when the image is tapped.
     */
    private class ProductPagerAdapter extends PagerAdapter {

        private List<News> list;
        private Context mContext;

        private ProductPagerAdapter(Context activity, List<News> list) {
            mContext = activity;
            this.list = list;
        }

        // Effectively endless paging; positions wrap around the list size
        @Override
        public int getCount() {
            // A null or empty list reports 0 pages, so instantiateItem is never asked for a page
            // and never divides by a zero size.
            return list == null || list.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page object is the ImageView itself, so identity comparison is enough.
            return arg1 == arg0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // The same modulo as onPageSelected, so the image shown and the title displayed refer
            // to the same slide.
            final int virtualPos = position % list.size();

            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(mContext)
                    .load(list.get(virtualPos).photourl_)
                    .into(imageView);
            ViewParent parent = imageView.getParent();
            if (parent != null) {
                ViewGroup parent1 = (ViewGroup) parent;
                parent1.removeView(imageView);
            }
            // The click handler captures virtualPos, so a tap always opens the news item this page
            // was built from.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.newsJump(getActivity(),list.get(virtualPos));
                }
            });
            // The view is added to the container and returned as the page key that
            // isViewFromObject and destroyItem receive.
            container.addView(imageView);
            return imageView;
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }
}
