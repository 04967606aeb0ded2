/*
 * Exposes the shareableVideo getter of ShareableMediaItem as a Kotlin property reference that
 * returns the nested ShareableVideo object.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object ShareableVideoProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem::class.java, "shareableVideo", "getShareableVideo()Lcom/solveren/contracts/android/external_measurements/face_scan/FaceScanResultsResponseProto\$FaceScanResults\$ShareableMediaItem\$ShareableVideo;", 0) {
    override fun get(receiver: Any?): Any? {
        // Its result is the receiver that the video download URL reference expects.
        return (receiver as FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem).shareableVideo
    }
}
