/*
 * Describes one subscription sale item as an immutable protobuf message for the pbandk runtime.
 * The data class holds the values, and its companion's descriptor maps each Kotlin property to a
 * wire field number, a type and a JSON name. Encoding reads properties through the descriptor's
 * property references, decoding goes through decodeWith, and merging goes through plus, so all
 * three depend on the descriptor list matching the constructor. Fields without presence carry
 * proto3 defaults such as "" or false, while fields declared with hasPresence are nullable, so
 * null marks a value that was never set.
 */
package com.solveren.contracts.android.billing.product_catalog

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.billing.bms.common.InstallmentPlanTypeProto
import com.solveren.contracts.android.lib.DecimalProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * All properties are vals, so a changed item is a new instance made with copy. Nullable message
 * properties (the prices, the intervals and the discount) use null for an absent sub-message.
 * customerType defaults to the enum entry whose number is 0, which is proto3's implicit default
 * for enums. unknownFields holds, by field number, any field that was read but is not listed in
 * the descriptor, so it is not silently dropped.
 */
@Export
data class SubscriptionSaleItemProto(
    val saleItemId: String = "",
    val listPrice: MoneyProto? = null,
    val actualPrice: MoneyProto? = null,
    val oneSourceTaxCode: String = "",
    val productName: String = "",
    val billingInterval: BillingIntervalProto? = null,
    val trialDuration: BillingIntervalProto? = null,
    val eligibleTrialSaleItemIds: List<String> = emptyList(),
    val isWinback: Boolean = false,
    val isVip: Boolean = false,
    val isFastForward: Boolean = false,
    val fastForwardDiscountPercent: DecimalProto? = null,
    val isPause: Boolean = false,
    val isCounteroffer: Boolean = false,
    val customerType: CustomerTypeEnumProto.Type = CustomerTypeEnumProto.Type.fromValue(0),
    val channel: String = "",
    val productGroupNames: List<String> = emptyList(),
    val installmentPaymentInterval: BillingIntervalProto? = null,
    val experimentId: String? = null,
    val affiliateName: String? = null,
    val planName: String? = null,
    val tierOrder: Int? = null,
    val tierGroupName: String? = null,

    val isInstallment: Boolean? = null,
    val installmentPlanType: InstallmentPlanTypeProto.Value? = null,
    val numberOfInstallments: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Lets callers write a + b, and other may be null. The merge itself is delegated to
     * protoMergeImpl, and the return type is narrowed so the result keeps this class's static
     * type.
     */
    override operator fun plus(other: Message?): SubscriptionSaleItemProto = protoMergeImpl(other)

    /**
     * Because every property is a val, the encoded size cannot change after construction, so
     * caching the Message default computation is consistent. The first read walks all fields, and
     * later reads reuse the stored number; Kotlin's lazy synchronizes that first computation by
     * default.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the Message.Companion that pbandk uses to decode and describe this type,
     * the same role MoneyProto.Companion and BillingIntervalProto.Companion play in the field
     * types below.
     */
    companion object : Message.Companion<SubscriptionSaleItemProto> {
        /**
         * Built on first use with every field at its default, so by data-class equality it equals
         * SubscriptionSaleItemProto().
         */
        val defaultInstance by lazy { SubscriptionSaleItemProto() }

        /**
         * Reading from the decoder is fully delegated to decodeWithImpl, which uses the descriptor
         * below to route each field number to its property.
         */
        override fun decodeWith(u: MessageDecoder): SubscriptionSaleItemProto = decodeWithImpl(u)

        /**
         * fullName is the protobuf qualified type name, not the Kotlin package, so it must stay as
         * the schema declares it. The capacity 26 equals the number of add calls below. Entries
         * follow field number rather than constructor order; for example, experimentId is number 6
         * and sits sixth although it is declared much later in the constructor. Each entry passes
         * this@Companion::descriptor as a reference, not a value, because descriptor is still
         * being assigned while this list is filled.
         */
        override val descriptor: MessageDescriptor<SubscriptionSaleItemProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.SubscriptionSaleItemProto",
                messageClass = SubscriptionSaleItemProto::class,
                messageCompanion = this@Companion,
                fields = buildList<FieldDescriptor<SubscriptionSaleItemProto, *>>(26) {
                    // name is the snake_case schema name and jsonName the camelCase JSON key.
                    // Without presence, an empty saleItemId is indistinguishable on the wire from
                    // one that was never set.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sale_item_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "saleItemId",
                            value = SubscriptionSaleItemProto::saleItemId
                        )
                    )
                    // A message-typed field: value is the property reference the encoder reads,
                    // and null means no sub-message is written.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "list_price",
                            jsonName = "listPrice",
                            number = 2,
                            type = FieldDescriptor.Type.Message(MoneyProto.Companion),
                            value = SubscriptionSaleItemProto::listPrice
                        )
                    )
                    // Uses the same MoneyProto type as list_price, but the two are independent, so
                    // either can be null while the other is set.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "actual_price",
                            jsonName = "actualPrice",
                            number = 3,
                            type = FieldDescriptor.Type.Message(MoneyProto.Companion),
                            value = SubscriptionSaleItemProto::actualPrice
                        )
                    )
                    // Plain string with no presence, like field 1, so the empty string stands for
                    // unset.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "one_source_tax_code",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "oneSourceTaxCode",
                            value = SubscriptionSaleItemProto::oneSourceTaxCode
                        )
                    )
                    // Plain string with no presence; an empty productName is not written.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "product_name",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "productName",
                            value = SubscriptionSaleItemProto::productName
                        )
                    )
                    // With hasPresence the property is String?, so null (unset) and "" (explicitly
                    // empty) stay distinct.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "experiment_id",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "experimentId",
                            value = SubscriptionSaleItemProto::experimentId
                        )
                    )
                    // BillingIntervalProto.Companion here is also the type of fields 8 and 27, so
                    // all three intervals decode the same way.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "billing_interval",
                            number = 7,
                            type = FieldDescriptor.Type.Message(BillingIntervalProto.Companion),
                            jsonName = "billingInterval",
                            value = SubscriptionSaleItemProto::billingInterval
                        )
                    )
                    // Null trialDuration means no interval was sent; this class attaches no
                    // further meaning to null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "trial_duration",
                            number = 8,
                            type = FieldDescriptor.Type.Message(BillingIntervalProto.Companion),
                            jsonName = "trialDuration",
                            value = SubscriptionSaleItemProto::trialDuration
                        )
                    )
                    // Repeated string: each list element is one entry, order is kept, duplicates
                    // are kept, and an empty list writes nothing.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "eligible_trial_sale_item_ids",
                            number = 9,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                            jsonName = "eligibleTrialSaleItemIds",
                            value = SubscriptionSaleItemProto::eligibleTrialSaleItemIds
                        )
                    )
                    // Bool without presence: false is the default and is indistinguishable from
                    // unset.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_winback",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "isWinback",
                            value = SubscriptionSaleItemProto::isWinback
                        )
                    )
                    // Same no-presence bool rule as is_winback.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_vip",
                            number = 11,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "isVip",
                            value = SubscriptionSaleItemProto::isVip
                        )
                    )
                    // Same no-presence bool rule; it is not tied to field 13 by anything in this
                    // class.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_fast_forward",
                            number = 12,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "isFastForward",
                            value = SubscriptionSaleItemProto::isFastForward
                        )
                    )
                    // A decimal message, nullable and set independently of isFastForward, so a
                    // discount may be present while the flag is false, or missing while it is
                    // true.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "fast_forward_discount_percent",
                            jsonName = "fastForwardDiscountPercent",
                            number = 13,
                            type = FieldDescriptor.Type.Message(DecimalProto.Companion),
                            value = SubscriptionSaleItemProto::fastForwardDiscountPercent
                        )
                    )
                    // No-presence bool, where false also means unset.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_pause",
                            number = 14,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "isPause",
                            value = SubscriptionSaleItemProto::isPause
                        )
                    )
                    // No-presence bool, where false also means unset.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_counteroffer",
                            number = 15,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "isCounteroffer",
                            value = SubscriptionSaleItemProto::isCounteroffer
                        )
                    )
                    // An enum without presence, so the zero-numbered entry is both the default and
                    // what unset decodes to.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "customer_type",
                            number = 16,
                            type = FieldDescriptor.Type.Enum(CustomerTypeEnumProto.Type.Companion),
                            jsonName = "customerType",
                            value = SubscriptionSaleItemProto::customerType
                        )
                    )
                    // Presence string: null means unset, which differs from an empty name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "affiliate_name",
                            number = 17,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "affiliateName",
                            value = SubscriptionSaleItemProto::affiliateName
                        )
                    )
                    // No presence, so an empty channel is not written.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "channel",
                            number = 18,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "channel",
                            value = SubscriptionSaleItemProto::channel
                        )
                    )
                    // Presence string: null means unset, which differs from an empty name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "plan_name",
                            number = 19,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "planName",
                            value = SubscriptionSaleItemProto::planName
                        )
                    )
                    // Int32 with presence maps to Int?, so a tierOrder of 0 is a real value that
                    // is encoded, while null is not.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "tier_order",
                            number = 21,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "tierOrder",
                            value = SubscriptionSaleItemProto::tierOrder
                        )
                    )
                    // Presence string paired in meaning with tier_order by name only; nothing here
                    // requires both to be set together.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "tier_group_name",
                            number = 22,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "tierGroupName",
                            value = SubscriptionSaleItemProto::tierGroupName
                        )
                    )
                    // Repeated string, with the same encoding rules as field 9, placed in the
                    // constructor between channel and installmentPaymentInterval.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "product_group_names",
                            number = 23,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                            jsonName = "productGroupNames",
                            value = SubscriptionSaleItemProto::productGroupNames
                        )
                    )
                    // Bool with presence gives three states: null (unset), false and true.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_installment",
                            number = 24,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isInstallment",
                            value = SubscriptionSaleItemProto::isInstallment
                        )
                    )
                    // Enum with presence, so null (unset) is distinct from the zero-numbered
                    // entry; the companion is passed by the named argument enumCompanion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "installment_plan_type",
                            number = 25,
                            type = FieldDescriptor.Type.Enum(enumCompanion = InstallmentPlanTypeProto.Value.Companion, hasPresence = true),
                            jsonName = "installmentPlanType",
                            value = SubscriptionSaleItemProto::installmentPlanType
                        )
                    )
                    // Int32 with presence: null is unset and 0 is a sent value. Nothing here
                    // checks that the count is positive or consistent with isInstallment.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "number_of_installments",
                            number = 26,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "numberOfInstallments",
                            value = SubscriptionSaleItemProto::numberOfInstallments
                        )
                    )
                    // The last entry, with the highest number, though its constructor position
                    // comes right after productGroupNames; it uses the same interval type as
                    // fields 7 and 8.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "installment_payment_interval",
                            number = 27,
                            type = FieldDescriptor.Type.Message(BillingIntervalProto.Companion),
                            jsonName = "installmentPaymentInterval",
                            value = SubscriptionSaleItemProto::installmentPaymentInterval
                        )
                    )
                }
            )
    }
}
