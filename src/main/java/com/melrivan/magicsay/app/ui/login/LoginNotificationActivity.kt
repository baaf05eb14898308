/*
 * Screen that asks for notification permission before opening MainActivity. Skip always goes to
 * main with jump type 1. A tap anywhere else on the root goes straight to main when notifications
 * are already on. Otherwise, Android 13 and up request POST_NOTIFICATIONS and continue whatever
 * the answer. Older versions open the app's settings page and continue only if notifications are
 * on when a result with request code 66 comes back.
 */
package com.melrivan.magicsay.app.ui.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.melrivan.core_common.rx.RxBusSubscriber
import com.melrivan.core_common.rx.permissions.RxPermissions
import com.melrivan.core_ui.mvvm.BaseBindingActivity
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.ActivityUtils
import com.melrivan.core_ui.utils.NotificationUtils
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.main.MainActivity
import com.melrivan.magicsay.databinding.ActivityLoginNotificationBinding

class LoginNotificationActivity : BaseBindingActivity<ActivityLoginNotificationBinding>() {
    companion object {

        fun startAction(activity: Activity?) {
            activity ?: return
            val intent = Intent(activity, LoginNotificationActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_login_notification

    override fun init(savedInstanceState: Bundle?) {
        mViewBind.tvSkip.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                // Passes 1 as the jump type, whereas every other path uses the default -1.
                goToMain(1)
            }
        })
        mViewBind.root.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                if (NotificationUtils.isNotificationsEnabled(this@LoginNotificationActivity)) {
                    goToMain()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //Android 13及以上
                        RxPermissions(this@LoginNotificationActivity)
                            .request(Manifest.permission.POST_NOTIFICATIONS)
                            .subscribe(object : RxBusSubscriber<Boolean>() {
                                // Both a result and a failure lead to main, so a denial does not
                                // keep the user here; the granted flag t is ignored.
                                override fun onEvent(t: Boolean) {
                                    goToMain()
                                }

                                override fun onFailure(errMsg: String) {
                                    goToMain()
                                }
                            })

                    } else { //低于13跳转应用详情设置页
                        // No move to main happens here; going on depends on onActivityResult
                        // below.
                        ActivityUtils.goApplicationDetailsSetting(this@LoginNotificationActivity)
                    }

                }
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 66 is handled, and only when notifications are now enabled; otherwise
        // the user stays on this screen.
        if (requestCode == 66) {
            if (NotificationUtils.isNotificationsEnabled(this)) {
                goToMain()
            }
        }
    }

    private fun goToMain(jumpType: Int = -1) {
        MainActivity.startAction(this, jumpType)
        // finish removes this screen, so pressing back from MainActivity does not return to it.
        finish()
    }

}
