/*
 * Stores app settings and session data in five private SharedPreferences files: third-party, user,
 * global config, guide and local variables. Each file is opened lazily from the application
 * context. Every public read/write pair goes through readValue/writeValue, which pick the
 * SharedPreferences accessor from the runtime type of the default or value. The user entity is
 * also cached in memory: getUserEntity parses the stored JSON once, setUserEntity updates the
 * cache and the file together, and userLoginOut clears the tokens, the entity and the whole
 * local-variable file.
 */
package com.melrivan.core_data

import android.content.Context
import android.content.SharedPreferences
import com.melrivan.core_common.AppUtils
import com.melrivan.core_model.GsonUtils
import com.melrivan.core_model.entity.UserEntity

object AppDataManager {

    private const val FILE_USER_INFO = "file_user_info"
    /**
     * Private, so the stored user JSON is only touched through getUserEntity, setUserEntity and
     * userLoginOut.
     */
    private const val KEY_USER_INFO = "key_user_info"
    const val KEY_USER_DEVICE_TOKEN = "key_user_device_token"
    const val KEY_USER_ACCESS_TOKEN = "key_user_access_token"
    const val KEY_USER_REFRESH_TOKEN = "key_user_refresh_token"

    private const val FILE_THIRD = "file_third"
    const val KEY_THIRD_PRIVACY_SHOWED = "key_third_privacy_showed"
    const val KEY_THIRD_WX_APP_ID = "key_third_wx_app_id"
    const val KEY_THIRD_SOURCE_AUTH_TOKEN = "key_third_source_auth_token"

    private const val FILE_GLOBAL_CONFIG = "file_global_config"
    const val KEY_GLOBAL_WEB_VIEW_CACHE_FLAG = "key_global_web_view_cache_flag"

    private const val FILE_GUIDE = "file_guide"

    private const val FILE_LOCAL_VAR = "file_local_var"
    const val KEY_LOCAL_VAR_HAS_SALE_WORD = "key_local_var_has_sale_word"
    const val KEY_LOCAL_VAR_DESKTOP_TAROT = "key_local_var_desktop_tarot"
    const val KEY_LOCAL_VAR_DESKTOP_DAY_LUCKY = "key_local_var_desktop_day_lucky"

    /**
     * The type of default decides which getter runs; it must match the type written under that
     * key, or SharedPreferences throws ClassCastException.
     */
    fun <T> readThird(key: String, default: T): T {
        return readValue(thirdDataStore, key, default)
    }

    fun <T> writeThird(key: String, value: T) {
        writeValue(thirdDataStore, key, value)
    }

    fun <T> readUser(key: String, default: T): T {
        return readValue(userDataStore, key, default)
    }

    fun <T> writeUser(key: String, value: T) {
        writeValue(userDataStore, key, value)
    }

    /**
     * Null means not yet loaded, or reset by logout.
     */
    private var mUserEntity: UserEntity? = null
    fun getUserEntity(): UserEntity {
        if (mUserEntity == null) {
            // An empty string is stored after logout or when nothing was saved.
            val string = readValue(userDataStore, KEY_USER_INFO, "")
            mUserEntity = GsonUtils.getInstance().fromJson(string, UserEntity::class.java)
        }
        // If parsing gave null, the cache stays null, so the next call parses again, and this call
        // returns a new empty UserEntity.
        mUserEntity?.let { return it }
        return UserEntity()
    }

    fun setUserEntity(userEntity: UserEntity) {
        // The cache is updated before the write, so getUserEntity sees the new entity right away.
        mUserEntity = userEntity
        writeValue(userDataStore, KEY_USER_INFO, GsonUtils.getInstance().toJson(userEntity))
    }

    /**
     * True when the access token is absent or was cleared to an empty string by userLoginOut.
     */
    fun userNotLogin() = readUser(KEY_USER_ACCESS_TOKEN, "").isEmpty()

