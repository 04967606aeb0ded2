/*
 * Reads setting from a GroupChannel node; its result is the receiver that the message-search flag
 * reference needs.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelSettingReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel::class.java, "setting", "getSetting()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$UIKit\$GroupChannel\$Setting;", 0) {
  /**
   * Only a GroupChannel receiver passes, and null or any other receiver throws.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel).setting
}
