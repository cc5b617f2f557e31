/*
 * Connects the release screen's layout to a ReleaseActivity. The constructor pulls seventeen views
 * out of the inflated hierarchy, creates eleven click listeners that each carry a fixed source
 * number, and schedules a first binding pass. On that pass, executeBindings attaches the listeners
 * to their views. Every later click comes back through _internalCallbackOnClick, which reads the
 * current activity and calls the matching method on it. The activity lives in mActivity and can be
 * replaced through setActivity or setVariable at any time; each click uses whatever activity is
 * set when it happens and does nothing while it is null.
 */
package com.obvevio.x5.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;
import com.obvevio.x5.ui.release.ReleaseActivity;

@SuppressLint("RestrictedApi")
public class ActivityReleaseBindingImpl extends ActivityReleaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null and collects only tagged
        // views and views listed by id.
        sIncludes = null;
        // Maps view ids to slots in the bindings array: views found with these ids land in slots
        // 12 to 16, after the root in slot 0 and the tagged views in slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297898, 12);
        sViewsWithIds.put(R.id.week_riding_ranking, 13);
        sViewsWithIds.put(2131297923, 14);
        sViewsWithIds.put(2131297926, 15);
        sViewsWithIds.put(2131297929, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback324;
    /**
     * Like mCallback324 above, each of these listeners forwards to _internalCallbackOnClick with
     * its own source number; that number, not the field name, decides which action runs.
     */
    private final View.OnClickListener mCallback326;
    private final View.OnClickListener mCallback332;
    private final View.OnClickListener mCallback334;
    private final View.OnClickListener mCallback330;
    private final View.OnClickListener mCallback328;
    private final View.OnClickListener mCallback325;
    private final View.OnClickListener mCallback327;
    private final View.OnClickListener mCallback331;
    private final View.OnClickListener mCallback333;
    private final View.OnClickListener mCallback329;
    /**
     * Bit field of pending work: 0x1 is set when the activity changes, and 0x2 requests a full
     * rebind that attaches the listeners. It starts with all bits set, and the constructor's
     * invalidateAll call narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's hierarchy and fills a 17-slot array from the view tags and the
     * sViewsWithIds table; the private constructor then reads each view from a fixed slot.
     */
    public ActivityReleaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing in this layout is watched for changes, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // The tags were needed only to locate these views during mapBindings; they are cleared
        // once the views are held in fields.
        this.bg.setTag(null);
        this.closeIv.setTag(null);
        // The root ConstraintLayout always sits in slot 0 of the bindings array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.releaseArticle.setTag(null);
        this.releaseTimeline.setTag(null);
        this.releaseVideo.setTag(null);
        this.user1.setTag(null);
        this.user1Iv.setTag(null);
        this.user2.setTag(null);
        this.user2Iv.setTag(null);
        this.user3.setTag(null);
        this.user3Iv.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback324 = new OnClickListener(this, 1);
        // Source numbers 1 to 11 match the cases in _internalCallbackOnClick; for example,
        // mCallback334 carries 11 and is put on closeIv, so tapping closeIv calls close().
        mCallback326 = new OnClickListener(this, 3);
        mCallback332 = new OnClickListener(this, 9);
        mCallback334 = new OnClickListener(this, 11);
        mCallback330 = new OnClickListener(this, 7);
        mCallback328 = new OnClickListener(this, 5);
        mCallback325 = new OnClickListener(this, 2);
        mCallback327 = new OnClickListener(this, 4);
        mCallback331 = new OnClickListener(this, 8);
        mCallback333 = new OnClickListener(this, 10);
        mCallback329 = new OnClickListener(this, 6);
        // Leaves only the full-rebind bit set and requests a rebind, so the listeners are attached
        // on the next scheduled binding pass rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so a pending 0x1 bit is dropped; a full rebind covers
        // it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint({"SyntheticAccessor"})
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is recognised here, and it goes through setActivity so that the
        // dirty bit and the change notification both happen; any other id returns false and
        // changes nothing. A value that is not a ReleaseActivity throws ClassCastException at the
        // cast.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.release.ReleaseActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.release.ReleaseActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests this bit, because the listeners read mActivity at click
            // time instead of capturing it during binding.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any registered property-change callbacks that property 26 changed, before the
        // rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed object whose change needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.release.ReleaseActivity activity = mActivity;
        // Listeners are attached only on a full rebind. Example: after setActivity alone the flags
        // are 0x1, 0x1 & 0x2 is 0, this block is skipped, and the listeners already in place keep
        // working with the new activity.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bg.setOnClickListener(mCallback324);
            this.closeIv.setOnClickListener(mCallback334);
            this.releaseArticle.setOnClickListener(mCallback333);
            this.releaseTimeline.setOnClickListener(mCallback332);
            this.releaseVideo.setOnClickListener(mCallback331);
            this.user1.setOnClickListener(mCallback328);
            this.user1Iv.setOnClickListener(mCallback325);
            this.user2.setOnClickListener(mCallback329);
            this.user2Iv.setOnClickListener(mCallback326);
            this.user3.setOnClickListener(mCallback330);
            this.user3Iv.setOnClickListener(mCallback327);
        }
    }
    @Override
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor. 1 (bg) runs riding(). 2
        // to 7 (user1Iv, user2Iv, user3Iv, user1, user2, user3) all run openRanking(). 8, 9 and 10
        // run releaseVideo(), releaseTimeline() and releaseArticle(). 11 (closeIv) runs close().
        // An unknown number matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                // Each case reads mActivity afresh and skips the call when it is null, so a click
                // before setActivity, or after the activity has been set to null, is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.riding();
                }
                break;
            }
            case 2: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openRanking();
                }
                break;
            }
            case 3: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openRanking();
                }
                break;
            }
            case 4: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openRanking();
                }
                break;
            }
            case 5: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openRanking();
                }
                break;
            }
            case 6: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openRanking();
                }
                break;
            }
            case 7: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openRanking();
                }
                break;
            }
            case 8: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.releaseVideo();
                }
                break;
            }
            case 9: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.releaseTimeline();
                }
                break;
            }
            case 10: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.releaseArticle();
                }
                break;
            }
            // Only closeIv carries this number.
            case 11: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.close();
                }
                break;
            }
        }
    }
}
