package com.solveren.commitments.domain.list

import com.solveren.commitments.data.UserCommitment
import com.solveren.commitments.domain.CommitmentImage
import java.util.UUID

/**
 * Only commitments is required; defaults give an idle list with no saving, navigation, preview or
 * animating ids.
 */
data class Content(val commitments: List<CommittedAssignment>,
                   val allowsToggleIncomplete: Boolean = false,
                   val saving: Boolean = false,
                   val navigating: ContentNavigation? = null,
                   val capturingPreview: Pair<UserCommitment, CommitmentImage>? = null,
                   val animatingIds: Set<UUID> = emptySet()) : ScreenState
