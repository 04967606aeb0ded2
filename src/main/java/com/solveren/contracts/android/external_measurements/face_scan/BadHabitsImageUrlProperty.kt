/*
 * Exposes the badHabitsImageUrl getter of FaceScanResults as a Kotlin property reference object.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object BadHabitsImageUrlProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanResults::class.java, "badHabitsImageUrl", "getBadHabitsImageUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        // A null receiver, or one of another type, makes the cast throw.
        return (receiver as FaceScanResultsResponseProto.FaceScanResults).badHabitsImageUrl
    }
}
