/*
 * Singleton reference that reads privateMessageSent from an event message.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object PrivateMessageSentRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "privateMessageSent",
  "getPrivateMessageSent()Lcom/solveren/contracts/android/events/backend/private_message/PrivateMessageSentProto;",
  0
) {
  /**
   * Takes Any? to satisfy the superclass signature, and the cast enforces the real type.
   */
  override fun get(receiver: Any?): Any? = (receiver as NoomEventProto).privateMessageSent
}
