/*
 * Singleton read-only property reference to Globals.userMentionConfig, yielding the
 * UserMentionConfiguration object; its isCustomUserListUsed, mentionLimit and suggestionLimit each
 * have a separate reference object in this package.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object GlobalsUserMentionConfigReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals::class.java,
      "userMentionConfig",
      "getUserMentionConfig()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$Globals\$UserMentionConfiguration;",
      0,
  ) {
  override fun get(receiver: Any?): Any? =
      (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.Globals).userMentionConfig
}
