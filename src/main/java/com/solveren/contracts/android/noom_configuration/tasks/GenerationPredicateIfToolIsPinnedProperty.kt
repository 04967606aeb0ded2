/*
 * Gives reflective read access to the ifToolIsPinned field of a GenerationPredicate as one shared
 * object.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object GenerationPredicateIfToolIsPinnedProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate::class.java, "ifToolIsPinned", "getIfToolIsPinned()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$GenerationPredicate\$ToolPredicate;", 0) {
    /**
     * Returns a ToolPredicate, the same type as ifToolIsEnabled, so ToolPredicateToolIdProperty
     * reads the toolId of either one.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate).ifToolIsPinned
}
