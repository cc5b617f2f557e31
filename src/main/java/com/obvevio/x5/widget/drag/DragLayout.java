/*
 * Lays out child views as a grid of square cells, three columns wide, and lets one registered
 * DragItem be dragged over the others. A press on an item calls startDrag. onInterceptTouchEvent
 * then claims the gesture, and onTouchEvent turns each move or release into numeric DragEvents
 * sent to every item in list. Meanwhile dispatchDraw paints the dragged item's shadow under the
 * finger. Items react by calling back into animateReorder or resetLastItemPosition, so the list
 * order, each item's position and the slot table in locationX/locationY must stay in step. The
 * slot table exists only after the first global layout.
 */
package com.obvevio.x5.widget.drag;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.obvevio.x5.widget.captcha.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DragLayout extends FrameLayout {
    private String TAG = "DragLayout";

    /**
     * mDrag is true from dragStarted until dragAborted; mTouching is true between a press and its
     * release or cancel.
     */
    private boolean mDrag, mTouching,mAnimationEnd;
    private DragItem mDragShadow;
    /**
     * Last touch point in this layout's coordinates, written by both touch handlers and read by
     * the hit tests and the shadow drawing.
     */
    private float mX, mY;
    /**
     * Gap in pixels between cells and around the grid edge, 12dp each.
     */
    private int leftMargin, topMargin;

    //当前拖动的目标位置
    private int current;

    /**
     * Registered items. An item's index here is treated as its grid slot, so it must equal its
     * getPosition value; swapView and animationDelete renumber every item after changing the
     * order.
     */
    private List<DragItem> list = new ArrayList<>();

    /**
     * Number of columns; rows use the same cell size, so cells are square.
     */
    private int size = 3;
    /**
     * Top-left pixel of each of the 9 slots, padding included; null until the first global layout
     * has run.
     */
    int[] locationX, locationY;

    private OnSwapListener mOnSwapListener;

    public void setOnSwapListener(OnSwapListener onSwapListener) {
        mOnSwapListener = onSwapListener;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        leftMargin = Utils.dp2px(context, 12.0F);
        topMargin = Utils.dp2px(context, 12.0F);

        //布局完毕后，初始化对应位置的指定
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first means the slot table is computed once, from the
                // first layout's width; a later size change leaves it as it is.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Example: width 1080, no padding and margins of 36 give (1080 - 4 * 36) / 3 = 312
                // per cell.
                int itemWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (size + 1) * leftMargin) / size;
                locationX = new int[9];
                locationY = new int[9];
                for (int i = 0; i < 9; i++) {
                    int y = i / size;
                    int x = i % size;
                    // Slot 4 is column 1, row 1, so with those numbers its left is 1 * 312 + 2 *
                    // 36 = 384, and its top is the same plus the top padding.
                    locationX[i] = x * itemWidth + (x + 1) * leftMargin + getPaddingLeft();
                    locationY[i] = y * itemWidth + (y + 1) * topMargin + getPaddingTop();
                }
            }
        });
    }

    /**
     * 设置拖动的Item
     */
    public void startDrag(DragItem dragItem) {
        mDragShadow = dragItem;

        // 开启拖动操作
        dragStarted();

        // mTouching is set by onInterceptTouchEvent, which sees a press before the child does, so
        // a call made from a child's ACTION_DOWN runs a first hit pass at once; without an active
        // touch the drag is ended straight away.
        if (mTouching) {
            // 手指在拖动view
            dragMoved();
        } else {
            // 手指未点击view
            dragAborted();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only records the finger and touch state; returning mDrag makes the layout take over the
        // rest of a gesture once a child has started a drag.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mX = ev.getX();
                mY = ev.getY();
                mTouching = true;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mTouching = false;
                // A release seen here while dragging, before onTouchEvent has taken over, still
                // ends the drag and restores every item.
                if (mDrag) {
                    dragAborted();
                }
                break;

            case MotionEvent.ACTION_DOWN:
                mX = ev.getX();
                mY = ev.getY();
                mTouching = true;
                break;
        }

        return mDrag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDrag) {
            // Keeps an enclosing scroller from taking the gesture while an item is dragged;
            // dragAborted releases the request.
            getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_DOWN:
                    mX = event.getX();
                    mY = event.getY();
                    // A press and each move both run a hit pass; returning true keeps the layout
                    // receiving the stream.
                    dragMoved();
                    return true;

                case MotionEvent.ACTION_UP:
                    mX = event.getX();
                    mY = event.getY();
                    // Drop handling comes first so an item under the finger gets event 3; then
                    // every item, that one included, gets event 4.
                    dragDropped();
                    dragAborted();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    dragAborted();
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * 绘制拖动view
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn once dragAborted clears mDrag, which is why it calls invalidate.
        if (!mDrag || mDragShadow == null) {
            return;
        }

        // startPoint is where the finger first touched inside the dragged item. Subtracting it
        // places the shadow's top-left so the grabbed point stays under the finger.
        Point startPoint = mDragShadow.getStartPoint();

        canvas.save();

        int top = locationY[current];
        int bottom = locationX[current] + leftMargin;
        float dx = mX - startPoint.x;
        float dy = mY - startPoint.y;

        // dx is held between 0 and locationX[current] + leftMargin, and dy between 0 and
        // locationY[current]. Example: with slot 4 at (384, 384) and a margin of 36, dx stays in
        // 0..420 and dy in 0..384.
        if (dx < 0) {
            dx = 0;
        } else if (dx > bottom) {
            dx = bottom;
        }

        if (dy < 0) {
            dy = 0;
        } else if (dy > top) {
            dy = top;
        }

        canvas.translate(dx, dy);

        mDragShadow.onDrawShadow(canvas);

        canvas.restore();

    }

    private void dragStarted() {
        // A drag still in progress is ended first, so every item gets event 4 before the new one
        // starts.
        if (mDrag) {
            dragAborted();
        }

        // 1: drag started
        DragEvent event2 = new DragEvent(1);
        // Event 1 goes only to the list entry at the dragged item's position, which relies on list
        // index and position matching.
        int id = mDragShadow.getPosition();
        list.get(id).onDrag(event2);

        mDrag = true;
    }

    private void dragAborted() {
        // Sent to every item, not only the dragged one; an ImageDragItem becomes visible again and
        // resets its layout params on it.
        DragEvent event2 = new DragEvent(4);
        for (DragItem item : list) {
            item.onDrag(event2);
        }

        mDrag = false;

        invalidate();

        getParent().requestDisallowInterceptTouchEvent(false);
    }

    private void dragDropped() {

        for (DragItem item : list) {
            // Every item is hit-tested against its own slot, and only answers of 3 are forwarded.
            // ImageDragItem also clears its move state inside getDragEventOnUp.
            int event = item.getDragEventOnUp(isHit(item, (int) mX, (int) mY));
            if (event == 3) {
                DragEvent event2 = new DragEvent(event);
                item.onDrag(event2);
            }
        }

        invalidate();
    }

    private void dragMoved() {
        for (DragItem item : list) {

            // Each item turns the hit result into an event based on its previous hit state, so the
            // same finger position can give different events on successive moves.
            int event = item.getDragEventOnMove(isHit(item, (int) mX, (int) mY));
            // 0: nothing to report
            if (event != 0) {
                DragEvent event2 = new DragEvent(event);
                item.onDrag(event2);
            }

        }
        invalidate();
    }

    private boolean isHit(DragItem item, int x, int y) {
        // Tests against the slot the item is assigned to, sized by its view, not against where the
        // view is drawn during an animation. Example: slot 4 at (384, 384) with a 312 px view
        // covers x and y from 384 to 695.
        Rect rect = new Rect(
                locationX[item.getPosition()],
                locationY[item.getPosition()],
                locationX[item.getPosition()] + item.getItemView().getWidth(),
                locationY[item.getPosition()] + item.getItemView().getHeight());
        return rect.contains(x, y);
    }

    /**
     * Moves the item at oldPos to newPos and shifts the items between by one slot toward oldPos,
     * both on screen and in list. Example: oldPos 0, newPos 2 animates items 1 and 2 into slots 0
     * and 1 and item 0 into slot 2, and list becomes [item1, item2, item0].
     */
    public void animateReorder(int oldPos, int newPos) {
        boolean isForward = oldPos < newPos;
        List<Animator> animators = new LinkedList<>();
        if (isForward) {
            for (int pos = oldPos + 1; pos <= newPos; pos++) {
                View v = list.get(pos).getItemView();
                AnimatorSet anim = createTranslationAnimations(v,
                        locationX[pos], locationX[pos - 1],
                        locationY[pos], locationY[pos - 1]);
                animators.add(anim);

                View v2 = list.get(oldPos).getItemView();
                AnimatorSet anim2 = createTranslationAnimations(v2,
                        locationX[oldPos], locationX[newPos],
                        locationY[oldPos], locationY[newPos]);
                animators.add(anim2);
            }
        } else {
            // A backward move shifts each item from oldPos - 1 down to newPos one slot forward.
            for (int pos = oldPos - 1; pos >= newPos; pos--) {
                View v = list.get(pos).getItemView();
                AnimatorSet anim = createTranslationAnimations(v,
                        locationX[pos], locationX[pos + 1],
                        locationY[pos], locationY[pos + 1]);
                animators.add(anim);

                View v2 = list.get(oldPos).getItemView();
                AnimatorSet anim2 = createTranslationAnimations(v2,
                        locationX[oldPos], locationX[newPos],
                        locationY[oldPos], locationY[newPos]);
                animators.add(anim2);
            }
        }
        AnimatorSet animSet = new AnimatorSet();
        // All translations run at once over 300 ms.
        animSet.playTogether(animators);
        animSet.setDuration(300);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.addListener(new Animator.AnimatorListener(){

            @Override
            public void onAnimationStart(Animator animation) {
                mAnimationEnd = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimationEnd = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The views to animate were fetched while building the animators, so reordering list right
        // after start does not change which views move.
        animSet.start();

        // swapView renumbers positions, so the listener is told only after list and positions
        // agree with the new order.
        swapView(oldPos, newPos);

        if (mOnSwapListener != null) {
            mOnSwapListener.onSwap(oldPos, newPos);
        }
    }

    /**
     * Moves one entry by swapping it with each neighbour in turn, which keeps the others in their
     * relative order. Example: oldPos 1, newPos 3 swaps (1,2) then (2,3), so the entry ends at 3
     * and the old entries 2 and 3 move to 1 and 2.
     */
    private void swapView(int oldPos, int newPos) {
        if (newPos > oldPos) {

            for (int i = oldPos; i < newPos; ) {
                // Java evaluates arguments left to right, so this swaps i with i + 1 and then
                // leaves i advanced.
                Collections.swap(list, i, ++i);
            }

        } else if (oldPos > newPos) {
            for (int i = oldPos; i > newPos; ) {
                Collections.swap(list, i, --i);
            }
        }

        // Every position is rewritten to its new index, keeping list index equal to position.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setPosition(i);
        }
    }

    private AnimatorSet createTranslationAnimations(View view, float fromX, float toX,
                                                    float fromY, float toY) {
        // Animating the view's x and y properties sets its translation relative to its laid-out
        // left and top.
        ObjectAnimator animX = ObjectAnimator.ofFloat(view, "x", fromX, toX);
        ObjectAnimator animY = ObjectAnimator.ofFloat(view, "y", fromY, toY);
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(animX, animY);
        return animSetXY;
    }

    /**
     * Builds square cell params for a slot from the current width. The margins leave out the
     * padding because FrameLayout adds padding when it places a child, so the result lines up with
     * locationX and locationY.
     */
    public LayoutParams getItemLayoutParams(int pos) {
        int y = pos / size;
        int x = pos % size;
        int itemWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (size + 1) * leftMargin) / size;
        int itemHeight = (getWidth() - getPaddingLeft() - getPaddingRight() - (size + 1) * leftMargin) / size;

        LayoutParams layoutParams = new LayoutParams(itemWidth, itemHeight);
        layoutParams.leftMargin = x * itemWidth + (x + 1) * leftMargin;
        layoutParams.topMargin = y * itemHeight + (y + 1) * topMargin;
        return layoutParams;
    }


    @Override
    public void removeView(View view) {
        // The view is removed first, then list and positions are updated by animationDelete.
        super.removeView(view);
        DragItem item = (DragItem) view;
        // super.removeView has already run, so getChildCount() here no longer counts the removed
        // view.
        animationDelete(item.getPosition());
        if (getChildCount() > 0) {
            // Only the child at the new last index gets fresh grid params.
            resetLastItemPosition(getChildCount()-1);
        }
    }

    /**
     * Slides every item after position one slot back, then drops the entry and renumbers the rest.
     * Deleting the last item animates nothing.
     */
    public void animationDelete(int position) {
        List<Animator> animators = new LinkedList<>();
        int nums = list.size()-1;
        for (int i = position + 1; i <= nums; i++) {
            View v = list.get(i).getItemView();
            AnimatorSet anim = createTranslationAnimations(v,
                    locationX[i], locationX[i - 1],
                    locationY[i], locationY[i - 1]);
            animators.add(anim);
        }
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animators);
        animSet.setDuration(300);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.addListener(new Animator.AnimatorListener(){

            @Override
            public void onAnimationStart(Animator animation) {
                mAnimationEnd = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimationEnd = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animSet.start();

        // Removal has to follow the loop, which reads entries i and i - 1 by their indices before
        // removal.
        list.remove(position);

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setPosition(i);
        }
    }

    public void resetLastItemPosition(int position) {
        // position is a child index of this layout, not a list index, and the child's existing
        // params object is changed in place.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getChildAt(position).getLayoutParams();
        int y = position / size;
        int x = position % size;
        int itemWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (size + 1) * leftMargin) / size;
        int itemHeight = (getWidth() - getPaddingLeft() - getPaddingRight() - (size + 1) * leftMargin) / size;

        lp.leftMargin = x * itemWidth + (x + 1) * leftMargin;
        lp.topMargin = y * itemHeight + (y + 1) * topMargin;
        lp.width = itemWidth;
        lp.height = itemHeight;
    }

    @Override
    public void addView(View child, int index) {
        // index is used as the grid slot, so it is expected to be 0 to 8, and any params the
        // caller set are replaced.
        LayoutParams layoutParams = getItemLayoutParams(index);
        child.setLayoutParams(layoutParams);
        super.addView(child, index);
    }

    public void addDragItem(DragItem item){
        // Only registered items take part in hit tests and events; adding the view as a child does
        // not register it.
        list.add(item);
    }
    public static interface OnSwapListener {
        void onSwap(int from, int to);
    }
}
