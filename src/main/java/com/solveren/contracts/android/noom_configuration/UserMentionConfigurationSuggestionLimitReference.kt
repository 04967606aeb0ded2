/*
 * Singleton read-only property reference to UserMentionConfiguration.suggestionLimit, whose getter
 * returns a boxed Integer; get reads it only after casting its untyped receiver.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object UserMentionConfigurationSuggestionLimitReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration::class.java,
      "suggestionLimit",
      "getSuggestionLimit()Ljava/lang/Integer;",
      0,
  ) {
  override fun get(receiver: Any?): Any? =
      (receiver as
              SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration)
          .suggestionLimit
}
