/*
 * Gives reflective read access to the trackerTypeConfig field of a TaskTypeConfig, as one shared
 * object.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object TaskTypeConfigTrackerTypeConfigProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig::class.java, "trackerTypeConfig", "getTrackerTypeConfig()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig;", 0) {
    /**
     * The TrackerTypeConfig returned here is the receiver that
     * TrackerTypeConfigSingleDayAssignmentProperty expects.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig).trackerTypeConfig
}
