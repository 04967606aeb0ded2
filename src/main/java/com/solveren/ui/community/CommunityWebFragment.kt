/*
 * Shows the community site in a file-upload web view. It logs the access point on attach and
 * refreshes the notification tray on pause. While the fragment is resumed, back presses walk the
 * page history. Links after the first page open through intents. The URL and access point are read
 * first from the host activity's extras, then from the fragment's arguments.
 */
package com.solveren.ui.community

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.solveren.community.NotificationTrayRepo
import com.solveren.community.analytics.AccessPoint
import com.solveren.community.analytics.CommunityAnalytics
import com.solveren.util.injector
import com.solveren.webview.FileUploadWebViewFragment
import com.lorbebex.common.android.uiutils.CopyToClipboardInterface
import com.lorbebex.common.android.uiutils.intentForUrl
import javax.inject.Inject

class CommunityWebFragment : FileUploadWebViewFragment() {

    companion object {
        fun instance(
            accessPoint: AccessPoint,
            url: String? = null
        ): CommunityWebFragment = CommunityWebFragment().apply {
            arguments = bundleOf(
                EXTRA_ACCESS_POINT to accessPoint,
                EXTRA_URL to url
            )
        }
    }

    @Inject
    lateinit var communityAnalytics: CommunityAnalytics

    @Inject
    lateinit var notificationTrayRepo: NotificationTrayRepo

    /**
     * Evaluated once, on first use in onAttach. A missing extra, or one that is not an
     * AccessPoint, gives null, and tracking is then skipped.
     */
    private val accessPoint by lazy {
        activity?.intent?.getSerializableExtra(EXTRA_ACCESS_POINT) as? AccessPoint
            ?: arguments?.getSerializable(EXTRA_ACCESS_POINT) as? AccessPoint
    }

    /**
     * Order of precedence: activity extra, then fragment argument, then the property-based
     * address, then the fixed default.
     */
    private val url by lazy {
        activity?.intent?.getStringExtra(EXTRA_URL)
            ?: arguments?.getString(EXTRA_URL)
            // The setting app.server.url points the community's pages at that server's community/; unset, they keep this one.
            ?: System.getProperty("app.server.url")?.let { it + "community/" }
            ?: "https://circles.example"
    }

    override fun onAttach(context: Context) {
        // Injection has to come before the tracking call below, which uses communityAnalytics.
        context.injector().inject(this)
        super.onAttach(context)

        accessPoint?.let(communityAnalytics::trackCommunityAccessed)
    }

    override fun onPause() {
        backPressedCallback.isEnabled = false
        // Removed on pause and re-added in onResume, so the callback is registered only while the
        // fragment is resumed and is never added twice.
        backPressedCallback.remove()

        notificationTrayRepo.refresh()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        backPressedCallback.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back steps within the page only when the web view has focus and has history to go
            // back to.
            if (webView?.hasFocus() == true && webView.canGoBack()) {
                webView.goBack()
            } else {
                // Disabled first so that the activity's back dispatch skips this callback instead
                // of calling it again.
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        // Page scripts see this object as NativeAndroid. It is added before loadUrl so that it is
        // present when the page loads.
        webView.addJavascriptInterface(CopyToClipboardInterface(webView.context), "NativeAndroid")

        webView.loadUrl(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Before any page has loaded, the URL stays in the web view. Later links go to an external
        // intent, or are dropped when intentForUrl returns null.
        if (view.originalUrl == null) {
            view.loadUrl(url)
        } else {
            activity?.let { activity ->
                activity.intentForUrl(url)
                    ?.let(::startActivity)
            }
        }
        // Always returns true, so the web view never carries out the navigation itself.
        return true
    }
}
