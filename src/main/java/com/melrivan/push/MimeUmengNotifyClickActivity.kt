/*
 * Notification-click activity that keeps the superclass's click handling and only shows its own
 * layout.
 */
package com.melrivan.push

import android.os.Bundle

import com.umeng.message.UmengNotifyClickActivity

class MimeUmengNotifyClickActivity : UmengNotifyClickActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_umeng_notify_click)
    }
}
