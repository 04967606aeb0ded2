/*
 * Starting state holding the toolbelt source; a Loaded event replaces it with the loaded
 * Categories, which is itself a State.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.toolbelt.domain.ToolbeltSource

class Loading(
  val source: ToolbeltSource,
  override val previous: State?
) : State {

  fun reduce(event: Event): State {
    return when (event) {
      is Event.Loaded -> {
        event.categories
      }
    }
  }

  sealed interface Event : State.Event {
    data class Loaded(
      val categories: Categories
    ) : Event
  }
}
