/*
 * Reads isOgTagEnabled from an open channel's Channel node, alongside
 * OpenChannelChannelInputReference.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object OpenChannelChannelIsOgTagEnabledReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.OpenChannel.Channel::class.java, "isOgTagEnabled", "isOgTagEnabled()Ljava/lang/Boolean;", 0) {
  /**
   * Returns a boxed Boolean, and any other receiver fails the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.OpenChannel.Channel).isOgTagEnabled
}
