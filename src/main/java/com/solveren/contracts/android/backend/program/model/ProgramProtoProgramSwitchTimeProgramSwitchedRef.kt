/*
 * Property reference to ProgramSwitch.timeProgramSwitched; get casts the receiver to
 * ProgramProto.ProgramSwitch and returns that pbandk Timestamp, so any other receiver throws.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoProgramSwitchTimeProgramSwitchedRef : PropertyReference1Impl(
    ProgramProto.ProgramSwitch::class.java,
    "timeProgramSwitched",
    "getTimeProgramSwitched()Lpbandk/wkt/Timestamp;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto.ProgramSwitch).timeProgramSwitched

}
