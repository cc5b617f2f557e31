/*
 * Image cell that starts a drag in its parent DragLayout when pressed outside its sign drawable's
 * click area, and reacts to the layout's numeric drag events. The press records the grab point and
 * a bitmap of the view as the shadow. While the drag lasts the view is hidden, and when the finger
 * stays over another item's slot, that item asks the layout to move the dragged item there. A
 * short tap inside the click area goes to the badge click listener instead.
 */
package com.obvevio.x5.widget.drag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.obvevio.x5.widget.SignImageView;

public class ImageDragItem extends SignImageView implements DragItem {
    /**
     * Whether the previous move pass hit this item's slot; getDragEventOnMove works from it.
     */
    private boolean lastEventHit;
    /**
     * position is the current slot; pos keeps the first position ever set.
     */
    private int position, pos = -1;
    /**
     * Press point in this view's coordinates; DragLayout subtracts it from the finger to place the
     * shadow.
     */
    private Point startPoint = new Point();
    private DragLayout mDragLayout;
    private Bitmap mShadow;
    int lastX,lastY;

    public ImageDragItem(Context context) {
        this(context, null);
    }

    public ImageDragItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageDragItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDrag(DragEvent event) {
        if (mDragLayout == null) {
            // Looked up lazily because the view has no parent at construction.
            mDragLayout = (DragLayout) getParent();
        }

        switch (event.getAction()) {
            case 1:
                setVisibility(INVISIBLE);
                break;

            case 2:
                // This item is hovered in its own slot. If the dragged item sits elsewhere,
                // current is updated before animateReorder so the dragged item moves into this
                // slot. Example: current 0 with this item at 2 gives animateReorder(0, 2), after
                // which this item is at 1.
                int current = mDragLayout.getCurrent();
                if (current != position) {
                    mDragLayout.setCurrent(position);
                    mDragLayout.animateReorder(current, position);
                    Log.d("DragItem", "onDrag location the draglayout current is : " + position + "," + mDragLayout.getCurrent());
                }
                break;

            case 3:
                setVisibility(View.VISIBLE);
                break;

            case 4:
                setVisibility(View.VISIBLE);
                Log.d("DragItem", "onDrag: " + getLeft() + "," + getTop());
                if (mDragLayout == null) {
                    mDragLayout = (DragLayout) getParent();
                }
                // position is passed as a child index, so this refreshes the params of the child
                // at that index.
                mDragLayout.resetLastItemPosition(position);
                break;

            default:
                break;
        }
    }

    @Override
    public int getDragEventOnUp(boolean isHit) {
        // Cleared so the next drag begins with no remembered hit.
        lastEventHit = false;
        return isHit ? 3 : 4;
    }

    @Override
    public int getDragEventOnMove(boolean isHit) {
        // Example: hits false, true, true, false give 0, 5, 2, 6 in turn; a miss after a miss
        // gives 0.
        int eventType = 0;
        if (!lastEventHit && isHit) {
            eventType = 5;
        } else if (lastEventHit && isHit) {
            eventType = 2;
        } else if (lastEventHit && !isHit) {
            eventType = 6;
        }
        lastEventHit = isHit;
        return eventType;
    }

    @Override
    public void setPosition(int position) {
        if (pos == -1) {
            this.pos = position;
        }
        this.position = position;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public Point getStartPoint() {
        return startPoint;
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        if (mShadow != null) {
            // Drawn at the origin because DragLayout has already translated the canvas.
            canvas.drawBitmap(mShadow, 0, 0, new Paint());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // startPoint is set to lastX/lastY only when the press starts a drag, so a
                // difference marks a press that began inside the click area.
                if (startPoint.x != lastX || startPoint.y != lastY){
                    int currentX = (int) event.getX();
                    int currentY = (int) event.getY();
                    // A release within 2 px of the press on both axes and still inside the click
                    // area counts as a badge tap.
                    if (Math.abs(currentX - lastX) < 3 && Math.abs(currentY - lastY) < 3) {
                        if (getSignDrawable() != null && getsignDrawableClickArea().contains(currentX, currentY)) {
                            if (mOnBadgeClickListener != null) {
                                mOnBadgeClickListener.onBadgeClick();
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                // A press outside the click area starts a drag; without a sign drawable no drag
                // starts.
                if (getSignDrawable() != null && !getsignDrawableClickArea().contains(lastX, lastY)) {
                    mShadow = convertViewToBitmap();
                    startPoint.set(lastX, lastY);
                    if (mDragLayout == null) {
                        mDragLayout = (DragLayout) getParent();
                    }
                    // current must name this item's slot before startDrag, since the shadow
                    // drawing and any reorder start from it.
                    mDragLayout.setCurrent(position);
                    ((DragLayout) getParent()).startDrag(ImageDragItem.this);
                }
                break;
        }
        // Every event is consumed so this view keeps getting the gesture's moves and release.
        return true;
    }

    private OnBadgeClickListener mOnBadgeClickListener;

    public void setOnBadgeClickListener(OnBadgeClickListener onBadgeClickListener) {
        mOnBadgeClickListener = onBadgeClickListener;
    }

    public Bitmap convertViewToBitmap() {
        // Re-measures at its current exact size so the drawing cache matches what is on screen,
        // and returns that cache as the shadow.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY);
        measure(widthSpec, heightSpec);
        buildDrawingCache();
        return getDrawingCache();
    }

    @Override
    public View getItemView() {
        return this;
    }

    public interface OnBadgeClickListener {
        void onBadgeClick();
    }
}
