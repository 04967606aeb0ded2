/*
 * Reads isTypingIndicatorEnabled from a group channel's Channel node, which is a different flag
 * from the one of the same name on ChannelList.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelChannelIsTypingIndicatorEnabledReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel.Channel::class.java, "isTypingIndicatorEnabled", "isTypingIndicatorEnabled()Ljava/lang/Boolean;", 0) {
  /**
   * A receiver of another type, or null, makes the cast throw.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel.Channel).isTypingIndicatorEnabled
}
