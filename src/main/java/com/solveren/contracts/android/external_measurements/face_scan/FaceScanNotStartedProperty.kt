/*
 * Exposes the faceScanNotStarted getter of FaceScanResultsResponseProto as a property reference
 * that yields the nested FaceScanNotStarted object.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object FaceScanNotStartedProperty : PropertyReference1Impl(FaceScanResultsResponseProto::class.java, "faceScanNotStarted", "getFaceScanNotStarted()Lcom/solveren/contracts/android/external_measurements/face_scan/FaceScanResultsResponseProto\$FaceScanNotStarted;", 0) {
    override fun get(receiver: Any?): Any? {
        // The receiver must be a FaceScanResultsResponseProto; any other value, including null,
        // makes the cast throw.
        return (receiver as FaceScanResultsResponseProto).faceScanNotStarted
    }
}
