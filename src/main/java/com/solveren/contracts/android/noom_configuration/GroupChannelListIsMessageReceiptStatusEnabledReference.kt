/*
 * Reads isMessageReceiptStatusEnabled from a group channel's ChannelList node, which is reached
 * from GroupChannel through GroupChannelChannelListReference.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelListIsMessageReceiptStatusEnabledReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList::class.java, "isMessageReceiptStatusEnabled", "isMessageReceiptStatusEnabled()Ljava/lang/Boolean;", 0) {
  /**
   * Returns a boxed Boolean, and receivers that are not ChannelList fail the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList).isMessageReceiptStatusEnabled
}
