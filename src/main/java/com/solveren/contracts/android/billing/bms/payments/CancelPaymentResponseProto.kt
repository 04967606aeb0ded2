/*
 * Defines the response to a payment cancellation, wrapping an optional nested PaymentProto as
 * field 1. The companion's descriptor drives encoding, decoding and size, and its field entry
 * points at PaymentProto's companion so the nested bytes are read as that message type.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancelPaymentResponseProto(
  val payment: PaymentProto? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?): CancelPaymentResponseProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<CancelPaymentResponseProto> get() = Companion.descriptor
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<CancelPaymentResponseProto> {
    val defaultInstance: CancelPaymentResponseProto by lazy { CancelPaymentResponseProto() }
    override fun decodeWith(u: MessageDecoder): CancelPaymentResponseProto = CancelPaymentResponseProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<CancelPaymentResponseProto> = MessageDescriptor(
      fullName = "noom_contracts.billing.bms.payments.CancelPaymentResponseProto",
      messageClass = CancelPaymentResponseProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "payment",
            number = 1,
            type = FieldDescriptor.Type.Message(messageCompanion = PaymentProto.Companion),
            jsonName = "payment",
            value = CancelPaymentResponseProto::payment
          )
        )
      }
    )
  }
}
