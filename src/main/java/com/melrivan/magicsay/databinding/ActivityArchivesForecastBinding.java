/*
 * Declares the fields and factories for the activity_archives_forecast layout: seven final view
 * references and a nullable ArchivesForecastVm. The inflate and bind overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and call their deprecated twins. Those twins
 * reach ViewDataBinding.inflateInternal or bind with R.layout.activity_archives_forecast and cast
 * to this type. The view fields are fixed at construction; the view model is replaced only through
 * the abstract setViewModel.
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
import com.melrivan.magicsay.app.vm.ArchivesForecastVm;

public abstract class ActivityArchivesForecastBinding extends ViewDataBinding {

        @Bindable
        protected ArchivesForecastVm mViewModel;
          @NonNull
        public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;
          @NonNull
        public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
          @NonNull
        public final androidx.appcompat.widget.AppCompatTextView ivPlaqueArchivesForecast;
          @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutEmpty;
          @NonNull
        public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
          @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvList;
          @NonNull
        public final androidx.appcompat.widget.AppCompatTextView tvEmpty;

      /**
       * The subclass supplies the views it found. _localFieldCount is how many observable fields
       * the base class will track.
       */
      protected ActivityArchivesForecastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBackCircle
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , androidx.appcompat.widget.AppCompatTextView ivPlaqueArchivesForecast
        , androidx.constraintlayout.widget.ConstraintLayout layoutEmpty
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.appcompat.widget.AppCompatTextView tvEmpty
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackCircle = ivBackCircle;
        this.ivEmpty = ivEmpty;
        this.ivPlaqueArchivesForecast = ivPlaqueArchivesForecast;
        this.layoutEmpty = layoutEmpty;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvEmpty = tvEmpty;
      }

      /**
       * May return null if no view model has been set.
       */
      public ArchivesForecastVm getViewModel() {
        return mViewModel;
      }

      /**
       * Implementations store the view model and request a rebind so bound listeners pick it up.
       */
      public abstract void setViewModel(@Nullable ArchivesForecastVm viewModel);


      @NonNull
      public static ActivityArchivesForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          // Forwards with the default component. The root is used for layout parameters and is
          // attached only when attachToRoot is true.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @NonNull
      @Deprecated
      public static ActivityArchivesForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          // The cast depends on inflateInternal creating the binding class registered for
          // R.layout.activity_archives_forecast.
          return ((ActivityArchivesForecastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_archives_forecast, root, attachToRoot, component));
      }

      @NonNull
      public static ActivityArchivesForecastBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent, so layout attributes on the root element are not applied.
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
      @NonNull
    @Deprecated
      public static ActivityArchivesForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
          // Passes a null root and false, matching the parentless overload above.
          return ((ActivityArchivesForecastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_archives_forecast, null, false, component));
      }

      @NonNull
      public static ActivityArchivesForecastBinding bind(@NonNull View view) {
          // The given view must be the root of an inflated activity_archives_forecast layout.
          return bind(view, DataBindingUtil.getDefaultComponent());
      }
      @NonNull
    @Deprecated
      public static ActivityArchivesForecastBinding bind(@NonNull View view, @Nullable Object component) {
          // The library selects the binding class by this layout id before the cast.
          return (ActivityArchivesForecastBinding)bind(component, view, R.layout.activity_archives_forecast);
      }
}
