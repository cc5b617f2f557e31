/*
 * Hosts the main tabs and the start-up work. onCreate builds five tab fragments for TabManager,
 * copies a bundled database on first run and acts on navigation extras. It also checks for a newer
 * version and starts location if permission is already held. Runtime permissions are requested in
 * onResume, and isRequireCheck decides whether to ask again. The back key needs two presses within
 * two seconds to exit.
 */
package com.obvevio.x5.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ParseJsonFunc;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.ui.fragment.TabChooseCarFragment;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.fragment.TabForumFragment;
import com.obvevio.x5.ui.fragment.TabHomeFragment;
import com.obvevio.x5.ui.fragment.TabInformationFragment;
import com.obvevio.x5.ui.fragment.TabMerchantsFragment;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.LocationUtils2;
import com.obvevio.x5.utils.PermissionsChecker;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.TabManager;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class MainActivity extends BaseActivity{

    @Bind(R.id.tabs_radio_group)
    RadioGroup mRadioGroup;

    /**
     * The list order is the order handed to TabManager; processExtraData switches tabs by radio
     * button position with changeTab(3) and changeTab(4).
     */
    private List<Fragment> fragments = new ArrayList<>();

    private TabManager mTabManager;

    /**
     * Time of the last back press that showed the exit toast. Because it starts at 0, the first
     * press always shows the toast.
     */
    private long mExitTime;

    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Set true in onCreate and after a full grant, and false after a denial. This keeps onResume
     * from asking again every time the activity returns from the permission dialog.
     */
    private boolean isRequireCheck; // 是否需要系统权限检测
    private final int PERMISSION_REQUEST_CODE = 0; // 权限请求码
    /**
     * WRITE_EXTERNAL_STORAGE must stay first, because onRequestPermissionsResult reads
     * grantResults[0] to decide whether to set up the SD card after a partial grant.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_main);

        isRequireCheck = true;
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        fragments.add(new TabInformationFragment());
        fragments.add(new TabChooseCarFragment());
        fragments.add(new TabMerchantsFragment());
        fragments.add(new TabHomeFragment());
        fragments.add(new TabForumFragment());
        mTabManager = new TabManager(this, this, fragments, R.id.frame, mRadioGroup);

        mPermissionsChecker = new PermissionsChecker(this);

        copy();
        processExtraData();

        mCompositeSubscription.add(
                Api.getInstance().getNiuService().checkVersion()
                        .map(new ParseJsonFunc())
                        .compose(RxUtils.<Map<String, Object>>applySchedulers())
                        .subscribe(new Action1<Map<String, Object>>() {
                            @Override
                            public void call(Map<String, Object> stringObjectMap) {
                                // ret is compared with the string "0". The update dialog appears
                                // only when Utils.compareVersion(latestVersion, currentVersion)
                                // returns true, and it opens appurl with ACTION_VIEW; cancel just
                                // dismisses it.
                                if (stringObjectMap.get("ret").equals("0")) {
                                    final String latestVersion = stringObjectMap.get("version").toString();
                                    String currentVersion = Utils.getVersionName(MainActivity.this);
                                    final String appurl = stringObjectMap.get("appurl").toString();
                                    if (Utils.compareVersion(latestVersion, currentVersion)) {
                                        new AlertDialog.Builder(MainActivity.this)
                                                .setMessage("发现新版本，现在更新吗？")
                                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        ActivityUtils.from(MainActivity.this)
                                                                .action(Intent.ACTION_VIEW)
                                                                .data(Uri.parse(appurl))
                                                                .go();
                                                    }
                                                })
                                                .setNegativeButton(R.string.cancel, null)
                                                .create()
                                                .show();
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        })
        );

        // Location starts here only if both location permissions are already granted. Otherwise it
        // starts from onRequestPermissionsResult once every requested permission is granted.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            LocationUtils2.getInstance().startLocation(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The request dialog pauses and resumes this activity, so this flag is what stops a denied
        // request from being asked again at once. Below API 23 no request is made.
        if (isRequireCheck) {
            if (Build.VERSION.SDK_INT >= 23 ){
                if(mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    // 申请权限
                    ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
                }
            }
        }
    }

    /**
     * tablIndex is a position among mRadioGroup's children, and that child's id is checked.
     * getChildAt returns null for a position outside the children, so the index must be in range.
     */
    public void changeTab(int tablIndex){
        mRadioGroup.check(mRadioGroup.getChildAt(tablIndex).getId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The tab extra defaults to 0, the first radio button. Other extras in the new intent are
        // not processed.
        int tabIndex = intent.getIntExtra("tab",0);
        mRadioGroup.check(mRadioGroup.getChildAt(tabIndex).getId());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Example: a press at 10000 ms shows the toast and records 10000. A second press at
            // 11500 is 1500 ms later and finishes the activity, while one at 12500 is 2500 ms
            // later and shows the toast again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showToast(this,"再按一次退出程序",2000);
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result means the request was cancelled before an answer, so nothing changes.
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            isRequireCheck = true;
            FileUtils.initSDCard(this);
            LocationUtils2.getInstance().startLocation(this);
        } else {
            // Because storage is listed first in PERMISSIONS, grantResults[0] tells whether
            // storage was granted. The SD card is then still set up when only other permissions
            // were denied.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FileUtils.initSDCard(this);
            }
            isRequireCheck = false;
            showMissingPermissionDialog();
        }
    }

    /**
     * Returns false at the first PERMISSION_DENIED. An empty array would return true, but the
     * caller returns earlier on empty results.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the bundled morterdatabase.db asset to the app's database path only when no file
     * exists there, so later runs keep the existing copy. Reads go through a 4 KB buffer, and each
     * write uses the byte count just read.
     */
    private void copy() {
        try {
            File targetFile = getDatabasePath("morterdatabase.db");
            if (!targetFile.exists()) {
                InputStream is = getAssets().open("morterdatabase.db");
                targetFile.getParentFile().mkdirs();
                targetFile.createNewFile();
                FileOutputStream os = new FileOutputStream(targetFile);
                int ch;
                byte[] buffer = new byte[1024*4];
                while ((ch = is.read(buffer)) != -1) {
                    os.write(buffer, 0, ch);
                }
                is.close();
                os.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * zxlb picks a destination: 0, 1 and 3 open ArticleActivity, 2 opens PictureActivity, 4 and 5
     * open a topic or product or switch tab, 6 opens a URI, and 7 opens ShopActivity. Any other
     * value does nothing.
     */
    private void processExtraData() {

        // adid is used only for zxlb 0. The other cases use zxlb_id, which some destinations
        // receive as a String and others as an int.
        final int adid = getIntent().getIntExtra("adid", 0);
        int zxlb = getIntent().getIntExtra("zxlb", -1);
        final int zxlbId = getIntent().getIntExtra("zxlb_id", 0);
        String articlecontent = getIntent().getStringExtra("articlecontent");

        if (zxlb == 0) {
            ActivityUtils.from(this)
                    .to(ArticleActivity.class)
                    .extra("id", adid)
                    .go();
        } else if (zxlb == 1) {
            ActivityUtils.from(this)
                    .to(ArticleActivity.class)
                    .extra("id", zxlbId)
                    .extra("is_ad", false)
                    .go();
        } else if (zxlb == 2) {
            ActivityUtils.from(this)
                    .to(PictureActivity.class)
                    .extra("tid", String.valueOf(zxlbId))
                    .extra("share", "2")
                    .go();
        } else if (zxlb == 3) {
            ActivityUtils.from(this)
                    .to(ArticleActivity.class)
                    .extra("id", zxlbId)
                    .extra("channel", 7)
                    .go();
        } else if (zxlb == 4) {
            // A zxlb_id of 0 checks the radio button at position 4 instead of opening a detail
            // screen, and case 5 does the same with position 3.
            if (zxlbId == 0)
                changeTab(4);
            else
                ActivityUtils.from(this)
                        .to(ForumTopicDetailActivity.class)
                        .extra("id", String.valueOf(zxlbId))
                        .go();
        } else if (zxlb == 5) {
            if (zxlbId == 0) {
                changeTab(3);
            } else {
                ActivityUtils.from(this)
                        .to(ProductActivity.class)
                        .extra("id", zxlbId)
                        .go();
            }
        } else if (zxlb == 6) {
            ActivityUtils.from(this)
                    .action(Intent.ACTION_VIEW)
                    .data(Uri.parse(articlecontent))
                    .go();
        } else if (zxlb == 7) {
            ActivityUtils.from(this)
                    .to(ShopActivity.class)
                    .extra("id", zxlbId)
                    .go();
        }

    }
}
