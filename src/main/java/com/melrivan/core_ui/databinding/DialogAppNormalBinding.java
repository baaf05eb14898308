package com.melrivan.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.R;

/**
 * Views of the normal two-button / one-button dialog.
 */
public abstract class DialogAppNormalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appNormalDialogContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appNormalDialogEndButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appNormalDialogIKnowButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appNormalDialogStartButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appNormalDialogTitle;

  @NonNull
  public final android.widget.LinearLayout layoutYesNo;

  /**
   * The parameters arrive in alphabetical field order, not in layout order; the subclass maps its
   * found views onto them.
   */
  protected DialogAppNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView appNormalDialogContent,
      androidx.appcompat.widget.AppCompatTextView appNormalDialogEndButton,
      androidx.appcompat.widget.AppCompatTextView appNormalDialogIKnowButton,
      androidx.appcompat.widget.AppCompatTextView appNormalDialogStartButton,
      androidx.appcompat.widget.AppCompatTextView appNormalDialogTitle,
      android.widget.LinearLayout layoutYesNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNormalDialogContent = appNormalDialogContent;
    this.appNormalDialogEndButton = appNormalDialogEndButton;
    this.appNormalDialogIKnowButton = appNormalDialogIKnowButton;
    this.appNormalDialogStartButton = appNormalDialogStartButton;
    this.appNormalDialogTitle = appNormalDialogTitle;
    this.layoutYesNo = layoutYesNo;
  }

  @NonNull
  public static DialogAppNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload and the other component-taking one are marked deprecated; the component-free
    // overloads above and below are the ones to call.
    return ViewDataBinding.<DialogAppNormalBinding>inflateInternal(inflater, R.layout.dialog_app_normal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is returned unattached and without parent layout params.
    return ViewDataBinding.<DialogAppNormalBinding>inflateInternal(inflater, R.layout.dialog_app_normal, null, false, component);
  }

  public static DialogAppNormalBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_app_normal layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the lookup is cast to this type, so a view from another layout cannot be bound
    // here.
    return (DialogAppNormalBinding)bind(component, view, R.layout.dialog_app_normal);
  }
}
