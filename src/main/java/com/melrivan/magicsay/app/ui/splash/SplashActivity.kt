/*
 * Launch screen that gates startup on privacy consent and then routes the user. When the task is
 * brought to the front, init finishes at once and hands any widget payload to parseThemeExtra.
 * Otherwise it shows PrivacyDialog until consent is given, and continueInit then starts
 * third-party setup and posts hide after two seconds. hide opens login, or the main screen with
 * the widget payload for signed-in users, and also refreshes desktop widgets. finish cancels a
 * pending hide.
 */
package com.melrivan.magicsay.app.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.lifecycleScope

import com.melrivan.core_common.AppUtils
import com.melrivan.core_common.LogUtils
import com.melrivan.core_common.NetStateManager
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.GsonUtils
import com.melrivan.core_model.entity.ThemeExtra
import com.melrivan.core_ui.mvvm.BaseBindingActivity
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.repository.MineRepository
import com.melrivan.magicsay.app.ui.login.LoginActivity
import com.melrivan.magicsay.app.ui.main.MainActivity
import com.melrivan.magicsay.app.ui.web.AppWebViewActivity
import com.melrivan.magicsay.app.utils.AppThirdUtils
import com.melrivan.magicsay.databinding.ActivitySplashBinding
import com.melrivan.widget.EDesktopType
import com.melrivan.widget.RepositoryDesktop
import com.melrivan.widget.DesktopWidgetDataManager
import com.melrivan.widget.desktop.AppDesktopWidgetRoot

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    private val hideHandler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { hide() }

    override fun init(savedInstanceState: Bundle?) {
        LogUtils.d(" fun init() 页面加载完成")
        // When the existing task is brought forward, this new copy closes at once and only the
        // widget payload is handled.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            LogUtils.d(" fun init() 后台跑到前台的直接把它finish")
            finish()
            val extra =
                intent?.extras?.getString(AppDesktopWidgetRoot.ACTION_CLICK_WIDGET_EXTRA)
            parseThemeExtra(extra)
            return
        }
        val hasShowed = AppDataManager.readThird("key_third_privacy_showed", false)
        if (!hasShowed) {
            val dialog = PrivacyDialog(this)
            dialog.onClickListener = object : PrivacyDialog.PrivacyDialogClick {
                // Declining closes the splash, so startup goes no further without consent.
                override fun onCancelClick(dialog: PrivacyDialog) {
                    finish()
                }

                override fun onAgreeClick(dialog: PrivacyDialog) {
                    continueInit()
                }
            }
            dialog.show()
        } else {
            continueInit()
        }
    }

    private fun continueInit() {
        AppDataManager.writeThird("key_third_privacy_showed", true)
        // Leave the splash screen after a short delay
        hideHandler.postDelayed(hideRunnable, 2000)
        AppThirdUtils.initThirdImp(applicationContext)
    }

    private fun hide() {
        // Not signed in: login opens and the splash closes, and the widget payload is not
        // forwarded on this path.
        if (AppDataManager.userNotLogin()) {
            LoginActivity.startAction(this)
            finish()
        } else {
            if (NetStateManager.isConnected()) {
                // When online, the main screen opens only after the user detail request calls
                // back. When offline, it opens at once.
                MineRepository.getUserDetailData(lifecycleScope) {
                    goMainActivity()
                }
            } else {
                goMainActivity()
            }
        }

        // This runs on every path through hide, whatever the login state, and redraws all desktop
        // widgets when the day lucky data returns.
        RepositoryDesktop.getDayLucky(lifecycleScope) {
            DesktopWidgetDataManager.getInstance().refreshAllDesktopWidget()
        }
    }

    private fun goMainActivity() {
        val extra = intent?.extras?.getString(AppDesktopWidgetRoot.ACTION_CLICK_WIDGET_EXTRA)
        MainActivity.startAction(this@SplashActivity, widgetExtra = extra)
        finish()
    }

    override fun finish() {
        super.finish()
        hideHandler.removeCallbacksAndMessages(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    companion object {
        /**
         * 解析携带小组件数据
         */
        fun parseThemeExtra(widgetExtra: String?) {
            // The payload is ignored for signed-out users or when it is null. Example: JSON whose
            // desktopTypeIndex equals DesktopType_normal_6's index and whose extraWebUrl is
            // non-empty opens AppWebViewActivity from the application context with that URL and no
            // status bar. Any other index or an empty URL opens nothing, and a parse failure only
            // prints its exception.
            val userNotLogin = AppDataManager.userNotLogin()
            if (userNotLogin) {
                LogUtils.d("解析携带小组件数据: 未登录")
                return
            }
            widgetExtra ?: return
            LogUtils.d("解析携带小组件数据: ${widgetExtra}")
            try {
                val extra = GsonUtils.getInstance().fromJson(
                    widgetExtra,
                    ThemeExtra::class.java
                )
                if (extra.desktopTypeIndex == EDesktopType.DesktopType_normal_6.getIndex() && extra.extraWebUrl.isNotEmpty()) {
                    val application = AppUtils.getApp()
                    val bundle = Bundle()
                    bundle.putString("web_view_url", extra.extraWebUrl)
                    bundle.putBoolean("hasStatusBar", false)
                    AppWebViewActivity.startAction(application, bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
