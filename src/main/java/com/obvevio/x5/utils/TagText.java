/*
 * Styles a text view with a GradientDrawable background built from XML attributes. The
 * two-argument constructor reads every tag_* attribute, then applies shape, gradient or solid
 * fill, padding, stroke, corner radii and level use to the one gradientDrawable field, and finally
 * installs it as the background. setAngle replaces that drawable with a new gradient and reapplies
 * only the shape, so the constructor calls it before stroke and radii are set. When tag_color1 is
 * non-zero, stateColor installs a pressed/normal StateListDrawable, and the gradient drawable is
 * not set as the background.
 */
package com.obvevio.x5.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvevio.x5.R;

/**
 * 标签text
 */
public class TagText extends AppCompatTextView{



    //shape属性内容
    private int shape = 1;

    //背景色
    private int bgColor = 0;

    //圆角值
    private int cornerRadius = 0;
    /**
     * Per-corner radii in dp, used only when cornerRadius is -1.
     */
    private int cornerRadius_LeftTOP = 0;
    private int cornerRadius_RightTop = 0;
    private int cornerRadius_LeftBottom = 0;
    private int cornerRadius_RightBottom = 0;

    //stroke属性
    private int stroke = 0;
    /**
     * The stroke width is handed to GradientDrawable.setStroke without dp conversion.
     */
    private int strokeColor = 0;

    //state
    private int color_1 = 0;
    /**
     * color_1 is the normal background and color_2 the pressed background in stateColor; a
     * non-zero color_1 switches the view to the state list.
     */
    private int color_2 = 0;

    //padding
    private int left = 0;
    /**
     * Horizontal and vertical padding in dp, applied only when left is non-zero.
     */
    private int top = 0;

    //渐变（起 中 终）
    private int startColor = 0;
    /**
     * A zero centerColor means a two-color gradient from startColor to endColor.
     */
    private int centerColor = 0;
    private int endColor = 0;

    //渐变（方向）
    private int angle = 1;

    //是否使用level
    private boolean useLevel = false;



    //涂层对象
    private GradientDrawable gradientDrawable;

    /**
     * A view created in code gets no background, and gradientDrawable stays null until setShape or
     * setAngle runs, so call one of them before setStroke or setBg.
     */
    public TagText(Context context) {
        super(context);
    }

