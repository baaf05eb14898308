/*
 * DialogFragment base that inflates a data-binding layout from getLayoutId, stretches its root to
 * match the parent, and calls init once the view exists. show(FragmentManager) uses the tag field.
 * If the normal show throws IllegalStateException, it commits with state loss allowed instead.
 */
package com.melrivan.core_ui.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseBindingDialogFragment<V extends ViewDataBinding> extends DialogFragment {
    protected V mBinding;

    /**
     * DialogFragment 跳过重新创建View
     */
    protected View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A root kept from an earlier onCreateView is reused; onDestroyView clears it, so a new
        // view is inflated after each teardown.
        if (mRootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            mRootView = mBinding.getRoot();
        }
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView.setLayoutParams(param);

        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    protected String tag = "dialog";

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void show(FragmentManager manager) {
        try {
            show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // A fragment already under the same tag is removed first, so the fallback add does not
            // leave two fragments with one tag.
            Fragment dialogFragment = manager.findFragmentByTag(tag);
            if(dialogFragment!=null) manager.beginTransaction().remove(dialogFragment).commitAllowingStateLoss();
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        mRootView = null;
        mBinding = null;
        super.onDestroyView();
    }
}
