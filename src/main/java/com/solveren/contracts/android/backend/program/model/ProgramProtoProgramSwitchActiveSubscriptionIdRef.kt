/*
 * Property reference to ProgramSwitch.activeSubscriptionIdAtTimeOfSwitch, a String; get casts the
 * receiver to ProgramProto.ProgramSwitch and returns the value, so a receiver of another type
 * throws.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoProgramSwitchActiveSubscriptionIdRef : PropertyReference1Impl(
    ProgramProto.ProgramSwitch::class.java,
    "activeSubscriptionIdAtTimeOfSwitch",
    "getActiveSubscriptionIdAtTimeOfSwitch()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto.ProgramSwitch).activeSubscriptionIdAtTimeOfSwitch

}
