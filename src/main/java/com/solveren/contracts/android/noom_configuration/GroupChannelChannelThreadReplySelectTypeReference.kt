/*
 * Reads threadReplySelectType from a group channel's Channel node; the getter descriptor shows the
 * value is the nested ThreadReplySelectType type, not a primitive.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelChannelThreadReplySelectTypeReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel.Channel::class.java, "threadReplySelectType", "getThreadReplySelectType()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$UIKit\$GroupChannel\$Channel\$ThreadReplySelectType;", 0) {
  /**
   * Returns that nested value as Any?, and a non-Channel receiver fails the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel.Channel).threadReplySelectType
}
