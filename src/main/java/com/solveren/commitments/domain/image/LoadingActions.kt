package com.solveren.commitments.domain.image

import com.solveren.commitments.domain.CommitmentImage
import com.solveren.commitments.ui.image.Params
import java.time.LocalDate

/**
 * These actions cover loading, until Loaded supplies the date, input, images and flags the screen
 * needs.
 */
sealed interface LoadingActions {
  object Open : LoadingActions

  /**
   * The data needed for the screen has been loaded.
   *
   * @param showsCommitmentSetModal If the commitment set modal should be shown over the initial
   *   screen.
   */
  data class Loaded(
    val forDate: LocalDate,
    val commitmentInput: Params,
    val images: List<CommitmentImage>,
    val privateSaveEnabled: Boolean,
    val showsCommitmentSetModal: Boolean,
  ) : LoadingActions
}
