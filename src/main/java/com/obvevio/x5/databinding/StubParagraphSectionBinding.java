/*
 * Declares the typed view fields and the paragraph variable for the stub_paragraph_section layout.
 * It also provides static inflate and bind entry points that return a concrete binding for that
 * layout. The no-component overloads delegate to the deprecated ones, passing DataBindingUtil's
 * default component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.widget.ParagraphSection;

/**
 * Subclasses provide setParagraph and the binding logic that fills these views.
 */
public abstract class StubParagraphSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView addContent;
    @NonNull
    public final TextView addTitle;
    @NonNull
    public final ImageView camera;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final FrameLayout imageLayout;
    @NonNull
    public final ImageView paragraphDown;
    @NonNull
    public final ImageView paragraphUp;
    @NonNull
    public final ImageView photoIv;
    /**
     * Written by the subclass's setParagraph; getParagraph only reads it.
     */
    @Bindable
    protected ParagraphSection mParagraph;

    /**
     * The view arguments are stored in declaration order, so the caller must pass them in exactly
     * this sequence.
     */
    protected StubParagraphSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addContent, TextView addTitle, ImageView camera, ImageView deleteImage,
        FrameLayout imageLayout, ImageView paragraphDown, ImageView paragraphUp,
        ImageView photoIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addContent = addContent;
        this.addTitle = addTitle;
        this.camera = camera;
        this.deleteImage = deleteImage;
        this.imageLayout = imageLayout;
        this.paragraphDown = paragraphDown;
        this.paragraphUp = paragraphUp;
        this.photoIv = photoIv;
    }

    /**
     * Implementations are expected to store the value in mParagraph so that getParagraph returns
     * it.
     */
    public abstract void setParagraph(@Nullable ParagraphSection paragraph);

    @Nullable
    public ParagraphSection getParagraph() {
        return mParagraph;
    }

    @NonNull
    public static StubParagraphSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StubParagraphSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object myInflaterComponent) {
        // Inflates the layout and creates its binding. With attachToRoot set to true, the new view
        // is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.stub_paragraph_section,
            root, attachToRoot, myInflaterComponent);
    }

    @NonNull
    public static StubParagraphSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StubParagraphSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object myInflaterComponent) {
        // The view is inflated without a parent, so the caller must attach the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.stub_paragraph_section, null, false, myInflaterComponent);
    }

    public static StubParagraphSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StubParagraphSectionBinding bind(@NonNull View view,
            @Nullable Object myBindingComponent) {
        // Binds an already inflated view. The cast assumes the view was inflated from
        // stub_paragraph_section.
        return (StubParagraphSectionBinding)bind(myBindingComponent, view, R.layout.stub_paragraph_section);
    }
}
