/*
 * Exposes the goodHabitsImageUrl String getter of FaceScanResults as a Kotlin property reference
 * object.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object GoodHabitsImageUrlProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanResults::class.java, "goodHabitsImageUrl", "getGoodHabitsImageUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        // Mirrors the bad habits image reference on the same receiver type.
        return (receiver as FaceScanResultsResponseProto.FaceScanResults).goodHabitsImageUrl
    }
}
