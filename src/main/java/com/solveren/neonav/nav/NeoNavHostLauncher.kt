/*
 * Builds the Intent that opens the neonav host, with an optional deep-link config.
 */
package com.solveren.neonav.nav

import android.content.Context
import android.content.Intent

interface NeoNavHostLauncher {
    fun getIntentToLaunchNeoNavHost(
        context: Context,
        deepLinkConfig: NeoNavDeepLinkConfig?
    ): Intent
}
