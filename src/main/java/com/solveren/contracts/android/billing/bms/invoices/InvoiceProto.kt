/*
 * Defines an immutable protobuf invoice message, with a nested line item, a line item list and a
 * status enum, on top of the pbandk runtime. Each message pairs a data class that holds field
 * values with a companion object that holds one shared MessageDescriptor. That descriptor lists
 * every field's wire number, type, JSON name and property getter, and the runtime encodes,
 * decodes, sizes and merges through it. Decoding enters through the companion's decodeWith and
 * merging through plus, and protoSize is computed at most once per instance. Status maps wire
 * integers to named singletons and keeps integers it does not know as UNRECOGNIZED instead of
 * failing.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.wkt.Timestamp

/**
 * Constructor order is not wire order: userAccessCode is field 3 but is declared near the end, and
 * the descriptor's field list defines the numbering. Defaults are "" for non-null strings, null
 * for messages and optional strings, and empty lists. Status defaults to UNKNOWN because
 * fromValue(0) matches UNKNOWN. unknownFields holds decoded fields whose numbers the descriptor
 * does not list.
 */
@Export
data class InvoiceProto(
    val invoiceId: String = "",
    val totalAmount: com.solveren.contracts.android.lib.MoneyProto? = null,
    val createTime: Timestamp? = null,
    val lineItems: List<com.solveren.contracts.android.billing.bms.invoices.InvoiceProto.LineItemProto> = emptyList(),
    val periodStartTime: Timestamp? = null,
    val periodEndTime: Timestamp? = null,
    val status: com.solveren.contracts.android.billing.bms.invoices.InvoiceProto.Status = Status.fromValue(0),
    val events: List<com.solveren.contracts.android.billing.bms.invoices.InvoiceEventProto> = emptyList(),
    val collectedPaymentIds: List<String> = emptyList(),
    val paymentPlan: com.solveren.contracts.android.billing.bms.invoices.PaymentPlanProto? = null,
    val installmentPlan: com.solveren.contracts.android.billing.bms.common.InstallmentPlanProto? = null,
    val userAccessCode: String? = null,
    val subscriptionId: String? = null,
    val homeAddressId: String? = null,
    val shippingAddressId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * One invoice line. Its id and saleItemId are non-null and default to "", and its four
     * message-typed properties are nullable, with null meaning the field is not set.
     */
    data class LineItemProto(
        val id: String = "",
        val price: com.solveren.contracts.android.lib.MoneyProto? = null,
        val saleItemId: String = "",
        val discountInfo: com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto? = null,
        val saleItemWithTaxes: com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto? = null,
        val taxEntry: com.solveren.contracts.android.billing.revrec.model.TaxEntryProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merging delegates to protoMergeImpl. Every property is a val, so the receiver cannot
         * change, and any merged result is returned as a value.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        /**
         * The instance getter returns the companion's descriptor, so every LineItemProto shares
         * one descriptor object instead of building one per instance.
         */
        override val descriptor: pbandk.MessageDescriptor<LineItemProto> get() = LineItemProto.descriptor
        /**
         * The encoded size is computed on first access and then cached for the instance. This
         * works because the properties are immutable, and copy() produces a new instance with its
         * own uncomputed cache.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<LineItemProto> {
            /**
             * This is the entry point the runtime calls to build a LineItemProto from a decoder,
             * and it delegates to decodeWithImpl.
             */
            override fun decodeWith(u: pbandk.MessageDecoder) = LineItemProto.decodeWithImpl(u)

            /**
             * Built on first access, with every property at its default: empty ids, null messages
             * and no unknown fields.
             */
            val defaultInstance by lazy { LineItemProto() }
            /**
             * Built eagerly when the companion initializes. The field entries point back to it
             * through a property reference and do not read it directly.
             */
            override val descriptor: pbandk.MessageDescriptor<LineItemProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.InvoiceProto.LineItemProto",
                    messageClass = LineItemProto::class,
                    messageCompanion = this,
                    fields = buildList(6) {
                        // this@Companion::descriptor is a property reference, so it is not read
                        // while this descriptor is still being built, and that avoids seeing an
                        // uninitialized value. The id field is a string without presence, so an
                        // empty id cannot be told apart from a missing one. Its options carry a
                        // raw entry under field number 1052 with its own byte value per field.
                        add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "id",
                        value = LineItemProto::id,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(
                                        pbandk.UnknownField.Value(0, byteArrayOf(3))
                                    )
                                )
                            )
                        )
                    ))
                    // Field 2 holds a nested MoneyProto. As a message type, null means absent, and
                    // a present but empty MoneyProto is still encoded.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "price",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.MoneyProto.Companion),
                        jsonName = "price",
                        value = LineItemProto::price,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(
                                        pbandk.UnknownField.Value(0, byteArrayOf(2))
                                    )
                                )
                            )
                        )
                    ))
                    // The proto name is snake_case and jsonName is camelCase, so JSON output uses
                    // saleItemId while the descriptor name keeps sale_item_id.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sale_item_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "saleItemId",
                        value = LineItemProto::saleItemId,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(
                                        pbandk.UnknownField.Value(0, byteArrayOf(2))
                                    )
                                )
                            )
                        )
                    ))
                    // Field 4 holds an optional nested discount message from another package, and
                    // it stays null when the line has no discount data.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "discount_info",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto.Companion),
                        jsonName = "discountInfo",
                        value = LineItemProto::discountInfo,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(
                                        pbandk.UnknownField.Value(0, byteArrayOf(1))
                                    )
                                )
                            )
                        )
                    ))
                    // Field 5 is another optional nested message. Its option entry uses the same
                    // 1052 key as its neighbours, with its own byte value.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sale_item_with_taxes",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto.Companion),
                        jsonName = "saleItemWithTaxes",
                        value = LineItemProto::saleItemWithTaxes,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(
                                        pbandk.UnknownField.Value(0, byteArrayOf(2))
                                    )
                                )
                            )
                        )
                    ))
                    // This is the only field in LineItemProto declared without an options
                    // argument, so its descriptor carries no custom option entry.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "tax_entry",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.revrec.model.TaxEntryProto.Companion),
                        jsonName = "taxEntry",
                        value = LineItemProto::taxEntry
                    ))
                    }
                )
        }
    }

    /**
     * Holds a list of line items as its only field, so the list can be encoded and decoded as a
     * standalone message with a descriptor of its own.
     */
    data class LineItemListProto(
        val items: List<com.solveren.contracts.android.billing.bms.invoices.InvoiceProto.LineItemProto> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merging delegates to protoMergeImpl in the same way as the other messages in this file.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        /**
         * All instances share the companion's single descriptor object.
         */
        override val descriptor: pbandk.MessageDescriptor<LineItemListProto> get() = LineItemListProto.descriptor
        /**
         * Cached on first access, like the other messages here. A list that is shared between
         * instances is measured separately for each of them.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<LineItemListProto> {
            /**
             * The runtime's decode entry point for this wrapper, which delegates to
             * decodeWithImpl.
             */
            override fun decodeWith(u: pbandk.MessageDecoder) =
                LineItemListProto.decodeWithImpl(u)

            /**
             * Lazily built empty wrapper whose items list is empty.
             */
            val defaultInstance by lazy { LineItemListProto() }
            /**
             * This descriptor holds exactly one field, which matches the capacity hint of 1 passed
             * to buildList.
             */
            override val descriptor: pbandk.MessageDescriptor<LineItemListProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.InvoiceProto.LineItemListProto",
                    messageClass = LineItemListProto::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        // A repeated message field with packed = false writes each element as its
                        // own record tagged 1, so two items produce two records. An empty list
                        // writes nothing. Each element is decoded through LineItemProto's
                        // companion.
                        add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "items",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.billing.bms.invoices.InvoiceProto.LineItemProto.Companion
                            ),
                            packed = false
                        ),
                        jsonName = "items",
                        value = LineItemListProto::items
                    ))
                    }
                )
        }
    }

    /**
     * Known statuses are singleton objects. Any other integer becomes an UNRECOGNIZED instance
     * with a null name, so decoding never fails on a status it has not seen before.
     */
    sealed class Status(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality compares only the integer value. Two separate UNRECOGNIZED(7) instances are
         * therefore equal, even though fromValue creates a new one on each call.
         */
        override fun equals(other: kotlin.Any?) = other is Status && other.value == this.value
        /**
         * Hashes the same value that equals compares, so equal statuses land in the same hash
         * bucket.
         */
        override fun hashCode() = value.hashCode()
        /**
         * A null name falls back to UNRECOGNIZED. For example, PAST_DUE prints as
         * InvoiceProto.Status.PAST_DUE(value=3) and UNRECOGNIZED(9) prints as
         * InvoiceProto.Status.UNRECOGNIZED(value=9).
         */
        override fun toString() = "InvoiceProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Value 0 is the status's default, and the invoice constructor gets it through
         * fromValue(0).
         */
        object UNKNOWN : Status(0, "UNKNOWN")
        object PENDING : Status(1, "PENDING")
        object AWAITING_PAYMENT : Status(2, "AWAITING_PAYMENT")
        object PAST_DUE : Status(3, "PAST_DUE")
        object SUCCEEDED : Status(4, "SUCCEEDED")
        object FAILED : Status(5, "FAILED")
        object FAILED_PARTIALLY : Status(6, "FAILED_PARTIALLY")
        /**
         * Not a singleton: each call creates a fresh instance carrying the raw integer, with no
         * name.
         */
        class UNRECOGNIZED(value: Int) : Status(value)

        companion object : pbandk.Message.Enum.Companion<Status> {
            /**
             * This is the lookup table behind both finders. It lists the seven named objects in
             * value order, excludes UNRECOGNIZED, and is built on first use.
             */
            val values: List<Status> by lazy { listOf(UNKNOWN, PENDING, AWAITING_PAYMENT, PAST_DUE, SUCCEEDED, FAILED, FAILED_PARTIALLY) }
            /**
             * A linear scan of the seven values. For example, 4 returns SUCCEEDED and 42 returns a
             * new UNRECOGNIZED(42). It never throws.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches the name exactly and is case-sensitive, so "SUCCEEDED" is found. Both
             * "succeeded" and "UNRECOGNIZED" throw IllegalArgumentException, because no listed
             * object carries those names.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Status with name: $name")
        }
    }

    /**
     * Merging delegates to protoMergeImpl. Nested messages and lists are handled as the field
     * descriptors below define them.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The instance getter returns the single descriptor stored on the companion.
     */
    override val descriptor: pbandk.MessageDescriptor<InvoiceProto> get() = InvoiceProto.descriptor
    /**
     * The invoice's encoded size is computed on the first request and reused. Nested messages
     * cache their own sizes in the same way.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is both the decoding entry point and the owner of the field table that drives
     * encoding, JSON naming and merging for InvoiceProto.
     */
    companion object : pbandk.Message.Companion<InvoiceProto> {
        /**
         * The runtime calls this to decode an invoice, and it delegates to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = InvoiceProto.decodeWithImpl(u)

        /**
         * An invoice with every field at its default, with status UNKNOWN and all lists empty,
         * built on first access.
         */
        val defaultInstance by lazy { InvoiceProto() }
        /**
         * Fifteen field entries follow, numbered 1 to 15 in order, which matches the capacity hint
         * given to buildList.
         */
        override val descriptor: pbandk.MessageDescriptor<InvoiceProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.invoices.InvoiceProto",
                messageClass = InvoiceProto::class,
                messageCompanion = this,
                fields = buildList(15) {
                    // A string without presence, so an empty invoice id means the same as a
                    // missing one and is not written.
                    add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "invoice_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "invoiceId",
                    value = InvoiceProto::invoiceId,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(3))
                                )
                            )
                        )
                    )
                ))
                // The total is a nested MoneyProto, and null means no total was set.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "total_amount",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.MoneyProto.Companion),
                    jsonName = "totalAmount",
                    value = InvoiceProto::totalAmount,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(3))
                                )
                            )
                        )
                    )
                ))
                // Field 3 has presence and a nullable property, so null means not set, while an
                // explicit "" counts as set and is encoded.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_access_code",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "userAccessCode",
                    value = InvoiceProto::userAccessCode,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(1))
                                )
                            )
                        )
                    )
                ))
                // Same presence rule as user_access_code: null is omitted, and an empty string is
                // kept as a real value.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "subscription_id",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "subscriptionId",
                    value = InvoiceProto::subscriptionId,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(1))
                                )
                            )
                        )
                    )
                ))
                // Uses the protobuf well-known Timestamp message, which is null when the creation
                // time is absent.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "create_time",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                    jsonName = "createTime",
                    value = InvoiceProto::createTime,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(3))
                                )
                            )
                        )
                    )
                ))
                // Line items are unpacked and repeated. Each LineItemProto is written as its own
                // field-6 record in list order, and decoding appends them in the order they were
                // read.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "line_items",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Repeated(
                        valueType = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.billing.bms.invoices.InvoiceProto.LineItemProto.Companion
                        ),
                        packed = false
                    ),
                    jsonName = "lineItems",
                    value = InvoiceProto::lineItems,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(2))
                                )
                            )
                        )
                    )
                ))
                // The period start is an optional Timestamp. Nothing in the descriptor relates it
                // to period_end_time or requires that it come first.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "period_start_time",
                    number = 7,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                    jsonName = "periodStartTime",
                    value = InvoiceProto::periodStartTime,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(2))
                                )
                            )
                        )
                    )
                ))
                // The period end is an optional Timestamp that is set independently of the start.
                // Either one may be null while the other is present.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "period_end_time",
                    number = 8,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                    jsonName = "periodEndTime",
                    value = InvoiceProto::periodEndTime,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(2))
                                )
                            )
                        )
                    )
                ))
                // Field 9 holds an optional PaymentPlanProto from the same package, and it stays
                // null when the invoice has no payment plan.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "payment_plan",
                    number = 9,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.invoices.PaymentPlanProto.Companion),
                    jsonName = "paymentPlan",
                    value = InvoiceProto::paymentPlan,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(1))
                                )
                            )
                        )
                    )
                ))
                // The enum is encoded as its integer value. The runtime maps integers back through
                // Status.Companion, so an unknown number becomes UNRECOGNIZED and does not cause
                // an error.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "status",
                    number = 10,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.billing.bms.invoices.InvoiceProto.Status.Companion),
                    jsonName = "status",
                    value = InvoiceProto::status,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(3))
                                )
                            )
                        )
                    )
                ))
                // An optional string with presence. A null value is omitted, and an empty value is
                // written.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_address_id",
                    number = 11,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "homeAddressId",
                    value = InvoiceProto::homeAddressId,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(1))
                                )
                            )
                        )
                    )
                ))
                // Same presence rule as home_address_id. The two address fields are independent of
                // each other and may hold the same id.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "shipping_address_id",
                    number = 12,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "shippingAddressId",
                    value = InvoiceProto::shippingAddressId,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(1))
                                )
                            )
                        )
                    )
                ))
                // Each event is written as its own field-13 record. The list keeps decode order
                // and may be empty.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "events",
                    number = 13,
                    type = pbandk.FieldDescriptor.Type.Repeated(
                        valueType = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.billing.bms.invoices.InvoiceEventProto.Companion
                        ),
                        packed = false
                    ),
                    jsonName = "events",
                    value = InvoiceProto::events,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(3))
                                )
                            )
                        )
                    )
                ))
                // Strings cannot be packed, so each payment id is a separate field-14 record.
                // Duplicates and order are kept as the list holds them.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "collected_payment_ids",
                    number = 14,
                    type = pbandk.FieldDescriptor.Type.Repeated(
                        valueType = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        packed = false
                    ),
                    jsonName = "collectedPaymentIds",
                    value = InvoiceProto::collectedPaymentIds,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(3))
                                )
                            )
                        )
                    )
                ))
                // Field 15 is the last entry in the table and holds an optional installment plan
                // from the common package. It is separate from payment_plan, field 9.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "installment_plan",
                    number = 15,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.common.InstallmentPlanProto.Companion),
                    jsonName = "installmentPlan",
                    value = InvoiceProto::installmentPlan,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(1))
                                )
                            )
                        )
                    )
                ))
                }
            )
    }
}
