/*
 * Reads value from a TypingIndicatorType node, which sits under a group channel's
 * TypingIndicatorTypes; the descriptor shows the result is of the nested Value type.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelChannelTypingIndicatorTypeValueReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType::class.java, "value", "getValue()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$UIKit\$GroupChannel\$Channel\$TypingIndicatorTypes\$TypingIndicatorType\$Value;", 0) {
  /**
   * The receiver must be a TypingIndicatorType itself, not the TypingIndicatorTypes holder;
   * anything else fails the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType).value
}
