/*
 * Reads input from an open channel's Channel node and returns the OpenChannel Input type, not the
 * group-channel Input.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object OpenChannelChannelInputReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.OpenChannel.Channel::class.java, "input", "getInput()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$UIKit\$OpenChannel\$Channel\$Input;", 0) {
  /**
   * The cast is to OpenChannel.Channel, so a group-channel Channel receiver fails.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.OpenChannel.Channel).input
}
