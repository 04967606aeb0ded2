/*
 * Exposes the message getter of FaceScanError as a single-receiver Kotlin property reference.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object FaceScanErrorMessageProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanError::class.java, "message", "getMessage()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        // get reads the value directly through the cast, without reflection.
        return (receiver as FaceScanResultsResponseProto.FaceScanError).message
    }
}
