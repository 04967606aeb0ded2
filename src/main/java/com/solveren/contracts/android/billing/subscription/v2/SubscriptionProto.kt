/*
 * Defines an immutable subscription record that the pbandk protobuf runtime encodes, decodes,
 * merges and compares, together with the two enum types used by its status and product_type
 * fields. The companion's descriptor ties each Kotlin property to a wire field number, wire type
 * and JSON name. decodeWith and plus hand their work to runtime helpers, and protoSize hands it to
 * the Message default. Non-nullable properties cannot tell an absent field from its default, while
 * nullable properties and the status enum keep presence, so null means "not set". Status and
 * ProductType map wire integers to named singletons and fall back to an UNRECOGNIZED instance that
 * keeps any number they do not list.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto
import com.solveren.contracts.android.lib.MoneyProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Holds one subscription as 28 constructor properties: 27 protobuf fields plus unknownFields,
 * which carries field numbers the descriptor does not list. Constructor order does not follow
 * field numbers; for example, accessCode is field 4 but the sixteenth parameter, so call sites
 * should pass arguments by name. Renumbering a field in the descriptor changes the wire format,
 * while reordering parameters changes only positional callers. id, foreignId and planId default to
 * empty strings, and source, purchaseFlow and productType default to their enum's value-0 member,
 * so these six cannot record absence.
 */
