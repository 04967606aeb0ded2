/*
 * Screen state pairing content with a badge flag; initial() starts Loading with the badge hidden.
 */
package com.solveren.moodlogging.domain.graph

data class State(val content: ContentState, val notificationBadgeShown: Boolean) {
  companion object {
    fun initial() =
      State(
        content = ContentState.Loading,
        notificationBadgeShown = false,
      )
  }
}
