/*
 * Gives reflective read access to the any field of a GenerationPredicate, using the same pattern
 * and list type that GenerationPredicateAllProperty uses for all.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object GenerationPredicateAnyProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate::class.java, "any", "getAny()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$GenerationPredicate\$GenerationPredicateList;", 0) {
    /**
     * Returns a GenerationPredicateList, whose predicates are read through
     * GenerationPredicateListPredicatesProperty; a receiver of the wrong type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate).any
}
