/*
 * Reads channel from a GroupChannel node and yields the Channel object that the input, flag and
 * typing-indicator references take as their receiver.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelChannelReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel::class.java, "channel", "getChannel()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$UIKit\$GroupChannel\$Channel;", 0) {
  /**
   * The cast throws on null or on a receiver of any other type.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel).channel
}
