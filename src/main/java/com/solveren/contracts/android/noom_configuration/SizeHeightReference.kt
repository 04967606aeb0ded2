/*
 * Singleton read-only property reference to Size.height, whose getter returns a primitive double;
 * get returns it boxed as Any?.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object SizeHeightReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size::class.java,
      "height",
      "getHeight()D",
      0,
  ) {
  override fun get(receiver: Any?): Any? = (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size).height
}
