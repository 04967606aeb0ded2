/*
 * Bridge object exposed to page JavaScript; its one annotated method forwards the program-switch
 * notice to the Caller.
 */
package com.solveren.ui.account

import android.webkit.JavascriptInterface

internal class ManageSubscriptionJavascriptInterface(val caller: Caller) {

    @JavascriptInterface
    fun programSwitchComplete() {
        caller.programSwitchCompleted()
    }

    interface Caller {
        fun programSwitchCompleted()
    }
}
