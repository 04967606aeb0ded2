/*
 * Exposes the faceScanResults getter of FaceScanResultsResponseProto as a property reference; the
 * FaceScanResults it returns is the receiver for the habits image and shareables references.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object FaceScanResultsProperty : PropertyReference1Impl(FaceScanResultsResponseProto::class.java, "faceScanResults", "getFaceScanResults()Lcom/solveren/contracts/android/external_measurements/face_scan/FaceScanResultsResponseProto\$FaceScanResults;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FaceScanResultsResponseProto).faceScanResults
    }
}
