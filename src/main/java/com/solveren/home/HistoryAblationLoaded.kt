/*
 * Reports whether history is ablated once that value has loaded.
 */
package com.solveren.home

data class HistoryAblationLoaded(
  val isHistoryAblated: Boolean
) : Event
