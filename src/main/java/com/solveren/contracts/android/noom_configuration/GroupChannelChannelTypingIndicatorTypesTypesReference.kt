/*
 * Reads types from a TypingIndicatorTypes node; the descriptor gives the getter a java.util.List
 * return type.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelChannelTypingIndicatorTypesTypesReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes::class.java, "types", "getTypes()Ljava/util/List;", 0) {
  /**
   * Returns the list as Any?, and a wrong receiver fails the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes).types
}
