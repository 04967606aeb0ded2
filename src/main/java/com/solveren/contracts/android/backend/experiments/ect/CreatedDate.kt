/*
 * Exposes the createdDate field of ExperimentLifecycleEventTimestamps as a reflective property
 * reference.
 */
package com.solveren.contracts.android.backend.experiments.ect

import kotlin.jvm.internal.PropertyReference1Impl

internal object CreatedDate : PropertyReference1Impl(
    EctExperimentProto.ExperimentLifecycleEventTimestamps::class.java,
    "createdDate",
    "getCreatedDate()Lcom/solveren/contracts/android/lib/time/CivilDateProto;",
    0
) {
    override fun get(receiver: Any?): Any? {
        // The cast throws ClassCastException for a receiver of any other type.
        return (receiver as EctExperimentProto.ExperimentLifecycleEventTimestamps).createdDate
    }
}
