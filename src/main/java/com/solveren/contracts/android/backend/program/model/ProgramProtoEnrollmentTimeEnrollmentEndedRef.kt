/*
 * Property reference to ProgramProto.Enrollment.timeEnrollmentEnded; get casts the receiver to
 * Enrollment and returns its pbandk Timestamp, so any other receiver throws.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoEnrollmentTimeEnrollmentEndedRef : PropertyReference1Impl(
    ProgramProto.Enrollment::class.java,
    "timeEnrollmentEnded",
    "getTimeEnrollmentEnded()Lpbandk/wkt/Timestamp;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto.Enrollment).timeEnrollmentEnded

}
