/*
 * Provides one shared property reference to ProgramStateEnrolled.upNext, typed as
 * UpNextModuleProto in its JVM signature, read from a given message.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStateEnrolledUpNextPropertyRef : PropertyReference1Impl(
    ProgramStateProto.ProgramStateEnrolled::class.java, "upNext", "getUpNext()Lcom/solveren/contracts/android/nxgp/state/UpNextModuleProto;", 0) {
  /**
   * The result is returned exactly as the upNext getter yields it.
   */
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto.ProgramStateEnrolled).upNext
}
