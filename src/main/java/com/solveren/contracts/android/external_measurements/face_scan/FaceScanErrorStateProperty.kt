/*
 * Exposes FaceScanError's faceScanError getter as a Kotlin property reference object; the
 * signature types that getter as FaceScanEnumProto.FaceScanErrorState.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object FaceScanErrorStateProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanError::class.java, "faceScanError", "getFaceScanError()Lcom/solveren/contracts/android/external_measurements/face_scan/FaceScanEnumProto\$FaceScanErrorState;", 0) {
    override fun get(receiver: Any?): Any? {
        // Unlike the same-named reference on the response, this one reads from FaceScanError.
        return (receiver as FaceScanResultsResponseProto.FaceScanError).faceScanError
    }
}
