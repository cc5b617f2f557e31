/*
 * Full-screen image viewer that pages through picture URLs with a "current/total" counter. The
 * URLs come from the "images" extra, or, when that extra is absent and a "tid" extra is given,
 * from a vehicle photo detail request whose picurls text is split into URLs. When the "share"
 * extra is "2", the share icon is shown, and a second request fills pid if it was not passed in.
 * share() opens its dialog only once tid, pid and images are all set. Both request subscriptions
 * are kept in fields and cancelled in onDestroy, and tapping a photo closes the viewer.
 */
package com.obvevio.x5.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ParseJsonFunc;
import com.obvevio.x5.bean.BaseListData2;
import com.obvevio.x5.bean.VehiclePhoto;
import com.obvevio.x5.ui.ShareDialog;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.widget.ProgressWheel;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片查看
 */
public class PictureActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    @Bind(R.id.page)
    TextView pageTv;
    @Bind(R.id.share)
    ImageView shareIv;
    /**
     * Backs both the adapter's page count and the counter text; null until supplied by the intent
     * or by the first request.
     */
    private String[] images;
    private String shareFlag;
    private String tid;
    /**
     * May be filled later by the fxapi request; the value "0" selects the site-home share link in
     * share().
     */
    private String pid;
    private String albumName;
    private Subscription photoSubscription;
    private Subscription pidSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_picture);
        ButterKnife.bind(this);
        images = getIntent().getStringArrayExtra("images");
        albumName = getIntent().getStringExtra("album_name");
        // The start index defaults to 0 and is only applied when images arrive through the intent.
        int index = getIntent().getIntExtra("index", 0);
        shareFlag = getIntent().getStringExtra("share");
        tid = getIntent().getStringExtra("tid");
        pid = getIntent().getStringExtra("pid");

        if ("2".equals(shareFlag)) {
            shareIv.setVisibility(View.VISIBLE);
        }

        // Images from the intent win; the network request runs only when they are absent and a tid
        // exists.
        if (images != null) {
            mViewPager.setAdapter(new PicturePagerAdapter());
            mViewPager.addOnPageChangeListener(this);
            mViewPager.setCurrentItem(index);
            // The counter is 1-based, so start index 2 with 5 images shows "3/5".
            pageTv.setText(String.format(Locale.getDefault(), "%d/%d", index + 1, images.length));
        } else if (tid != null) {
            // Parsing runs in doOnNext, upstream of the subscriber, so photolarge is already
            // filled when onNext reads it.
            photoSubscription = Api.getInstance().getNiuService().getVehiclePhotosDetail(tid)
                    .doOnNext(new Action1<BaseListData2<VehiclePhoto>>() {
                        @Override
                        public void call(BaseListData2<VehiclePhoto> listData2) {
                            if (listData2.ret == 0) {
                                for (int i = 0; i < listData2.info.size(); i++) {
                                    // Once albumName is set it is never overwritten, so without an
                                    // intent title the first entry's title is used.
                                    if (albumName == null)
                                        albumName = listData2.info.get(i).title;
                                    // picurls is split on a four-pipe delimiter and each piece
                                    // keeps its first "|"-separated segment; e.g. "|a|b||||c|d"
                                    // gives pieces "|a|b" and "c|d", which become "a" and "c".
                                    String[] imgs = listData2.info.get(i).picurls.split("\\|\\|\\|\\|");
                                    if (imgs.length > 0) {
                                        listData2.info.get(i).photolarge = new String[imgs.length];
                                        for (int j = 0; j < imgs.length; j++) {
                                            // Skipping an empty piece leaves that slot of
                                            // photolarge null.
                                            if (imgs[j].length() == 0) continue;
                                            if (j == 0) {
                                                // Only the first piece loses its leading character
                                                // before its segment is taken, as in the "|a|b" to
                                                // "a" case above.
                                                imgs[j] = imgs[j].substring(1);
                                            }
                                            listData2.info.get(i).photolarge[j] = imgs[j].split("\\|")[0];
                                        }
                                    } else if (!TextUtils.isEmpty(listData2.info.get(i).picurls)) {
                                        listData2.info.get(i).photolarge = new String[1];
                                        listData2.info.get(i).photolarge[0] = listData2.info.get(i).picUrls.split("\\|")[0];
                                        listData2.info.get(i).firstphoto = listData2.info.get(i).picUrls.split("\\|")[1];
                                    }
                                }
                            }
                        }
                    }).compose(RxUtils.<BaseListData2<VehiclePhoto>>applySchedulers())
                    .subscribe(new Subscriber<BaseListData2<VehiclePhoto>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(BaseListData2<VehiclePhoto> listData2) {
                            if (listData2.ret == 0) {
                                // Only the first album entry is shown. A new adapter is set
                                // because the pager had none while images was null, and the
                                // counter restarts at "1/N".
                                images = listData2.info.get(0).photolarge;
                                mViewPager.setAdapter(new PicturePagerAdapter());
                                mViewPager.addOnPageChangeListener(PictureActivity.this);
                                pageTv.setText(String.format(Locale.getDefault(), "%d/%d", 1, images.length));
                            }
                        }
                    });
        }

        // The product id is fetched only when sharing is enabled, a tid exists and no pid came
        // with the intent.
        if ("2".equals(shareFlag) && tid != null && pid == null) {
            Map<String, Object> map = new HashMap<>();
            map.put("method", "fxapi");
            map.put("tcid", tid);
            pidSubscription = Api.getInstance().getNiuService()
                    .request2("motor", "tupian", map)
                    .map(new ParseJsonFunc())
                    .compose(RxUtils.<Map<String, Object>>applySchedulers())
                    .subscribe(new Action1<Map<String, Object>>() {
                        @Override
                        public void call(Map<String, Object> resp) {
                            // pid is stored only when the response's ret is the string "0"; until
                            // then share() does nothing.
                            if (resp.get("ret").equals("0"))
                                pid = (String)resp.get("ks_productid");
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtils.PST(throwable);
                        }
                    });
        }
    }

    @Override
    public void finish() {
        // Pausing this activity's Glide requests as it closes stops page images that are still
        // loading.
        Glide.with(this).pauseRequests();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling both requests keeps their callbacks from touching views after the activity is
        // destroyed.
        if (photoSubscription != null && !photoSubscription.isUnsubscribed())
            photoSubscription.unsubscribe();
        if (pidSubscription != null && !pidSubscription.isUnsubscribed())
            pidSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The position is 0-based, so the fourth page of ten shows "4/10".
        pageTv.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, images.length));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.share)
    public void share() {
        // Sharing needs all four values; a tap that comes before the pid request returns is
        // ignored.
        if ("2".equals(shareFlag) && tid != null && pid != null && images != null) {
            ShareDialog mShareDialog = new ShareDialog(this);
            mShareDialog.setOwnerActivity(this);
            // A pid of "0" shares the site home link; any other value shares the album page built
            // from tid and pid. Both use the first image as the picture.
            if ("0".equals(pid))
                mShareDialog.setShareInfo("示例站点", "", images[0], "http://m.motorsite.example");
            else
                mShareDialog.setShareInfo("【" + albumName + "】图册 -示例站点",
                        "", images[0],
                        "http://m.motorsite.example/photo/Show.shtml?m=2&d=" + tid + "&pid=" + pid);
            mShareDialog.show();
        }
    }

    /**
     * Reads the outer images field on every call, so it reflects whatever array was assigned
     * before it was set on the pager.
     */
    private class PicturePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images == null ? 0 : images.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated without a parent and then added at index 0. The view itself is
            // returned as the page key, which isViewFromObject matches by identity.
            final View view = getLayoutInflater().inflate(R.layout.item_picture, null);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
            final ProgressWheel progressBar = (ProgressWheel) view.findViewById(R.id.progress_wheel);
            // Tapping the photo ends the activity, which goes through the overridden finish() and
            // pauses loads.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    finish();
                }
            });
            // The progress wheel is shown when the load starts and hidden on either success or
            // failure, so it never stays up after a result.
            Glide.with(PictureActivity.this).load(images[position])
                    .into(new GlideDrawableImageViewTarget(photoView) {

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> animation) {
                            super.onResourceReady(drawable, animation);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
            container.addView(view, 0);
            return view;
        }

        /**
         * The page is removed from the pager using the view that instantiateItem returned as its
         * key.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
