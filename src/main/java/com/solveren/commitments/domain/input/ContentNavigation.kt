/*
 * Holds the navigation requests stored in Content: show a modal, or exit.
 */
package com.solveren.commitments.domain.input

import com.solveren.commitments.data.CommitmentModal

sealed interface ContentNavigation {
    data class ShowModal(val modal: CommitmentModal) : ContentNavigation
    data object Exit : ContentNavigation
}
