package com.obvevio.x5.widget;

/**
 * Page events of a VideoLayoutManager.
 */
public interface OnViewPagerListener {
    /** The first page has been laid out. */
    void onInitComplete();

    /** The page at position left the screen; isNext is true when the list moved on to later pages. */
    void onPageRelease(boolean isNext, int position);

    /** The page at position now fills the screen; isBottom is true for the last page. */
    void onPageSelected(int position, boolean isBottom);
}
