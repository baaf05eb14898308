/*
 * Activity base that adds a view model on top of the data-binding activity. After the base has set
 * the content view, it obtains the view model from ViewModelProvider, registers it as a lifecycle
 * observer and binds it into the layout. It then finishes the activity whenever the view model's
 * finishEvent fires. Subclasses supply the instance, the BR id and their own setup.
 */
package com.melrivan.core_ui.mvvm

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseAPPMvvmActivity<B : ViewDataBinding, VM : BaseAppViewModel> : BaseBindingActivity<B>() {

    var mViewModel: VM? = null

    override fun init(savedInstanceState: Bundle?) {
        // initialize runs before injection, so mViewModel is still null inside it. Only mViewBind
        // is ready at that point.
        initialize(savedInstanceState)
        injectViewModel()
        initInternalObserver()
    }

    /**
     * 注入viewModel
     */
    private fun injectViewModel() {
        //创建mViewModel
        val _ViewModel: VM = createViewModel()
        //通过ViewModelProvider初始化缓存实例
        val factory: ViewModelProvider.Factory = BaseAppViewModelJ.createViewModelFactory(_ViewModel)
        // The factory is consulted only when this activity's store holds no instance of that
        // class. After a configuration change the cached instance is returned and the freshly
        // created _ViewModel is dropped.
        val viewModel: VM = ViewModelProvider(this, factory).get(_ViewModel.javaClass)
        //将当前页面设为viewModel的lifecycleOwner
        viewModel.mLifecycleOwner = this
        lifecycle.addObserver(viewModel)
        //页面注入viewModel
        mViewBind.setVariable(getVariableId(), viewModel)
        mViewModel = viewModel
    }

    /**
     * 位于[ViewModel]注入之后，因此也可以在此处注册自定义的[LiveData]观察者
     */
    private fun initInternalObserver() {
        mViewModel?.finishEvent?.observe(this) {
            // 关闭页面
            finishPage()
        }
    }

    private fun finishPage() {
        finish()
    }

    abstract fun createViewModel(): VM

    /**
     * 获取 BR 的 id
     *
     * @return BR 的 id
     */
    abstract fun getVariableId(): Int

    abstract fun initialize(savedInstanceState: Bundle?)

    override fun configStatusBarColorId(): Int {
        return Color.BLACK
    }

    override fun configFitSystemWindows(): Boolean {
        return true
    }
}
