/*
 * Defines an immutable protobuf message for one billing transaction, plus the pbandk metadata that
 * lets the library encode, decode, merge and compare it. Each constructor property maps to one
 * numbered entry in the companion's descriptor, and the library reaches values through the
 * property references stored there. A property, its descriptor entry and its place in equals and
 * toString must therefore change together. Decoding enters through the companion's decodeWith and
 * merging through plus. The nested TransactionType enum turns wire integers into typed values and
 * keeps numbers it does not know instead of failing.
 */
package com.solveren.contracts.android.billing.subscription.v2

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
 * Every property except id and unknownFields is nullable with a null default, and null stands for
 * a field that was not sent. id has no presence tracking, so it is never null. All properties are
 * vals, so an instance never changes after construction, and the lazily cached protoSize depends
 * on that.
 */
@Export
public data class TransactionResponseProto(
    public val id: String = "",
    public val timeCreated: Timestamp? = null,
    public val createdDate: CivilDateProto? = null,
    public val priceInCustomerCurrency: MoneyProto? = null,
    public val priceInMerchantCurrency: MoneyProto? = null,
    public val proceedsInMerchantCurrency: MoneyProto? = null,
    public val accessCode: String? = null,
    public val foreignId: String? = null,
    public val source: com.solveren.contracts.android.billing.subscription.v2.PaymentSourceEnumProto.Value? = null,
    public val skuId: String? = null,
    public val type: com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto.TransactionType? = null,
    public val isSettled: Boolean? = null,
    public val refundedTransactionSource: com.solveren.contracts.android.billing.subscription.v2.PaymentSourceEnumProto.Value? = null,
    public val refundedTransactionId: String? = null,
    public val status: String? = null,
    public val paymentInstrumentType: String? = null,
    public val creditCardLast4Digits: String? = null,
    public val shippingAddressId: String? = null,
    public val homeAddressId: String? = null,
    public val paymentMethodUuid: String? = null,
    public val referralCode: String? = null,
    public val saleItemId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * An open set of transaction kinds: the four named objects cover values 0 to 3. Any other wire
     * integer becomes an UNRECOGNIZED instance that carries the number but no name, so an
     * unexpected value does not stop decoding.
     */
    public sealed class TransactionType(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Identity is the integer alone, so UNRECOGNIZED(2) equals REFUND; the name plays no part
         * in equality.
         */
        public override fun equals(other: Any?): Boolean = other is TransactionType && other.value == value

        /**
         * Hashes the same integer that equals compares, so equal enum values always land in the
         * same hash bucket.
         */
        public override fun hashCode(): Int = value.hashCode()

        /**
         * A missing name prints as UNRECOGNIZED, so fromValue(7) prints
         * TransactionResponseProto.TransactionType.UNRECOGNIZED(value=7).
         */
        public override fun toString(): String =
                "TransactionResponseProto.TransactionType.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Value 0 is the proto3 default for an enum. The type field tracks presence, though, so an
         * absent type reads as null rather than as this object.
         */
        public object UNKNOWN_TRANSACTION_TYPE : TransactionType(0, "UNKNOWN_TRANSACTION_TYPE")

        public object CHARGE : TransactionType(1, "CHARGE")

        public object REFUND : TransactionType(2, "REFUND")

        public object CHARGEBACK : TransactionType(3, "CHARGEBACK")

        /**
         * Each unmatched value creates a fresh instance, so two of them are distinct objects that
         * still compare equal when their values match.
         */
        public class UNRECOGNIZED(value: Int) : TransactionType(value)

        public companion object : Message.Enum.Companion<TransactionType> {
            /**
             * Lists only the named objects, in value order, and is built on first access.
             * UNRECOGNIZED is never in this list, so neither lookup below can return it by
             * searching.
             */
            public val values: List<TransactionType> by lazy {
                listOf(UNKNOWN_TRANSACTION_TYPE, CHARGE, REFUND, CHARGEBACK)
            }

            /**
             * Searches the four known values in order. For example, fromValue(1) gives CHARGE,
             * while fromValue(-5) matches nothing and returns UNRECOGNIZED(-5) rather than
             * throwing.
             */
            public override fun fromValue(value: Int): TransactionType = values.find { it.value ==
                    value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws IllegalArgumentException. Matching is exact
             * and case-sensitive, so "refund" fails, and the text UNRECOGNIZED is not accepted
             * either.
             */
            public override fun fromName(name: String): TransactionType = values.find { it.name ==
                    name } ?: throw IllegalArgumentException("No TransactionType with name: $name")
        }
    }

    /**
     * The merge itself is done by protoMergeImpl. The result is typed as this message, so callers
     * can chain further merges without casting.
     */
    public override operator fun plus(other: Message?):
            com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto = protoMergeImpl(other)

    /**
     * Computed once through the Message default and then cached for this instance. The cache stays
     * correct only because every property is a val; a mutable property would let the cached size
     * go stale.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Checks identity first, then compares all 22 properties and unknownFields one by one. A
     * constructor property left out here would be ignored by equality while the generated
     * data-class hashCode still counts it.
     */
    public override fun equals(other: Any?): Boolean = other === this || other is
            com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto &&
            id == other.id && timeCreated == other.timeCreated && createdDate == other.createdDate &&
            priceInCustomerCurrency == other.priceInCustomerCurrency &&
            priceInMerchantCurrency == other.priceInMerchantCurrency &&
            proceedsInMerchantCurrency == other.proceedsInMerchantCurrency && accessCode ==
            other.accessCode && foreignId == other.foreignId && source == other.source && skuId ==
            other.skuId && type == other.type && isSettled == other.isSettled &&
            refundedTransactionSource == other.refundedTransactionSource && refundedTransactionId ==
            other.refundedTransactionId && status == other.status && paymentInstrumentType ==
            other.paymentInstrumentType && creditCardLast4Digits == other.creditCardLast4Digits &&
            shippingAddressId == other.shippingAddressId && homeAddressId == other.homeAddressId &&
            paymentMethodUuid == other.paymentMethodUuid && referralCode == other.referralCode &&
            saleItemId == other.saleItemId && unknownFields == other.unknownFields

    /**
     * Prints every property, including unknownFields, in constructor order. This overrides the
     * data-class toString, so any new property has to be added here by hand.
     */
    public override fun toString(): String =
            """TransactionResponseProto(id=$id, timeCreated=$timeCreated, createdDate=$createdDate, priceInCustomerCurrency=$priceInCustomerCurrency, priceInMerchantCurrency=$priceInMerchantCurrency, proceedsInMerchantCurrency=$proceedsInMerchantCurrency, accessCode=$accessCode, foreignId=$foreignId, source=$source, skuId=$skuId, type=$type, isSettled=$isSettled, refundedTransactionSource=$refundedTransactionSource, refundedTransactionId=$refundedTransactionId, status=$status, paymentInstrumentType=$paymentInstrumentType, creditCardLast4Digits=$creditCardLast4Digits, shippingAddressId=$shippingAddressId, homeAddressId=$homeAddressId, paymentMethodUuid=$paymentMethodUuid, referralCode=$referralCode, saleItemId=$saleItemId, unknownFields=$unknownFields)"""

    /**
     * Serves as the pbandk entry point for the message: decoding, the field table, and a shared
     * default instance.
     */
    public companion object : Message.Companion<com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto> {
        /**
         * Hands decoding to decodeWithImpl and adds no checks of its own.
         */
        public override fun decodeWith(u: MessageDecoder):
                com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto =
                com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto.decodeWithImpl(u)

        /**
         * The field table that ties each wire number and JSON name to a property. Entries are
         * listed in ascending field number, not constructor order, and buildList(22) sizes the
         * list for exactly the 22 entries below.
         */
        public override val descriptor:
                MessageDescriptor<com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto> = MessageDescriptor(fullName="noom_contracts.billing.subscription.v2.TransactionResponseProto",
                messageClass=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::class,
                messageCompanion=this,
                fields=buildList(22) {
                    // Each entry passes a reference to descriptor rather than its value, so
                    // entries can point back at the descriptor while it is still being built. id
                    // is the only string here without a presence flag.
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="id", number=1,
                            type=FieldDescriptor.Type.Primitive.String(), jsonName="id",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::id))
                    // hasPresence=true marks fields whose absence is tracked, matching their
                    // nullable Kotlin types. foreign_id takes number 2 even though it sits further
                    // down in the constructor.
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="foreign_id", number=2,
                            type=FieldDescriptor.Type.Primitive.String(hasPresence=true), jsonName="foreignId",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::foreignId))
                    // source and refunded_transaction_source share the
                    // PaymentSourceEnumProto.Value companion, so both go through the same enum
                    // mapping.
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="source", number=3,
                            type=FieldDescriptor.Type.Enum(enumCompanion=com.solveren.contracts.android.billing.subscription.v2.PaymentSourceEnumProto.Value,
                            hasPresence=true), jsonName="source",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::source))
                    // Message-typed fields carry no presence flag but are still nullable; null
                    // means the sub-message was not sent.
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="time_created", number=4,
                            type=FieldDescriptor.Type.Message(messageCompanion=Timestamp), jsonName="timeCreated",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::timeCreated))
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="created_date", number=5,
                            type=FieldDescriptor.Type.Message(messageCompanion=CivilDateProto), jsonName="createdDate",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::createdDate))
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="sku_id", number=6,
                            type=FieldDescriptor.Type.Primitive.String(hasPresence=true), jsonName="skuId",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::skuId))
                    // Uses the nested TransactionType companion, so the enum rules above decide
                    // how this field's integers become values.
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="type", number=7,
                            type=FieldDescriptor.Type.Enum(enumCompanion=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto.TransactionType,
                            hasPresence=true), jsonName="type",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::type))
                    // Wire number 9 is skipped: price_in_customer_currency is 8,
                    // price_in_merchant_currency is 10, and no entry uses 9.
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="price_in_customer_currency",
                            number=8, type=FieldDescriptor.Type.Message(messageCompanion=MoneyProto),
                            jsonName="priceInCustomerCurrency",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::priceInCustomerCurrency))
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="price_in_merchant_currency",
                            number=10, type=FieldDescriptor.Type.Message(messageCompanion=MoneyProto),
                            jsonName="priceInMerchantCurrency",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::priceInMerchantCurrency))
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="proceeds_in_merchant_currency",
                            number=11, type=FieldDescriptor.Type.Message(messageCompanion=MoneyProto),
                            jsonName="proceedsInMerchantCurrency",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::proceedsInMerchantCurrency))
                    // A Bool with presence maps to Boolean?, so null (not sent), false and true
                    // stay three distinct states.
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="is_settled", number=12,
                            type=FieldDescriptor.Type.Primitive.Bool(hasPresence=true), jsonName="isSettled",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::isSettled))
                    // Paired with refunded_transaction_id at number 14. Each is nullable on its
                    // own, so either can be set without the other.
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="refunded_transaction_source",
                            number=13,
                            type=FieldDescriptor.Type.Enum(enumCompanion=com.solveren.contracts.android.billing.subscription.v2.PaymentSourceEnumProto.Value,
                            hasPresence=true), jsonName="refundedTransactionSource",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::refundedTransactionSource))
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="refunded_transaction_id",
                            number=14, type=FieldDescriptor.Type.Primitive.String(hasPresence=true),
                            jsonName="refundedTransactionId",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::refundedTransactionId))
                    // status is a free-form string rather than an enum, so any text is kept as
                    // received without mapping to known values.
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="status", number=15,
                            type=FieldDescriptor.Type.Primitive.String(hasPresence=true), jsonName="status",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::status))
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="payment_instrument_type",
                            number=16, type=FieldDescriptor.Type.Primitive.String(hasPresence=true),
                            jsonName="paymentInstrumentType",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::paymentInstrumentType))
                    // The JSON name keeps the digit, so credit_card_last_4_digits becomes
                    // creditCardLast4Digits.
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="credit_card_last_4_digits",
                            number=17, type=FieldDescriptor.Type.Primitive.String(hasPresence=true),
                            jsonName="creditCardLast4Digits",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::creditCardLast4Digits))
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="shipping_address_id",
                            number=18, type=FieldDescriptor.Type.Primitive.String(hasPresence=true),
                            jsonName="shippingAddressId",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::shippingAddressId))
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="home_address_id",
                            number=19, type=FieldDescriptor.Type.Primitive.String(hasPresence=true),
                            jsonName="homeAddressId",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::homeAddressId))
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="payment_method_uuid",
                            number=20, type=FieldDescriptor.Type.Primitive.String(hasPresence=true),
                            jsonName="paymentMethodUuid",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::paymentMethodUuid))
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="access_code", number=21,
                            type=FieldDescriptor.Type.Primitive.String(hasPresence=true), jsonName="accessCode",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::accessCode))
                    // referral_code and sale_item_id each carry field options stored as a raw
                    // unknown field and passed through as given. These options leave the Kotlin
                    // type and the null default unchanged.
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="referral_code", number=22,
                            type=FieldDescriptor.Type.Primitive.String(hasPresence=true), jsonName="referralCode",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::referralCode,
                            options=FieldOptions( unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(0x3)))))  )))
                    // The last entry, number 23, brings the list to the 22 descriptors matching
                    // the 22 data properties.
                    add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="sale_item_id", number=23,
                            type=FieldDescriptor.Type.Primitive.String(hasPresence=true), jsonName="saleItemId",
                            value=com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto::saleItemId,
                            options=FieldOptions( unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(0x3)))))  )))
                }
                )

        /**
         * Built on first access with every constructor default, so all presence-tracked fields are
         * null and unknownFields is empty. Every later read returns the same object.
         */
        public val defaultInstance: com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto
            by lazy {
                com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto()
                }
    }
}
