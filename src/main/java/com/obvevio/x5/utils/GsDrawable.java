/*
 * Builds rounded, bordered shape backgrounds from settings collected by a fluent Builder.
 * Builder.build passes the builder to the constructor, which fills unset stroke colors from the
 * matching fill colors. It then calls the private build, which returns one GradientDrawable or,
 * for the checked or pressed state, a StateListDrawable that pairs a state shape with the normal
 * one.
 */
package com.obvevio.x5.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class GsDrawable {

    /**
     * Values for Builder.state; any other value, including the default 0, yields a plain shape
     * with no state variants.
     */
    public static final int STATE_CHECKED = 1;//被选中
    public static final int STATE_PRESSED = 2;//被按下

    private final Builder mBuilder;

    public GsDrawable(Builder builder) {
        mBuilder = builder;
        // 0 counts as unset, so a fully transparent stroke cannot be chosen: it becomes the fill
        // color. For example, solidColor 0xFFFF0000 alone gives a red border on red. The values
        // are written back into the builder, so a builder reused after build keeps the derived
        // stroke colors.
        if (mBuilder.strokeColor == 0) {
            mBuilder.strokeColor = mBuilder.solidColor;
        }

        if (mBuilder.strokeCheckColor == 0) {
            mBuilder.strokeCheckColor = mBuilder.solidCheckedColor;
        }

        if (mBuilder.strokePressColor == 0) {
            mBuilder.strokePressColor = mBuilder.solidPressColor;
        }
    }

    private Drawable build() {
        GradientDrawable normalGd = new GradientDrawable();
        normalGd.setCornerRadii(mBuilder.radius);
        normalGd.setStroke(mBuilder.strokeWidth, mBuilder.strokeColor);
        normalGd.setColor(mBuilder.solidColor);
        switch (mBuilder.state) {
            case STATE_CHECKED:
                GradientDrawable checkedGd = new GradientDrawable();
                checkedGd.setCornerRadii(mBuilder.radius);
                checkedGd.setColor(mBuilder.solidCheckedColor);
                checkedGd.setStroke(mBuilder.strokeWidth, mBuilder.strokeCheckColor);
                StateListDrawable checkedDrawable = new StateListDrawable();
                // Checked and selected share one shape. The empty state set is added last because
                // StateListDrawable uses the first matching entry, and an empty set matches every
                // state.
                checkedDrawable.addState(new int[]{android.R.attr.state_checked}, checkedGd);
                checkedDrawable.addState(new int[]{android.R.attr.state_selected}, checkedGd);
                checkedDrawable.addState(new int[]{}, normalGd);
                return checkedDrawable;
            case STATE_PRESSED:
                GradientDrawable pressedGd = new GradientDrawable();
                pressedGd.setCornerRadii(mBuilder.radius);
                pressedGd.setColor(mBuilder.solidPressColor);
                pressedGd.setStroke(mBuilder.strokeWidth, mBuilder.strokePressColor);
                StateListDrawable pressedDrawable = new StateListDrawable();
                pressedDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedGd);
                // As in the checked case, the catch-all normal shape has to follow the pressed
                // entry.
                pressedDrawable.addState(new int[]{}, normalGd);
                return pressedDrawable;
            default:
                return normalGd;
        }
    }


    public static class Builder {
        /**
         * Eight values in GradientDrawable's corner order: an x and a y radius each for top-left,
         * top-right, bottom-right and bottom-left.
         */
        private float[] radius;
        private int strokeWidth;
        private int strokeColor;
        private int solidColor;
        private int solidCheckedColor;
        private int strokeCheckColor;
        private int solidPressColor;
        private int strokePressColor;
        private int state;

        public Builder() {
            radius = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
            // Defaults are square corners, a 1-pixel stroke and no state variants.
            strokeWidth = 1;
            state = 0;
        }

        public Builder radius(int radius) {
            // Sets both radii of every corner, so later per-corner calls override only their own
            // pair.
            for (int i = 0; i < this.radius.length; i++) {
                this.radius[i] = radius;
            }
            return this;
        }

        public Builder topLeftRadius(float topLeft) {
            this.radius[0] = this.radius[1] = topLeft;
            return this;
        }

        public Builder topRightRadius(float topRight) {
            this.radius[2] = this.radius[3] = topRight;
            return this;
        }

        public Builder bottomRightRadius(float bottomRight) {
            this.radius[4] = this.radius[5] = bottomRight;
            return this;
        }

        public Builder bottomLeftRadius(float bottomLeft) {
            this.radius[6] = this.radius[7] = bottomLeft;
            return this;
        }

        public Builder strokeColor(int color) {
            this.strokeColor = color;
            return this;
        }

        public Builder solidColor(int color) {
            this.solidColor = color;
            return this;
        }

        public Builder strokeWidth(int width) {
            this.strokeWidth = width;
            return this;
        }

        public Builder solidCheckedColor(int color) {
            this.solidCheckedColor = color;
            return this;
        }

        public Builder strokeCheckedColor(int color) {
            this.strokeCheckColor = color;
            return this;
        }

        public Builder solidPressColor(int color) {
            this.solidPressColor = color;
            return this;
        }

        public Builder strokePressColor(int color) {
            this.strokePressColor = color;
            return this;
        }

        public Builder state(int state) {
            this.state = state;
            return this;
        }

        public Drawable build(){

            return  new GsDrawable(this).build();

        }

    }

}
