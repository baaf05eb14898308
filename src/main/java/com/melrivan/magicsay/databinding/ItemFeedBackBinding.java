/*
 * Declares the typed holder for the item_feed_back layout: two public text views and a bindable
 * FeedBack item. A subclass supplies setItemBean and the rebinding. The static inflate and bind
 * factories create or attach an instance through ViewDataBinding, and they fall back to
 * DataBindingUtil's default component when none is given.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_model.entity.FeedBack;
import com.melrivan.magicsay.R;

public abstract class ItemFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAnswer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAsk;

    /**
     * Only the subclass's setItemBean writes this field. It reports each change with
     * notifyPropertyChanged(1).
     */
    @Bindable
    protected FeedBack mItemBean;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The implementation
     * passes 0.
     */
    protected ItemFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView tvAnswer
            , androidx.appcompat.widget.AppCompatTextView tvAsk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnswer = tvAnswer;
        this.tvAsk = tvAsk;
    }

    public abstract void setItemBean(@Nullable FeedBack itemBean);

    @Nullable
    public FeedBack getItemBean() {
        return mItemBean;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root as well as being returned.
     */
    @NonNull
    public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_feed_back and returns the binding typed to that
        // layout.
        return ViewDataBinding.<ItemFeedBackBinding>inflateInternal(inflater, R.layout.item_feed_back, root, attachToRoot, component);
    }


    @NonNull
    public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout params are not resolved against any container.
        return ViewDataBinding.<ItemFeedBackBinding>inflateInternal(inflater, R.layout.item_feed_back, null, false, component);
    }


    @NonNull
    public static ItemFeedBackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_feed_back layout for the cast to hold.
        return (ItemFeedBackBinding)bind(component, view, R.layout.item_feed_back);
    }
}
