/*
 * Sealed result of initialization: either upload data to continue with, or error data describing
 * the failure.
 */
package com.solveren.facescan

import com.solveren.facescan.error.FaceScanErrorData

sealed class InitializationResult {

    data class Success(
        val uploadData: UploadData,
    ) : InitializationResult()

    data class Error(
        val errorData: FaceScanErrorData,
    ) : InitializationResult()

}
