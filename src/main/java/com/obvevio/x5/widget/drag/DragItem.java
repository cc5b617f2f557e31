/*
 * Contract for a cell in a drag grid: it turns hit tests into numeric drag events, tracks its
 * slot, and draws its own drag shadow.
 */
package com.obvevio.x5.widget.drag;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public interface DragItem {
    int getDragEventOnMove(boolean isHit);

    int getDragEventOnUp(boolean isHit);

    void setPosition(int position);

    int getPosition();

    Point getStartPoint();

    void onDrawShadow(Canvas canvas);

    void onDrag(DragEvent event);

    View getItemView();
}
