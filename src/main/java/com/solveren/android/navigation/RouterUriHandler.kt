package com.solveren.android.navigation

import android.content.Context
import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.URI

/**
 * A [UriHandler] that opens URIs through [Router] and uses [fallback] for those the router doesn't handle.
 */
class RouterUriHandler(
  private val router: Router,
  private val scope: CoroutineScope,
  private val context: Context,
  private val fallback: UriHandler,
  private val openInEmbeddedBrowserIfNotHandled: Boolean = false,
) : UriHandler {
  override fun openUri(uri: String) {
    // openUri returns at once. If scope is cancelled, neither the router nor the fallback runs.
    scope.launch {
      // An unparsable string makes URI throw inside the coroutine, not in the caller.
      if (!router.openDeeplink(context, URI(uri), openInEmbeddedBrowserIfNotHandled)) {
        fallback.openUri(uri)
      }
    }
  }
}
