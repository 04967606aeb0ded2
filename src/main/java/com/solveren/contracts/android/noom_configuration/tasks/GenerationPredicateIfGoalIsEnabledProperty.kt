/*
 * Gives reflective read access to the ifGoalIsEnabled field of a GenerationPredicate as one shared
 * object.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object GenerationPredicateIfGoalIsEnabledProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate::class.java, "ifGoalIsEnabled", "getIfGoalIsEnabled()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$GenerationPredicate\$GoalPredicate;", 0) {
    /**
     * Returns a GoalPredicate, the same type as ifCurrentGoalPeriodIsIncomplete, so
     * GoalPredicateGoalIdProperty reads the goalId of either one.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate).ifGoalIsEnabled
}
