/*
 * Wraps content and loading actions so one type carries either kind.
 */
package com.solveren.commitments.domain.list

sealed interface Action {
    data class ContentAction(val inner: ContentActions) : Action
    data class LoadingAction(val inner: LoadingActions) : Action
}
