/*
 * A property reference that reads isSuggestedRepliesEnabled from a group channel's Channel node.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelChannelIsSuggestedRepliesEnabledReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel.Channel::class.java, "isSuggestedRepliesEnabled", "isSuggestedRepliesEnabled()Ljava/lang/Boolean;", 0) {
  /**
   * Returns the boxed Boolean named in the descriptor; null or a non-Channel receiver makes the
   * cast throw.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel.Channel).isSuggestedRepliesEnabled
}