    fun userLoginOut() {
        // A single editor commits all three keys together; the device token is left in place.
        val editor = userDataStore.edit()
        editor.putString(KEY_USER_ACCESS_TOKEN, "")
        editor.putString(KEY_USER_REFRESH_TOKEN, "")
        editor.putString(KEY_USER_INFO, "")
        editor.commit()
        // Resetting the cache makes the next getUserEntity reread the now-empty JSON.
        mUserEntity = null
        clearLocalVar()
    }

    fun <T> readGlobalConfig(key: String, default: T): T {
        return readValue(globalConfigDataStore, key, default)
    }

    fun <T> writeGlobalConfig(key: String, value: T) {
        writeValue(globalConfigDataStore, key, value)
    }

    fun readGuideNeed(key: String): Boolean {
        // A guide counts as needed until writeGuided stores false; clearGuide makes every guide
        // needed again.
        return readValue(guideDataStore, key, true)
    }

    fun writeGuided(key: String) {
        writeValue(guideDataStore, key, false)
    }

    fun clearGuide() {
        val editor = guideDataStore.edit()
        editor.clear()
        editor.commit()
    }

    fun <T> readLocalVar(key: String, default: T): T {
        return readValue(localVarDataStore, key, default)
    }

    fun <T> writeLocalVar(key: String, value: T) {
        writeValue(localVarDataStore, key, value)
    }

    fun clearLocalVar() {
        val editor = localVarDataStore.edit()
        editor.clear()
        editor.commit()
    }

    /**
     * Synchronized lazy init ensures that concurrent first access still opens the file only once.
     */
    private val thirdDataStore: SharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppUtils.getApp().getSharedPreferences(FILE_THIRD, Context.MODE_PRIVATE)
    }

    private val userDataStore: SharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppUtils.getApp().getSharedPreferences(FILE_USER_INFO, Context.MODE_PRIVATE)
    }

    private val globalConfigDataStore: SharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppUtils.getApp().getSharedPreferences(FILE_GLOBAL_CONFIG, Context.MODE_PRIVATE)
    }

    private val guideDataStore: SharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppUtils.getApp().getSharedPreferences(FILE_GUIDE, Context.MODE_PRIVATE)
    }

    private val localVarDataStore: SharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppUtils.getApp().getSharedPreferences(FILE_LOCAL_VAR, Context.MODE_PRIVATE)
    }

    private fun <T> readValue(store: SharedPreferences, key: String, default: T): T {
        // Dispatch is on the default's runtime type, e.g.
        // readLocalVar(KEY_LOCAL_VAR_HAS_SALE_WORD, false) calls getBoolean; a null default or any
        // other type throws IllegalArgumentException.
        return when (default) {
            is String -> store.getString(key, default) as T
            is Int -> store.getInt(key, default) as T
            is Long -> store.getLong(key, default) as T
            is Boolean -> store.getBoolean(key, default) as T
            is Float -> store.getFloat(key, default) as T
            // Doubles are stored as strings
            is Double -> {
                // Round-trips through text, e.g. 1.5 is stored as "1.5" and parsed back; stored
                // text that is not a number throws NumberFormatException.
                store.getString(key, default.toString())?.toDouble() as T ?: default
            }
            else -> throw IllegalArgumentException("Illegal default type $default")
        }
    }

    private fun <T> writeValue(store: SharedPreferences, key: String, value: T) {
        val editor = store.edit()
        // Unsupported types match no branch and are not stored, yet the commit below still runs.
        when (value) {
            is String -> editor.putString(key, value as String)
            is Int -> editor.putInt(key, value as Int)
            is Long -> editor.putLong(key, value as Long)
            is Boolean -> editor.putBoolean(key, value as Boolean)
            is Float -> editor.putFloat(key, value as Float)
            is Double -> editor.putString(key, value.toString())
        }
        // commit() writes synchronously on the calling thread; its success result is ignored.
        editor.commit()
    }
}
