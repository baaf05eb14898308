/*
 * Shows a web page inside a fragment with a title bar and a progress bar. The caller passes the
 * URL, title, share flag and status-bar flag in the argument bundle. initializa reads them, sets
 * up the WebView, exposes WebViewPresenter to page scripts and starts the load, then initListener
 * wires back navigation, link handling, progress and title. Links that start with http are first
 * offered to the payment SDK's interceptor, and the WebView loads them itself only when the SDK
 * declines. onDestroy stops and destroys the WebView, then releases the presenter.
 */
package com.melrivan.magicsay.app.ui.web;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.melrivan.core_common.CommonExtKt;
import com.melrivan.core_common.LogUtils;
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment;
import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.AppWebFragmentVm;
import com.melrivan.magicsay.app.widget.AppTitleBarLayout;
import com.melrivan.magicsay.databinding.FragmentAppWebBinding;

public class AppWebFragment extends BaseAppMvvmFragment<FragmentAppWebBinding, AppWebFragmentVm> {

    private WebViewPresenter webViewPresenter;
    private String webTitle;
    private int showShare;
    private boolean isUseGoBack;

    /**
     * The bundle is used as the fragment's arguments, so the keys read in initializa
     * ("web_view_url", "web_view_title", "showShare", "hasStatusBar") must be set here by the
     * caller.
     */
    public static AppWebFragment getInstance(Bundle bundle) {
        AppWebFragment appActionFragment = new AppWebFragment();
        appActionFragment.setArguments(bundle);
        return appActionFragment;
    }

    @Override
    public AppWebFragmentVm createViewModel() {
        return new AppWebFragmentVm();
    }

