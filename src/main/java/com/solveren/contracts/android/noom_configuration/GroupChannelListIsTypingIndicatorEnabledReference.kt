/*
 * Reads isTypingIndicatorEnabled from a group channel's ChannelList node, not the Channel-level
 * flag of the same name.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelListIsTypingIndicatorEnabledReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList::class.java, "isTypingIndicatorEnabled", "isTypingIndicatorEnabled()Ljava/lang/Boolean;", 0) {
  /**
   * The cast throws for null or for any other receiver type.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList).isTypingIndicatorEnabled
}
