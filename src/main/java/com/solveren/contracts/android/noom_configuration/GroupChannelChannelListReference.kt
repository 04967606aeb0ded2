/*
 * Reads channelList from a GroupChannel config node; that node is the receiver for the two
 * ChannelList flag references.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelChannelListReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel::class.java, "channelList", "getChannelList()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$UIKit\$GroupChannel\$ChannelList;", 0) {
  /**
   * Only a GroupChannel receiver passes the cast, and other receivers throw.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel).channelList
}
