/*
 * Provides one shared property reference to the String programConfigId of ProgramStateProto, read
 * through an unchecked cast of the receiver.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStateProtoProgramConfigIdPropertyRef : PropertyReference1Impl(
    ProgramStateProto::class.java, "programConfigId", "getProgramConfigId()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto).programConfigId
}
