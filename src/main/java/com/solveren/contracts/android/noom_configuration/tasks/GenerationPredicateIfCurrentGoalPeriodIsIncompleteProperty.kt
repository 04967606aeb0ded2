/*
 * Gives reflective read access to the ifCurrentGoalPeriodIsIncomplete field of a
 * GenerationPredicate, which the descriptor types as a GoalPredicate.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object GenerationPredicateIfCurrentGoalPeriodIsIncompleteProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate::class.java, "ifCurrentGoalPeriodIsIncomplete", "getIfCurrentGoalPeriodIsIncomplete()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$GenerationPredicate\$GoalPredicate;", 0) {
    /**
     * The GoalPredicate returned here carries a goalId, which is read through
     * GoalPredicateGoalIdProperty; null or another receiver type throws at the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate).ifCurrentGoalPeriodIsIncomplete
}