    public TagText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are a rectangle, cornerRadius -1 and a white stroke color.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagText);

        // Shape codes are mapped in setShape: 1 line, 2 oval, 3 rectangle, 4 ring.
        shape=ta.getInteger(R.styleable.TagText_tag_shape,3);
        bgColor=ta.getColor(R.styleable.TagText_tag_bgColor,0);
        cornerRadius=ta.getInteger(R.styleable.TagText_tag_cornerRadius,-1);
        cornerRadius_LeftTOP=ta.getInteger(R.styleable.TagText_tag_cornerRadiusLeftTop,0);
        cornerRadius_RightTop=ta.getInteger(R.styleable.TagText_tag_cornerRadiusRightTop,0);
        cornerRadius_LeftBottom=ta.getInteger(R.styleable.TagText_tag_cornerRadiusLeftBottom,0);
        cornerRadius_RightBottom=ta.getInteger(R.styleable.TagText_tag_cornerRadiusRightBottom,0);
        stroke=ta.getInteger(R.styleable.TagText_tag_stroke,0);
        strokeColor=ta.getColor(R.styleable.TagText_tag_strokeColor,Color.parseColor("#ffffff"));
        color_1=ta.getColor(R.styleable.TagText_tag_color1,0);
        color_2=ta.getColor(R.styleable.TagText_tag_color2,0);
        left=ta.getInteger(R.styleable.TagText_tag_left,0);
        top=ta.getInteger(R.styleable.TagText_tag_top,0);
        startColor=ta.getColor(R.styleable.TagText_tag_startColor,0);
        centerColor=ta.getColor(R.styleable.TagText_tag_centerColor,0);
        endColor=ta.getColor(R.styleable.TagText_tag_endColor,0);
        // An angle of 0 means no gradient; codes 1 to 8 pick an orientation in setAngle.
        angle=ta.getInteger(R.styleable.TagText_tag_angle,0);
        useLevel=ta.getBoolean(R.styleable.TagText_tag_useLevel,false);

        // Creates gradientDrawable before any other step touches it; setAngle below may replace
        // it.
        setShape(shape);

        //有渐变色就不要纯色
        if(angle!=0){
            // Must run before the stroke and radii steps, because it swaps in a new drawable and
            // anything applied earlier would be lost.
            setAngle(angle);
        }else{
            // A bgColor of 0 (fully transparent) leaves the fill unset.
            if(bgColor!=0){
                gradientDrawable.setColor(bgColor);
            }
        }

        // Padding is keyed on left alone, so a top-only padding attribute has no effect.
        if (left!=0){
            setPaddingCU(left,top);
        }

        if(stroke!=0){
            setStroke(stroke,strokeColor);
        }

        //-1表示未设置统一圆角，按四个角分别设置
        if(cornerRadius!=0 && cornerRadius!=-1){
            // A cornerRadius of 0 takes neither branch and leaves square corners; a positive value
            // overrides the four per-corner attributes.
            gradientDrawable.setCornerRadius(ExtKt.dip2px(context,cornerRadius));
        }else if(cornerRadius==-1){
            int leftTop = ExtKt.dip2px(context,cornerRadius_LeftTOP);
            int rightTop = ExtKt.dip2px(context,cornerRadius_RightTop);
            int leftBottom = ExtKt.dip2px(context,cornerRadius_LeftBottom);
            int rightBottom = ExtKt.dip2px(context,cornerRadius_RightBottom);
            // setCornerRadii takes x/y pairs clockwise from the top-left: top-left, top-right,
            // bottom-right, bottom-left. For example, a leftTop of 4 dp fills the first two
            // entries with its pixel value.
            gradientDrawable.setCornerRadii(new
                    float[]{leftTop,leftTop,rightTop,rightTop,rightBottom,rightBottom,leftBottom,leftBottom});
        }

        if(color_1!=0){
            stateColor(color_1,color_2);
        }

        if(useLevel){
            gradientDrawable.setUseLevel(true);
        }

        // Skipped when stateColor has already installed the state list, so that background is not
        // overwritten.
        if(color_1==0){
            setBackground(gradientDrawable);
        }

        // Returns the TypedArray for reuse; every attribute must be read before this.
        ta.recycle();
    }

    /**
     * Reinstalls the current gradientDrawable, which is needed after setAngle because the new
     * object it creates is not yet the background.
     */
    public void setBg(){
        this.setBackground(gradientDrawable);
    }

    /**
     * Codes 1 to 8 run clockwise from TOP_BOTTOM (for example, 2 is TR_BL and 7 is LEFT_RIGHT);
     * any other code leaves the orientation null.
     */
    public void setAngle(int angle){

        GradientDrawable.Orientation angle_1 = null;
        switch(angle){
            case 1:{
                angle_1= GradientDrawable.Orientation.TOP_BOTTOM;
            } break;
            case 2:{
                angle_1= GradientDrawable.Orientation.TR_BL;
            } break;
            case 3:{
                angle_1= GradientDrawable.Orientation.RIGHT_LEFT;
            } break;
            case 4:{
                angle_1= GradientDrawable.Orientation.BR_TL;
            } break;
            case 5:{
                angle_1= GradientDrawable.Orientation.BOTTOM_TOP;
            } break;
            case 6:{
                angle_1= GradientDrawable.Orientation.BL_TR;
            } break;
            case 7:{
                angle_1= GradientDrawable.Orientation.LEFT_RIGHT;
            } break;
            case 8:{
                angle_1= GradientDrawable.Orientation.TL_BR;
            } break;
            default:{
                angle_1= null;
            } break;
        }

        //重新创建渐变对象
        if(centerColor!=0){
            // Colors come from the fields, not parameters, so startColor, centerColor and endColor
            // must be set beforehand; a non-zero centerColor gives three stops, otherwise two.
            gradientDrawable=new GradientDrawable(angle_1,new int[]{startColor ,centerColor, endColor });
        }else{
            gradientDrawable=new GradientDrawable(angle_1,new int[]{startColor , endColor });
        }

        // The new drawable starts with default settings, so the current shape is applied again.
        setShape(shape);
    }

    //形状
    public void setShape(int shape){
        // Lazy creation gives the constructor's first call a drawable to configure.
        if(gradientDrawable==null){
            gradientDrawable=new GradientDrawable();
        }

        switch(shape){
            case 1: {
                gradientDrawable.setShape(GradientDrawable.LINE);
            }break;
            case 2: {
                gradientDrawable.setShape(GradientDrawable.OVAL);
            }break;
            case 3: {

                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            }break;
            case 4: {
                gradientDrawable.setShape(GradientDrawable.RING);
            }break;
            // Unknown codes leave the current shape unchanged.
            default:

                break;
        }
    }

    /**
     * Both values are converted through ExtKt.dip2px; the first is used for left and right, the
     * second for top and bottom.
     */
    public void setPaddingCU(int padding,int padding_top){
        padding=ExtKt.dip2px(getContext(),padding);
        padding_top=ExtKt.dip2px(getContext(),padding_top);
        setPadding(padding, padding_top, padding, padding_top);
    }
    /**
     * Acts on whichever drawable gradientDrawable holds now, so a later setAngle discards this
     * stroke.
     */
    public void setStroke(int width,int color){
        gradientDrawable.setStroke(width,color);
    }

    /**
     * Builds two rectangles with an 8 px radius, ignoring the shape, radii and stroke fields;
     * color_2 shows while pressed and color_1 otherwise.
     */
    public void stateColor(int color_1, int color_2){

        GradientDrawable shapeCheck = new GradientDrawable();
        shapeCheck.setShape(GradientDrawable.RECTANGLE);
        shapeCheck.setCornerRadius(8f);
        shapeCheck.setColor(color_1);

        GradientDrawable shapeUncheck = new GradientDrawable();
        shapeUncheck.setShape(GradientDrawable.RECTANGLE);
        shapeUncheck.setCornerRadius(8f);
        shapeUncheck.setColor(color_2);

        //代码新建一个Statelistdrawable对象
        StateListDrawable stateBg = new StateListDrawable();
        // StateListDrawable uses the first matching entry, and the empty state set matches
        // everything, so the pressed entry must be added first.
        stateBg.addState(new int[]{android.R.attr.state_pressed}, shapeUncheck);
        stateBg.addState(new int[]{}, shapeCheck);

        setBackground(stateBg);
    }

}
