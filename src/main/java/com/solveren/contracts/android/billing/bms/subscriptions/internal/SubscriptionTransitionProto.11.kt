package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Generated message with no fields of its own; it only scopes the two nested event types.
 */
@Export
public class SubscriptionTransitionProto(
) : Message {
  /**
   * This is not a constructor parameter, so every instance of the outer message holds an empty
   * map.
   */
  override val unknownFields: Map<Int, UnknownField> = emptyMap()

  override val descriptor: MessageDescriptor<SubscriptionTransitionProto> get() = Companion.descriptor

  override operator fun plus(other: Message?): SubscriptionTransitionProto = protoMergeImpl(other)

  /**
   * Immutable event record; changing a field means creating a new instance, for example with copy.
   */
  public data class PaymentScheduleModifiedProto(
    val eventTime: Timestamp? = null,
    val newPaymentSchedule: PaymentScheduleProto? = null,
    val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
    val orderId: String? = null,
    val newShippingAddressId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): PaymentScheduleModifiedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PaymentScheduleModifiedProto> get() = Companion.descriptor

    // Computed at most once per instance; all properties are vals, so the size cannot go stale.
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PaymentScheduleModifiedProto> {
      /**
       * The list holds exactly the five fields below, so its capacity is 5; add a field here and
       * to the constructor together.
       */
      override val descriptor: MessageDescriptor<PaymentScheduleModifiedProto> =
        MessageDescriptor<PaymentScheduleModifiedProto>(
          fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentScheduleModifiedProto",
          messageClass = PaymentScheduleModifiedProto::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<PaymentScheduleModifiedProto, *>>(5) {
            add(
              FieldDescriptor<PaymentScheduleModifiedProto, Timestamp?>(
                messageDescriptor = this@Companion::descriptor,
                name = "event_time",
                number = 1,
                type = FieldDescriptor.Type.Message(Timestamp.Companion),
                jsonName = "eventTime",
                value = PaymentScheduleModifiedProto::eventTime
              )
            )
            add(
              FieldDescriptor<PaymentScheduleModifiedProto, PaymentScheduleProto?>(
                messageDescriptor = this@Companion::descriptor,
                name = "new_payment_schedule",
                number = 2,
                type = FieldDescriptor.Type.Message(PaymentScheduleProto.Companion),
                jsonName = "newPaymentSchedule",
                value = PaymentScheduleModifiedProto::newPaymentSchedule
              )
            )
            // With presence on, null means the field is absent and is not written, while an empty
            // string is a set value and is written.
            add(
              FieldDescriptor<PaymentScheduleModifiedProto, String?>(
                messageDescriptor = this@Companion::descriptor,
                name = "order_id",
                number = 3,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "orderId",
                value = PaymentScheduleModifiedProto::orderId
              )
            )
            add(
              FieldDescriptor<PaymentScheduleModifiedProto, String?>(
                messageDescriptor = this@Companion::descriptor,
                name = "new_shipping_address_id",
                number = 4,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "newShippingAddressId",
                value = PaymentScheduleModifiedProto::newShippingAddressId
              )
            )
            // Fields are matched by number on the wire, not by list position or constructor order,
            // so modificationReason keeps number 5 even though it is declared third.
            add(
              FieldDescriptor<PaymentScheduleModifiedProto, SubscriptionModificationReasonProto.Value>(
                messageDescriptor = this@Companion::descriptor,
                name = "modification_reason",
                number = 5,
                type = FieldDescriptor.Type.Enum(SubscriptionModificationReasonProto.Value),
                jsonName = "modificationReason",
                value = PaymentScheduleModifiedProto::modificationReason
              )
            )
          }
        )

      override fun decodeWith(u: MessageDecoder): PaymentScheduleModifiedProto = decodeWithImpl(u)

      /**
       * Every field is at its default: null messages and strings, and the enum value for number 0.
       */
      public val defaultInstance: PaymentScheduleModifiedProto by lazy {
        PaymentScheduleModifiedProto()
      }
    }
  }

  public data class PaymentScheduleUpdateRevertedProto(
    val eventTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): PaymentScheduleUpdateRevertedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PaymentScheduleUpdateRevertedProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PaymentScheduleUpdateRevertedProto> {
      /**
       * The fullName must match the schema's fully qualified name, because name-based lookups use
       * it.
       */
      override val descriptor: MessageDescriptor<PaymentScheduleUpdateRevertedProto> =
        MessageDescriptor<PaymentScheduleUpdateRevertedProto>(
          fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentScheduleUpdateRevertedProto",
          messageClass = PaymentScheduleUpdateRevertedProto::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<PaymentScheduleUpdateRevertedProto, *>>(1) {
            add(
              FieldDescriptor<PaymentScheduleUpdateRevertedProto, Timestamp?>(
                messageDescriptor = this@Companion::descriptor,
                name = "event_time",
                number = 1,
                type = FieldDescriptor.Type.Message(Timestamp.Companion),
                jsonName = "eventTime",
                value = PaymentScheduleUpdateRevertedProto::eventTime
              )
            )
          }
        )

      override fun decodeWith(u: MessageDecoder): PaymentScheduleUpdateRevertedProto = decodeWithImpl(u)

      public val defaultInstance: PaymentScheduleUpdateRevertedProto by lazy {
        PaymentScheduleUpdateRevertedProto()
      }
    }
  }

  public companion object : Message.Companion<SubscriptionTransitionProto> {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and the
     * descriptor getter, merging and decoding all go through it.
     */
    override lateinit var descriptor: MessageDescriptor<SubscriptionTransitionProto>

    public val defaultInstance: SubscriptionTransitionProto by lazy {
      SubscriptionTransitionProto()
    }

    override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto = decodeWithImpl(u)
  }
}
