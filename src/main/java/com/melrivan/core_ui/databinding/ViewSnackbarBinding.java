/*
 * Abstract data-binding type for the snackbar layout, exposing its card view and its text view.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.view_snackbar. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ViewSnackbarBindingImpl extends this type and fills the
 * two fields from the mapped views.
 */
package com.melrivan.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.R;

public abstract class ViewSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final CardView tipCardView;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * _localFieldCount is passed on to ViewDataBinding for observable-field tracking, and the two
   * widgets are kept as final public fields.
   */
  protected ViewSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView tipCardView, AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipCardView = tipCardView;
    this.tipText = tipText;
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attachToRoot goes straight to the data binding inflater, so this path attaches during
    // inflation rather than by a later addView.
    return ViewDataBinding.<ViewSnackbarBinding>inflateInternal(inflater, R.layout.view_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSnackbarBinding>inflateInternal(inflater, R.layout.view_snackbar, null, false, component);
  }

  @NonNull
  public static ViewSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding class registered for R.layout.view_snackbar being a subclass
    // of ViewSnackbarBinding.
    return (ViewSnackbarBinding)bind(component, view, R.layout.view_snackbar);
  }
}
