/*
 * ItemTouchHelper asks getMovementFlags which gestures are allowed, then calls onMove for each
 * step of a drag; this callback only forwards adapter positions to ItemTouchAdapter and changes no
 * data or view itself.
 */
package com.obvevio.x5.utils.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag in any direction reorders the adapter's items (ItemTouchAdapter.onMove);
 * a swipe, if one happens, goes to ItemTouchAdapter.onSwiped.
 */
public class MoveTouchCallback extends ItemTouchHelper.Callback {

    public interface ItemTouchAdapter {
        void onMove(int fromPosition, int toPosition);

        void onSwiped(int position);
    }

    private final ItemTouchAdapter adapter;

    public MoveTouchCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so no swipe direction is enabled.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened, so the drag carries on from the
        // target's position; either position can be NO_POSITION (-1) while a layout is pending.
        adapter.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onSwiped(viewHolder.getAdapterPosition());
    }
}
