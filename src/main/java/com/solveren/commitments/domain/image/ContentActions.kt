package com.solveren.commitments.domain.image

import android.content.ComponentName
import androidx.compose.ui.graphics.ImageBitmap
import com.solveren.commitments.data.CommitmentModal
import com.solveren.commitments.data.UserCommitment
import com.solveren.commitments.domain.CommitmentImage

/**
 * Actions the content screen handles. Sealed, so a when over them must cover every case.
 */
sealed interface ContentActions {
  /** A commitment image was selected. */
  data class ImageSelected(val input: CommitmentImage) : ContentActions

  /** Handles when a user presses the saving option. */
  data class SavePressed(val share: Boolean = true) : ContentActions

  /** Handles when a [UserCommitment] has finished saving. */
  data class SaveComplete(val commitment: UserCommitment, val share: Boolean = true) :
    ContentActions

  /** The user pressed back. */
  object BackPressed : ContentActions

  /** When a modal is fully closed. */
  data class ModalDismissed(val modal: CommitmentModal) : ContentActions

  /** When the user completes the share flow and returns. */
  data class ShareComplete(
    val success: Boolean,
    val target: ComponentName?,
    val error: String?,
  ) : ContentActions

  /** An image of the content was captured. */
  data class ImageCaptured(val image: ImageBitmap) : ContentActions

  /**
   * This is both an action and a (Content) -> Content function, so a lambda can be sent as an
   * action that maps the current content to new content.
   */
  fun interface PatchState : ContentActions, (Content) -> Content
}
