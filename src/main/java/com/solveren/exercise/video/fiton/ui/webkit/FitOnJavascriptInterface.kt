/*
 * Lets page scripts post string messages, each forwarded unchanged to the action callback as a
 * JSON-message action.
 */
package com.solveren.exercise.video.fiton.ui.webkit

import android.webkit.JavascriptInterface
import com.solveren.exercise.video.fiton.domain.WorkoutUiAction

class FitOnJavascriptInterface {

    lateinit var onAction: (WorkoutUiAction) -> Unit

    /**
     * The annotation is what makes this method callable from page JavaScript.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        onAction(WorkoutUiAction.JsonMessage(message))
    }
}
