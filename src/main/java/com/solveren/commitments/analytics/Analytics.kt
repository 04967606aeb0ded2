package com.solveren.commitments.analytics

import com.solveren.commitments.domain.CommitmentImage

/**
 * Analytics events for the commitments feature.
 */
interface Analytics {
    // Home card
    fun trackHomeCardShown()
    fun trackHomeCardTapped()

    // Modal
    fun trackCommitmentSetModalShown()
    fun trackCommitmentSkipped()

    /** [templateName] is null for custom text. */
    fun trackCommitmentInput(text: String, templateName: String? = null)

    fun trackCommitSilently()

    fun trackCommitmentDismissed()

    // Image picker
    fun trackImageSelected(index: Int, image: CommitmentImage, previous: CommitmentImage? = null)

    // Sharing
    fun trackShareTapped()

    /**
     * Reported as a share-option tap with success set to false. [target] may be null.
     */
    fun trackShareFailed(target: String? = null)

    /**
     * Sends the same event as trackShareFailed, told apart only by [success].
     */
    fun trackShareComplete(success: Boolean, target: String? = null)

    fun trackCommitmentCompleted()

    // My Commitments
    fun trackMyCommitmentsOpened()
    fun trackCommitmentReshareTapped()
}
