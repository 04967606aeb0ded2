/*
 * Wraps loading and content actions so one reducer can take both.
 */
package com.solveren.commitments.domain.input

sealed interface Action {
  data class LoadingAction(val inner: LoadingActions) : Action
  data class ContentAction(val inner: ContentActions) : Action
}
