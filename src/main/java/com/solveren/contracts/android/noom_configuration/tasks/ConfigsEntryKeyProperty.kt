/*
 * Exposes the key of a TasksGenerationConfigProto.ConfigsEntry as one shared property reference,
 * and get reads that key from whatever receiver it is given.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object ConfigsEntryKeyProperty : PropertyReference1Impl(TasksGenerationConfigProto.ConfigsEntry::class.java, "key", "getKey()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.ConfigsEntry).key
}
