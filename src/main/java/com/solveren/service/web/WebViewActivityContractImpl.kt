/*
 * Activity result contract for the web view activity. It turns a request into the launcher's
 * intent and reports back whether the activity finished with OK.
 */
package com.solveren.service.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.solveren.android.data.WebViewActivityContractRequest
import com.solveren.util.serviceLocator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewActivityContractImpl @Inject constructor() :
    ActivityResultContract<WebViewActivityContractRequest, Boolean>() {
    override fun createIntent(context: Context, input: WebViewActivityContractRequest): Intent {
        // The launcher is fetched from the context's service locator, not injected into this
        // singleton.
        val launcher = context.serviceLocator().webViewActivityLauncher()
        return launcher.createIntentFromUrl(
            context,
            input.url.toString(),
            input.title,
            enterAndExitEvents = input.enterExitEvents
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // True only for RESULT_OK; a canceled or any other code gives false, and the returned
        // intent is ignored.
        return resultCode == Activity.RESULT_OK
    }
}
