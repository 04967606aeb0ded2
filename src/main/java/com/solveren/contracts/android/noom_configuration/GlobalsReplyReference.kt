/*
 * Singleton read-only property reference to Globals.reply, yielding the nested Reply object;
 * ReplyIncludesThreadInfoReference takes such a Reply as its receiver to read includesThreadInfo.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object GlobalsReplyReference :
  PropertyReference1Impl(
      SendbirdConfigProto.SendbirdConfigV1Proto.Globals::class.java,
      "reply",
      "getReply()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$Globals\$Reply;",
      0,
  ) {
  override fun get(receiver: Any?): Any? = (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.Globals).reply
}
