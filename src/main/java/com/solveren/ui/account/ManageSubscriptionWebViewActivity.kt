/*
 * Subscription-management web view that lets the loaded page call back into the app. onCreate
 * registers the JavaScript bridge, and a completed program switch then opens the host screen.
 * createIntent builds its intent through the shared web view launcher and redirects it to this
 * class.
 */
package com.solveren.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.util.serviceLocator
import com.solveren.wlc.ui.HostActivityLauncher
import com.lorbebex.common.android.uiutils.WebViewActivity

class ManageSubscriptionWebViewActivity : WebViewActivity(), ManageSubscriptionJavascriptInterface.Caller {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller.setLightStatusBarColor()
        controller
            .layoutHelper
            .webViewHelper
            .webView
            .addJavascriptInterface(
                ManageSubscriptionJavascriptInterface(this),
                JAVASCRIPT_INTERFACE_NAME,
            )
    }

    override fun onPause() {
        // Upsell ads are refreshed every time this screen pauses, before super.onPause runs.
        serviceLocator().upsellAdRepo().refreshAds()
        super.onPause()
    }

    override fun programSwitchCompleted() {
        startActivity(HostActivityLauncher.getIntentToLaunchHost(this))
    }

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = context.serviceLocator().webViewActivityLauncher().createIntentFromUrl(
                context,
                "https://account.app.example",
            )
            // setClass swaps in this activity as the target while keeping the extras the launcher
            // put on the intent.
            intent.setClass(context, ManageSubscriptionWebViewActivity::class.java)
            return intent
        }
    }
}
