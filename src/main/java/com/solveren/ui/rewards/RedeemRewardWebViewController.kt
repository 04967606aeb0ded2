/*
 * Controls navigation inside the reward-redemption WebView. Links to the rewards portal stay in
 * the WebView, except one marked "back-to-app", which closes the screen. Any other link is handed
 * to the system as an ACTION_VIEW intent. The toolbar home button is routed to the activity's back
 * handling.
 */
package com.solveren.ui.rewards

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.webkit.WebView
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.content.WebContentLoaders
import com.solveren.android.data.WebViewActivityMenuItemsProvider
import com.solveren.di.AddToCalendarJavaScriptInterfaceFactory
import com.solveren.logger.NoomLogger
import com.solveren.telehealth.TelehealthJavaScriptInterface
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface
import com.lorbebex.common.android.uiutils.WebViewActivity
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityController
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class RedeemRewardWebViewController @AssistedInject constructor(
    addToCalendarJavaScriptInterfaceFactory: AddToCalendarJavaScriptInterfaceFactory,
    sharingInterfaceFactory: SharingJavascriptInterface.Factory,
    telehealthJavaScriptInterfaceFactory: TelehealthJavaScriptInterface.Factory,
    @Assisted private val activity: WebViewActivity,
    internalAnalyticsClient: InternalAnalyticsClient,
    loaders: WebContentLoaders,
    menuProvider: WebViewActivityMenuItemsProvider
) : WebViewActivityController(
    addToCalendarJavaScriptInterfaceFactory = addToCalendarJavaScriptInterfaceFactory,
    sharingJavascriptInterfaceFactory = sharingInterfaceFactory,
    telehealthJavaScriptInterfaceFactory = telehealthJavaScriptInterfaceFactory,
    internalAnalyticsClient = internalAnalyticsClient,
    activity = activity,
    loaders = loaders,
    menuProvider = menuProvider
) {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // When the activity is a RedeemRewardWebActivity, this steps back through web history
            // before closing the screen.
            activity.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean = try {
        val uri = Uri.parse(url)

        if (uri.isInternal()) {
            // The check is a substring match on the whole URL, so the marker in the path, query or
            // fragment of any portal URL finishes the activity.
            if (url.contains("back-to-app")) {
                activity.finish()
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        } else {
            // Every non-portal URI leaves the app, including one with no host, because isInternal
            // returns false for it.
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            true
        }
    } catch (t: Throwable) {
        NoomLogger.w("RedeemRewardWebActivity", "Unable to override url loading: ${t.stackTraceToString()}")
        false
    }
}
