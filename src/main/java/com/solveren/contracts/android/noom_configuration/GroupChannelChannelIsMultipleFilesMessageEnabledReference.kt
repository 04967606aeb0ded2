/*
 * Reads the isMultipleFilesMessageEnabled flag from a group channel's Channel node, which
 * GroupChannelChannelReference gets from GroupChannel.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto
import kotlin.jvm.internal.PropertyReference1Impl

internal object GroupChannelChannelIsMultipleFilesMessageEnabledReference : PropertyReference1Impl(SendbirdConfigV1Proto.UIKit.GroupChannel.Channel::class.java, "isMultipleFilesMessageEnabled", "isMultipleFilesMessageEnabled()Ljava/lang/Boolean;", 0) {
  /**
   * Returns the flag boxed, which matches the java.lang.Boolean descriptor; a wrong receiver fails
   * the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      SendbirdConfigV1Proto.UIKit.GroupChannel.Channel).isMultipleFilesMessageEnabled
}
