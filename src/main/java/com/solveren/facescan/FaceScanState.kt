/*
 * Whole face-scan screen state: only the photo-collection section must be supplied, while
 * analysis, reveal, shareable and a pending navigation intent stay null until set.
 */
package com.solveren.facescan

import com.solveren.facescan.analysis.FaceScanAnalysisState
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoState
import com.solveren.facescan.reveal.FaceScanRevealState
import com.solveren.facescan.shareable.FaceScanShareableState

data class FaceScanState(
    val collectPhoto: FaceScanCollectPhotoState,
    val analysis: FaceScanAnalysisState? = null,
    val reveal: FaceScanRevealState? = null,
    val shareable: FaceScanShareableState? = null,
    val navIntent: NavigationIntent? = null,
)
