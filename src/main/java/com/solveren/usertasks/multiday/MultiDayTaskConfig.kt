/*
 * Sealed base for task configs; every config carries an InstanceId.
 */
package com.solveren.usertasks.multiday

sealed interface MultiDayTaskConfig {
    val instanceId: InstanceId
}
