/*
 * Exposes the downloadUrl getter of ShareableVideo as a property reference; its owner class is
 * what sets it apart from the identically named ShareableImage reference.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object ShareableVideoDownloadUrlProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo::class.java, "downloadUrl", "getDownloadUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo).downloadUrl
    }
}
