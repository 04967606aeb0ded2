/*
 * Reads typingIndicatorTypes from a group channel's Channel node; its result is the receiver that
 * GroupChannelChannelTypingIndicatorTypesTypesReference expects.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelChannelTypingIndicatorTypesReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel.Channel::class.java, "typingIndicatorTypes", "getTypingIndicatorTypes()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$UIKit\$GroupChannel\$Channel\$TypingIndicatorTypes;", 0) {
  /**
   * A null or non-Channel receiver makes the cast throw instead of returning null.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel.Channel).typingIndicatorTypes
}
