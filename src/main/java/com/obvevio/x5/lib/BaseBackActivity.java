package com.obvevio.x5.lib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.databinding.StubTitleBarBinding;
import com.obvevio.x5.databinding.StubTitleBarProductDetailBinding;
import com.obvevio.x5.databinding.StubTitleBarWithMenuBinding;

/**
 * Data-bound screen with a title bar (the stub_title_bar layouts, whose activity variable the
 * screen's layout passes on): the bar shows the screen's title and menu text, its back button
 * calls onBackClick, its menu onMenuClick, and a tap on the bar itself scrollToTop.
 */
public abstract class BaseBackActivity<B extends ViewDataBinding> extends BaseDataBindingActivity<B> {

    private String menu = "";

    /** The title the bar shows (the bar's activity.title). */
    public String getTitle_2() {
        CharSequence title = getTitle();
        return title == null ? "" : title.toString();
    }

    /** The text of the bar's menu. */
    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
        refreshTitleBar();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        refreshTitleBar();
    }

    public void onBackClick() {
        onBackPressed();
    }

    /**
     * Called when the bar's menu is tapped; screens with a menu override it.
     */
    public void onMenuClick() {
    }

    /**
     * Brings the content back to its top: the first list or scroll view of the layout.
     */
    public void scrollToTop() {
        if (dataBinding != null) {
            scrollToTop(dataBinding.getRoot());
        }
    }

    private static boolean scrollToTop(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(0);
            return true;
        }
        if (view instanceof ScrollView || view instanceof NestedScrollView) {
            view.scrollTo(0, 0);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (scrollToTop(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The bar reads the title and menu when it binds, so it is bound again when they change.
     */
    private void refreshTitleBar() {
        if (dataBinding != null) {
            refreshTitleBar(dataBinding.getRoot());
        }
    }

    private static void refreshTitleBar(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof StubTitleBarBinding || binding instanceof StubTitleBarWithMenuBinding
                || binding instanceof StubTitleBarProductDetailBinding) {
            binding.invalidateAll();
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                refreshTitleBar(group.getChildAt(i));
            }
        }
    }
}
