/*
 * Reads the boolean enabledByDefault of a GoalConfigurationProto through a property reference. get
 * returns the value boxed as Any?.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object GoalConfigurationProtoEnabledByDefault : PropertyReference1Impl(
        GoalConfigurationProto::class.java,
        "enabledByDefault", "getEnabledByDefault()Z",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto).enabledByDefault
}
