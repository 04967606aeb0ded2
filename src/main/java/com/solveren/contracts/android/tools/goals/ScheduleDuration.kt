/*
 * Reads a Schedule's duration, typed as pbandk's well-known Duration message, through a singleton
 * property reference.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object ScheduleDuration : PropertyReference1Impl(
        GoalConfigurationProto.Schedule::class.java,
        "duration", "getDuration()Lpbandk/wkt/Duration;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.Schedule).duration
}
