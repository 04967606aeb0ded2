/*
 * Gives reflective read access to the ifMeasurementWasLoggedToday field of a GenerationPredicate
 * as one shared object.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object GenerationPredicateIfMeasurementWasLoggedTodayProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate::class.java, "ifMeasurementWasLoggedToday", "getIfMeasurementWasLoggedToday()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$GenerationPredicate\$MeasurementPredicate;", 0) {
    /**
     * Returns a MeasurementPredicate, the same type as ifMeasurementNeverLogged, so
     * MeasurementPredicateMeasurementIdProperty can read the id from either one.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate).ifMeasurementWasLoggedToday
}
