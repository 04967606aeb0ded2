/*
 * Provides one shared property reference to the String pausedReason of ProgramStatePaused; get
 * casts its receiver, so any other type throws.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStatePausedPausedReasonPropertyRef : PropertyReference1Impl(
    ProgramStateProto.ProgramStatePaused::class.java, "pausedReason", "getPausedReason()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto.ProgramStatePaused).pausedReason
}
