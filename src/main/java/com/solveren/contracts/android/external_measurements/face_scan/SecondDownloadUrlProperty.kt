/*
 * Exposes the secondDownloadUrl String getter of ShareableToggleImage as a single-receiver Kotlin
 * property reference.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object SecondDownloadUrlProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage::class.java, "secondDownloadUrl", "getSecondDownloadUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        // Any receiver other than a ShareableToggleImage, null included, makes the cast throw.
        return (receiver as FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage).secondDownloadUrl
    }
}
