/*
 * Hosts an H5 page in a bridge-enabled WebView. initView sets up the WebView with
 * ProgressChromeClient and attaches a client that routes load errors to the error panel. It
 * registers a JS handler for tracking events, then loads a URL read from config together with the
 * fragment arguments. A failed load hides the WebView behind the error panel. Tapping the panel
 * reloads when a network is available, and the next finished load shows the page again. Back
 * presses on one host go to the page's clickBack handler, and lifecycle calls and activity results
 * are forwarded to the WebView and WebViewHelper.
 */
package com.android.ui.common

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.AppLogger
import com.mm.pp.vv.ui.utils.ApplicationHolder
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.mm.pp.vv.ui.utils.EventTracker
import com.mm.pp.vv.ui.utils.WebViewHelper
import com.mm.sdk.CMProgressView

import org.json.JSONObject

import wendu.webviewjavascriptbridge.WVJBWebView

import app.module.module.R

/**
 *
 * << h5 内容界面>>
 *
 */
@Route(path = "/module_king/webview1")
class CMWeb1Fragment : CMBaseFragment() {
    
    /**
     * Read once, when the fragment instance is constructed, so a config change later does not
     * affect an instance that already exists.
     */
    private val trackUrl: String
    init {
        trackUrl = app.core.base.base.base.module.AppConfig.getWebUrl()
    }
    /**
     * Inner, so it can reach the fragment's view and its views by id.
     */
    private inner class ProgressChromeClient : WebChromeClient() {
        // 网页加载进度监听
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            val rootView = this@CMWeb1Fragment.view
            rootView?.findViewById<CMProgressView>(R.id.progress_view)?.run {
                // For example, 40 sets the bar to 40 and 100 hides it; reloadPage makes the bar
                // visible again for the next load.
                if (newProgress == 100) {
                    visibility = View.GONE//加载完毕进度条消失
                } else {
                    progress = newProgress//更新进度
                }
            }

            val webView = rootView?.findViewById<WVJBWebView>(R.id.webview)
            if (webView != null){
                val errorView = requireView().findViewById<ConstraintLayout>(R.id.cl_error)
                // All three conditions are needed. After showErrorView hides the WebView, a
                // finished load does not bring it back while the error panel is visible;
                // reloadPage clears the panel first.
                if (webView.visibility == View.GONE && errorView.visibility == View.GONE && newProgress == 100) {
                    webView.visibility = View.VISIBLE
                }
            }

            super.onProgressChanged(view, newProgress)
        }
    }
    companion object {



        fun onWebViewError(wv1Fragment: CMWeb1Fragment) {
            wv1Fragment.showErrorView()
        }

        /**
         * With a network, reloadPage hides the error panel and reloads, and ProgressChromeClient
         * shows the WebView again at 100%.
         */
        private fun onRetryClick(wv1Fragment: CMWeb1Fragment, view: View?) {
            if (wv1Fragment.isNetworkAvailable()) {
                wv1Fragment.reloadPage()
            } else {
                wv1Fragment.showToast("网络已断开，请检查网络设置后重试~")
            }
        }

        // H5 埋点事件上报，解析失败时回传 "0"
        private fun handleBigDataEvent(o: Any?, q: WVJBWebView.WVJBResponseCallback<Any?>) {
            // An event is reported only when both en and en_sub are present; otherwise nothing is
            // reported and q is never called. A non-string value, such as a number for en, fails
            // the cast and takes the catch path.
            try {
                AppLogger.log("bigDataOnEvent data=$o")
                val data = JSONObject(o.toString())
                if (data.has("en")) {
                    val en = data["en"] as String
                    if (data.has("en_sub")) {
                        val enSub = data["en_sub"] as String
                        EventTracker.onEvent(en, enSub, null)
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                q.onResult("0")
            }
        }

        // H5 回传 "0" 时交给宿主页面返回
        private fun onBackHandlerResult(wv1Fragment: CMWeb1Fragment, o: Any?) {
            // Only a value equal to the String "0" matches; an Integer 0 would not.
            if (o == "0") {
                wv1Fragment.navigator.back()
            }
        }



    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_web1, container, false)
    }

    /**
     * getView is still set during onDestroyView, so the WebView can still be found here and
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<WVJBWebView>(R.id.webview).run {
            this.destroy()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        WebViewHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Keeps the WebView's pause state in step with the fragment's pause state.
        requireView().findViewById<WVJBWebView>(R.id.webview).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<WVJBWebView>(R.id.webview).onPause()
    }

    //处理返回事件，返回true by self，返回false by father
    override fun onBackPressed(): Boolean {
        // On pages under this prefix, back is consumed and the page's clickBack handler decides:
        // an answer of "0" navigates back, and any other answer stays on the page. Other URLs
        // return false, so the parent handles back.
        if (requireView().findViewById<WVJBWebView>(R.id.webview).getUrl()!!.startsWith("https://h5.web.example")) {
            requireView().findViewById<WVJBWebView>(R.id.webview).callHandler("clickBack", null) {
                o: Any? ->onBackHandlerResult(this, o)
            }
            return true
        }
        return false
    }

    /**
     * 初始化加载一次
     */
    override fun initView() {
        super.initView()
        val args = arguments

        // 初始化WebView
        initWebView()

        /**
         * 加载网页地址
         */
        requireView().findViewById<WVJBWebView>(R.id.webview).run {
            // Both overloads route to the error view. The request-based one also fires for failed
            // subresources, so it does so only when the page itself failed.
            WebViewHelper.setWebViewClient(this, object: WebViewClient() {
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    onWebViewError(this@CMWeb1Fragment)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // For example, a failed image leaves the page visible, while a failed main
                    // document switches to the error panel.
                    if (request?.isForMainFrame == true) onWebViewError(this@CMWeb1Fragment)
                }
            })
            // The page must call this exact handler name for its events to reach
            // handleBigDataEvent.
            registerHandler("bigDataOnEvent") { o: Any?, q: WVJBWebView.WVJBResponseCallback<Any?> ->
                handleBigDataEvent(o, q)
            }
            AppLogger.log("h5-urlTrack$trackUrl")
            WebViewHelper.loadUrl(this, trackUrl, args)
            var flagNoBar = false
            if (args != null){
                flagNoBar = args.getBoolean("no_bar",false)
            }
        }

        // 重试
        bindBackButton()
    }

    /**
     * 错误页点击重试
     */
    private fun bindBackButton() {
        // The whole error panel is the retry target.
        requireView().findViewById<ConstraintLayout>(R.id.cl_error).setOnClickListener {
            onRetryClick(this, it)
        }
    }

    /**
     * 初始化webView
     */
    private fun initWebView() {
        // Without a context, setup and the settings below are skipped.
        if (context == null) return
        requireView().findViewById<WVJBWebView>(R.id.webview).let {
            WebViewHelper.setupWebView(
                this,
                it,
                ProgressChromeClient()
            )
        }
        // Applied after setupWebView, so these two values replace any it set.
        requireView().findViewById<WVJBWebView>(R.id.webview).settings.run {
            allowFileAccess = true
            // LOAD_DEFAULT lets the WebView use its cache as HTTP headers allow.
            cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
        }
    }

    /**
     * 显示加载错误样式
     */
    private fun showErrorView() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_error).visibility = View.VISIBLE
        requireView().findViewById<WVJBWebView>(R.id.webview).visibility = View.GONE
    }

    /**
     * 验证网络是否断网
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = ApplicationHolder.getApplication()
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, and that case gives false.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo?.isAvailable ?: false
    }

    /**
     * 重新加载主页面
     */
    fun reloadPage() {
        // The error panel must be hidden before reloading, because ProgressChromeClient shows the
        // WebView only while the panel is gone.
        requireView().findViewById<ConstraintLayout>(R.id.cl_error).visibility = View.GONE
        requireView().findViewById<CMProgressView>(R.id.progress_view)?.visibility = View.VISIBLE
        WebViewHelper.reload(requireView().findViewById<WVJBWebView>(R.id.webview))
    }
}
