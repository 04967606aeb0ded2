/*
 * Defines pbandk protobuf messages that describe an order discount: a promo code plus a oneof
 * holding either a fixed amount or a percentage. Each message is an immutable data class whose
 * companion owns a MessageDescriptor. Each field descriptor ties a wire number and JSON name to a
 * property getter, which the library reads when it encodes or sizes a message. Decoding enters
 * through each companion's decodeWith. The outer message points to the nested discount messages
 * through their companions.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.lib.DecimalProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * promoCode defaults to empty and discount defaults to null, so a default instance carries no
 * discount. unknownFields holds fields whose numbers the descriptor does not list.
 */
@Export
data class DiscountSummaryProto(
  val promoCode: String = "",
  val discount: Discount<*>? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Yields the payload only when discount is a FixedDiscount. It yields null when discount is null
   * or a PercentageDiscount. The descriptor for field 2 reads through this getter.
   */
  val fixedDiscount: FixedDiscountProto?
    get() = (discount as? Discount.FixedDiscount)?.value
  /**
   * Mirrors fixedDiscount for field 3, so at most one of the two getters is ever non-null.
   */
  val percentageDiscount: PercentageDiscountProto?
    get() = (discount as? Discount.PercentageDiscount)?.value
  /**
   * Because the constructor is private, only the two nested subclasses can exist, so a when over
   * Discount needs just these two branches.
   */
  sealed class Discount<V> private constructor(value: V) : Message.OneOf<V>(value) {
    class FixedDiscount(
      fixedDiscount: FixedDiscountProto
    ) : DiscountSummaryProto.Discount<FixedDiscountProto>(fixedDiscount)

    class PercentageDiscount(
      percentageDiscount: PercentageDiscountProto
    ) : DiscountSummaryProto.Discount<PercentageDiscountProto>(percentageDiscount)
  }

  /**
   * The return type is narrowed to DiscountSummaryProto, so callers need no cast after merging.
   */
  override operator fun plus(other: Message?): DiscountSummaryProto = protoMergeImpl(other)
  /**
   * Computed on first access and then reused by this instance.
   */
  override val protoSize: Int by lazy { super<Message>.protoSize }

  companion object : Message.Companion<DiscountSummaryProto> {
    /**
     * Created on first use and equal to DiscountSummaryProto() with every field at its default.
     */
    val defaultInstance: DiscountSummaryProto by lazy { DiscountSummaryProto() }
    /**
     * Field descriptors refer back through the property reference this@Companion::descriptor
     * rather than its value, because the descriptor is still being built while this list is
     * filled.
     */
    override val descriptor: MessageDescriptor<DiscountSummaryProto> =
      MessageDescriptor(
        fullName = "noom_contracts.billing.bms.orders.DiscountSummaryProto",
        messageClass = DiscountSummaryProto::class,
        messageCompanion = this,
        fields =
        buildList(3) {
          // The wire number and jsonName fix the binary tag and the JSON key, so changing either
          // breaks compatibility with already-encoded data.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "promo_code",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "promoCode",
              // custom field option kept as an unknown extension field
              options = FieldOptions(
                unknownFields = mapOf(
                  1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                )
              ),
              value = DiscountSummaryProto::promoCode
            )
          )
          // Fields 2 and 3 are flagged oneofMember and read through the oneof getters, and
          // discount holds one value, so an instance carries at most one of them.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "fixed_discount",
              number = 2,
              type = FieldDescriptor.Type.Message(
                messageCompanion =
                FixedDiscountProto.Companion
              ),
              jsonName = "fixedDiscount",
              value = DiscountSummaryProto::fixedDiscount, oneofMember = true
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "percentage_discount",
              number = 3,
              type = FieldDescriptor.Type.Message(
                messageCompanion =
                PercentageDiscountProto.Companion
              ),
              jsonName = "percentageDiscount",
              value = DiscountSummaryProto::percentageDiscount, oneofMember = true
            )
          )
        }
      )

    override fun decodeWith(u: MessageDecoder): DiscountSummaryProto = decodeWithImpl(u)
  }

  /**
   * amount is nullable and defaults to null, and the flag defaults to false.
   */
  data class FixedDiscountProto(
    val amount: MoneyProto? = null,
    val percentageDiscountConvertedToFixed: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): FixedDiscountProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super<Message>.protoSize }

    companion object : Message.Companion<FixedDiscountProto> {
      val defaultInstance: FixedDiscountProto by lazy { FixedDiscountProto() }
      /**
       * The fullName nests this message under DiscountSummaryProto, matching its Kotlin nesting.
       */
      override val descriptor: MessageDescriptor<FixedDiscountProto> =
        MessageDescriptor(
          fullName =
          "noom_contracts.billing.bms.orders.DiscountSummaryProto.FixedDiscountProto",
          messageClass = FixedDiscountProto::class, messageCompanion = this, fields =
          buildList(2) {
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "amount",
                number = 1,
                type = FieldDescriptor.Type.Message(
                  messageCompanion =
                  MoneyProto.Companion
                ),
                jsonName = "amount",
                value = FixedDiscountProto::amount
              )
            )
            // A Bool primitive whose getter is read directly, unlike the oneof fields of the outer
            // message.
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "percentage_discount_converted_to_fixed",
                number = 2,
                type =
                FieldDescriptor.Type.Primitive.Bool(),
                jsonName = "percentageDiscountConvertedToFixed",
                value =
                FixedDiscountProto::percentageDiscountConvertedToFixed
              )
            )
          }
        )

      /**
       * Builds a FixedDiscountProto from a decoder. The outer descriptor reaches it through
       * FixedDiscountProto.Companion when field 2 is read.
       */
      override fun decodeWith(u: MessageDecoder): FixedDiscountProto = decodeWithImpl(u)
    }
  }

  /**
   * Holds only an optional percentage, which defaults to null.
   */
  data class PercentageDiscountProto(
    val percentage: DecimalProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): PercentageDiscountProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super<Message>.protoSize }

    companion object : Message.Companion<PercentageDiscountProto> {
      val defaultInstance: PercentageDiscountProto by lazy { PercentageDiscountProto() }
      override val descriptor: MessageDescriptor<PercentageDiscountProto> =
        MessageDescriptor(
          fullName =
          "noom_contracts.billing.bms.orders.DiscountSummaryProto.PercentageDiscountProto",
          messageClass = PercentageDiscountProto::class, messageCompanion = this, fields =
          buildList(1) {
            // percentage is a DecimalProto message rather than a floating-point primitive.
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "percentage",
                number = 1,
                type = FieldDescriptor.Type.Message(
                  messageCompanion =
                  DecimalProto.Companion
                ),
                jsonName = "percentage",
                value = PercentageDiscountProto::percentage
              )
            )
          }
        )

      /**
       * Reached through PercentageDiscountProto.Companion when the outer message reads field 3.
       */
      override fun decodeWith(u: MessageDecoder): PercentageDiscountProto = decodeWithImpl(u)
    }
  }
}
