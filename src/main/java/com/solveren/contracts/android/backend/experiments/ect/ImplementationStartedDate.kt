/*
 * Exposes implementationStartedDate of ExperimentLifecycleEventTimestamps as a property reference.
 * The signature string names a getter returning CivilDateProto, and get reads that field directly.
 */
package com.solveren.contracts.android.backend.experiments.ect

import kotlin.jvm.internal.PropertyReference1Impl

internal object ImplementationStartedDate : PropertyReference1Impl(
    EctExperimentProto.ExperimentLifecycleEventTimestamps::class.java,
    "implementationStartedDate",
    "getImplementationStartedDate()Lcom/solveren/contracts/android/lib/time/CivilDateProto;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EctExperimentProto.ExperimentLifecycleEventTimestamps).implementationStartedDate
    }
}
