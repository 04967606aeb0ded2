/*
 * Singleton read-only property reference to v1Config on the root SendbirdConfigProto type; its
 * result is the receiver that SendbirdConfigV1ProtoGlobalsReference and
 * SendbirdConfigV1ProtoUiKitReference cast.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object SendbirdConfigProtoV1ConfigReference :
  PropertyReference1Impl(
      SendbirdConfigProto::class.java,
      "v1Config",
      "getV1Config()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto;",
      0,
  ) {
  override fun get(receiver: Any?): Any? = (receiver as SendbirdConfigProto).v1Config
}
