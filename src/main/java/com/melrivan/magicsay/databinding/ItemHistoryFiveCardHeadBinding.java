/*
 * Declares the typed holder for the item_history_five_card_head layout, which exposes a single
 * CircleImageView and keeps the HistoryFiveCard last passed to setItemBean. The static inflate and
 * bind methods all resolve to the same layout resource through ViewDataBinding, and the subclass
 * turns setItemBean into a view update.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_model.entity.HistoryFiveCard;
import com.melrivan.core_ui.widget.CircleImageView;
import com.melrivan.magicsay.R;

public abstract class ItemHistoryFiveCardHeadBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIcon;

  /**
   * Holds the bean for getItemBean; the subclass assigns it before scheduling a rebind, so it may
   * already differ from what the views show.
   */
  @Bindable
  protected HistoryFiveCard mItemBean;

  protected ItemHistoryFiveCardHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setItemBean(@Nullable HistoryFiveCard itemBean);

  @Nullable
  public HistoryFiveCard getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemHistoryFiveCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the default DataBindingComponent; the four-argument form lets a caller pass
    // its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryFiveCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryFiveCardHeadBinding>inflateInternal(inflater, R.layout.item_history_five_card_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryFiveCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryFiveCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemHistoryFiveCardHeadBinding>inflateInternal(inflater, R.layout.item_history_five_card_head, null, false, component);
  }

  public static ItemHistoryFiveCardHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryFiveCardHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_history_five_card_head; the layout id decides which
    // binding class comes back for the cast.
    return (ItemHistoryFiveCardHeadBinding)bind(component, view, R.layout.item_history_five_card_head);
  }
}
