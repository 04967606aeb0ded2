/*
 * Singleton read-only property reference to Globals.isMessageGroupingEnabled; the getter keeps the
 * is-prefixed name and its descriptor returns a boxed Boolean, which get passes through.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object GlobalsIsMessageGroupingEnabledReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals::class.java,
      "isMessageGroupingEnabled",
      "isMessageGroupingEnabled()Ljava/lang/Boolean;",
      0,
  ) {
  override fun get(receiver: Any?): Any? =
      (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.Globals).isMessageGroupingEnabled
}
