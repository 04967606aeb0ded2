/*
 * Singleton read-only property reference to UserMentionConfiguration.isCustomUserListUsed, a boxed
 * Boolean getter that keeps its is-prefixed name; get casts its receiver before reading.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object UserMentionConfigurationIsCustomUserListUsedReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration::class.java,
      "isCustomUserListUsed",
      "isCustomUserListUsed()Ljava/lang/Boolean;",
      0,
  ) {
  override fun get(receiver: Any?): Any? =
      (receiver as
              SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration)
          .isCustomUserListUsed
}
