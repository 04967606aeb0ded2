/*
 * Builds the Intent that opens WebViewActivity on a given URL, for callers that depend only on
 * WebActivityIntentProvider.
 */
package com.solveren.android.navigation

import android.content.Context
import android.content.Intent

import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.android.data.WebViewTitle
import com.lorbebex.common.android.uiutils.WebViewActivity
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityTypedIntent

import javax.inject.Inject

class WebActivityIntentProviderImpl @Inject constructor() : WebActivityIntentProvider {
    override fun intent(context: Context, url: String): Intent {
        // Wrapping lets url and title be set as typed properties, and the plain Intent is read
        // back from the wrapper at the end.
        val intent = WebViewActivityTypedIntent(Intent(context, WebViewActivity::class.java))
        intent.url = url
        intent.title = WebViewTitle.None // Remove the title
        return intent.intent
    }
}
