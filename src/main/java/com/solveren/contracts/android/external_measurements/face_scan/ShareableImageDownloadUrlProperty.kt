/*
 * Exposes the downloadUrl getter of ShareableImage as a property reference; the video download URL
 * reference uses the same property name on a different class.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object ShareableImageDownloadUrlProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage::class.java, "downloadUrl", "getDownloadUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage).downloadUrl
    }
}
