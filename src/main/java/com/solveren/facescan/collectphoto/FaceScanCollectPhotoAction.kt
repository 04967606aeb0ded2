/*
 * Declares the closed set of actions for the photo-collection flow: setup, camera permission,
 * capture, upload, errors, retry and leaving. Because the interface is sealed, a when over these
 * actions can be exhaustive without an else branch.
 */
package com.solveren.facescan.collectphoto

import com.solveren.facescan.UploadData
import com.solveren.facescan.error.FaceScanErrorData
import com.solveren.facescan.upload.ImageByteArray
import java.util.UUID

sealed interface FaceScanCollectPhotoAction {
    data object Init : FaceScanCollectPhotoAction

    data class Initialized(
        val scanId: UUID,
        val uploadData: UploadData
    ) : FaceScanCollectPhotoAction

    /**
     * Bundles the image with the scan ID and upload data, so this action alone holds everything an
     * upload needs.
     */
    data class StartUpload(
        val image: ImageByteArray,
        val scanId: UUID,
        val uploadData: UploadData
    ) : FaceScanCollectPhotoAction

    /**
     * The photo arrives here as a Base64 string, whereas StartUpload carries an ImageByteArray.
     */
    data class PhotoCollected(
        val imageBase64: String
    ) : FaceScanCollectPhotoAction

    data class InitializeError(
        val errorData: FaceScanErrorData
    ): FaceScanCollectPhotoAction

    data object CameraPermissionRequested : FaceScanCollectPhotoAction

    data object Close : FaceScanCollectPhotoAction

    data object Back: FaceScanCollectPhotoAction

    data class CameraPermissionResult(
        val isGranted: Boolean
    ) : FaceScanCollectPhotoAction

    data object Retry : FaceScanCollectPhotoAction

    data class LiqaAnalyticsAction(val name: String) : FaceScanCollectPhotoAction
}
