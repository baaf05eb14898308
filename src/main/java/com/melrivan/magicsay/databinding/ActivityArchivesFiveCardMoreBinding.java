/*
 * Declares the view fields and the view model holder for the activity_archives_five_card_more
 * layout, along with static factories that inflate or bind that layout. Each overload without a
 * component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). That twin calls ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_archives_five_card_more and casts the result to this type. The view
 * fields are final and are set once by the constructor; only mViewModel changes later, through the
 * abstract setViewModel.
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

import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.ArchivesFiveCardMoreVm;

public abstract class ActivityArchivesFiveCardMoreBinding extends ViewDataBinding {

        @Bindable
        protected ArchivesFiveCardMoreVm mViewModel;
          @NonNull
        public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;
          @NonNull
        public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
          @NonNull
        public final androidx.appcompat.widget.AppCompatTextView ivPlaqueArchivesFiveCard;
          @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutEmpty;
          @NonNull
        public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
          @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvList;
          @NonNull
        public final androidx.appcompat.widget.AppCompatTextView tvEmpty;

      /**
       * Receives views already located by the subclass. _localFieldCount tells the base class how
       * many observable fields it must track.
       */
      protected ActivityArchivesFiveCardMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBackCircle
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , androidx.appcompat.widget.AppCompatTextView ivPlaqueArchivesFiveCard
        , androidx.constraintlayout.widget.ConstraintLayout layoutEmpty
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.appcompat.widget.AppCompatTextView tvEmpty
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackCircle = ivBackCircle;
        this.ivEmpty = ivEmpty;
        this.ivPlaqueArchivesFiveCard = ivPlaqueArchivesFiveCard;
        this.layoutEmpty = layoutEmpty;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvEmpty = tvEmpty;
      }

      /**
       * Returns null if no view model has been set yet.
       */
      public ArchivesFiveCardMoreVm getViewModel() {
        return mViewModel;
      }

      /**
       * The subclass must store the value and schedule a rebind so the click listeners follow the
       * new view model.
       */
      public abstract void setViewModel(@Nullable ArchivesFiveCardMoreVm viewModel);


      @NonNull
      public static ActivityArchivesFiveCardMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          // With attachToRoot false, root only supplies layout parameters and the inflated view is
          // not added to it.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @NonNull
      @Deprecated
      public static ActivityArchivesFiveCardMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          // The cast relies on inflateInternal choosing the binding class from the layout id. A
          // component that is not a DataBindingComponent would fail inside the library.
          return ((ActivityArchivesFiveCardMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_archives_five_card_more, root, attachToRoot, component));
      }

      @NonNull
      public static ActivityArchivesFiveCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
          // No parent is given, so layout attributes on the layout's root element have no parent
          // to resolve against and are dropped.
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
      @NonNull
    @Deprecated
      public static ActivityArchivesFiveCardMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
          // The null root and false attach flag are what the single-argument overload relies on.
          return ((ActivityArchivesFiveCardMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_archives_five_card_more, null, false, component));
      }

      @NonNull
      public static ActivityArchivesFiveCardMoreBinding bind(@NonNull View view) {
          // view must be the root of an already inflated activity_archives_five_card_more layout.
          return bind(view, DataBindingUtil.getDefaultComponent());
      }
      @NonNull
    @Deprecated
      public static ActivityArchivesFiveCardMoreBinding bind(@NonNull View view, @Nullable Object component) {
          // The layout id tells the library which binding class to build for the view.
          return (ActivityArchivesFiveCardMoreBinding)bind(component, view, R.layout.activity_archives_five_card_more);
      }
}
