/*
 * A singleton property reference that reads input from a group channel's Channel node; its result
 * is the Input that GroupChannelChannelInputBaseInputReference reads next.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelChannelInputReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel.Channel::class.java, "input", "getInput()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$UIKit\$GroupChannel\$Channel\$Input;", 0) {
  /**
   * The cast throws for null or for any other receiver type.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as SendbirdConfigV1Proto.UIKit.GroupChannel.Channel).input
}
