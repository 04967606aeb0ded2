/*
 * Singleton read-only property reference to Reply.includesThreadInfo, a boxed Boolean read through
 * getIncludesThreadInfo(); the receiver must be a Reply or get throws.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object ReplyIncludesThreadInfoReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply::class.java,
      "includesThreadInfo",
      "getIncludesThreadInfo()Ljava/lang/Boolean;",
      0,
  ) {
  override fun get(receiver: Any?): Any? =
      (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply).includesThreadInfo
}
