/*
 * Gives a property reference to the status of StatusChange. The signature names a getter returning
 * ExperimentStatusProto.Value, and get reads it after a cast.
 */
package com.solveren.contracts.android.backend.experiments.ect

import kotlin.jvm.internal.PropertyReference1Impl

internal object StatusChangeStatus : PropertyReference1Impl(
    EctExperimentProto.StatusChange::class.java, "status", "getStatus()Lcom/solveren/contracts/android/backend/experiments/ect/ExperimentStatusProto\$Value;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EctExperimentProto.StatusChange).status
    }
}
