package com.obvevio.x5.utils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Changes a ConstraintLayout's constraints in code: begin() copies the current ones, the
 * ConstraintBegin calls edit the copy, commit() applies it to the layout.
 */
public class ConstraintUtil {
    private final ConstraintLayout layout;

    public ConstraintUtil(ConstraintLayout layout) {
        this.layout = layout;
    }

    public ConstraintBegin begin() {
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);
        return new ConstraintBegin(set);
    }

    public class ConstraintBegin {
        private final ConstraintSet set;

        ConstraintBegin(ConstraintSet set) {
            this.set = set;
        }

        /** Drops every constraint of the view. */
        public ConstraintBegin clear(int viewId) {
            set.clear(viewId);
            return this;
        }

        /** The top of startId to the top of endId. */
        public ConstraintBegin Top_toTopOf(int startId, int endId) {
            set.connect(startId, ConstraintSet.TOP, endId, ConstraintSet.TOP);
            return this;
        }

        public ConstraintBegin setMargin(int viewId, int left, int top, int right, int bottom) {
            set.setMargin(viewId, ConstraintSet.LEFT, left);
            set.setMargin(viewId, ConstraintSet.TOP, top);
            set.setMargin(viewId, ConstraintSet.RIGHT, right);
            set.setMargin(viewId, ConstraintSet.BOTTOM, bottom);
            return this;
        }

        public void commit() {
            set.applyTo(layout);
        }
    }
}
