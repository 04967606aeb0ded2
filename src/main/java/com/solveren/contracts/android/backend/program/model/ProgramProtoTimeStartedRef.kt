/*
 * Property reference to ProgramProto.timeStarted; get casts its receiver to ProgramProto and
 * returns that pbandk Timestamp.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoTimeStartedRef : PropertyReference1Impl(
    ProgramProto::class.java,
    "timeStarted",
    "getTimeStarted()Lpbandk/wkt/Timestamp;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto).timeStarted

}