@Export
public data class SubscriptionProto(
    public val id: String = "",
    public val foreignId: String = "",
    public val source: PaymentSourceEnumProto.Value = PaymentSourceEnumProto.Value.fromValue(0),
    public val purchaseFlow: PurchaseFlowEnumProto.Value =
            PurchaseFlowEnumProto.Value.fromValue(0),
    public val planId: String = "",
    public val productType: SubscriptionProto.ProductType =
            SubscriptionProto.ProductType.fromValue(0),
    public val timeStarted: CivilDateProto? = null,
    public val timeCanceled: Timestamp? = null,
    public val timeEnded: Timestamp? = null,
    public val expiryTime: Timestamp? = null,
    public val nextChargeAmount: MoneyProto? = null,
    public val timeAutoRenewalDisabled: Timestamp? = null,
    public val endOfBillingCycleSwitchDetails: BillingCycleSummaryProto? = null,
    public val trialModificationSummary: TrialModificationSummaryProto? = null,
    public val discountInfo: DiscountInfoProto? = null,
    public val accessCode: String? = null,
    public val product: String? = null,
    public val status: SubscriptionProto.Status? = null,
    public val isAutoRenewalEnabled: Boolean? = null,
    public val isInTrialPeriod: Boolean? = null,
    public val trialPeriodInDays: Int? = null,
    public val saleItemId: String? = null,
    public val shippingAddressId: String? = null,
    public val entitlementSetId: String? = null,
    public val referralCode: String? = null,
    public val currentTrialSaleItemId: String? = null,
    public val currentInvoiceId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    // Merges another message into this one through protoMergeImpl and returns a new
    // SubscriptionProto. The receiver is not modified, because every property is a val.
    override operator fun plus(other: Message?): SubscriptionProto = protoMergeImpl(other)

    // Computes the encoded size once per instance, on first access, and reuses it afterwards.
    // Caching is only correct because the instance and its nested messages cannot change after
    // construction; adding a var property would make this value go stale.
    override val protoSize: Int by lazy { super.protoSize }

    // Keeps equality in line with hashCode below: both cover the same 28 properties in the same
    // order, including unknownFields.
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit: comparing an instance with itself returns true without walking
        // the 28 properties.
        if (other === this) {
            return true
        }
        // Rejects null and every other type before the casts that the smart cast below relies on.
        if (other !is SubscriptionProto) {
            return false
        }
        // The == operator handles nullable properties, so two nulls are equal and null never
        // equals a set value. Nested messages compare through their own equals. Because
        // unknownFields is included, two records that differ only in unrecognized wire data are
        // not equal.
        return id == other.id && foreignId == other.foreignId && source == other.source &&
                purchaseFlow == other.purchaseFlow && planId == other.planId &&
                productType == other.productType && timeStarted == other.timeStarted &&
                timeCanceled == other.timeCanceled && timeEnded == other.timeEnded &&
                expiryTime == other.expiryTime && nextChargeAmount == other.nextChargeAmount &&
                timeAutoRenewalDisabled == other.timeAutoRenewalDisabled &&
                endOfBillingCycleSwitchDetails == other.endOfBillingCycleSwitchDetails &&
                trialModificationSummary == other.trialModificationSummary &&
                discountInfo == other.discountInfo && accessCode == other.accessCode &&
                product == other.product && status == other.status &&
                isAutoRenewalEnabled == other.isAutoRenewalEnabled &&
                isInTrialPeriod == other.isInTrialPeriod &&
                trialPeriodInDays == other.trialPeriodInDays &&
                saleItemId == other.saleItemId && shippingAddressId == other.shippingAddressId &&
                entitlementSetId == other.entitlementSetId &&
                referralCode == other.referralCode &&
                currentTrialSaleItemId == other.currentTrialSaleItemId &&
                currentInvoiceId == other.currentInvoiceId &&
                unknownFields == other.unknownFields
    }

    // Folds each property's hash into a running total, multiplying by 31 before adding the next
    // one. Two equal instances therefore always produce the same result.
    override fun hashCode(): Int {
        // The first property seeds the total. An empty id contributes 0, because the hash of an
        // empty String is 0.
        var result = id.hashCode()
        result = 31 * result + foreignId.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + purchaseFlow.hashCode()
        result = 31 * result + planId.hashCode()
        // productType left at its default resolves to UNKNOWN_TYPE, whose hashCode is its value,
        // 0.
        result = 31 * result + productType.hashCode()
        // The first nullable property. In Kotlin, hashCode on a null reference returns 0, so an
        // unset timeStarted adds nothing beyond the multiplication by 31.
        result = 31 * result + timeStarted.hashCode()
        result = 31 * result + timeCanceled.hashCode()
        result = 31 * result + timeEnded.hashCode()
        result = 31 * result + expiryTime.hashCode()
        result = 31 * result + nextChargeAmount.hashCode()
        result = 31 * result + timeAutoRenewalDisabled.hashCode()
        result = 31 * result + endOfBillingCycleSwitchDetails.hashCode()
        result = 31 * result + trialModificationSummary.hashCode()
        result = 31 * result + discountInfo.hashCode()
        result = 31 * result + accessCode.hashCode()
        result = 31 * result + product.hashCode()
        // The Status hash is its wire value, so status = ACTIVE adds 4 at this step, and null adds
        // 0.
        result = 31 * result + status.hashCode()
        result = 31 * result + isAutoRenewalEnabled.hashCode()
        result = 31 * result + isInTrialPeriod.hashCode()
        // Worked step: if the total before this line is 10 and trialPeriodInDays is 7, the total
        // becomes 31 * 10 + 7 = 317, because an Int's hash is the Int itself.
        result = 31 * result + trialPeriodInDays.hashCode()
        result = 31 * result + saleItemId.hashCode()
        result = 31 * result + shippingAddressId.hashCode()
        result = 31 * result + entitlementSetId.hashCode()
        result = 31 * result + referralCode.hashCode()
        result = 31 * result + currentTrialSaleItemId.hashCode()
        result = 31 * result + currentInvoiceId.hashCode()
        // unknownFields is hashed last, matching its place in equals, so records that differ only
        // in unknown wire data usually hash differently.
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    // Lists every property by its Kotlin name, unknownFields included, with no field numbers.
    // Nested messages and enums print through their own toString, so an unlisted status shows as
    // SubscriptionProto.Status.UNRECOGNIZED(value=n).
    public override fun toString(): String = "SubscriptionProto(id=${ id }, foreignId=$foreignId" +
            ", source=$source, purchaseFlow=$purchaseFlow, planId=$planId" +
            ", productType=$productType, timeStarted=$timeStarted, timeCanceled=$timeCanceled" +
            ", timeEnded=$timeEnded, expiryTime=$expiryTime, nextChargeAmount=$nextChargeAmount" +
            ", timeAutoRenewalDisabled=$timeAutoRenewalDisabled" +
            ", endOfBillingCycleSwitchDetails=$endOfBillingCycleSwitchDetails" +
            ", trialModificationSummary=$trialModificationSummary, discountInfo=$discountInfo" +
            ", accessCode=$accessCode, product=$product, status=$status" +
            ", isAutoRenewalEnabled=$isAutoRenewalEnabled, isInTrialPeriod=$isInTrialPeriod" +
            ", trialPeriodInDays=$trialPeriodInDays, saleItemId=$saleItemId" +
            ", shippingAddressId=$shippingAddressId, entitlementSetId=$entitlementSetId" +
            ", referralCode=$referralCode, currentTrialSaleItemId=$currentTrialSaleItemId" +
            ", currentInvoiceId=$currentInvoiceId, unknownFields=$unknownFields)"

    // Every instance returns the single companion descriptor, so the runtime finds field metadata
    // through any instance without holding a per-instance copy.
    override val descriptor: MessageDescriptor<SubscriptionProto>
        get() = SubscriptionProto.descriptor

    // Serves as the static entry point the pbandk runtime uses for this message type. It exposes
    // the default instance, the field descriptor table and decoding.
    public companion object : Message.Companion<SubscriptionProto> {
        /**
         * Built on first use from the constructor defaults: empty strings, value-0 enums, null for
         * every nullable field and no unknown fields. The same instance is then returned on every
         * later access.
         */
        public val defaultInstance: SubscriptionProto by lazy { SubscriptionProto() }

        /**
         * Lists the 27 fields in ascending field-number order, from 1 through 27. Each entry names
         * the field as it appears on the wire, its JSON name and the property read when encoding.
         * Each entry passes this@Companion::descriptor as a property reference rather than a
         * value, so the table can point back to itself while it is still being built.
         * Primitive(true) marks a field that tracks presence and maps to a nullable property;
         * Primitive(false) marks one that does not. status is the only enum declared with
         * hasPresence. Every field's options carry raw option data under key 1052, which this
         * class only stores.
         */
        override val descriptor: MessageDescriptor<SubscriptionProto> =
                MessageDescriptor(
                    fullName =
                            "noom_contracts.billing.subscription.v2.SubscriptionProto",
                    messageClass = SubscriptionProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(false),
                            jsonName = "id",
                            value = SubscriptionProto::id,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3)),
                                    UnknownField.Value(0, byteArrayOf(5))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "foreign_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(false),
                            jsonName = "foreignId",
                            value = SubscriptionProto::foreignId,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3)),
                                    UnknownField.Value(0, byteArrayOf(5))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = PaymentSourceEnumProto.Value,
                            ),
                            jsonName = "source",
                            value = SubscriptionProto::source,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(2)),
                                    UnknownField.Value(0, byteArrayOf(5))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "accessCode",
                            value = SubscriptionProto::accessCode,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(1))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "purchase_flow",
                            number = 5,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = PurchaseFlowEnumProto.Value,
                            ),
                            jsonName = "purchaseFlow",
                            value = SubscriptionProto::purchaseFlow,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(2)),
                                    UnknownField.Value(0, byteArrayOf(5))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "plan_id",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(false),
                            jsonName = "planId",
                            value = SubscriptionProto::planId,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(2))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "product",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "product",
                            value = SubscriptionProto::product,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "status",
                            number = 8,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = SubscriptionProto.Status,
                                hasPresence = true,
                            ),
                            jsonName = "status",
                            value = SubscriptionProto::status,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_started",
                            number = 9,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                            jsonName = "timeStarted",
                            value = SubscriptionProto::timeStarted,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(1)),
                                    UnknownField.Value(0, byteArrayOf(5))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_canceled",
                            number = 10,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                            jsonName = "timeCanceled",
                            value = SubscriptionProto::timeCanceled,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_ended",
                            number = 11,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                            jsonName = "timeEnded",
                            value = SubscriptionProto::timeEnded,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "expiry_time",
                            number = 12,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                            jsonName = "expiryTime",
                            value = SubscriptionProto::expiryTime,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "next_charge_amount",
                            number = 13,
                            type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto),
                            jsonName = "nextChargeAmount",
                            value = SubscriptionProto::nextChargeAmount,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_auto_renewal_enabled",
                            number = 14,
                            type = FieldDescriptor.Type.Primitive.Bool(true),
                            jsonName = "isAutoRenewalEnabled",
                            value = SubscriptionProto::isAutoRenewalEnabled,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_auto_renewal_disabled",
                            number = 15,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                            jsonName = "timeAutoRenewalDisabled",
                            value = SubscriptionProto::timeAutoRenewalDisabled,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_in_trial_period",
                            number = 16,
                            type = FieldDescriptor.Type.Primitive.Bool(true),
                            jsonName = "isInTrialPeriod",
                            value = SubscriptionProto::isInTrialPeriod,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "trial_period_in_days",
                            number = 17,
                            type = FieldDescriptor.Type.Primitive.Int32(true),
                            jsonName = "trialPeriodInDays",
                            value = SubscriptionProto::trialPeriodInDays,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(1)),
                                    UnknownField.Value(0, byteArrayOf(5))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sale_item_id",
                            number = 18,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "saleItemId",
                            value = SubscriptionProto::saleItemId,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "shipping_address_id",
                            number = 19,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "shippingAddressId",
                            value = SubscriptionProto::shippingAddressId,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(1))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "entitlement_set_id",
                            number = 20,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "entitlementSetId",
                            value = SubscriptionProto::entitlementSetId,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "referral_code",
                            number = 21,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "referralCode",
                            value = SubscriptionProto::referralCode,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(1))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "product_type",
                            number = 22,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = SubscriptionProto.ProductType,
                            ),
                            jsonName = "productType",
                            value = SubscriptionProto::productType,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "current_trial_sale_item_id",
                            number = 23,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "currentTrialSaleItemId",
                            value = SubscriptionProto::currentTrialSaleItemId,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "end_of_billing_cycle_switch_details",
                            number = 24,
                            type = FieldDescriptor.Type.Message(messageCompanion =
                                    BillingCycleSummaryProto),
                            jsonName = "endOfBillingCycleSwitchDetails",
                            value = SubscriptionProto::endOfBillingCycleSwitchDetails,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "trial_modification_summary",
                            number = 25,
                            type = FieldDescriptor.Type.Message(messageCompanion =
                                    TrialModificationSummaryProto),
                            jsonName = "trialModificationSummary",
                            value = SubscriptionProto::trialModificationSummary,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "discount_info",
                            number = 26,
                            type = FieldDescriptor.Type.Message(messageCompanion =
                                    DiscountInfoProto),
                            jsonName = "discountInfo",
                            value = SubscriptionProto::discountInfo,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "current_invoice_id",
                            number = 27,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "currentInvoiceId",
                            value = SubscriptionProto::currentInvoiceId,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                                    UnknownField.Value(0, byteArrayOf(3))
                                )))
                            ),
                        ),
                    )
                )

        /**
         * Decoding goes through decodeWithImpl using the decoder it is given. Any field number not
         * in the descriptor table is expected to end up in unknownFields rather than being
         * dropped.
         */
        override fun decodeWith(u: MessageDecoder): SubscriptionProto = decodeWithImpl(u)
    }

    // Models the status field as a closed set of singletons plus UNRECOGNIZED. Every member
    // carries its wire integer in value, and name is null only for UNRECOGNIZED.
    public sealed class Status(
        override val value: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Equality looks only at the wire value, not the class. For example, UNRECOGNIZED(4) built
         * by hand equals ACTIVE, and two separate UNRECOGNIZED(9) instances equal each other.
         */
        override fun equals(other: Any?): Boolean {
            return other is SubscriptionProto.Status && other.value == value
        }

        /**
         * Hashes the wire value alone, which is consistent with the value-only equals: ACTIVE and
         * UNRECOGNIZED(4) both hash to 4.
         */
        override fun hashCode(): Int = value.hashCode()

        /**
         * A missing name means the value came from UNRECOGNIZED. For example, value 9 prints as
         * SubscriptionProto.Status.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "SubscriptionProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Gives the runtime its lookups for this enum, in both directions: wire integer to member,
         * and name to member.
         */
        public companion object : Message.Enum.Companion<SubscriptionProto.Status> {
            /**
             * Built lazily so the list is not created while the sealed class and its nested
             * objects are still being initialized. Creating it eagerly in the companion could read
             * a member object before it exists and store null.
             */
            public val values: List<SubscriptionProto.Status> by lazy {
                // Holds the seven named members in ascending value order, 0 through 6.
                // UNRECOGNIZED is left out because it has no fixed value. A new member must be
                // added here as well, or fromValue and fromName will not find it.
                listOf(UNKNOWN, UNVERIFIED, PENDING, FRAUDULENT, ACTIVE, PAST_DUE, INACTIVE)
            }

            /**
             * Returns the listed member with a matching value; otherwise it wraps the number in a
             * fresh UNRECOGNIZED. For example, 5 returns PAST_DUE and 42 returns UNRECOGNIZED(42),
             * so an unlisted number is kept rather than rejected.
             */
            override fun fromValue(value: Int): SubscriptionProto.Status = values.firstOrNull {
                it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matches names exactly and case-sensitively against the listed members. "ACTIVE"
             * returns ACTIVE, while "active", "UNRECOGNIZED" and any unlisted name throw
             * IllegalArgumentException, because no listed member has that name.
             */
            override fun fromName(name: String): SubscriptionProto.Status =
                    values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                        "No Status with name: $name"
                    )
        }

        /**
         * Value 0 is what the wire carries when the field is set to its zero value. Because status
         * has presence, UNKNOWN here is different from a null status, which means the field was
         * absent.
         */
        public object UNKNOWN : Status(0, "UNKNOWN")

        /**
         * Created per lookup for any integer that is not in values. Its name stays null, which is
         * what toString and fromName rely on to recognise it.
         */
        public class UNRECOGNIZED(value: Int) : Status(value)

        public object UNVERIFIED : Status(1, "UNVERIFIED")

        public object PENDING : Status(2, "PENDING")

        public object FRAUDULENT : Status(3, "FRAUDULENT")

        public object ACTIVE : Status(4, "ACTIVE")

        public object PAST_DUE : Status(5, "PAST_DUE")

        public object INACTIVE : Status(6, "INACTIVE")
    }

    // Models the product_type field in the same way as Status: named singletons for values 0 to 2
    // plus UNRECOGNIZED for any other number. Unlike status, this field has no presence, so a
    // message that never set it reads as UNKNOWN_TYPE.
    public sealed class ProductType(
        override val value: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Compares wire values only, so UNRECOGNIZED(1) built by hand equals PROGRAM.
         */
        override fun equals(other: Any?): Boolean {
            return other is SubscriptionProto.ProductType && other.value == value
        }

        /**
         * Uses the wire value as the hash, so PROGRAM hashes to 1 and ADD_ON to 2, in line with
         * the value-only equals.
         */
        override fun hashCode(): Int = value.hashCode()

        /**
         * Falls back to "UNRECOGNIZED" when name is null. For example, value 7 prints as
         * SubscriptionProto.ProductType.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "SubscriptionProto.ProductType.${name ?:
                "UNRECOGNIZED"}(value=$value)"

        /**
         * Provides the runtime's value and name lookups for ProductType. SubscriptionProto's
         * constructor default also calls fromValue(0) through this companion.
         */
        public companion object : Message.Enum.Companion<SubscriptionProto.ProductType> {
            /**
             * Lazy for the same reason as Status.values: the nested objects must exist before the
             * list reads them.
             */
            public val values: List<SubscriptionProto.ProductType> by lazy {
                listOf(UNKNOWN_TYPE, PROGRAM, ADD_ON)
            }

            /**
             * Resolves 0, 1 and 2 to the named members and anything else to a new UNRECOGNIZED.
             * This is how the constructor default fromValue(0) becomes UNKNOWN_TYPE.
             */
            override fun fromValue(value: Int): SubscriptionProto.ProductType =
                    values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Exact, case-sensitive name match. An unlisted name such as "program" or
             * "UNRECOGNIZED" throws IllegalArgumentException instead of returning a fallback.
             */
            override fun fromName(name: String): SubscriptionProto.ProductType =
                    values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                        "No ProductType with name: $name"
                    )
        }

        /**
         * Zero value and field default. A message whose product_type is absent on the wire
         * compares equal to one that sets UNKNOWN_TYPE explicitly.
         */
        public object UNKNOWN_TYPE : ProductType(0, "UNKNOWN_TYPE")

        /**
         * Keeps any integer outside 0 to 2, so the number is preserved rather than lost.
         */
        public class UNRECOGNIZED(value: Int) : ProductType(value)

        public object PROGRAM : ProductType(1, "PROGRAM")

        public object ADD_ON : ProductType(2, "ADD_ON")
    }
}
