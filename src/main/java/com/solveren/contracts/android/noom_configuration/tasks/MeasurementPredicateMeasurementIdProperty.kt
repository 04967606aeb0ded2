/*
 * Gives reflective read access to the measurementId of a MeasurementPredicate, the type returned
 * by the two measurement-based GenerationPredicate references.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object MeasurementPredicateMeasurementIdProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate::class.java, "measurementId", "getMeasurementId()Lcom/solveren/contracts/android/tools/measurements/MeasurementTypeProto\$Id;", 0) {
    /**
     * The descriptor types this value as MeasurementTypeProto.Id from the tools.measurements
     * package; null or another receiver type throws at the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate).measurementId
}
