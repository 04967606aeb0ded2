/*
 * Exposes the faceScanProcessing getter of FaceScanResultsResponseProto as a property reference
 * that yields the nested FaceScanProcessing object.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object FaceScanProcessingProperty : PropertyReference1Impl(FaceScanResultsResponseProto::class.java, "faceScanProcessing", "getFaceScanProcessing()Lcom/solveren/contracts/android/external_measurements/face_scan/FaceScanResultsResponseProto\$FaceScanProcessing;", 0) {
    /**
     * get is the only member overridden, and it reads the getter directly rather than through
     * reflection.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as FaceScanResultsResponseProto).faceScanProcessing
    }
}
