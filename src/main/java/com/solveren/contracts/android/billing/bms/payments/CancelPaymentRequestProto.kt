/*
 * Defines the request message for cancelling a payment, carrying one string identifier as protobuf
 * field 1. Decoding runs through the companion's decodeWith, merging through plus, and encoding
 * and sizing through the descriptor, whose single field entry ties the wire number, JSON name and
 * property getter together.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class CancelPaymentRequestProto(
  val paymentId: String = "",
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?): CancelPaymentRequestProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<CancelPaymentRequestProto> get() = Companion.descriptor
  /**
   * Computed on first access and then cached; every property is a val, so the size cannot change
   * after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<CancelPaymentRequestProto> {
    val defaultInstance: CancelPaymentRequestProto by lazy { CancelPaymentRequestProto() }
    override fun decodeWith(u: MessageDecoder): CancelPaymentRequestProto = CancelPaymentRequestProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<CancelPaymentRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.billing.bms.payments.CancelPaymentRequestProto",
      messageClass = CancelPaymentRequestProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "payment_id",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "paymentId",
            // Custom field option 1052 carried as an unknown field
            options = FieldOptions(
              unknownFields = mapOf(
                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
              )
            ),
            value = CancelPaymentRequestProto::paymentId
          )
        )
      }
    )
  }
}
