package com.obvevio.x5.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's fragments: the view is inflated from getLayoutResId(), the subclass's @Bind
 * fields are bound, and initView sets it up once the fragment has its view. Subscriptions added
 * to compositeDisposable or mCompositeSubscription end with the fragment.
 */
public abstract class BaseFragment extends Fragment {

    public String TAG = getClass().getSimpleName();

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public String getTAG() {
        return TAG;
    }

    protected abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView(view);
    }

    /**
     * Where a subclass sets up its view; getView() already returns it. Subclasses call super first.
     */
    protected void initView(View view) {
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        mCompositeSubscription.unsubscribe();
        super.onDestroy();
    }
}
