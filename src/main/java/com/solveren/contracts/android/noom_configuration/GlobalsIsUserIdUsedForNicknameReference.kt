/*
 * Singleton read-only property reference to Globals.isUserIdUsedForNickname; the getter keeps the
 * is-prefixed name and returns a boxed Boolean, which get returns after casting its receiver.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object GlobalsIsUserIdUsedForNicknameReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals::class.java,
      "isUserIdUsedForNickname",
      "isUserIdUsedForNickname()Ljava/lang/Boolean;",
      0,
  ) {
  override fun get(receiver: Any?): Any? =
      (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.Globals).isUserIdUsedForNickname
}
