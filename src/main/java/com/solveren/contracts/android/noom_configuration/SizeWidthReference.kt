/*
 * Singleton read-only property reference to Size.width, whose getter returns a primitive double;
 * get returns it boxed as Any?.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object SizeWidthReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size::class.java,
      "width",
      "getWidth()D",
      0,
  ) {
  override fun get(receiver: Any?): Any? = (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size).width
}
