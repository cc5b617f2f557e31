/*
 * A compound LinearLayout that inflates image_text and sets it up from ImageTextGridItem
 * attributes. It shows an image-or-text view, a caption and a badge. setjb drives the badge and
 * setNumber writes a number into the image view. Only the two-argument constructor inflates and
 * finds the child views.
 */
package com.obvevio.x5.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvevio.x5.R;

public class ImageTextGridItem extends LinearLayout {

    /**
     * Both fields stay null when the one- or three-argument constructor is used, which is why the
     * setters check for null.
     */
    private TextView imageView ;
    private TagText tagText;
    public ImageTextGridItem(Context context) {
        super(context);
    }

    public ImageTextGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.image_text, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextGridItem);
        // A color of 0 is treated as not set, and the view keeps its layout color.
        int imageColor = typedArray.getColor(R.styleable.ImageTextGridItem_imageTextColor, 0);
        int textColor = typedArray.getColor(R.styleable.ImageTextGridItem_textColor, 0);
        imageView = (TextView) view.findViewById(R.id.cwb_gridImage);
        TextView textView = (TextView) view.findViewById(R.id.cwb_gridText);
        tagText = (TagText) view.findViewById(R.id.imagejb);
        // When num is 1 the image attribute becomes the background; any other value switches to
        // text mode using imageText and the size attributes.
        int number = typedArray.getInt(R.styleable.ImageTextGridItem_num, 1);//初始默认数量
        int textTopPadding = typedArray.getInt(R.styleable.ImageTextGridItem_textTopPadding, 0);
        if(textTopPadding > 0){
            // The value is used as raw pixels for the top padding only.
            textView.setPadding(0,textTopPadding,0,0);
        }
        if (number == 1) {
            imageView.setBackgroundResource(typedArray.getResourceId(R.styleable.ImageTextGridItem_image, 0));
        } else {
            String text = typedArray.getString(R.styleable.ImageTextGridItem_imageText);
            if (!TextUtils.isEmpty(text)) {
                imageView.setText(text);
            }
            int imageSize = typedArray.getInteger(R.styleable.ImageTextGridItem_imageTextSize, 0);
            if (imageSize != 0) {
                // TextView.setTextSize(float) reads this value as sp, so 16 means 16sp.
                imageView.setTextSize(imageSize);
            }
            int textSize = typedArray.getInteger(R.styleable.ImageTextGridItem_textSize, 0);
            if (textSize != 0) {
                textView.setTextSize(textSize);
            }
        }
        String gridText = typedArray.getString(R.styleable.ImageTextGridItem_gridText);
        if (!TextUtils.isEmpty(gridText)) {
            textView.setText(gridText);
        } else {
            // Clears any caption text from the inflated layout when gridText is missing.
            textView.setText("");
        }

        if (imageColor != 0) {
            imageView.setTextColor(imageColor);
        }

        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used after this call.
        typedArray.recycle();

    }

    public ImageTextGridItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void setjb(int number){
        if(tagText!=null){
            // Counts above 99 show "99+", so 150 gives "99+" and 7 gives "7"; zero or negative
            // hides the badge.
            if (number > 0) {
                if (number > 99) {
                    tagText.setText("99+");
                } else {
                    tagText.setText(number + "");
                }
                tagText.setVisibility(View.VISIBLE);
            } else {
                tagText.setVisibility(View.GONE);
            }
        }

    }
    public void setNumber(int number){
        if(imageView!=null){
            // Replaces the image view's text with the number, for example "12".
            imageView.setText(number+"");
        }

    }

}
