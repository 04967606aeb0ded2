/*
 * Holds the photo screen's state, and showTutorialFirst defaults to true.
 */
package com.solveren.facescan.collectphoto

data class FaceScanCollectPhotoState(
    val showTutorialFirst: Boolean = true,
    val contentState: ContentState
)
