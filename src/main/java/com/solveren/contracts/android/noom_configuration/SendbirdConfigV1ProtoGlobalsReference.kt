/*
 * Singleton read-only property reference to SendbirdConfigV1Proto.globals, returning the Globals
 * object that every Globals-prefixed reference in this package takes as its receiver.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object SendbirdConfigV1ProtoGlobalsReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto::class.java,
      "globals",
      "getGlobals()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$Globals;",
      0,
  ) {
  override fun get(receiver: Any?): Any? = (receiver as SendbirdConfigProto.SendbirdConfigV1Proto).globals
}
