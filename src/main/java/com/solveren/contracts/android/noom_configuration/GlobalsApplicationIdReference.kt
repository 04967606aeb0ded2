/*
 * Singleton read-only property reference to Globals.applicationId, declared against a String
 * getter; get reads it through a cast, so any non-Globals receiver throws.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object GlobalsApplicationIdReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals::class.java,
      "applicationId",
      "getApplicationId()Ljava/lang/String;",
      0,
  ) {
  override fun get(receiver: Any?): Any? =
      (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.Globals).applicationId
}
