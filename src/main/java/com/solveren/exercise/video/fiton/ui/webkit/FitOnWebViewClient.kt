/*
 * Watches a WebView's navigation and reports page loads and history updates to one action
 * callback. Links to other hosts are turned into Navigate actions instead of being loaded, and
 * load errors are logged. resetHistory arms a flag that the next onPageFinished uses up, so the
 * page that finishes loading after it becomes the oldest history entry.
 */
package com.solveren.exercise.video.fiton.ui.webkit

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solveren.exercise.video.fiton.domain.WorkoutUiAction
import com.solveren.logger.NoomLogger

class FitOnWebViewClient : WebViewClient() {

    /**
     * A null value only matches urls without a host, so while it is unset almost every link is
     * diverted.
     */
    var expectedHost: String? = null

    lateinit var onAction: (WorkoutUiAction) -> Unit

    private var isNewRootPage = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returning true stops the WebView from loading the url itself.
        return isHandled(request.url)
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // A normal load is usually also reported by onPageFinished, so receivers can see the same
        // url twice.
        onAction(WorkoutUiAction.PageLoad(url, view.title))
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)

        if (isNewRootPage) {
            isNewRootPage = false
            view.clearHistory()
        }
        url?.let {
            onAction(WorkoutUiAction.PageLoad(it, view.title))
        }
    }

    // The history is cleared once the next page has finished loading.
    fun resetHistory() {
        isNewRootPage = true
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        // Main-frame failures are logged as errors, and subresource failures only as warnings.
        if (request.isForMainFrame) {
            NoomLogger.e(TAG, "Url: ${request.url}, Code: ${error.errorCode}, Description: ${error.description}")
        } else {
            NoomLogger.w(TAG, "Url: ${request.url}, Code: ${error.errorCode}, Description: ${error.description}")
        }
    }

    // Urls on another host than the expected one are not loaded here but passed on as Navigate actions.
    private fun isHandled(uri: Uri): Boolean {
        // onAction returns Unit, so the let result is non-null exactly when the uri was diverted;
        // for example, host other.com with expected host example.com yields true.
        return uri.takeUnless { it.host == expectedHost }?.let {
            onAction(WorkoutUiAction.Navigate(it.toString()))
        } != null
    }

    private companion object {
        const val TAG = "FitOn"
    }
}
