/*
 * Holds list screen state with save, navigation, preview and animation flags, plus helpers to
 * patch a saved commitment, pick share text and update a uuid set.
 */
package com.solveren.commitments.domain.list

import com.solveren.commitments.data.UserCommitment
import com.solveren.commitments.domain.CommitmentImage
import java.util.UUID
import androidx.annotation.StringRes
import com.solveren.commitments.R

data class Content(val commitments: List<CommittedAssignment>,
                   val allowsToggleIncomplete: Boolean = false,
                   val saving: Boolean = false,
                   val navigating: ContentNavigation? = null,
                   val capturingPreview: Pair<UserCommitment, CommitmentImage>? = null,
                   val animatingIds: Set<UUID> = emptySet()) : ScreenState

/**
 * Replaces the commitment of every assignment whose commitment has the same uuid as [saved].
 */
internal fun List<CommittedAssignment>.patch(saved: UserCommitment): List<CommittedAssignment> {
    // Keeps order and size, and returns non-matching entries as the same instances.
    return map { assignment ->
        if (assignment.commitment.uuid == saved.uuid) assignment.copy(commitment = saved)
        else assignment
    }
}

@StringRes
private fun UserCommitment.getShareTextRes(): Int {
    // Completed commitments get the completed share wording, all others the default.
    return if (isCompleted) {
        R.string.commitment_share_text_completed
    } else {
        R.string.commitment_share_text
    }
}

internal infix fun Set<UUID>.xor(action: ContentActions.ToggleCompleted): Set<UUID> {
    val completed = action.completed
    val uuid = action.commitment.uuid
    // Re-adding a present uuid or removing an absent one changes nothing, so {a} toggled to false
    // for a gives {}.
    return if (completed) plus(uuid) else minus(uuid)
}