    @Override
    public void initializa(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle arguments = getArguments();
        // If it returns early, no URL is loaded and none of the listeners from initListener are
        // attached.
        if (activity == null || arguments == null) {
            return;
        }
        String actionUrl = arguments.getString("web_view_url", "");
        webTitle = arguments.getString("web_view_title", "");
        showShare = arguments.getInt("showShare", 0);
        // The share icon is shown only for a positive value, and a missing key reads as 0.
        if (showShare > 0) {
            mViewBind.appBarAppWebView.setEndImageResource(R.drawable.ic_quarter_share);
            mViewBind.appBarAppWebView.setOnAppBarEndViewListener(view -> {
            });
        }
        // The title bar stays visible unless the caller sets this flag to false.
        boolean isAppBarAppWebView = arguments.getBoolean("hasStatusBar", true);
        // Sets isUseGoBack from the URL query before the title-bar back listener is attached,
        // which reads it on every click.
        parseUseGoBack(actionUrl);
        mViewBind.appBarAppWebView.setStartImageResource(R.drawable.ic_back);
        mViewBind.appBarAppWebView.setTitleText(TextUtils.isEmpty(webTitle) ? "" : webTitle);
        mViewBind.appBarAppWebView.setVisibility(isAppBarAppWebView ? View.VISIBLE : View.GONE);
        // The translucent window format together with the zero-alpha WebView background lets
        // whatever is behind the WebView show through until the page paints.
        activity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // getBackground() can return null, and the catch keeps that case from aborting setup.
        try {
            mViewBind.appWebView.setBackgroundColor(0);
            mViewBind.appWebView.getBackground().setAlpha(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 加载H5页面配置
        WebSettings settings = mViewBind.appWebView.getSettings();
        // Keeps the default user agent and adds a marker that served pages can match on.
        settings.setUserAgentString(settings.getUserAgentString() + ";luckyapp");
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccess(true); // 设置允许访问文件数据
        settings.setAllowContentAccess(true);

        webViewPresenter = new WebViewPresenter(activity);
        webViewPresenter.setWebView(mViewBind.appWebView);
        // Page scripts reach the presenter as window.Android, and on modern Android only its
        // methods annotated with @JavascriptInterface are callable.
        mViewBind.appWebView.addJavascriptInterface(webViewPresenter, "Android");
        mViewBind.appWebView.setDrawingCacheEnabled(true);
        mViewBind.appWebView.loadUrl(actionUrl);
        LogUtils.e(" url== "+actionUrl);
        // 支持JS脚本语言执行
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        // 禁止缩放
        settings.setSupportZoom(false);
        // 自适应屏幕
        settings.setLoadWithOverviewMode(true);
        // 文字缩放比例固定为100%
        settings.setTextZoom(100);
        // 缓存设置成使用本地缓存，当加载html页面时，优先使用缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        // 设置允许加载图片
        settings.setBlockNetworkImage(false);
        // 设置可以使用plugins
        settings.setPluginState(WebSettings.PluginState.ON);
        // 设置应用可以访问文件
        settings.setAllowFileAccess(true); // 设置允许访问文件数据
        settings.setAllowContentAccess(true);
        // 允许通过file url加载的Javascript访问其他源
        settings.setAllowUniversalAccessFromFileURLs(true);
        //设置是否允许通过file url加载的Javascript读取本地文件，默认值 false
        settings.setAllowFileAccessFromFileURLs(true);
        // 将https和http混合
        mViewBind.appWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        initListener();
    }


    protected void initListener() {
        mViewBind.appBarAppWebView.setOnAppBarStartViewListener(new AppTitleBarLayout.OnAppBarStartViewListener() {
            @Override
            public void onClick(View view) {
                if (isUseGoBack) {
                    if (mViewBind.appWebView.canGoBack()) {
                        mViewBind.appWebView.goBack();
                    } else {
                        finishPage();
                    }
                } else {
                    finishPage();
                }
            }
        });
        /**
         * 系统硬键盘返回事件
         */
        mViewBind.appWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled. Returning false when there is no history, or for
                // any other key, lets the host handle the back key as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mViewBind.appWebView.canGoBack()) {
                        mViewBind.appWebView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });

        mViewBind.appWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // The "http" prefix already matches https URLs too. Any other scheme falls to the
                // else branch and returns true without loading, so those links do nothing.
                if (url.startsWith("http") || url.startsWith("https")) {
                    PayTask task = new PayTask(getActivity());
                    // The interceptor decides whether the URL is a payment page it takes over.
                    // When it does, the result arrives later through onPayResult.
                    boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(H5PayResultModel result) {
                            // 支付结果返回
                            final String returnUrl = result.getReturnUrl();
                            if (!TextUtils.isEmpty(returnUrl)) {
                                // The fragment may be detached by the time the payment result
                                // comes back, so a null activity skips the reload.
                                FragmentActivity activity = getActivity();
                                if (activity != null) {
                                    activity.runOnUiThread(() -> {
                                        // 需要基于主线程执行加载url
                                        view.loadUrl(returnUrl);
                                    });
                                }
                            }
                        }
                    });
                    if (!isIntercepted) {
                        view.loadUrl(url);
                    }
                    // The WebView has either loaded the URL itself or handed it to the SDK, so
                    // returning true stops it from loading the URL a second time.
                    return true;
                } else {
                    return true;
                }
            }
        });

        mViewBind.appWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mViewBind.appWebViewProgress.setProgress(newProgress);
                if (newProgress == 100) {
                    mViewBind.appWebViewProgress.setVisibility(View.GONE); // 加载完网页进度条消失
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title passed in the arguments takes priority, and the page's own title is used
                // only when that argument was empty.
                if (!CommonExtKt.isNullOrEmptyExt(title) && CommonExtKt.isNullOrEmptyExt(webTitle)) {
                    mViewBind.appBarAppWebView.setTitleText(title);
                }
            }
        });
    }

    /**
     * Teardown order is: stop loading, remove child views, detach the client so no late callbacks
     * reach this fragment, save cookies, then destroy the WebView. Throwables are caught so that
     * the presenter cleanup after the block still runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mViewBind.appWebView != null) {
                mViewBind.appWebView.stopLoading();
                mViewBind.appWebView.removeAllViewsInLayout();
                mViewBind.appWebView.removeAllViews();
                mViewBind.appWebView.setWebViewClient(null);
                // Writes in-memory cookies to persistent storage before the WebView is destroyed.
                CookieManager.getInstance().flush();
                mViewBind.appWebView.destroy();
            }
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } catch (Throwable ex) {
                super.onDestroy();
                throw ex;
            }
        }
        super.onDestroy();
        if (webViewPresenter != null) {
            webViewPresenter.onDestroy();
        }
    }

    private void parseUseGoBack(String webUrl) {
        try {
            String url = webUrl;
            if (!TextUtils.isEmpty(url)) {
                String[] array = url.split("\\?");
                if (array.length > 1) {
                    url = array[1];
                    array = url.split("&");
                    for (String s : array) {
                        String[] keyValue = s.split("=");
                        if (keyValue[0].contains("use_go_back")) {
                            isUseGoBack = (keyValue[1] != null && keyValue[1].equalsIgnoreCase("true"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A matching pair with no value, such as "use_go_back" or "use_go_back=", splits into
            // one element. Reading keyValue[1] then throws, and the flag falls back to false here.
            isUseGoBack = false;
        }
    }

    @Override
    public int getLayoutId() {
        return com.melrivan.magicsay.R.layout.fragment_app_web;
    }

    @Override
    public int getVariableId() {
        return 7;
    }


}
