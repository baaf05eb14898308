/*
 * Base ViewModel that also observes its owner's lifecycle and network state. Once it is registered
 * as an observer, onStart adds it to NetStateManager, onStop removes it, and onDestroy hides any
 * loading view. mLifecycleOwner decides which activity getActivity returns and which activity the
 * loading view is built with. The error methods choose between the given message and a no-network
 * toast, based on NetStateManager's connection state.
 */
package com.melrivan.core_ui.mvvm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melrivan.core_common.AppUtils;
import com.melrivan.core_common.CommonExtKt;
import com.melrivan.core_common.NetStateManager;
import com.melrivan.core_ui.R;
import com.melrivan.core_ui.widget.dialog.AppLoadingView;

public abstract class BaseAppViewModelJ extends ViewModel implements DefaultLifecycleObserver, NetStateManager.NetStateListener {
    protected Context appContext = AppUtils.getApp();
    /**
     * getActivity returns null while this is null, and also when it is neither a FragmentActivity
     * nor a Fragment.
     */
    protected LifecycleOwner mLifecycleOwner;

    //取得 mLifecycleOwner 所在的 activity
    protected FragmentActivity getActivity() {
        if (mLifecycleOwner instanceof FragmentActivity) {
            return (FragmentActivity) mLifecycleOwner;
        } else if (mLifecycleOwner instanceof Fragment) {
            return ((Fragment) mLifecycleOwner).getActivity();
        }
        return null;
    }

    private AppLoadingView mAppLoadingView = null;

    /**
     * 显示加载View
     */
    public void showLoading() {
        // The view is created on the first show and reused until hideLoading, so repeated calls
        // show the same instance.
        if (mAppLoadingView == null)
            mAppLoadingView = new AppLoadingView(getActivity());
        mAppLoadingView.showAppLoadingView();
    }

    /**
     * 隐藏加载View
     */
    public void hideLoading() {
        if (mAppLoadingView != null) {
            mAppLoadingView.hideAppLoadingView();
            // Dropping the reference makes the next showLoading build a new view with the current
            // activity.
            mAppLoadingView = null;
        }
    }

    public void showNetError() {
        CommonExtKt.showToast(R.string.network_unavailable);
    }

    public void showErrorJudgeNet(String error) {
        // When connected, the given error is shown; when not, the network-unavailable string is
        // shown in its place.
        if (NetStateManager.INSTANCE.isConnected()) CommonExtKt.showToast(error);
        else showNetError();
    }

    public void showErrorJudgeNet(int errorId) {
        if (NetStateManager.INSTANCE.isConnected()) CommonExtKt.showToast(errorId);
        else showNetError();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // Listening only between onStart and onStop limits network callbacks to the time the owner
        // is started.
        NetStateManager.INSTANCE.addNetStateListener(this);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        NetStateManager.INSTANCE.removeNetStateListener(this);
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        hideLoading();
    }

    /**
     * The factory returns this exact instance for any requested class, so a ViewModelProvider can
     * hold a pre-built ViewModel; the class requested must be one the instance can be cast to.
     */
    public static ViewModelProvider.Factory createViewModelFactory(BaseAppViewModelJ viewModel) {
        return new ViewModelFactory(viewModel);
    }

    private static class ViewModelFactory implements ViewModelProvider.Factory {
        protected BaseAppViewModelJ viewModel;

        public ViewModelFactory(BaseAppViewModelJ viewModel) {
            this.viewModel = viewModel;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) viewModel;
        }
    }
}
