/*
 * Exposes the firstToggleButtonTitle String getter of ShareableToggleImage as a one-receiver
 * Kotlin property reference.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object FirstToggleButtonTitleProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage::class.java, "firstToggleButtonTitle", "getFirstToggleButtonTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        // Reads the same ShareableToggleImage type as the second toggle title reference and both
        // download URL references.
        return (receiver as FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage).firstToggleButtonTitle
    }
}
