/*
 * Sets up process-wide behaviour when the app starts. The companion `init` runs once when the
 * class loads and registers the default pull-to-refresh header and footer. `onCreate` then
 * switches logging off, starts network-state listening, lets screen-size adaptation cover
 * fragments, installs a global RxJava error handler, pre-initializes the Umeng SDK, and starts
 * activity tracking. The nested lifecycle callback keeps the latest created, started or resumed
 * activity. The logout-event observer reads that activity to pass one to
 * `MineRepository.thirdLogOut`.
 */
package com.melrivan.magicsay.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import com.melrivan.core_common.AppUtils
import com.melrivan.core_common.LogUtils
import com.melrivan.core_common.NetStateManager
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.event.EventLogOut
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.repository.MineRepository
import com.melrivan.push.PushHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException

import me.jessyan.autosize.AutoSizeConfig

class App : Application() {

    /**
     * A single instance is both registered for lifecycle events and read by the logout observer,
     * so both see the same `currentActivity`.
     */
    private val activityLifecycleCallback = StatisticActivityLifecycleCallback()


    companion object {
        // Default header and footer for every SmartRefreshLayout
        init {
            // Applies to every `SmartRefreshLayout` that does not set its own header, because this
            // runs before any layout can be inflated.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout ->
                MaterialHeader(context).apply {
                    // The spinner cycles between these two colour resources.
                    setColorSchemeColors(
                        ContextCompat.getColor(context, R.color.refresh_header_light),
                        ContextCompat.getColor(context, R.color.refresh_header_dark)
                    )
                }
            }
            // Footers get a `ClassicsFooter` whose icon is sized to 20.
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
                ClassicsFooter(context).setDrawableSize(20F)
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        AppUtils.init(this)
        //ktLogUtils 开关日志开关
        LogUtils.config.logSwitch = false
        //注册网络状态监听
        NetStateManager.registerNetworkStateReceiver(this)
        //自适应屏幕方案是否支持fragment，autoSize支持 fragment，但是需要调用 AutoSizeConfig 提供的 customFragment 方法
        AutoSizeConfig.getInstance().setCustomFragment(true)


        //初始化全局异常监听
        setRxJavaErrorHandler()

        //初始化友盟相关SDK
        initUmengSDK()

        //注册页面生命周期监听
        registerActivityLifecycleCallbacks()
    }

    /**
     * RxJava 全局异常处理：忽略无法投递、IO 和中断异常，
     * 其余 NullPointerException、IllegalArgumentException、IllegalStateException 交给线程的 UncaughtExceptionHandler
     */
    private fun setRxJavaErrorHandler() {
        // `setErrorHandler` throws once the plugins are locked down, and it would replace a
        // handler set elsewhere, so this only installs a handler when neither is the case.
        if (RxJavaPlugins.getErrorHandler() == null && !RxJavaPlugins.isLockdown()) {
            RxJavaPlugins.setErrorHandler { throwable: Throwable ->
                throwable.printStackTrace()
                // Every throwable is printed first. Undeliverable, IO and interrupted errors then
                // stop here, and any type not matched below also ends after the print.
                if (throwable is UndeliverableException) {
                    return@setErrorHandler
                }
                if (throwable is IOException) {
                    return@setErrorHandler
                }
                if (throwable is InterruptedException) {
                    return@setErrorHandler
                }
                // Null-pointer and illegal-argument errors go to the current thread's uncaught
                // handler, if one is set, so they are treated as real crashes rather than
                // swallowed.
                if (throwable is NullPointerException || throwable is IllegalArgumentException) {
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                        Thread.currentThread(), throwable
                    )
                    return@setErrorHandler
                }
                if (throwable is IllegalStateException) {
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                        Thread.currentThread(), throwable
                    )
                    return@setErrorHandler
                }
            }
        } else {
            LogUtils.d(
                "App",
                "setRxJavaErrorHandler getErrorHandler()!=null||isLockdown()"
            )
        }
    }


    /**
     * Umeng logging is switched off before `preInit` so the pre-initialization itself is silent.
     */
    private fun initUmengSDK() {
        //1、关闭友盟SDK的Log输出
        UMConfigure.setLogEnabled(false)
        //2、调用友盟SDK提供的预初始化接口
        PushHelper.preInit(this@App)
    }


    /**
     * 注册页面生命周期监听
     */
    private fun registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(activityLifecycleCallback)
        // The observer is bound to `ProcessLifecycleOwner`, so logout events reach it only while
        // the process lifecycle is active.
        LiveEventBus.get("EVENT_NOTICE_LOGOUT", EventLogOut::class.java)
            .observe(ProcessLifecycleOwner.get()) {
                // This needs at least one activity to have been recorded; the `!!` assertion
                // throws if `currentActivity` is still null.
                MineRepository.thirdLogOut(
                    activityLifecycleCallback.currentActivity!!,
                    it.msg
                )
            }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before `onCreate`, so classes in the secondary dex
        // files can load.
        MultiDex.install(this)
    }


    class StatisticActivityLifecycleCallback : ActivityLifecycleCallbacks {
        /**
         * Pause, stop and destroy never clear this, so it can still point at an activity that has
         * since been destroyed.
         */
        var currentActivity: Activity? = null
            private set

        //Activity 创建
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The push start call happens only after the stored privacy flag is true; a missing
            // key reads as false and skips it.
            if (AppDataManager.readThird(
                    "key_third_privacy_showed", false
                )
            ) {
                PushAgent.getInstance(activity).onAppStart()
            }
            currentActivity = activity
        }

        //Activity 开始显示
        override fun onActivityStarted(activity: Activity) {
            currentActivity = activity

        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity

        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
