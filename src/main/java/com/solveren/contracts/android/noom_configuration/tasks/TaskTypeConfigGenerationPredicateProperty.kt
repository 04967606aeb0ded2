/*
 * Gives reflective read access to the generationPredicate field of a TaskTypeConfig, as one shared
 * object.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object TaskTypeConfigGenerationPredicateProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig::class.java, "generationPredicate", "getGenerationPredicate()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$GenerationPredicate;", 0) {
    /**
     * This is the step from a TaskTypeConfig into the GenerationPredicate tree, which the
     * GenerationPredicate references then walk.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig).generationPredicate
}
