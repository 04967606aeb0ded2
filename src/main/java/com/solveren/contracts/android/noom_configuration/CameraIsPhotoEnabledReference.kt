/*
 * Singleton read-only property reference to Camera's isPhotoEnabled; get casts the untyped
 * receiver to Camera and returns the boxed Boolean, so other receivers throw.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object CameraIsPhotoEnabledReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera::class.java,
      "isPhotoEnabled",
      "isPhotoEnabled()Ljava/lang/Boolean;",
      0,
  ) {
  override fun get(receiver: Any?): Any? =
      (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera).isPhotoEnabled
}
