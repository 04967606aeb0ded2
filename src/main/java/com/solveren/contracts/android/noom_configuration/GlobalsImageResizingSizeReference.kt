/*
 * Singleton read-only property reference to Globals.imageResizingSize, returning the nested Size
 * object whose width and height SizeWidthReference and SizeHeightReference read in turn.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object GlobalsImageResizingSizeReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals::class.java,
      "imageResizingSize",
      "getImageResizingSize()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$Globals\$Size;",
      0,
  ) {
  /**
   * Returns the Size object itself, not a copy or a pair of numbers.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.Globals).imageResizingSize
}
