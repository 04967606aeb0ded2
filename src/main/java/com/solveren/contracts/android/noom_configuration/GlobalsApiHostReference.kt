/*
 * Singleton read-only property reference to Globals.apiHost, declared against the String-returning
 * getApiHost() getter; get casts its receiver to Globals first.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object GlobalsApiHostReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals::class.java,
      "apiHost",
      "getApiHost()Ljava/lang/String;",
      0,
  ) {
  override fun get(receiver: Any?): Any? = (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.Globals).apiHost
}
