package com.solveren.commitments.domain.image

import com.solveren.android.share.ShareContract
import com.solveren.commitments.data.CommitmentModal

/** Instructions for the navigation layer about where to go next. */
sealed interface ContentNavigation {

  /**
   * Back and Exit are separate objects, so the navigation layer can handle each one differently.
   */
  object Back : ContentNavigation

  object Exit : ContentNavigation

  /** Navigates to share the image with the given request. */
  data class ShareImage(val request: ShareContract.Request) : ContentNavigation

  data class ShowModal(val modal: CommitmentModal) : ContentNavigation
}
