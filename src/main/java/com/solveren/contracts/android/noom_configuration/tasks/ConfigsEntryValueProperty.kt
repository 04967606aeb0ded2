/*
 * Exposes the value of a ConfigsEntry, typed as a TaskTypeConfig, as one shared reflective
 * property reference.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object ConfigsEntryValueProperty : PropertyReference1Impl(TasksGenerationConfigProto.ConfigsEntry::class.java, "value", "getValue()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig;", 0) {
    /**
     * The receiver arrives untyped, so this cast to ConfigsEntry throws for null or for any other
     * type instead of returning a value.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.ConfigsEntry).value
}
