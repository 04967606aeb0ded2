/*
 * Wraps content and loading actions in one type that reducers accept.
 */
package com.solveren.commitments.domain.image

sealed interface Action {
    data class ContentAction(val inner: ContentActions) : Action
    data class LoadingAction(val inner: LoadingActions) : Action
}
