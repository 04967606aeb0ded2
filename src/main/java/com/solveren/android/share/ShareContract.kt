/*
 * Launches the system share chooser and reports which app the user picked. createIntent keeps the
 * request's cookie and builds a chooser whose IntentSender targets ShareTargetReceiver. The
 * receiver stores the chosen component, and parseResult reads and clears both that component and
 * the cookie into a Response. Because the cookie is held per contract instance, a second
 * createIntent before parseResult overwrites the first cookie.
 */
package com.solveren.android.share

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ShareContract : ActivityResultContract<ShareContract.Request, ShareContract.Response>() {

    // Result of the share chooser, including the chosen target and the caller's cookie
    data class Response(
        val success: Boolean,
        val target: ComponentName? = null,
        val error: String? = null,
        val cookie: Any? = null,
    )

    // Input for launching the share chooser
    data class Request(
        val text: String? = null,
        val title: String? = null,
        val shareIntent: Intent = Intent(Intent.ACTION_SEND),
        internal val cookie: Any? = null,
    ) {
        init {
            if (shareIntent.type == null) {
                shareIntent.type = "text/*"
            }
            if (text != null) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            }
        }
    }

    private var ongoingCookie: Any? = null

    override fun createIntent(context: Context, input: Request): Intent {
        ongoingCookie = input.cookie
        val pendingIntent = ShareTargetReceiver.createPendingIntent(context)
        return Intent.createChooser(input.shareIntent, input.title, pendingIntent.intentSender)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Response {
        return Response(
            success = resultCode == Activity.RESULT_OK,
            target = getLastSelectedShareTarget(),
            cookie = ongoingCookie.also {
                ongoingCookie = null
            }
        )
    }
}
