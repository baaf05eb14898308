/*
 * Hosts the two main pages and guards entry on a complete user profile. Initialization fetches the
 * day-lucky data and then refreshes all desktop widgets, sets up third-party services, shows the
 * voice page, and listens on EVENT_GO_PAGE_TAB to swap fragments. startAction and onResume both
 * run the profile check, which sends the user to LoginInfoActivity when the birthday is missing. A
 * first back press sends the task to the background instead of finishing the activity.
 */
package com.melrivan.magicsay.app.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.melrivan.core_common.LogUtils
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.utils.ActivityUtils
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.login.LoginInfoActivity
import com.melrivan.magicsay.app.ui.splash.SplashActivity
import com.melrivan.magicsay.app.utils.AppThirdUtils
import com.melrivan.magicsay.app.utils.ExoMusicPlayer
import com.melrivan.magicsay.app.vm.MainVm
import com.melrivan.magicsay.databinding.ActivityMainBinding
import com.melrivan.widget.DesktopWidgetDataManager
import com.melrivan.widget.RepositoryDesktop
import com.jeremyliao.liveeventbus.LiveEventBus

class MainActivity : BaseAPPMvvmActivity<ActivityMainBinding, MainVm>() {

    private var canScroll = true


    override fun initialize(savedInstanceState: Bundle?) {
        // The widget refresh runs in the callback, so it happens after the fetch, which is tied to
        // this activity's lifecycle scope.
        RepositoryDesktop.getDayLucky(lifecycleScope) {
            DesktopWidgetDataManager.getInstance().refreshAllDesktopWidget()
        }
        AppThirdUtils.initThirdImp(applicationContext)
        initUi()
    }

    private fun initUi() {
        // The player observes this activity's lifecycle, so playback follows it.
        lifecycle.addObserver(ExoMusicPlayer)
        showPage(PAGE_VOICE)
        LiveEventBus.get("EVENT_GO_PAGE_TAB", Int::class.java)
            .observe(this) {
                showPage(it)
            }
    }

    /**
     * Any value other than PAGE_TAKE shows the voice page; for example, 0 and unknown values both
     * do. Each call creates a fresh fragment. commitAllowingStateLoss lets a switch that arrives
     * after the state is saved go through instead of throwing.
     */
    private fun showPage(page: Int) {
        val fragment = when (page) {
            PAGE_TAKE -> MagicTakeFragment()
            else -> MagicVoiceFragment()
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainerView, fragment)
            .commitAllowingStateLoss()
    }

    override fun createViewModel(): MainVm {
        return MainVm()
    }

    companion object {

        /**
         * Computed once when the companion is first used. For example, a 1080-pixel-wide screen
         * gives 1620.
         */
        val MAGIC_MIRROR_WIDTH = (DisplayUtils.getScreenWidth() * 1.5).toInt()

        val MAGIC_MIRROR_HEIGHT = (DisplayUtils.getScreenHeight())

        const val PAGE_VOICE = 0
        const val PAGE_TAKE = 1

        const val TYPE_SKIP_NOTIFICATION = 1

        /**
         * Returns early if the profile check redirected or activity is null. jumpType travels as
         * KEY_JUMP_TYPE, and widgetExtra is handed to SplashActivity.parseThemeExtra after the
         * launch.
         */
        fun startAction(activity: Activity?, jumpType: Int = -1, widgetExtra: String? = "") {
            if (checkUserInfoComplete(activity))
                return

            activity ?: return
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("KEY_JUMP_TYPE", jumpType)
            activity.startActivity(intent)
            SplashActivity.parseThemeExtra(widgetExtra)
        }

        /**
         * A null or empty birthday counts as incomplete. In that case every activity is finished,
         * the info screen is opened, and the method returns true so callers stop.
         */
        private fun checkUserInfoComplete(activity: Activity?): Boolean {
            //判断用户信息是否填充完整
            val userEntity = AppDataManager.getUserEntity()
            LogUtils.e("checkUserInfoComplete : $userEntity")
            if (userEntity.birthday.isNullOrEmpty()) {
                ActivityUtils.finishAllActivities()
                LoginInfoActivity.startAction(activity)
                return true
            }
            return false
        }
    }

    /**
     * Checked on every resume, so the redirect also happens while the activity is already open.
     */
    override fun onResume() {
        super.onResume()
        checkUserInfoComplete(this)
    }

    override fun configFitSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event is intercepted. Repeated events from holding the key fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            moveTaskToBack(true)
            return true
        }

        return super.onKeyDown(keyCode, event)
    }
}
