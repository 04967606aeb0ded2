/*
 * Wraps a tab highlight as an interstitial that takes its priority from the chosen highlight; each
 * highlight pairs a navigation tab with a fixed priority number.
 */
package com.solveren.neonav.interstitial

import com.solveren.interstitials.Interstitial
import com.solveren.neonav.nav.Tab

data class TabHighlightInterstitial(
  val highlight: Highlight
) : Interstitial(highlight.priority) {
  sealed class Highlight(
    val tab: Tab,
    val priority: Int,
  ) {
    data object PremiumAccessGained : Highlight(tab = Tab.SuccessKit, priority = 5345)
    data object CommunityAccessGained : Highlight(tab = Tab.Community, priority = 5350)
  }
}
