/*
 * Defines the response message that wraps an optional SubscriptionProto. It is wired into pbandk
 * through a one-field descriptor in the companion, and decoding and merging go through separate
 * impl functions.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancelModificationTrialResponseProto(
  val subscription: SubscriptionProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): CancelModificationTrialResponseProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<CancelModificationTrialResponseProto> get() = Companion.descriptor
  /**
   * Cached on first access; since the data class's fields are vals, the size cannot go stale.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<CancelModificationTrialResponseProto> {
    /**
     * A shared instance built lazily on first use.
     */
    val defaultInstance: CancelModificationTrialResponseProto by lazy { CancelModificationTrialResponseProto() }

    override fun decodeWith(u: MessageDecoder): CancelModificationTrialResponseProto = decodeWithImpl(u)

    override val descriptor: MessageDescriptor<CancelModificationTrialResponseProto> = MessageDescriptor(
      fullName = "noom_contracts.billing.bms.subscriptions.CancelModificationTrialResponseProto",
      messageClass = CancelModificationTrialResponseProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "subscription",
            number = 1,
            type = FieldDescriptor.Type.Message(SubscriptionProto.Companion),
            jsonName = "subscription",
            value = CancelModificationTrialResponseProto::subscription
          )
        )
      }
    )
  }
}
