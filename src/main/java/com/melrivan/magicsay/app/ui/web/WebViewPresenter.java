/*
 * A bridge whose @JavascriptInterface methods let a loaded page read the stored access token, user
 * profile and version, close the hosting screen or open the VIP page, reset caches, and share or
 * save images it sends as Base64 JSON. The constructor's context is cast to Activity when closing,
 * clearing cache or sharing, and to FragmentActivity when saving below Android Q. setWebView
 * should run before the page calls getCacheFlag, which clears that view's cache. Share and save
 * both parse JSON into ShareH5Bean and decode the Base64 into a Bitmap before handing it on.
 */
package com.melrivan.magicsay.app.ui.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.melrivan.core_common.AppUtils;
import com.melrivan.core_common.CommonExtKt;
import com.melrivan.core_common.FileUtils;
import com.melrivan.core_common.ImageUtils;
import com.melrivan.core_common.LogUtils;
import com.melrivan.core_common.rx.RxBusSubscriber;
import com.melrivan.core_common.rx.permissions.RxPermissions;
import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.GsonUtils;
import com.melrivan.core_model.entity.AppInfo4Js;
import com.melrivan.core_model.entity.ShareH5Bean;
import com.melrivan.core_model.entity.UserEntity;
import com.melrivan.core_ui.UiExtKt;
import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.ui.share.ShareActivity;
import com.melrivan.magicsay.app.utils.WebViewUtils;
import com.melrivan.magicsay.app.widget.LollipopFixedWebView;

import org.json.JSONObject;

/**
 * h5 与原生交互的 JS 接口
 */
public class WebViewPresenter {

    /**
     * The casts in the bridge methods throw ClassCastException unless this is an Activity, or a
     * FragmentActivity on the pre-Q save path.
     */
    private final Context context;

    /**
     * Only getCacheFlag reads this field, so it stays null until setWebView is called.
     */
    private LollipopFixedWebView webView;

    public WebViewPresenter(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String jsUseToken() {
        // Returns an empty string when no token has been stored.
        return AppDataManager.INSTANCE.readUser("key_user_access_token", "");
    }

    @JavascriptInterface
    public void jsFinishPage() {
        Activity appActivity = (Activity) context;
        appActivity.finish();
        // Runs after finish, so any cleanup placed in onDestroy happens once the screen is already
        // closing.
        onDestroy();
    }

    @JavascriptInterface
    public void linkVipPage() {
        WebViewUtils.skip2WebVipPage(context);
    }

    @JavascriptInterface
    public String getAppVersionName() {
        // Prefixes "v" to the raw version name, for example "1.2.0" becomes "v1.2.0".
        return "v" + AppUtils.getVersionName();
    }

    @JavascriptInterface
    public String getAppInfo() {
        // Stays empty, and is returned as is, when no user entity is stored.
        String appInfo = "";
        UserEntity userEntity = AppDataManager.INSTANCE.getUserEntity();
        if (userEntity != null) {
            // Sex is turned into a string, and the fourth field is always the fixed value "45".
            AppInfo4Js appInfo4Js = new AppInfo4Js(String.valueOf(userEntity.getSex()), userEntity.getNick_name(),
                    userEntity.getHead_url(), "45");
            appInfo = GsonUtils.getInstance().toJson(appInfo4Js);
        }
        LogUtils.v("js getAppInfo == " + appInfo);
        return appInfo;
    }

    @JavascriptInterface
    public void getCacheFlag(String json) {
        String flag = AppDataManager.INSTANCE.readGlobalConfig("key_global_web_view_cache_flag", "");
        try {
            JSONObject object = new JSONObject(json);
            String key = object.getString("flag");
            // With "a" stored and the page sending {"flag":"b"}, "b" is saved and all caches are
            // cleared; sending "a" again does nothing. A body with no "flag" key throws, is
            // caught, and changes nothing.
            if (!flag.equals(key)) {
                AppDataManager.INSTANCE.writeGlobalConfig("key_global_web_view_cache_flag", key);
                ((Activity) context).runOnUiThread(() -> webView.clearCache(true));
                /**
                 * 清理缓存
                 */
                FileUtils.delete(context.getCacheDir());

                // The external cache is deleted only when external storage is mounted.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    FileUtils.delete(context.getExternalCacheDir());
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * 分享 h5 图片
     */
    @JavascriptInterface
    public void doShareAction(String json) {
        try {
            ShareH5Bean shareH5Bean = GsonUtils.getInstance().fromJson(json, ShareH5Bean.class);
            String base64 = shareH5Bean.shareImage;

            // Base64.DEFAULT tolerates line breaks; decodeByteArray returns null if the bytes are
            // not a decodable image.
            byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            // The image goes to the share screen only through this holder, since the Bundle passed
            // below is empty.
            WebViewUtils.Image.setShareImage(decodedByte);

            ShareActivity.startAction((Activity) context, new Bundle());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存 h5 图片
     */
    @JavascriptInterface
    public void doSaveAction(String json) {
        try {
            ShareH5Bean shareH5Bean = GsonUtils.getInstance().fromJson(json, ShareH5Bean.class);
            String base64 = shareH5Bean.saveImage;

            byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            saveImage(decodedByte);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveImage(final Bitmap screenShotBitmap) {
        // Below Android Q, write-storage permission is requested at runtime first; on Q and later
        // the bitmap is saved directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            final FragmentActivity activityContext = (FragmentActivity) context;
            RxPermissions rxPermissions = new RxPermissions(activityContext);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new RxBusSubscriber<Boolean>() {
                        @Override
                        public void onEvent(Boolean granted) {
                            if (true == granted) {
                                saveToSystemPictures(screenShotBitmap);
                            } else {
                                // On denial, a prompt pointing the user to the permission settings
                                // is shown with the storage privacy text.
                                UiExtKt.showGoSetPermissions(activityContext, activityContext.getString(R.string.privacy_setting_store));
                            }
                        }

                        @Override
                        public void onFailure(String msg) {

                        }
                    });
        } else {
            saveToSystemPictures(screenShotBitmap);
        }
    }


    private void saveToSystemPictures(Bitmap bitmap) {
        // Saves through the application context, using the app name for the saved picture.
        ImageUtils.saveBitmapToSystemPictures(AppUtils.getApp(), bitmap, AppUtils.getAppName());
        // The success toast is shown after the call without checking any result from it.
        CommonExtKt.showToast(R.string.save_success);
    }


    public void onDestroy() {
    }

    /**
     * Keeps the view whose cache getCacheFlag clears.
     */
    public void setWebView(LollipopFixedWebView webView) {
        this.webView = webView;
    }
}
