/*
 * Holds the screen state for choosing a commitment image, plus a helper that builds a commitment's
 * file name from its uuid.
 */
package com.solveren.commitments.domain.image

import com.solveren.commitments.data.UserCommitment
import com.solveren.commitments.domain.CommitmentImage
import com.solveren.ui.compose.CaptureTarget

/**
 * The selectedImage default reads images, so passing only images selects the first entry, and an
 * empty list leaves it null.
 */
data class Content(
    val text: String = "",
    val images: List<CommitmentImage> = emptyList(),
    val selectedImage: CommitmentImage? = images.firstOrNull(),
    val privateSaveEnabled: Boolean = false,
    val showsCommitmentSetModal: Boolean = true,
    val saving: Boolean = false,
    val commitment: UserCommitment? = null,
    val captureTarget: CaptureTarget = CaptureTarget.SCREEN,
    val navigating: ContentNavigation? = null,
) : ScreenState

private const val SHARING_TAG = "CommitmentSharing"

private const val TAG = "CommitmentImageContent"

fun UserCommitment.toFileName() = "commitments/$uuid"
