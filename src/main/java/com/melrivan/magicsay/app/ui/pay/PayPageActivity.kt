/*
 * Shows the payment page layout and closes it when the close icon is tapped; startAction launches
 * it from a non-null activity and stores the jump type under KEY_JUMP_TYPE, defaulting to -1.
 */
package com.melrivan.magicsay.app.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melrivan.core_ui.mvvm.BaseBindingActivity
import com.melrivan.magicsay.R
import com.melrivan.magicsay.databinding.ActivityPaypageBinding

class PayPageActivity : BaseBindingActivity<ActivityPaypageBinding>() {
    companion object {
        fun startAction(activity: Activity?, type: Int = -1) {
            // A null caller is ignored, so no intent is built or started.
            activity ?: return
            val intent = Intent(activity, PayPageActivity::class.java)
            intent.putExtra("KEY_JUMP_TYPE", type)
            activity.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_paypage
    }

    override fun init(savedInstanceState: Bundle?) {
        mViewBind.ivClose.setOnClickListener {
            finish()
        }
    }
}
