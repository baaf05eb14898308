/*
 * Declares the typed holder for the item_hide_eggs layout: an image, a content container and seven
 * text views as public final fields, plus a bindable HistoryEasterEgg item. The subclass decides
 * which views receive item data and implements setItemBean. The static inflate and bind factories
 * route through ViewDataBinding with the default component when none is given, so callers get
 * instances from them rather than from a constructor.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_model.entity.HistoryEasterEgg;
import com.melrivan.magicsay.R;

public abstract class ItemHideEggsBinding extends ViewDataBinding {
    /**
     * The implementation writes no data to this image, layoutContent or the title, point and
     * discover texts. Callers set those up themselves through these fields.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icMagicMirror;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvKeyWords;
    /**
     * Filled from the first keyword, or left blank when there is none.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMagicMirrorContent1;
    /**
     * Filled from the second keyword, or left blank when the list has fewer than two entries.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMagicMirrorContent2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMagicMirrorDiscover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMagicMirrorPoint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMagicMirrorTitle;

    /**
     * Written only by the subclass's setItemBean, which announces each change as property 1.
     */
    @Bindable
    protected HistoryEasterEgg mItemBean;

    /**
     * The parameter order must match the casts in the implementation's constructor, since the
     * views are passed by position.
     */
    protected ItemHideEggsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView icMagicMirror
            , androidx.constraintlayout.widget.ConstraintLayout layoutContent
            , androidx.appcompat.widget.AppCompatTextView tvDes
            , androidx.appcompat.widget.AppCompatTextView tvKeyWords
            , androidx.appcompat.widget.AppCompatTextView tvMagicMirrorContent1
            , androidx.appcompat.widget.AppCompatTextView tvMagicMirrorContent2
            , androidx.appcompat.widget.AppCompatTextView tvMagicMirrorDiscover
            , androidx.appcompat.widget.AppCompatTextView tvMagicMirrorPoint
            , androidx.appcompat.widget.AppCompatTextView tvMagicMirrorTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icMagicMirror = icMagicMirror;
        this.layoutContent = layoutContent;
        this.tvDes = tvDes;
        this.tvKeyWords = tvKeyWords;
        this.tvMagicMirrorContent1 = tvMagicMirrorContent1;
        this.tvMagicMirrorContent2 = tvMagicMirrorContent2;
        this.tvMagicMirrorDiscover = tvMagicMirrorDiscover;
        this.tvMagicMirrorPoint = tvMagicMirrorPoint;
        this.tvMagicMirrorTitle = tvMagicMirrorTitle;
    }

    /**
     * Implementations store the item and schedule a rebind, so the views update on the next
     * binding pass rather than at once.
     */
    public abstract void setItemBean(@Nullable HistoryEasterEgg itemBean);

    @Nullable
    public HistoryEasterEgg getItemBean() {
        // Returns the last item set, or null before any has been set.
        return mItemBean;
    }

    @NonNull
    public static ItemHideEggsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHideEggsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_hide_eggs and returns its binding.
        return ViewDataBinding.<ItemHideEggsBinding>inflateInternal(inflater, R.layout.item_hide_eggs, root, attachToRoot, component);
    }


    @NonNull
    public static ItemHideEggsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHideEggsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root itself.
        return ViewDataBinding.<ItemHideEggsBinding>inflateInternal(inflater, R.layout.item_hide_eggs, null, false, component);
    }


    @NonNull
    public static ItemHideEggsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHideEggsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_hide_eggs layout for the cast to succeed.
        return (ItemHideEggsBinding)bind(component, view, R.layout.item_hide_eggs);
    }
}
