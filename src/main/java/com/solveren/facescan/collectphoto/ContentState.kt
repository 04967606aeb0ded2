/*
 * Sealed set of content states: initial, in progress, initialized with a scan id and upload data,
 * or failed with error data.
 */
package com.solveren.facescan.collectphoto

import com.solveren.facescan.UploadData
import com.solveren.facescan.error.FaceScanErrorData
import java.util.UUID

/**
 * Because the interface is sealed, a when over these four cases can be exhaustive without an else
 * branch.
 */
sealed interface ContentState {
    data object Initial : ContentState
    data object Progress : ContentState
    data class Initialized(val scanId: UUID, val uploadData: UploadData) : ContentState
    data class InitializeError(val errorData: FaceScanErrorData) : ContentState
}
