/*
 * Runs the initialization hook from onCreate after the base class's handling; finishPage posts to
 * finishEvent.
 */
package com.melrivan.core_ui.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public abstract class BaseAppViewModel extends BaseAppViewModelJ {
    protected MutableLiveData<Object> finishEvent = new MutableLiveData<>();

    public BaseAppViewModel() {
        super();
    }

    protected abstract void initialization();

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        initialization();
    }

    /**
     * 关闭页面事件
     */
    public void finishPage() {
        // postValue can be called from any thread, and several quick posts may reach observers as
        // one value.
        finishEvent.postValue("");
    }
}
