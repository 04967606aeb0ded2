/*
 * Singleton read-only property reference to SendbirdConfigV1Proto.uiKit, returning the UIKit
 * object; the BaseInput and Camera references read nested values below it.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object SendbirdConfigV1ProtoUiKitReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto::class.java,
      "uiKit",
      "getUiKit()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$UIKit;",
      0,
  ) {
  override fun get(receiver: Any?): Any? = (receiver as SendbirdConfigProto.SendbirdConfigV1Proto).uiKit
}
