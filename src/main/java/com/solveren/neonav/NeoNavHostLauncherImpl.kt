/*
 * Builds the intent that opens the host activity and attaches a deep link config as an extra when
 * one is given.
 */
package com.solveren.neonav

import android.content.Context
import android.content.Intent
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.NeoNavHostLauncher
import javax.inject.Inject

class NeoNavHostLauncherImpl @Inject constructor() : NeoNavHostLauncher {
  override fun getIntentToLaunchNeoNavHost(
    context: Context,
    deepLinkConfig: NeoNavDeepLinkConfig?
  ): Intent {
    return Intent(context, NeoNavHostActivity::class.java).apply {
      // Together these flags reuse an existing host instance, clear the activities above it, and
      // deliver this intent to that instance.
      flags =
        Intent.FLAG_ACTIVITY_CLEAR_TOP or
          Intent.FLAG_ACTIVITY_SINGLE_TOP

      // A null config adds no extra.
      deepLinkConfig?.let { putExtra(DEEP_LINK_CONFIG, it) }
    }
  }
}
