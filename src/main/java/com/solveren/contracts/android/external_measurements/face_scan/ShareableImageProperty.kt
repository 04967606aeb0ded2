/*
 * Exposes the shareableImage getter of ShareableMediaItem as a Kotlin property reference that
 * returns the nested ShareableImage object.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object ShareableImageProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem::class.java, "shareableImage", "getShareableImage()Lcom/solveren/contracts/android/external_measurements/face_scan/FaceScanResultsResponseProto\$FaceScanResults\$ShareableMediaItem\$ShareableImage;", 0) {
    override fun get(receiver: Any?): Any? {
        // Its result is the receiver that the image download URL reference expects.
        return (receiver as FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem).shareableImage
    }
}
