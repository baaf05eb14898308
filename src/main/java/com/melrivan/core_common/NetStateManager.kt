/*
 * Tracks network connectivity for the app. A broadcast receiver, registered on the application
 * context, listens for connectivity-change broadcasts and calls each registered listener's
 * connected or disconnected callback, depending on isConnected() at that moment. Listeners sit in
 * one shared list that skips duplicates; callbacks only arrive between
 * registerNetworkStateReceiver and unRegisterNetworkStateReceiver. Separately, getNetworkTypeId
 * turns the active network into a numeric code. It goes through getNetworkType, which yields
 * "wifi" or the mobile network's extra-info string, and matches that text without regard to case.
 */
package com.melrivan.core_common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils

object NetStateManager {
    /**
     * Notification order is insertion order; duplicates are kept out by addNetStateListener using
     * equals().
     */
    private val netStateListeners = ArrayList<NetStateListener>()

    private const val NETWORK_TYPE_WIFI = 2
    private const val NETWORK_TYPE_CMWAP = 3
    private const val NETWORK_TYPE_CMNET = 4
    private const val NETWORK_TYPE_CTNET = 5
    private const val NETWORK_TYPE_CTWAP = 6
    private const val NETWORK_TYPE_3GWAP = 7
    private const val NETWORK_TYPE_3GNET = 8
    private const val NETWORK_TYPE_UNIWAP = 9
    private const val NETWORK_TYPE_UNINET = 10
    /**
     * Returned when nothing matched, there is no active network, or an exception was caught.
     */
    private const val NETWORK_TYPE_UNKNOWN = 0

    private val netStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Other actions are ignored; the comparison is case-insensitive.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.action, ignoreCase = true)) {
                for (listener in netStateListeners) {
                    // The state is queried again for each listener, so every callback reflects the
                    // state at the time of its own call.
                    if (isConnected()) {
                        listener.onNetworkConnected()
                    } else {
                        listener.onNetworkDisConnected()
                    }
                }
            }
        }
    }

    fun registerNetworkStateReceiver(appContext: Context) {
        try {
            val netStateFilter = IntentFilter()
            netStateFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            // From API 33 the registration passes an explicit flags argument; earlier releases use
            // the two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Registering on the application context keeps the receiver independent of any
                // activity; unregistering uses the same context.
                appContext.applicationContext.registerReceiver(
                    netStateReceiver,
                    netStateFilter,
                    Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
                )
            } else {
                appContext.applicationContext.registerReceiver(netStateReceiver, netStateFilter)
            }
        } catch (e: Exception) {
            // Registration failures are only logged, so the caller cannot tell whether callbacks
            // will arrive.
            e.printStackTrace()
        }
    }

    fun unRegisterNetworkStateReceiver(appContext: Context) {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which the catch below absorbs.
            appContext.applicationContext.unregisterReceiver(netStateReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addNetStateListener(listener: NetStateListener?) {
        if (listener == null) {
            return
        }
        // Adding the same listener twice leaves a single entry, so it is notified once per
        // broadcast.
        if (!netStateListeners.contains(listener)) {
            netStateListeners.add(listener)
        }
    }

    fun removeNetStateListener(listener: NetStateListener?) {
        if (listener == null) {
            return
        }
        // The size check only short-circuits; removing from an empty list would just return false.
        if (netStateListeners.size > 0) {
            netStateListeners.remove(listener)
        }
    }

    fun isConnected(): Boolean {
        val connectivityManager =
            AppUtils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no default network, which yields false.
        val netInfo = connectivityManager.activeNetworkInfo
        return netInfo != null && netInfo.isConnected
    }

    fun getNetworkTypeId(): Int {
        // Stays 0 unless one of the names below matches, for example "CMNET" matches "cmnet" and
        // gives 4.
        var netType = NETWORK_TYPE_UNKNOWN
        try {
            val networkType = getNetworkType()
            // wiFi 网络
            if ("wifi".equals(networkType, ignoreCase = true)) {
                netType = NETWORK_TYPE_WIFI
            } else if ("cmwap".equals(networkType, ignoreCase = true)) {
                // 移动 wap 网络
                netType = NETWORK_TYPE_CMWAP
            } else if ("cmnet".equals(networkType, ignoreCase = true)) {
                // 移动联网
                netType = NETWORK_TYPE_CMNET
            } else if ("ctnet".equals(networkType, ignoreCase = true)) {
                // 电信网络
                netType = NETWORK_TYPE_CTNET
            } else if ("ctwap".equals(networkType, ignoreCase = true)) {
                // 电信 wap 网络
                netType = NETWORK_TYPE_CTWAP
            } else if ("3gwap".equals(networkType, ignoreCase = true)) {
                // 联通 wap 网络
                netType = NETWORK_TYPE_3GWAP
            } else if ("3gnet".equals(networkType, ignoreCase = true)) {
                // 联通联网
                netType = NETWORK_TYPE_3GNET
            } else if ("uniwap".equals(networkType, ignoreCase = true)) {
                // 联通 wap 网络
                netType = NETWORK_TYPE_UNIWAP
            } else if ("uninet".equals(networkType, ignoreCase = true)) {
                // 联通联网
                netType = NETWORK_TYPE_UNINET
            }
        } catch (e: Exception) {
            // Any failure leaves the unknown code in place.
            e.printStackTrace()
        }
        return netType
    }

    private fun getNetworkType(): String {
        // An empty result matches no name in getNetworkTypeId, so it maps to the unknown code.
        var networkType = ""
        try {
            // 获取手机所有连接管理对象（包括对 wi-fi, net 等连接的管理）
            val connectivityManager =
                AppUtils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // 获取网络连接管理的对象
            val networkInfo = connectivityManager.activeNetworkInfo ?: return networkType

            // Any other network type, such as ethernet, leaves the empty string.
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                networkType = "wifi"
            } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                // For mobile networks the extra info is used as the type name; if it is null or
                // empty, the result stays empty.
                val extraInfo = networkInfo.extraInfo
                if (!TextUtils.isEmpty(extraInfo)) {
                    networkType = extraInfo
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return networkType
    }

    interface NetStateListener {
        fun onNetworkConnected()

        fun onNetworkDisConnected()
    }
}
