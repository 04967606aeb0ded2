/*
 * Screen state for one shown insight, with a page marker per insight and a forward button that is
 * either Next or Done.
 */
package com.solveren.weeklyinsights.ui

import com.solveren.weeklyinsights.model.WeeklyInsight

data class ContentViewState(
  val insight: WeeklyInsight,
  val indicators: List<PageIndicator>,
  val forwardButton: ForwardButton,
) : ViewState() {

  sealed class PageIndicator
  data object Filled: PageIndicator()
  data object Unfilled : PageIndicator()

  sealed class ForwardButton
  data object Next: ForwardButton()
  data object Done: ForwardButton()
}
