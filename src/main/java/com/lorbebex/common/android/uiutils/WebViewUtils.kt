package com.lorbebex.common.android.uiutils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.solveren.android.util.isHandledBySystem
import com.solveren.ui.deeplink.DeeplinkActivity
import com.solveren.util.serviceLocator
import com.lorbebex.noom.NoomSchemaUtils
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher

/**
 * Creates an intent for `url`.
 *
 * The returned intent depends on `url`:
 *
 * + If `url` is a Noom schema URL, returns an intent to start the activity
 * handling that URL.
 * + If `url` is a Branch IO or Noom link URL, returns an intent to start
 * the deeplink activity handling that URL.
 * + If `url` can be handled by the system, returns an intent to view it.
 * + If none of the above apply and `openUnrecognizedUrlsInNoomWebView` is
 * true, returns an intent to open the URL in a WebViewActivity.
 * + If none of the above apply and `openUnrecognizedUrlsInNoomWebView` is
 * false, returns null.
 */
@Suppress("unused")
fun Activity.intentForUrl(url: String,
                  openUnrecognizedUrlsInNoomWebView: Boolean = true): Intent? {
    val parsed = Uri.parse(url)
    // The first matching branch wins. Schema and deeplink checks come before the system check, so
    // those URLs never fall through to a generic ACTION_VIEW intent.
    return when {
        NoomSchemaUtils.isNoomSchemaUri(parsed) -> {
            NoomSchemaUtils.getIntentForOpenNoomUri(applicationContext, parsed)
        }
        NoomSchemaUtils.isBranchIOUri(parsed) || NoomSchemaUtils.isNoomLinkUri(parsed) -> {
            DeeplinkActivity.getDeeplinkActivityIntent(this, url)
        }
        parsed.isHandledBySystem() -> Intent(Intent.ACTION_VIEW, parsed)
        // Reached only when no other branch claims the URL. When the flag is false, the result is
        // null.
        openUnrecognizedUrlsInNoomWebView -> serviceLocator().webViewActivityLauncher().createIntentFromUrl(this, url)
        else -> null
    }
}
