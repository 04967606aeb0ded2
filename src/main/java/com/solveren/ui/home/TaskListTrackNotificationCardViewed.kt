/*
 * Callback that passes a notification card string to the fragment's trackNotificationCardViewed.
 */
package com.solveren.ui.home

private class TaskListTrackNotificationCardViewed(private val fragment : HomeFragment) :
  (String) -> Unit {
  override fun invoke(card : String) {
    fragment.trackNotificationCardViewed(card)
  }
}
