/*
 * Exposes the firstDownloadUrl String getter of ShareableToggleImage, nested under
 * FaceScanResults.ShareableMediaItem, as a Kotlin property reference.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object FirstDownloadUrlProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage::class.java, "firstDownloadUrl", "getFirstDownloadUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        // The receiver must be a ShareableToggleImage, not the enclosing ShareableMediaItem.
        return (receiver as FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage).firstDownloadUrl
    }
}
