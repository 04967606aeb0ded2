/*
 * Gives reflective read access to the ifMeasurementNeverLogged field of a GenerationPredicate,
 * which the descriptor types as a MeasurementPredicate.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object GenerationPredicateIfMeasurementNeverLoggedProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate::class.java, "ifMeasurementNeverLogged", "getIfMeasurementNeverLogged()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$GenerationPredicate\$MeasurementPredicate;", 0) {
    /**
     * The MeasurementPredicate returned here holds a measurementId, which is read through
     * MeasurementPredicateMeasurementIdProperty; null or another receiver type throws at the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate).ifMeasurementNeverLogged
}
