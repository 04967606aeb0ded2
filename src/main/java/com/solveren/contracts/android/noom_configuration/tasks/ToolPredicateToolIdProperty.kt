/*
 * Gives reflective read access to the toolId of a ToolPredicate, the type returned by the
 * ifToolIsEnabled and ifToolIsPinned references.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object ToolPredicateToolIdProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate::class.java, "toolId", "getToolId()Lcom/solveren/contracts/android/tools/ToolIdEnumProto\$Value;", 0) {
    /**
     * The descriptor types this value as ToolIdEnumProto.Value from the tools package.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate).toolId
}
