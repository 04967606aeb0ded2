/*
 * Sends composable link clicks through the Router first and falls back to another UriHandler only
 * when the router reports the link unopened. The remember helper builds one handler per router and
 * context and runs deeplink lookups in a composition-scoped coroutine on the given dispatcher.
 */
package com.solveren.android.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
    // openUri returns at once while the suspending deeplink call runs in the scope, so any
    // fallback happens later and is cancelled along with the scope.
    scope.launch {
      if (!router.openDeeplink(context, URI(uri), openInEmbeddedBrowserIfNotHandled)) {
        fallback.openUri(uri)
      }
    }
  }
}

@Composable
fun rememberUriRouterHandler(
    router: Router,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    handler: UriHandler = LocalUriHandler.current,
): UriHandler {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope { dispatcher }
    // The fallback reads the current handler through this state, so a new handler takes effect
    // without rebuilding the remembered RouterUriHandler.
    val state = rememberUpdatedState(handler)
    return remember(router, context) {
        RouterUriHandler(
            router = router,
            scope = coroutineScope,
            context = context,
            fallback = object : UriHandler {
                override fun openUri(uri: String) = state.value.openUri(uri)
            },
        )
    }
}
