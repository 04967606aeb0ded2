/*
 * Gives reflective read access to the singleDayAssignment field of a TrackerTypeConfig, which is
 * reached through TaskTypeConfigTrackerTypeConfigProperty.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object TrackerTypeConfigSingleDayAssignmentProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig::class.java, "singleDayAssignment", "getSingleDayAssignment()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig\$SingleDayAssignment;", 0) {
    /**
     * The descriptor types the result as TrackerTypeConfig.SingleDayAssignment; null or any other
     * receiver type throws at this cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig).singleDayAssignment
}
