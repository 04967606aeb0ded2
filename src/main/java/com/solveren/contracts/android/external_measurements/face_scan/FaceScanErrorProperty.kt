/*
 * Exposes the faceScanError getter of FaceScanResultsResponseProto as a Kotlin property reference
 * that returns the nested FaceScanError object.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object FaceScanErrorProperty : PropertyReference1Impl(FaceScanResultsResponseProto::class.java, "faceScanError", "getFaceScanError()Lcom/solveren/contracts/android/external_measurements/face_scan/FaceScanResultsResponseProto\$FaceScanError;", 0) {
    override fun get(receiver: Any?): Any? {
        // Throws if the receiver is null or is not a FaceScanResultsResponseProto.
        return (receiver as FaceScanResultsResponseProto).faceScanError
    }
}
