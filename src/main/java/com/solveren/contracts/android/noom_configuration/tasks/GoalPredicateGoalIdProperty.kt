/*
 * Gives reflective read access to the goalId of a GoalPredicate, the type returned by the two
 * goal-based GenerationPredicate references.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object GoalPredicateGoalIdProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate::class.java, "goalId", "getGoalId()Lcom/solveren/contracts/android/tools/goals/GoalIdEnumProto\$Value;", 0) {
    /**
     * The descriptor types this value as GoalIdEnumProto.Value from the tools.goals package.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate).goalId
}
