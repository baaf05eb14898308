/*
 * Base activity whose onCreate sets up the status bar, inflates the layout with data binding and
 * then calls the subclass's init, in that order. It also hides the soft keyboard when a touch goes
 * down outside the focused text field. Subclasses can override that test, whether the root fits
 * system windows, and the fallback status bar colour.
 */
package com.melrivan.core_ui.mvvm

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.melrivan.core_ui.R
import com.melrivan.core_ui.utils.systembar.StatusBarUtil

abstract class BaseBindingActivity<B : ViewDataBinding> : FragmentActivity() {

    lateinit var mViewBind: B

    abstract fun init(savedInstanceState: Bundle?)

    /**
     * 获取布局文件
     *
     * @return layout的id
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this, configFitSystemWindows());
        StatusBarUtil.setTranslucentStatus(this);
        // 设置状态栏黑色文字和透明的背景
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            // 如果不支持状态栏文字图标颜色修改，修改状态栏颜色
            StatusBarUtil.setStatusBarColor(this, configStatusBarColorId())
        }
        // The content view is set after the status bar setup and before init, so mViewBind is
        // ready by the time a subclass's init runs.
        injectDataBinding()
        init(savedInstanceState)
    }

    /**
     * 注入绑定
     */
    private fun injectDataBinding() {
        // 获取当前actiity的View
        mViewBind = DataBindingUtil.setContentView(this, getLayoutId())
    }

    open fun configFitSystemWindows():Boolean{
        return false;
    }

    @ColorInt
    open fun configStatusBarColorId(): Int {
        return R.color.transparent
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is tested, so dragging or lifting outside the field does not hide the
        // keyboard. The down event itself is still dispatched normally afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v?.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        // For non-down events this follows the base Activity path: the window's view tree gets the
        // event first, then onTouchEvent if nothing consumed it.
        return onTouchEvent(ev)
    }

    /**
     * 行为：点击EditText控件以外的区域则隐藏键盘
     *
     * @param v     焦点控件
     * @param event 按压事件
     * @return 是否隐藏键盘：焦点在EditText控件上且点击位置在其区域外时返回true，否则返回false
     */
    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // 当控件为EditText的时候
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // Bounds are exclusive, so a touch exactly on an edge counts as outside. Example: a
            // field at (100, 200) sized 300×80 spans x 100–400 and y 200–280. A touch at (250,
            // 240) returns false and keeps the keyboard, while one at (50, 240) returns true.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // Focus on anything other than an EditText, or no focus at all, leaves the keyboard alone.
        return false
    }

}
