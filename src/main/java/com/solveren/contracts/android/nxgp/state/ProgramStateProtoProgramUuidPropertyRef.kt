/*
 * Provides one shared property reference to the String programUuid of ProgramStateProto, read
 * through an unchecked cast of the receiver.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStateProtoProgramUuidPropertyRef : PropertyReference1Impl(
    ProgramStateProto::class.java, "programUuid", "getProgramUuid()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto).programUuid
}
