/*
 * Closed set of events; Loaded may carry null definitions, and ErrorOccurred carries the thrown
 * failure.
 */
package com.solveren.repository.curriculum

internal sealed interface Event {
  data class Refresh(val isForced: Boolean) : Event
  data object Init : Event
  data object Load : Event
  data object StatusChanged : Event
  data class Loaded(val definitions: Definitions?) : Event
  data class ErrorOccurred(val error: Throwable) : Event
}
