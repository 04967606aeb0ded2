/*
 * Graph content is either still loading or holds the loaded mood data points.
 */
package com.solveren.moodlogging.domain.graph

sealed class ContentState {
  data object Loading : ContentState()
  data class Content(val data: List<MoodDataPoint>) : ContentState()
}
