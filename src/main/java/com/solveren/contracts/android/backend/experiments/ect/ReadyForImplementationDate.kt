/*
 * Provides a property reference to readyForImplementationDate on
 * ExperimentLifecycleEventTimestamps. get casts the receiver, throws ClassCastException for other
 * types, and returns the CivilDateProto field.
 */
package com.solveren.contracts.android.backend.experiments.ect

import kotlin.jvm.internal.PropertyReference1Impl

internal object ReadyForImplementationDate : PropertyReference1Impl(
    EctExperimentProto.ExperimentLifecycleEventTimestamps::class.java,
    "readyForImplementationDate",
    "getReadyForImplementationDate()Lcom/solveren/contracts/android/lib/time/CivilDateProto;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EctExperimentProto.ExperimentLifecycleEventTimestamps).readyForImplementationDate
    }
}
