/*
 * Hosts a web page inside a fragment. startAction packs the caller's bundle into the launch intent
 * under "KEY_BUNDLE", and init reads it back and hands it to AppWebFragment, which fills the
 * container.
 */
package com.melrivan.magicsay.app.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melrivan.core_ui.mvvm.BaseBindingActivity
import com.melrivan.magicsay.R
import com.melrivan.magicsay.databinding.ActivityAppWebViewBinding
import kotlin.jvm.JvmStatic

class AppWebViewActivity : BaseBindingActivity<ActivityAppWebViewBinding>() {

    companion object {
        @JvmStatic
        fun startAction(context: Context, bundle: Bundle) {
            val intent = Intent(context, AppWebViewActivity::class.java)
            intent.putExtra("KEY_BUNDLE", bundle)
            // Starting an activity from a non-Activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK because there is no current task to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        //获取参数
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        // commitAllowingStateLoss lets the fragment be placed even if the activity state has
        // already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, AppWebFragment.getInstance(bundle))
            .commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int = R.layout.activity_app_web_view
}
