/*
 * Singleton read-only property reference to Globals.wsHost, declared against the String-returning
 * getWsHost() getter; get casts its receiver to Globals.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object GlobalsWsHostReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals::class.java,
      "wsHost",
      "getWsHost()Ljava/lang/String;",
      0,
  ) {
  override fun get(receiver: Any?): Any? = (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.Globals).wsHost
}
