/*
 * Configures the app's web views with JavaScript and DOM storage, and wraps the screen's chrome
 * client to handle file uploads. It keeps one shared pending upload callback. An upload starts a
 * picker from the given fragment, and that fragment must pass its onActivityResult here so the
 * page receives the picked files.
 */
package com.mm.pp.vv.ui.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/** Sets up the app's web pages, including file uploads, whose picker answers in onActivityResult. */
object WebViewHelper {
    private const val FILE_CHOOSER_REQUEST = 0x5701

    /**
     * Shared by every web view, so a newer upload request cancels an older one that is still open.
     */
    private var pendingFiles: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(fragment: Fragment, webView: WebView, chromeClient: WebChromeClient) {
        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // Only progress and title reach the screen's client; other chrome callbacks get the
        // default behaviour.
        webView.webChromeClient = FileChooserClient(fragment, chromeClient)
    }

    fun setWebViewClient(webView: WebView, client: WebViewClient) {
        webView.webViewClient = client
    }

    /** [args] are the page's route arguments; its options (e.g. "no_bar") are read by the page's screen. */
    fun loadUrl(webView: WebView, url: String, args: Bundle?) {
        webView.loadUrl(url)
    }

    fun reload(webView: WebView) {
        webView.reload()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != FILE_CHOOSER_REQUEST) return
        // parseResult gives the picked Uris, or null when the picker was cancelled. The page gets
        // that answer once, and then the callback is dropped.
        pendingFiles?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        pendingFiles = null
    }

    /** Passes progress and title on to the screen's client and opens the picker for uploads. */
    private class FileChooserClient(
        private val fragment: Fragment,
        private val inner: WebChromeClient,
    ) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) =
            inner.onProgressChanged(view, newProgress)

        override fun onReceivedTitle(view: WebView, title: String?) = inner.onReceivedTitle(view, title)

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // An older request is answered with null first, which cancels it on the page's side.
            pendingFiles?.onReceiveValue(null)
            pendingFiles = filePathCallback
            return try {
                fragment.startActivityForResult(fileChooserParams.createIntent(), FILE_CHOOSER_REQUEST)
                true
            } catch (e: ActivityNotFoundException) {
                // With no picker app, the callback is dropped and false tells the web view that no
                // chooser was shown.
                pendingFiles = null
                false
            }
        }
    }
}
