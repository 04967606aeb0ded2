/*
 * Gives reflective read access to the ifToolIsEnabled field of a GenerationPredicate, which the
 * descriptor types as a ToolPredicate.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object GenerationPredicateIfToolIsEnabledProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate::class.java, "ifToolIsEnabled", "getIfToolIsEnabled()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$GenerationPredicate\$ToolPredicate;", 0) {
    /**
     * The ToolPredicate returned here carries a toolId, which is read through
     * ToolPredicateToolIdProperty; null or another receiver type throws at the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate).ifToolIsEnabled
}
