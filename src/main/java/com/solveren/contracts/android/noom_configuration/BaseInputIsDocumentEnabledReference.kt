/*
 * Singleton read-only property reference to BaseInput's isDocumentEnabled, declared with a boxed
 * Boolean getter descriptor; get casts its untyped receiver to BaseInput before reading.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object BaseInputIsDocumentEnabledReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput::class.java,
      "isDocumentEnabled",
      "isDocumentEnabled()Ljava/lang/Boolean;",
      0,
  ) {
  /**
   * A receiver of any other type, or null, makes the cast throw instead of returning null.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput).isDocumentEnabled
}
