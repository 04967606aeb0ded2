/*
 * Exposes the shareables getter of FaceScanResults, which its signature types as a java.util.List,
 * as a Kotlin property reference.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import kotlin.jvm.internal.PropertyReference1Impl

internal object ShareablesProperty : PropertyReference1Impl(FaceScanResultsResponseProto.FaceScanResults::class.java, "shareables", "getShareables()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? {
        // Throws if the receiver is not a FaceScanResults.
        return (receiver as FaceScanResultsResponseProto.FaceScanResults).shareables
    }
}
