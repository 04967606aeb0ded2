/*
 * Gives reflective read access to the configs field of the top-level TasksGenerationConfigProto.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object TasksGenerationConfigProtoConfigsProperty : PropertyReference1Impl(TasksGenerationConfigProto::class.java, "configs", "getConfigs()Ljava/util/Map;", 0) {
    /**
     * The descriptor declares java.util.Map as the return type.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto).configs
}
