/*
 * Defines an immutable protocol buffer message on the pbandk runtime that holds subscription data:
 * identifiers, payment method, address, amounts, discount, taxes, language, subsidiary, optional
 * plan-switch details, start date and referral code. Each Kotlin property is tied to a wire field
 * number and a JSON name by a FieldDescriptor in the companion's descriptor. The runtime reads
 * that descriptor to encode, decode, merge and size messages. Decoding enters through the
 * companion's decodeWith. The nested PlanSwitchDetails message is described the same way and is
 * referenced by field 10.
 */
package com.solveren.contracts.android.billing.revrec.model

import com.solveren.contracts.android.backend.billing.plan_switch.PlanSwitchProto
import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import com.solveren.contracts.android.lib.MoneyProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Scalar string fields default to empty and message fields to null, so an instance built with no
 * arguments holds the proto3 defaults. unknownFields holds fields read from the wire whose numbers
 * are not described here.
 */
@Export
data class SubscriptionCreatedProto(
    val subscriptionId: String = "",
    val saleItemId: String = "",
    val paymentMethod: PaymentMethodProto? = null,
    val homeAddress: AddressProto? = null,
    val totalAmount: MoneyProto? = null,
    val discountInfo: DiscountInfoProto? = null,
    val taxes: List<TaxEntryProto> = listOf(),
    val flowLanguage: String = "",
    val subsidiary: String = "",
    val planSwitchDetails: PlanSwitchDetails? = null,
    val startDateInEt: CivilDateProto? = null,
    val referralCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl and yields an instance of this type. This object itself
     * is never changed, because every property is a val.
     */
    override operator fun plus(other: Message?): SubscriptionCreatedProto = protoMergeImpl(other)
    /**
     * Forwards to the single companion descriptor, so every instance shares one field table
     * instead of building its own.
     */
    override val descriptor: MessageDescriptor<SubscriptionCreatedProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached, which relies on the properties
     * being read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SubscriptionCreatedProto> {
        /**
         * An all-default instance that is built lazily on first use and then shared.
         */
        val defaultInstance: SubscriptionCreatedProto by lazy { SubscriptionCreatedProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which fills the properties from the decoder
         * using the field table below.
         */
        override fun decodeWith(u: MessageDecoder): SubscriptionCreatedProto = SubscriptionCreatedProto.decodeWithImpl(u)

        /**
         * fullName is the qualified protobuf type name reported for this message. The list adds
         * fields in number order from 1 to 12, and the capacity hint of 12 equals the number of
         * add calls.
         */
        override val descriptor: MessageDescriptor<SubscriptionCreatedProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.revrec.model.SubscriptionCreatedProto",
            messageClass = SubscriptionCreatedProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<SubscriptionCreatedProto, *>>(12) {
                // messageDescriptor is passed as a property reference rather than a value because
                // descriptor is still being built here, so reading it directly would see it
                // uninitialized. Fields are identified on the wire by number, not name, so
                // changing a number breaks compatibility with already encoded data.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = SubscriptionCreatedProto::subscriptionId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sale_item_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "saleItemId",
                        value = SubscriptionCreatedProto::saleItemId
                    )
                )
                // Message-typed fields such as this one are nullable, with null meaning the field
                // was not set. The given companion tells the runtime how to decode the nested
                // bytes.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment_method",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentMethodProto.Companion),
                        jsonName = "paymentMethod",
                        value = SubscriptionCreatedProto::paymentMethod
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "home_address",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = AddressProto.Companion),
                        jsonName = "homeAddress",
                        value = SubscriptionCreatedProto::homeAddress
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "total_amount",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto.Companion),
                        jsonName = "totalAmount",
                        value = SubscriptionCreatedProto::totalAmount
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "discount_info",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = DiscountInfoProto.Companion),
                        jsonName = "discountInfo",
                        value = SubscriptionCreatedProto::discountInfo
                    )
                )
                // Repeated message field in which each TaxEntryProto is written as its own entry
                // under number 7. When nothing is sent, the field decodes to the empty-list
                // default.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "taxes",
                        number = 7,
                        type = FieldDescriptor.Type.Repeated<TaxEntryProto>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = TaxEntryProto.Companion)
                        ),
                        jsonName = "taxes",
                        value = SubscriptionCreatedProto::taxes
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "flow_language",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "flowLanguage",
                        value = SubscriptionCreatedProto::flowLanguage
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subsidiary",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subsidiary",
                        value = SubscriptionCreatedProto::subsidiary
                    )
                )
                // Refers to the nested type declared below, and stays null when the field is not
                // set.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "plan_switch_details",
                        number = 10,
                        type = FieldDescriptor.Type.Message(messageCompanion = PlanSwitchDetails.Companion),
                        jsonName = "planSwitchDetails",
                        value = SubscriptionCreatedProto::planSwitchDetails
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "start_date_in_et",
                        number = 11,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "startDateInEt",
                        value = SubscriptionCreatedProto::startDateInEt
                    )
                )
                // hasPresence = true is what lets referralCode be null. Null means the field was
                // absent, while an empty string is a value that was explicitly sent. The other
                // string fields cannot tell empty and absent apart.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "referral_code",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "referralCode",
                        value = SubscriptionCreatedProto::referralCode
                    )
                )
            }
        )
    }

    /**
     * Nested message for field 10, built the same way as the outer type, with its own descriptor
     * listing two fields.
     */
    @Export
    data class PlanSwitchDetails(
        val oldSubscriptionId: String = "",
        val planSwitchReason: PlanSwitchProto.PlanSwitchReason = PlanSwitchProto.PlanSwitchReason.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge, descriptor and cached size behave as they do in the outer class, each bound to
         * this nested type.
         */
        override operator fun plus(other: Message?): PlanSwitchDetails = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<PlanSwitchDetails> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PlanSwitchDetails> {
            val defaultInstance: PlanSwitchDetails by lazy { PlanSwitchDetails() }

            /**
             * Decoding is delegated to decodeWithImpl, as in the outer companion.
             */
            override fun decodeWith(u: MessageDecoder): PlanSwitchDetails = PlanSwitchDetails.decodeWithImpl(u)

            /**
             * fullName places this type under the outer message's name, matching its declaration
             * inside SubscriptionCreatedProto.
             */
            override val descriptor: MessageDescriptor<PlanSwitchDetails> = MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.model.SubscriptionCreatedProto.PlanSwitchDetails",
                messageClass = PlanSwitchDetails::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<PlanSwitchDetails, *>>(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "old_subscription_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "oldSubscriptionId",
                            value = PlanSwitchDetails::oldSubscriptionId
                        )
                    )
                    // Enum field resolved through the PlanSwitchReason companion. When the field
                    // is absent, the property keeps the constructor default, the enum value for
                    // number 0, which is the proto3 default for enums.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "plan_switch_reason",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = PlanSwitchProto.PlanSwitchReason.Companion),
                            jsonName = "planSwitchReason",
                            value = PlanSwitchDetails::planSwitchReason
                        )
                    )
                }
            )
        }
    }
}
