/*
 * Gives reflective read access to the all field of a GenerationPredicate. PropertyReference1Impl
 * receives the owner class, the property name and the JVM descriptor of the getter.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object GenerationPredicateAllProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate::class.java, "all", "getAll()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$GenerationPredicate\$GenerationPredicateList;", 0) {
    /**
     * The return type written in the descriptor, GenerationPredicateList, has to match the type
     * this getter really returns.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate).all
}
