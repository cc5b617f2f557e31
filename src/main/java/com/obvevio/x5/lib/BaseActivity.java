package com.obvevio.x5.lib;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obvevio.x5.R;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every screen. A subclass either names its layout in getLayoutRes(), and the base sets
 * it in onCreate, or calls setContentView itself. Setting the content finds the title bar views
 * (title, menu, back) and binds the subclass's @Bind fields. Subscriptions added to
 * compositeDisposable or mCompositeSubscription end with the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public String TAG = getClass().getSimpleName();

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /** The title of a plain title bar (id title), if the layout has one. */
    public TextView titleTv;

    /** The menu icon of a plain title bar (id menu), if the layout has one. */
    public ImageView menuIv;

    public String getTAG() {
        return TAG;
    }

    /**
     * The layout the base sets in onCreate; 0 when the subclass sets its content itself.
     */
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutRes = getLayoutRes();
        if (layoutRes != 0) {
            setContentView(layoutRes);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View title = findViewById(R.id.title);
        titleTv = title instanceof TextView ? (TextView) title : null;
        View menu = findViewById(R.id.menu);
        menuIv = menu instanceof ImageView ? (ImageView) menu : null;
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        mCompositeSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Tells the user a permission is missing and offers the app's page in the system settings.
     */
    protected void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.help);
        builder.setMessage(R.string.string_help_text);
        builder.setNegativeButton(R.string.quit, null);
        builder.setPositiveButton(R.string.settings, (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        });
        builder.show();
    }
}
