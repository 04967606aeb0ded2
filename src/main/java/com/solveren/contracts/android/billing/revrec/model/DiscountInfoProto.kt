/*
 * Describes a discount as a promo code, an optional money amount and a Boolean
 * percentageDiscountConvertedToFixed flag, in a pbandk protobuf message. The companion descriptor
 * maps each property to its wire number, proto name and JSON name, and pbandk drives encoding,
 * decoding and merging from it through decodeWithImpl and protoMergeImpl. Fields the descriptor
 * does not list are carried in unknownFields.
 */
package com.solveren.contracts.android.billing.revrec.model

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DiscountInfoProto(
  val promoCode: String = "",
  val promoAmount: MoneyProto? = null,
  val percentageDiscountConvertedToFixed: Boolean = false,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * The merge rules themselves live in protoMergeImpl, and the signature accepts a null other.
   */
  override fun plus(other: Message?): DiscountInfoProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<DiscountInfoProto>
    get() = Companion.descriptor

  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<DiscountInfoProto> {
    /**
     * Proto names are snake_case while jsonName holds the camelCase form used in JSON. Tags 1 to 3
     * must stay fixed for encoded data to keep decoding into the right properties.
     */
    override val descriptor: MessageDescriptor<DiscountInfoProto> =
      MessageDescriptor(
        fullName = "noom_contracts.billing.revrec.model.DiscountInfoProto",
        messageClass = DiscountInfoProto::class,
        messageCompanion = this,
        fields =
          listOf(
            FieldDescriptor(
              messageDescriptor = ::descriptor,
              name = "promo_code",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "promoCode",
              value = DiscountInfoProto::promoCode,
            ),
            FieldDescriptor(
              messageDescriptor = ::descriptor,
              name = "promo_amount",
              number = 2,
              type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto),
              jsonName = "promoAmount",
              value = DiscountInfoProto::promoAmount,
            ),
            FieldDescriptor(
              messageDescriptor = ::descriptor,
              name = "percentage_discount_converted_to_fixed",
              number = 3,
              type = FieldDescriptor.Type.Primitive.Bool(),
              jsonName = "percentageDiscountConvertedToFixed",
              value = DiscountInfoProto::percentageDiscountConvertedToFixed,
            ),
          ),
      )

    /**
     * Equals DiscountInfoProto() with every default, created once on first access.
     */
    val defaultInstance: DiscountInfoProto by lazy { DiscountInfoProto() }

    override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
  }
}
