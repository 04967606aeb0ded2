/*
 * Provides one shared property reference to ProgramStatePaused.upNext, typed as UpNextModuleProto
 * in its JVM signature, read from a given message.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStatePausedUpNextPropertyRef : PropertyReference1Impl(
    ProgramStateProto.ProgramStatePaused::class.java, "upNext", "getUpNext()Lcom/solveren/contracts/android/nxgp/state/UpNextModuleProto;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto.ProgramStatePaused).upNext
}
