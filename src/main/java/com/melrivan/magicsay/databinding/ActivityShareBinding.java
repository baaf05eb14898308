/*
 * Abstract binding type for the share screen layout. It exposes eleven views from that layout as
 * public final fields and holds the ShareVm bound to them. Its static inflate and bind methods
 * pass R.layout.activity_share to ViewDataBinding's inflateInternal or bind and cast the result to
 * this type. The overloads that are not deprecated supply DataBindingUtil's default component.
 * Storing the view model, marking it dirty and scheduling the rebind are left to the subclass's
 * setViewModel.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.ShareVm;

public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShareQQ;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShareSave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShareSina;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShareTiktok;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShareWechat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShareWechatCircle;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final android.widget.HorizontalScrollView horizontalScrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutScreenshot;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBottom;
    /**
     * Holds the bound view model. It is written only by the subclass's setViewModel and stays null
     * until that is called, which is what getViewModel returns in the meantime.
     */
    @Bindable
    protected ShareVm mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to keep; the share
     * implementation passes 1. Each view argument is stored unchanged in the field of the same
     * name.
     */
    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnShareQQ
        , androidx.appcompat.widget.AppCompatTextView btnShareSave
        , androidx.appcompat.widget.AppCompatTextView btnShareSina
        , androidx.appcompat.widget.AppCompatTextView btnShareTiktok
        , androidx.appcompat.widget.AppCompatTextView btnShareWechat
        , androidx.appcompat.widget.AppCompatTextView btnShareWechatCircle
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , android.widget.HorizontalScrollView horizontalScrollView
        , androidx.constraintlayout.widget.ConstraintLayout layoutScreenshot
        , androidx.appcompat.widget.LinearLayoutCompat llBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShareQQ = btnShareQQ;
        this.btnShareSave = btnShareSave;
        this.btnShareSina = btnShareSina;
        this.btnShareTiktok = btnShareTiktok;
        this.btnShareWechat = btnShareWechat;
        this.btnShareWechatCircle = btnShareWechatCircle;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.horizontalScrollView = horizontalScrollView;
        this.layoutScreenshot = layoutScreenshot;
        this.llBottom = llBottom;
    }
    /**
     * The implementation must store the value, set its dirty bit and request a rebind so that
     * listeners and visibility follow the new view model.
     */
    public abstract void setViewModel(@Nullable ShareVm viewModel);
    @Nullable
    public ShareVm getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding registered for this layout id extends this type.
        return (ActivityShareBinding)inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so layout parameters from a container are not applied to the
        // root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityShareBinding)inflateInternal(inflater, R.layout.activity_share, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityShareBinding)bind(bindingComponent, view, R.layout.activity_share);
    }
}
