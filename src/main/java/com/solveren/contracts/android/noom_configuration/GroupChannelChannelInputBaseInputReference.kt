/*
 * Wraps reading baseInput from a group channel's Input config node as one shared property
 * reference object, the step below GroupChannelChannelInputReference.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelChannelInputBaseInputReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input::class.java, "baseInput", "getBaseInput()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$UIKit\$BaseInput;", 0) {
  /**
   * Any receiver that is not an Input, null included, fails the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input).baseInput
}
