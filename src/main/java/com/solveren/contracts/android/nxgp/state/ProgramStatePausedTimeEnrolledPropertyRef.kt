/*
 * Provides one shared property reference to ProgramStatePaused.timeEnrolled, a pbandk Timestamp;
 * get casts its receiver, so any other type throws.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStatePausedTimeEnrolledPropertyRef : PropertyReference1Impl(
    ProgramStateProto.ProgramStatePaused::class.java, "timeEnrolled", "getTimeEnrolled()Lpbandk/wkt/Timestamp;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto.ProgramStatePaused).timeEnrolled
}
