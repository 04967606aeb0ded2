/*
 * Exposes the templateType String getter of ShareableMediaItem as a Kotlin property reference
 * object.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object TemplateTypeProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem::class.java, "templateType", "getTemplateType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        // Shares its receiver type with the image, toggle image and video references.
        return (receiver as FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem).templateType
    }
}
