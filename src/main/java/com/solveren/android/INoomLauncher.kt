package com.solveren.android

import android.content.Context
import android.content.Intent

/**
 * Both methods may return null, so callers must handle having no intent to start.
 */
interface INoomLauncher {

    /**
     * Returns an intent that launches Noom with [context].
     */
    fun getIntentToLaunchNoom(context: Context): Intent?

    /**
     * Returns an intent that launches Noom with a redirection to [intent].
     */
    fun getIntentToLaunchAndRedirect(context: Context, intent: Intent): Intent?
}
