/*
 * Defines immutable pbandk protobuf messages for a payment schedule, nested three deep: the
 * top-level message holds a list of BillingCycleProto values in prefix plus one optional
 * BillingCycleProto; each cycle holds LineItemProto entries and optional interval, retry and
 * installment messages; each line item holds price, tax, discount and sale-item data. Every
 * companion builds one MessageDescriptor that maps proto field names, numbers and JSON names to
 * Kotlin properties, and pbandk's encoders and decoders walk that descriptor. decodeWith is the
 * decoding entry point, plus merges another message into a new one, and fields with numbers not in
 * a descriptor are kept in unknownFields keyed by number.
 */
package com.solveren.contracts.android.billing.bms.common

/**
 * All constructor defaults are empty or null, so a freshly built schedule sets no fields;
 * recurringLastElement is a single cycle under its own field number, held apart from the prefix
 * list.
 */
@pbandk.Export public data class PaymentScheduleProto(
    val prefix: kotlin.collections.List<com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto> = emptyList(),
    val recurringLastElement: com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The parameter type is nullable, so a + null compiles; the combining itself is done by
     * protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    /**
     * The getter returns the companion's descriptor, so every instance shares one descriptor
     * object instead of building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto> get() = Companion.descriptor

    /**
     * The encoded size is computed once by the default Message implementation on first read and
     * then reused; caching holds only because every property is a val. Declared in the body, it is
     * not part of equals, hashCode or copy.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Constructor order differs from wire order: price is field 1, saleItemId 2, isTrial 3,
     * taxEntry 4, discountInfo 5, saleItemWithTaxes 6, so positional constructor calls must not be
     * read as field numbers.
     */
    @pbandk.Export public data class LineItemProto(
        val price: com.solveren.contracts.android.lib.MoneyProto? = null,
        val taxEntry: com.solveren.contracts.android.billing.revrec.model.TaxEntryProto? = null,
        val discountInfo: com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto? = null,
        val saleItemWithTaxes: com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto? = null,
        val saleItemId: kotlin.String? = null,
        val isTrial: kotlin.Boolean? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Each nested message has its own companion, so LineItemProto's descriptor and default
         * instance are separate from the outer message's.
         */
        public companion object : pbandk.Message.Companion<com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto> {
            /**
             * Built on first access and then shared; it equals LineItemProto() with every field
             * null and no unknown fields.
             */
            public val defaultInstance: com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto by lazy { com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto() }

            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.common.PaymentScheduleProto.LineItemProto", messageClass = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto::class, messageCompanion = this, fields = buildList(6) {
                        // messageDescriptor is passed as a property reference, not a value,
                        // because descriptor is still being initialised here; reading it directly
                        // inside its own initialiser would give null.
                        add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "price", number = 1, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.MoneyProto), jsonName = "price", value = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto::price))
                        // hasPresence = true lets a null saleItemId mean "absent" apart from an
                        // empty string; likewise for isTrial below, where null and false stay
                        // distinct.
                        add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "sale_item_id", number = 2, type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "saleItemId", value = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto::saleItemId))
                        add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "is_trial", number = 3, type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true), jsonName = "isTrial", value = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto::isTrial))
                        // Numbers are fixed by the schema, not by list position; renumbering any
                        // field changes the bytes on the wire and breaks data encoded with the old
                        // numbers.
                        add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "tax_entry", number = 4, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.revrec.model.TaxEntryProto), jsonName = "taxEntry", value = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto::taxEntry))
                        add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "discount_info", number = 5, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto), jsonName = "discountInfo", value = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto::discountInfo))
                        add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "sale_item_with_taxes", number = 6, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto), jsonName = "saleItemWithTaxes", value = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto::saleItemWithTaxes))
                    }
                )

            /**
             * pbandk calls this when decoding bytes or JSON into a LineItemProto; the work is done
             * by decodeWithImpl.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto.decodeWithImpl(u)
        }
    }

    /**
     * A cycle with no line items and all optional parts null is a valid value and equals
     * defaultInstance.
     */
    @pbandk.Export public data class BillingCycleProto(
        val lineItems: kotlin.collections.List<com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto> = emptyList(),
        val billingInterval: com.solveren.contracts.android.billing.BillingIntervalProto? = null,
        val retryPolicy: com.solveren.contracts.android.billing.bms.common.RetryPolicyProto? = null,
        val installmentPlan: com.solveren.contracts.android.billing.bms.common.InstallmentPlanProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto> {
            /**
             * Lazily built all-default cycle, shared by every caller that reads it.
             */
            public val defaultInstance: com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto by lazy { com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto() }

            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.common.PaymentScheduleProto.BillingCycleProto", messageClass = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto::class, messageCompanion = this, fields = buildList(4) {
                        // Repeated message field: the list is encoded as one entry per element in
                        // list order, and an empty list writes nothing, so empty and absent cannot
                        // be told apart after decoding.
                        add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "line_items", number = 1, type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.LineItemProto)), jsonName = "lineItems", value = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto::lineItems))
                        add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "billing_interval", number = 2, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.BillingIntervalProto), jsonName = "billingInterval", value = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto::billingInterval))
                        add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "retry_policy", number = 3, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.common.RetryPolicyProto), jsonName = "retryPolicy", value = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto::retryPolicy))
                        add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "installment_plan", number = 4, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.common.InstallmentPlanProto), jsonName = "installmentPlan", value = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto::installmentPlan))
                    }
                )

            /**
             * Decoding entry point for BillingCycleProto, used for each prefix element and for
             * recurringLastElement alike, since both fields name this companion.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto.decodeWithImpl(u)
        }
    }

    /**
     * Outer companion; callers reach decoding and the default instance through it, such as
     * PaymentScheduleProto.defaultInstance.
     */
    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto> {
        /**
         * Equal to PaymentScheduleProto(): empty prefix, null recurringLastElement, no unknown
         * fields.
         */
        public val defaultInstance: com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto by lazy { com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto() }

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.common.PaymentScheduleProto", messageClass = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto::class, messageCompanion = this, fields = buildList(2) {
                    // buildList(2) only presizes the list for the two fields added below; a field
                    // added later still works, but the hint should track the count.
                    add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "prefix", number = 1, type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto)), jsonName = "prefix", value = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto::prefix))
                    // Declared as a plain message, not repeated, so at most one recurring cycle is
                    // encoded; a null value writes no field 2 at all.
                    add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "recurring_last_element", number = 2, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.BillingCycleProto), jsonName = "recurringLastElement", value = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto::recurringLastElement))
                }
            )

        /**
         * Top-level decoding entry point; nested cycles and line items are decoded through their
         * own companions named in the descriptors above.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.decodeWithImpl(u)
    }
}
