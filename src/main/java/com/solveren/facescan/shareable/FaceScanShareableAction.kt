/*
 * Lists, as a sealed hierarchy, the events of the face scan shareable screen: taps, viewing a
 * share option, share readiness and results, and photo or video failures. Because the hierarchy is
 * sealed, a when over it can be exhaustive, so a new case must be handled wherever such a when
 * exists.
 */
package com.solveren.facescan.shareable

import androidx.compose.ui.graphics.ImageBitmap

import com.solveren.android.share.ShareContract
import com.solveren.facescan.ShareableMedia

sealed interface FaceScanShareableAction {
  data object CloseTapped: FaceScanShareableAction
  data object RedoTapped: FaceScanShareableAction
  data class ShareTapped(val shareable: ShareableMedia, val shareableImageBitmap: ImageBitmap?): FaceScanShareableAction
  data class ShareableOptionViewed(val shareable: ShareableMedia): FaceScanShareableAction
  data class ShareCompleted(val response: ShareContract.Response): FaceScanShareableAction
  data class ShareReady(val shareRequestState: ShareRequestState): FaceScanShareableAction
  data class ErrorSharingPhoto(
    val shareable: ShareableMedia.ShareableImage,
    val errorType: SharingErrorType,
  ): FaceScanShareableAction {
    /**
     * Separates a photo that failed to save from one that was never loaded.
     */
    enum class SharingErrorType {
      FailedToSave,
      NotLoaded,
    }
  }
  data class ErrorSavingVideo(val shareable: ShareableMedia.ShareableVideo): FaceScanShareableAction
}
