/*
 * Singleton read-only property reference to UserMentionConfiguration.mentionLimit, whose getter
 * descriptor returns a boxed Integer rather than a primitive int.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object UserMentionConfigurationMentionLimitReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration::class.java,
      "mentionLimit",
      "getMentionLimit()Ljava/lang/Integer;",
      0,
  ) {
  /**
   * The cast fails for any receiver that is not a UserMentionConfiguration, including null.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as
              SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration)
          .mentionLimit
}
