/*
 * Defines a protobuf event message for the pbandk runtime that carries one string field, the
 * payment method. Instances are immutable. The companion owns the single descriptor that pbandk
 * reads to decode, merge and size these messages. Unknown fields kept from decoding sit beside the
 * known field and count in equality and hashing.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MMPPaymentSubmitButtonClickedProto(
  public val paymentMethod: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): MMPPaymentSubmitButtonClickedProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<MMPPaymentSubmitButtonClickedProto>
    get() = MMPPaymentSubmitButtonClickedProto.descriptor

  /**
   * Unknown fields are compared too, so two messages with the same payment method but different
   * retained unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean = other is MMPPaymentSubmitButtonClickedProto &&
      this.paymentMethod == other.paymentMethod && this.unknownFields == other.unknownFields

  /**
   * Uses the same two values as equals, combined with multiplier 31, so equal messages always hash
   * alike.
   */
  override fun hashCode(): Int = paymentMethod.hashCode() * 31 + unknownFields.hashCode()

  override fun toString(): String = buildString {
    append("MMPPaymentSubmitButtonClickedProto(")
    append("paymentMethod=$paymentMethod")
    append(", unknownFields=$unknownFields")
    append(")")
  }

  /**
   * Computed on first access and then reused; caching holds because every property is a val and
   * cannot be reassigned.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<MMPPaymentSubmitButtonClickedProto> {
    public val defaultInstance: MMPPaymentSubmitButtonClickedProto by lazy {
        MMPPaymentSubmitButtonClickedProto() }

    override fun decodeWith(u: MessageDecoder): MMPPaymentSubmitButtonClickedProto =
        MMPPaymentSubmitButtonClickedProto.decodeWithImpl(u)

    /**
     * Every instance returns this one descriptor through its getter.
     */
    override val descriptor: MessageDescriptor<MMPPaymentSubmitButtonClickedProto> =
        MessageDescriptor(
      fullName = "noom_contracts.events.mobile_measurement_partner.MMPPaymentSubmitButtonClickedProto",
      messageClass = MMPPaymentSubmitButtonClickedProto::class,
      messageCompanion = this
    ,
      fields = buildList(1) {
      // Field number 1 and the string type fix the wire encoding, so changing either stops earlier
      // encoded messages from decoding as before. messageDescriptor is a property reference
      // because descriptor is still being initialized at this point.
      add(
      FieldDescriptor(
        messageDescriptor = this@Companion::descriptor,
        name = "payment_method",
        number = 1,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "paymentMethod",
        value = MMPPaymentSubmitButtonClickedProto::paymentMethod
      )
      )
    }
    )
  }
}
