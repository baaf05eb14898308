/*
 * Fragment counterpart of the MVVM activity base, which inflates the layout with data binding in
 * onCreateView. In onViewCreated it obtains the view model, binds it into the layout and observes
 * finishEvent. Only after that does it call initializa, so subclasses can use both mViewBind and
 * mViewModel there. Activity results are passed down to child fragments, and the binding is
 * released when the view is destroyed.
 */
package com.melrivan.core_ui.mvvm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melrivan.core_common.AppUtils

abstract class BaseAppMvvmFragment<B : ViewDataBinding, VM : BaseAppViewModel>:Fragment() {

    lateinit var mViewBind: B

    var mViewModel: VM? = null

    /**
     * This defaults to the application context from AppUtils rather than the host activity, so it
     * can be read before attach and after detach. Only subclasses may replace it.
     */
    var appContext: Context = AppUtils.getApp()
        protected set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        mViewBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mViewBind.lifecycleOwner = this
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injectViewModel()
        initInternalObserver()
        initializa(savedInstanceState)
    }

    /**
     * 注入viewModel
     */
    private fun injectViewModel() {
        //创建mViewModel
        val _ViewModel: VM = createViewModel()
        //通过ViewModelProvider初始化缓存实例
        val factory = BaseAppViewModelJ.createViewModelFactory(_ViewModel)
        // The view model is scoped to this fragment's own store, so neither the host activity nor
        // sibling fragments share it. A cached instance of the same class takes precedence over
        // _ViewModel.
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
        // The observer uses viewLifecycleOwner, so it is removed when the view is destroyed and a
        // recreated view does not add a second one.
        mViewModel?.finishEvent?.observe(viewLifecycleOwner) {
            // 关闭页面
            finishPage()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //将结果传递给子Fragment
        if (childFragmentManager.fragments.isNotEmpty())
            childFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
    }

    /**
     * 页面关闭
     */
    fun finishPage() {
        // This finishes the whole host activity, not just this fragment, and does nothing once the
        // fragment is detached.
        activity?.finish()
    }

    /**
     * unbind detaches the binding from the destroyed view. mViewBind keeps referring to it until
     * onCreateView inflates a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //fragment removed from screen
        mViewBind.unbind()
    }

    /**
     * 获取布局文件
     *
     * @return layout的id
     */
    abstract fun getLayoutId(): Int

    /**
     * 获取 BR 的 id
     *
     * @return BR 的 id
     */
    abstract fun getVariableId(): Int

    /**
     * 创建ViewModel
     *
     * @return
     */
    abstract fun createViewModel(): VM

    /**
     * 初始化界面传递参数
     *
     * @param savedInstanceState
     */
    abstract fun initializa(savedInstanceState: Bundle?)
}
