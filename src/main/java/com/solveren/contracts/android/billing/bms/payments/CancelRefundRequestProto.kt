/*
 * Defines the request for cancelling a refund, holding one string identifier as field 1. It
 * follows the same descriptor-driven encode, decode and merge path as the payment cancellation
 * request.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancelRefundRequestProto(
  val refundId: String = "",
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?): CancelRefundRequestProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<CancelRefundRequestProto> get() = Companion.descriptor
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<CancelRefundRequestProto> {
    /**
     * Built lazily on first access and then shared, so repeated lookups return the same instance.
     */
    val defaultInstance: CancelRefundRequestProto by lazy { CancelRefundRequestProto() }
    override fun decodeWith(u: MessageDecoder): CancelRefundRequestProto = CancelRefundRequestProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<CancelRefundRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.billing.bms.payments.CancelRefundRequestProto",
      messageClass = CancelRefundRequestProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "refund_id",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "refundId",
            value = CancelRefundRequestProto::refundId
          )
        )
      }
    )
  }
}
