package com.obvevio.x5.widget.drag;

/**
 * A drag step handed to a DragItem: 1 started, 2 still over the item, 3 dropped on it, 4 ended,
 * 5 entered it, 6 left it.
 */
public class DragEvent {
    private final int action;

    public DragEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
