/*
 * Reports each page title the WebView receives, together with the current url, to the action
 * callback as a page-load action.
 */
package com.solveren.exercise.video.fiton.ui.webkit

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.solveren.exercise.video.fiton.domain.WorkoutUiAction

class FitOnChromeClient : WebChromeClient() {

    lateinit var onAction: (WorkoutUiAction) -> Unit

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // No action is sent while the view or its url is null.
        view?.url?.let {
            onAction(WorkoutUiAction.PageLoad(it, title))
        }
    }
}
