/*
 * Exposes the secondToggleButtonTitle String getter of ShareableToggleImage as a Kotlin property
 * reference object.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and signature strings describe the getter, while get itself calls that getter directly
 * after casting.
 */
internal object SecondToggleButtonTitleProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage::class.java, "secondToggleButtonTitle", "getSecondToggleButtonTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage).secondToggleButtonTitle
    }
}
