/*
 * Models one payment as an immutable protocol buffer message for the pbandk runtime, with its
 * status, amount, taxes, discount, billing period, latest charge, retry policy and address and
 * invoice ids. The companion's descriptor maps each Kotlin property to a field number, wire type
 * and JSON name, and names the property each value is read from; decoding enters through
 * decodeWith. The nested Status type turns wire integers into fixed objects and wraps any unknown
 * number in UNRECOGNIZED, so the number is kept rather than rejected. equals, hashCode and
 * toString are written out over every property including unknownFields, and protoSize is cached
 * per instance.
 */
package com.solveren.contracts.android.billing.bms.payments

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto
import com.solveren.contracts.android.billing.revrec.model.TaxEntryProto
import com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.wkt.Timestamp

/**
 * Scalar strings without presence default to an empty string, so an empty id or saleItemId cannot
 * be told apart from an unset one. isTrial, shippingAddressId, homeAddressId and invoiceId are
 * nullable and marked with presence in the descriptor, so null means absent while false or an
 * empty string is a set value. Message fields are null when absent, retryPolicy is empty when
 * absent, and unknownFields holds wire fields that have no property here.
 */
@Export
public data class PaymentProto(
    public val id: String = "",
    public val status: PaymentProto.Status = PaymentProto.Status.fromValue(0),
    public val accessCode: String = "",
    public val amount: MoneyProto? = null,
    public val saleItemId: String = "",
    public val taxes: TaxEntryProto? = null,
    public val discountInfo: DiscountInfoProto? = null,
    /**
     * Defaults to an empty string.
     */
    public val subscriptionId: String = "",
    /**
     * The billing period covered by this payment.
     */
    public val periodStart: Timestamp? = null,
    public val periodEnd: Timestamp? = null,
    /**
     * The details for the latest fully successful charge attempt. This is not set if there is no fully
     * successful charge attempt yet.
     */
    public val successfulCharge: ChargeProto? = null,
    public val saleItemWithTaxes: SaleItemWithTaxesProto? = null,
    /**
     * The retry policy that is being used for this payment.
     */
    public val retryPolicy: List<BillingIntervalProto> = emptyList(),
    /**
     * This indicates that the payment was for a trial.
     */
    public val isTrial: Boolean? = null,
    /**
     * Id of the user's shipping address.
     */
    public val shippingAddressId: String? = null,
    public val homeAddressId: String? = null,
    public val invoiceId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Each known constant is a singleton object carrying its wire number and name; name is null
     * only for UNRECOGNIZED, which lets an unexpected number be held instead of failing.
     */
    public sealed class Status(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality looks only at value, so two separate UNRECOGNIZED(9) instances are equal and
         * name plays no part; hashCode below matches this by hashing value alone.
         */
        override fun equals(other: Any?): Boolean = other is PaymentProto.Status && other.value == value

        /**
         * Hashing the int keeps equal statuses consistent with equals, e.g. UNKNOWN hashes to 0
         * and RETRYING to 4.
         */
        override fun hashCode(): Int = value.hashCode()

        /**
         * A null name prints as UNRECOGNIZED, e.g. fromValue(9) prints
         * PaymentProto.Status.UNRECOGNIZED(value=9), while SUCCEEDED prints
         * PaymentProto.Status.SUCCEEDED(value=2).
         */
        override fun toString(): String = "PaymentProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Value 0 is the default: the status parameter's default fromValue(0) resolves to this
         * object, so a payment built without a status reports UNKNOWN.
         */
        public object UNKNOWN : PaymentProto.Status(0, "UNKNOWN")

        /**
         * Numbers 1 to 4 are the known non-default states; changing any of them changes what
         * already encoded payments decode to.
         */
        public object PENDING : PaymentProto.Status(1, "PENDING")

        public object SUCCEEDED : PaymentProto.Status(2, "SUCCEEDED")

        public object FAILED : PaymentProto.Status(3, "FAILED")

        /**
         * RETRYING holds the highest known number; anything above it, like anything below 0, comes
         * back from fromValue as UNRECOGNIZED.
         */
        public object RETRYING : PaymentProto.Status(4, "RETRYING")

        /**
         * Created by fromValue for any number not in values, including negatives; a new instance
         * is made on each such call, and since it is not in values, fromName never returns it.
         */
        public class UNRECOGNIZED(value: Int) : PaymentProto.Status(value)

        /**
         * This companion is what the descriptor's status field uses to convert between wire
         * numbers and Status objects.
         */
        public companion object : pbandk.Message.Enum.Companion<PaymentProto.Status> {
            /**
             * Lists every known constant in wire-number order; built once on first access and
             * shared by both lookups below. A new constant must be added here too, or fromValue
             * returns UNRECOGNIZED for its number and fromName throws for its name.
             */
            public val values: List<PaymentProto.Status> by lazy { listOf(UNKNOWN, PENDING, SUCCEEDED, FAILED, RETRYING) }

            /**
             * Linear search over the five known constants, e.g. 3 gives FAILED and 7 gives
             * UNRECOGNIZED(7); it never throws, so any int read from the wire yields a Status.
             */
            override fun fromValue(value: Int): PaymentProto.Status = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Exact, case-sensitive match on the constant name: "FAILED" gives FAILED, while
             * "failed" or "UNRECOGNIZED" throw IllegalArgumentException whose message reads "No
             * Status with name: " followed by the input.
             */
            override fun fromName(name: String): PaymentProto.Status = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ${PaymentProto.Status::class.simpleName} with name: $name")
        }
    }

    /**
     * Lets two messages be combined with the + operator; the merging itself is done by
     * protoMergeImpl, and the result comes back typed as PaymentProto.
     */
    override operator fun plus(other: pbandk.Message?): PaymentProto = protoMergeImpl(other)

    /**
     * The encoded size is computed by the Message default on first access and then reused for this
     * instance, so later reads do not recompute it.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Compares all seventeen properties plus unknownFields, so two payments differing only in
     * unrecognized wire fields are not equal; status compares by number through Status.equals, and
     * nested messages and the retry list use their own equals.
     */
    override fun equals(other: Any?): Boolean = other is PaymentProto &&
        id == other.id &&
        status == other.status && accessCode == other.accessCode && amount == other.amount && saleItemId == other.saleItemId && taxes == other.taxes && discountInfo == other.discountInfo &&
        subscriptionId == other.subscriptionId &&
        periodStart == other.periodStart && periodEnd == other.periodEnd && successfulCharge == other.successfulCharge &&
        saleItemWithTaxes == other.saleItemWithTaxes &&
        retryPolicy == other.retryPolicy && isTrial == other.isTrial &&
        shippingAddressId == other.shippingAddressId && homeAddressId == other.homeAddressId && invoiceId == other.invoiceId &&
        unknownFields == other.unknownFields

    /**
     * Folds the same eighteen values as equals, in the same order, as h = 31 * h + next starting
     * from id's hash, with Int overflow wrapping silently. Null properties hash to 0 through
     * Kotlin's nullable hashCode, an empty string to 0 and an empty list to 1, so the default
     * instance hashes to 31^5 = 28629151: zero up to retryPolicy, 1 there, then five
     * multiplications by 31 for isTrial, the three ids and the empty unknownFields map.
     */
    override fun hashCode(): Int = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * id.hashCode() + status.hashCode()) + accessCode.hashCode()) + amount.hashCode()) + saleItemId.hashCode()) + taxes.hashCode()) + discountInfo.hashCode()) + subscriptionId.hashCode()) + periodStart.hashCode()) + periodEnd.hashCode()) + successfulCharge.hashCode()) + saleItemWithTaxes.hashCode()) + retryPolicy.hashCode()) + isTrial.hashCode()) + shippingAddressId.hashCode()) + homeAddressId.hashCode()) + invoiceId.hashCode()) + unknownFields.hashCode()

    /**
     * Prints every property in declaration order, unknownFields included; status appears through
     * Status.toString, e.g. status=PaymentProto.Status.PENDING(value=1).
     */
    override fun toString(): String = "PaymentProto(id=$id, status=$status, accessCode=$accessCode, amount=$amount, saleItemId=$saleItemId, taxes=$taxes, discountInfo=$discountInfo, subscriptionId=$subscriptionId, periodStart=$periodStart, periodEnd=$periodEnd, successfulCharge=$successfulCharge, saleItemWithTaxes=$saleItemWithTaxes, retryPolicy=$retryPolicy, isTrial=$isTrial, shippingAddressId=$shippingAddressId, homeAddressId=$homeAddressId, invoiceId=$invoiceId, unknownFields=$unknownFields)"

    /**
     * Ties the class to the pbandk runtime by supplying a shared default instance, the field
     * descriptor and the decode entry point.
     */
    public companion object : pbandk.Message.Companion<PaymentProto> {
        /**
         * A single all-defaults instance created on first use and then shared; it is equal to any
         * PaymentProto() under the equals above, so callers needing an empty payment can reuse it.
         */
        public val defaultInstance: PaymentProto by lazy { PaymentProto() }

        /**
         * Maps each property to its proto field: snake_case name, number 1 to 17, wire type,
         * camelCase jsonName and the property reference the runtime reads. messageDescriptor is
         * given as this::descriptor, a reference, because descriptor is still being assigned while
         * this list is built. Fields 14 to 17 set hasPresence = true to match their nullable
         * types; the other scalars do not, so their defaults count as absent. Each field also
         * carries option 1052 as an unknown field with a one-byte value, kept exactly as given.
         */
        public override val descriptor: pbandk.MessageDescriptor<PaymentProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.bms.payments.PaymentProto",
            messageClass = PaymentProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "id",
                    value = PaymentProto::id,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "status",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Enum<PaymentProto.Status>(enumCompanion = PaymentProto.Status),
                    jsonName = "status",
                    value = PaymentProto::status,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = PaymentProto::accessCode,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "amount",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MoneyProto.Companion),
                    jsonName = "amount",
                    value = PaymentProto::amount,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "sale_item_id",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "saleItemId",
                    value = PaymentProto::saleItemId,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "taxes",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = TaxEntryProto.Companion),
                    jsonName = "taxes",
                    value = PaymentProto::taxes,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "discount_info",
                    number = 7,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = DiscountInfoProto.Companion),
                    jsonName = "discountInfo",
                    value = PaymentProto::discountInfo,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription_id",
                    number = 8,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "subscriptionId",
                    value = PaymentProto::subscriptionId,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "period_start",
                    number = 9,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                    jsonName = "periodStart",
                    value = PaymentProto::periodStart,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "period_end",
                    number = 10,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                    jsonName = "periodEnd",
                    value = PaymentProto::periodEnd,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "successful_charge",
                    number = 11,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ChargeProto.Companion),
                    jsonName = "successfulCharge",
                    value = PaymentProto::successfulCharge,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "sale_item_with_taxes",
                    number = 12,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SaleItemWithTaxesProto.Companion),
                    jsonName = "saleItemWithTaxes",
                    value = PaymentProto::saleItemWithTaxes,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "retry_policy",
                    number = 13,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = BillingIntervalProto.Companion)),
                    jsonName = "retryPolicy",
                    value = PaymentProto::retryPolicy,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_trial",
                    number = 14,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "isTrial",
                    value = PaymentProto::isTrial,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "shipping_address_id",
                    number = 15,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "shippingAddressId",
                    value = PaymentProto::shippingAddressId,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "home_address_id",
                    number = 16,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "homeAddressId",
                    value = PaymentProto::homeAddressId,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "invoice_id",
                    number = 17,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "invoiceId",
                    value = PaymentProto::invoiceId,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1))))
                        )
                    )
                )
            )
        )

        /**
         * Entry point for reading a PaymentProto from a decoder; the field-by-field work is
         * delegated to PaymentProto.decodeWithImpl, with the decoder passed through unchanged.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): PaymentProto = PaymentProto.decodeWithImpl(u)
    }
}
