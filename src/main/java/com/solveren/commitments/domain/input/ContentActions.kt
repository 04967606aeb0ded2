/*
 * Lists the user actions on the loaded input screen, which the reducer receives wrapped in
 * Action.ContentAction.
 */
package com.solveren.commitments.domain.input

import com.solveren.commitments.data.CommitmentModal
import com.solveren.commitments.domain.CommitmentOption

sealed interface ContentActions {
    data class UpdateText(val input: String) : ContentActions
    /**
     * PatchState is itself a Content-to-Content function, so a lambda can be passed that rewrites
     * the state.
     */
    fun interface PatchState : ContentActions, (Content) -> Content
    data class TemplatePressed(val template: CommitmentOption) : ContentActions
    data object Proceed : ContentActions
    data object SkipPressed : ContentActions
    data object BackPressed : ContentActions

    data class ModalDismissed(val modal: CommitmentModal) : ContentActions
}
