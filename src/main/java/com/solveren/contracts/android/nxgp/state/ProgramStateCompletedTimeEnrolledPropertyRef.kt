/*
 * Provides one shared property reference to ProgramStateCompleted.timeEnrolled, a pbandk
 * Timestamp; get casts its receiver, so any other type throws.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStateCompletedTimeEnrolledPropertyRef : PropertyReference1Impl(
    ProgramStateProto.ProgramStateCompleted::class.java, "timeEnrolled", "getTimeEnrolled()Lpbandk/wkt/Timestamp;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto.ProgramStateCompleted).timeEnrolled
}
