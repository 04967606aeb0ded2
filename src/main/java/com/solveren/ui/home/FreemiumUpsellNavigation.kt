/*
 * Suspend block that opens a freemium upsell shortcut's target URL as a deeplink through the
 * fragment's router and its required context.
 */
package com.solveren.ui.home

import com.solveren.home.Shortcut
import java.net.URI
import kotlinx.coroutines.CoroutineScope

private class FreemiumUpsellNavigation(
  private val shortcut : Shortcut,
  private val fragment : HomeFragment
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope : CoroutineScope) {
    // The shortcut must be the FreemiumUpsellBuyflow case, or the cast throws ClassCastException
    // before any navigation happens.
    val uri = (shortcut as Shortcut.FreemiumUpsellBuyflow).let { shortcut ->
      URI(shortcut.content.targetUrl)
    }
    fragment.router.openDeeplink(
      fragment.requireContext(),
      uri,
      false,
    )
  }
}
