/*
 * Concrete binding for activity_vod_player that routes clicks on three images to the bound
 * VideoPlayerActivity. Back and center share the callback path: two listener instances, with
 * source ids 1 and 2, are attached once on a full refresh and land in _internalCallbackOnClick,
 * which reads the current activity and switches on the id. The download image instead gets a
 * reusable OnClickListenerImpl that holds the activity itself, so it is recomputed and re-attached
 * whenever the activity bit or the full-refresh bit is set. setActivity only records the activity,
 * sets a dirty bit and requests a rebind.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;

public class ActivityVodPlayerBindingImpl extends ActivityVodPlayerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 are found by id; slots 0 to 3 are the root and the three clickable images,
        // found through their layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityDownloadAndroidViewViewOnClickListener;
    /**
     * Source id 1 is handled as back in _internalCallbackOnClick; mCallback19 carries id 2, which
     * is handled as startPlay.
     */
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public ActivityVodPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVodPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[4]
            );
        this.back.setTag(null);
        this.centerIv.setTag(null);
        this.downloadPicture.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.index.VideoPlayerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.index.VideoPlayerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.index.VideoPlayerActivity activity = mActivity;
        OnClickListenerImpl activityDownloadAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null activity leaves the listener null, so the download image loses its click
            // handler below; otherwise the cached OnClickListenerImpl is created once and reused
            // with the new activity.
            if (activity != null) {
                // read activity::download
                activityDownloadAndroidViewViewOnClickListener = ((mActivityDownloadAndroidViewViewOnClickListener == null) ? (mActivityDownloadAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityDownloadAndroidViewViewOnClickListener).setValue(activity);
            }
        }
        // The callback listeners read mActivity at click time, so they only need attaching on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback18);
            this.centerIv.setOnClickListener(mCallback19);
        }
        // For example, setActivity alone gives flags of 0x1. Since 0x1 & 0x2 is zero, back and
        // center keep their listeners; since 0x1 & 0x3 is nonzero, download is rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            this.downloadPicture.setOnClickListener(activityDownloadAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.index.VideoPlayerActivity value;
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.index.VideoPlayerActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is made here; executeBindings attaches this instance only after
            // setValue has been called with a non-null activity.
            this.value.download(arg0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.obvevio.x5.ui.index.VideoPlayerActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            // The ids match the constructor: 1 is back and 2 is center; any other id falls through
            // with no effect.
            switch(sourceId) {
                case 2: {
                    activity.startPlay();
                    break;
                }
                case 1: {
                    activity.onBackClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
