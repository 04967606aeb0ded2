/*
 * Reads isMessageSearchEnabled from a group channel's Setting node, which
 * GroupChannelSettingReference yields.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelSettingIsMessageSearchEnabledReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel.Setting::class.java, "isMessageSearchEnabled", "isMessageSearchEnabled()Ljava/lang/Boolean;", 0) {
  /**
   * Returns a boxed Boolean, and a receiver that is not a Setting fails the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel.Setting).isMessageSearchEnabled
}
