/*
 * Singleton read-only property reference to Camera's isVideoEnabled, declared with a boxed Boolean
 * getter descriptor; get reads it only after casting its receiver to Camera.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object CameraIsVideoEnabledReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera::class.java,
      "isVideoEnabled",
      "isVideoEnabled()Ljava/lang/Boolean;",
      0,
  ) {
  override fun get(receiver: Any?): Any? =
      (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera).isVideoEnabled
}
