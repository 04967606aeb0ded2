/*
 * Exposes the shareableToggleImage getter of ShareableMediaItem as a Kotlin property reference
 * that yields the nested ShareableToggleImage.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object ShareableToggleImageProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem::class.java, "shareableToggleImage", "getShareableToggleImage()Lcom/solveren/contracts/android/external_measurements/face_scan/FaceScanResultsResponseProto\$FaceScanResults\$ShareableMediaItem\$ShareableToggleImage;", 0) {
    override fun get(receiver: Any?): Any? {
        // The returned object is the receiver for the first and second download URL references and
        // the first and second toggle title references.
        return (receiver as FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem).shareableToggleImage
    }
}
