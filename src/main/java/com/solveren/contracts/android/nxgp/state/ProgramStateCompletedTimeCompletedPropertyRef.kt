/*
 * Provides one shared read-only property reference to ProgramStateCompleted.timeCompleted, a
 * pbandk Timestamp, that reads the field from whichever message it is given.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStateCompletedTimeCompletedPropertyRef : PropertyReference1Impl(
    ProgramStateProto.ProgramStateCompleted::class.java, "timeCompleted", "getTimeCompleted()Lpbandk/wkt/Timestamp;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto.ProgramStateCompleted).timeCompleted
}
