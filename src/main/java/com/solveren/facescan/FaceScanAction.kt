/*
 * Defines the face-scan flow's actions: Navigated and Back for the flow itself, plus one wrapper
 * per sub-screen (collect photo, analysis, reveal, shareable) that carries that screen's own
 * action type.
 */
package com.solveren.facescan

import com.solveren.facescan.analysis.FaceScanAnalysisAction
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoAction
import com.solveren.facescan.reveal.FaceScanRevealAction
import com.solveren.facescan.shareable.FaceScanShareableAction

sealed interface FaceScanAction {
  data object Navigated : FaceScanAction
  data object Back : FaceScanAction

  data class FaceScanCollectPhotoActions(val action: FaceScanCollectPhotoAction) : FaceScanAction

  data class FaceScanAnalysisActions(val action: FaceScanAnalysisAction) : FaceScanAction

  data class FaceScanRevealActions(val action: FaceScanRevealAction) : FaceScanAction

  data class FaceScanShareableActions(val action: FaceScanShareableAction) : FaceScanAction
}
