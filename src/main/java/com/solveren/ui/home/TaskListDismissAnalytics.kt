/*
 * Suspend block that records a hide-recommended-video tap in the fragment's move analytics under
 * the fixed home.dismiss label.
 */
package com.solveren.ui.home

import kotlinx.coroutines.CoroutineScope

private class TaskListDismissAnalytics(private val fragment : HomeFragment) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope : CoroutineScope) {
    fragment.moveAnalytics.hideRecommendedVideoTapped("home.dismiss")
  }
}
