/*
 * Property reference to ProgramProto.Enrollment.timeEnrollmentStarted; get casts the receiver to
 * Enrollment and returns that pbandk Timestamp, so any other receiver throws.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoEnrollmentTimeEnrollmentStartedRef : PropertyReference1Impl(
    ProgramProto.Enrollment::class.java,
    "timeEnrollmentStarted",
    "getTimeEnrollmentStarted()Lpbandk/wkt/Timestamp;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto.Enrollment).timeEnrollmentStarted

}
