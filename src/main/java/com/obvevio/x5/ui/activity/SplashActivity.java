/*
 * Runs the splash screen. It fires two home-page requests whose results are ignored, schedules a
 * fallback jump to MainActivity after 5 seconds, and requests a splash ad. When the ad arrives,
 * the fallback is cancelled, the image is shown, and a countdown on the skip button ends in the
 * same jump; tapping the ad instead jumps with the ad's ids as extras. Every jump goes through
 * mHandler, where the finish flag lets only the first one start MainActivity. Missing storage or
 * phone-state permissions are requested on resume.
 */
package com.obvevio.x5.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.News;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.PermissionsChecker;
import com.obvevio.x5.utils.RxUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class SplashActivity extends BaseActivity {

    @Bind(R.id.ad)
    ImageView adIv;

    @Bind(R.id.jump)
    Button jumpBtn;

    /**
     * Set by the first handled jump message, so any later -1 or 0 message (timeout, countdown end,
     * skip or ad tap) does nothing.
     */
    private boolean finish;

    /**
     * Countdown subscription; it stays null until an ad loads, and jump() ignores taps until then.
     */
    private Subscription timer;

    /**
     * First entry of the ad response; it stays null until the ad loads, and ad() does nothing
     * while it is null.
     */
    private News ad;

    // 所需的全部权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    private PermissionsChecker mPermissionsChecker; // 权限检测器
    private final int PERMISSION_REQUEST_CODE = 0; // 权限请求码
    private boolean isRequireCheck; // 是否需要系统权限检测


    Handler mHandler;

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_splash);
        isRequireCheck = true;
        mPermissionsChecker = new PermissionsChecker(this);
        // Both responses are discarded and only errors are logged; unlike requestAd, these
        // subscriptions are not added to mCompositeSubscription.
        Api.getInstance().getNiuService().getHeadNews(1, 0)
                .compose(RxUtils.<Response<ResponseBody>>applySchedulers())
                .subscribe(new Action1<Response<ResponseBody>>() {
                    @Override
                    public void call(Response<ResponseBody> baseListDataResponse) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.PST(throwable);
                    }
                });
        Api.getInstance().getNiuService().getHomeSlide("huandeng", 0)
                .compose(RxUtils.<BaseListData<News>>applySchedulers())
                .subscribe(new Action1<BaseListData<News>>() {
                    @Override
                    public void call(BaseListData<News> n) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.PST(throwable);
                    }
                });
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // -1 is the plain jump. 0 is the ad jump, which reads ad and is sent only by ad()
                // after ad is non-null.
                if (msg.what == -1) {
                    if (!finish) {
                        finish = true;
                        ActivityUtils.from(SplashActivity.this)
                                .to(MainActivity.class)
                                .go();
                        finish();
                    }
                } else if (msg.what == 0) {
                    if (!finish) {
                        finish = true;
                        ActivityUtils.from(SplashActivity.this)
                                .to(MainActivity.class)
                                .extra("adid", ad.id)
                                .extra("zxlb", ad.ks_zxlb)
                                .extra("zxlb_id", ad.ks_zxlbid)
                                .extra("articlecontent", ad.articlecontent)
                                .go();
                        finish();
                    }
                }
            }
        };
        // If no successful ad response arrives within 5000 ms, message -1 opens MainActivity.
        mHandler.sendEmptyMessageDelayed(-1, 5000);
        requestAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the user has refused and the dialog has been shown, isRequireCheck is false, so
        // resuming does not ask again.
        if (isRequireCheck) {
            if (Build.VERSION.SDK_INT >= 23 && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing queued messages and the countdown keeps a pending jump from starting
        // MainActivity after this screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (timer != null && !timer.isUnsubscribed()) {
            timer.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.jump)
    public void jump() {
        // Skip acts only while a countdown runs. Unsubscribing first keeps the timer's onCompleted
        // from sending a second -1.
        if (timer != null && !timer.isUnsubscribed()) {
            timer.unsubscribe();
            mHandler.sendEmptyMessage(-1);
        }
    }

    @OnClick(R.id.ad)
    public void ad() {
        if (ad != null) {
            if (timer != null && !timer.isUnsubscribed()) {
                timer.unsubscribe();
            }
            mHandler.sendEmptyMessage(0);
        }
    }

    private void requestAd() {
        mCompositeSubscription.add(Api.getInstance().getNiuService().getSplashAd("guodu")
                .compose(RxUtils.<BaseListData<News>>applySchedulers())
                .subscribe(new Action1<BaseListData<News>>() {
                    @Override
                    public void call(BaseListData<News> news) {
                        if (news.ret == 0) {
                            // Removes the 5-second fallback, so the countdown now decides when to
                            // leave.
                            mHandler.removeMessages(-1);
                            // Only the first list item is used as the ad.
                            ad = news.list.get(0);
                            adIv.setVisibility(View.VISIBLE);
                            Glide.with(SplashActivity.this).load(news.list.get(0).photourl_).into(adIv);
                            startCountDownTime(5);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.PST(throwable);
                    }
                }));
    }

    private void startCountDownTime(final int time) {
        jumpBtn.setVisibility(View.VISIBLE);
        // With time = 5, interval emits 0 at once and then one tick per second. take keeps six
        // ticks, and map turns them into 5, 4, 3, 2, 1, 0 for the button; completion then sends
        // -1.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return time - aLong;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        mHandler.sendEmptyMessage(-1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        jumpBtn.setText(aLong + "秒跳过");
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults (an interrupted request) is skipped, so grantResults[0] below is
        // read only when results exist.
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            isRequireCheck = true;
            FileUtils.initSDCard(this);
        } else {
            // grantResults[0] belongs to WRITE_EXTERNAL_STORAGE, the first entry of PERMISSIONS,
            // so initSDCard still runs when only storage was granted.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FileUtils.initSDCard(this);
            }
            // 如果需要进行权限检查，则用户没有允许需要的权限，使用自己定义的权限提示Dialog
            isRequireCheck = false;
            showMissingPermissionDialog();
        }
    }

    /**
     * Returns true for an empty array as well, since only an explicit denial returns false.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
