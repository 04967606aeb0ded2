/*
 * Describes a protobuf message tree for a sale item and the tax figures computed for each of its
 * SKUs, encoded and decoded with pbandk. The outer message carries an id, a base amount and a list
 * of Sku entries. Each Sku names a product and may hold one TaxCalculation, which holds money and
 * decimal amounts, a mode, a treatment enum and a repeated list of TaxBreakdownComponent entries.
 * Every message class pairs immutable properties with a companion whose descriptor maps each
 * property to a wire field number, type and JSON name. Decoding goes through decodeWith, merging
 * through plus, and sizing through a cached protoSize, while nested descriptors point at each
 * other's companions to tie the tree together.
 */
package com.solveren.contracts.android.billing.tax

import pbandk.Export

/**
 * Top-level message. Every property defaults to its protobuf zero value (empty string, null
 * message, empty list), so a bare constructor call gives the same all-default message that the
 * companion keeps in defaultInstance.
 */
@Export
data class SaleItemWithTaxesProto(
    val saleItemId: String = "",
    /**
     * The amount we use to calculate sales tax.
     */
    val taxCalculationBaseAmount: com.solveren.contracts.android.lib.MoneyProto? = null,
    val skus: List<SaleItemWithTaxesProto.Sku> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Message-typed fields are nullable, so an absent amount (null) stays distinct from a zero
     * amount. taxMode and taxTreatment can't be null and fall back to the enum entry for value 0,
     * which for taxTreatment is UNKNOWN_TREATMENT. unknownFields keeps any field whose number the
     * descriptor doesn't list, so it is carried along when the message is encoded again instead of
     * being dropped.
     */
    data class TaxCalculation(
        val taxCalculationBaseAmount: com.solveren.contracts.android.lib.MoneyProto? = null,
        val taxableAmount: com.solveren.contracts.android.lib.MoneyProto? = null,
        val taxAmount: com.solveren.contracts.android.lib.MoneyProto? = null,
        val taxRate: com.solveren.contracts.android.lib.DecimalProto? = null,
        val taxMode: com.solveren.contracts.android.billing.tax.TaxModeProto.Mode = com.solveren.contracts.android.billing.tax.TaxModeProto.Mode.fromValue(0),
        val taxTreatment: SaleItemWithTaxesProto.TaxCalculation.TaxTreatment = SaleItemWithTaxesProto.TaxCalculation.TaxTreatment.fromValue(0),
        val productPriceIncludingTax: com.solveren.contracts.android.lib.MoneyProto? = null,
        val productPriceExcludingTax: com.solveren.contracts.android.lib.MoneyProto? = null,
        val taxBreakdown: List<SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent> = emptyList(),
        /**
         * Date at which the corresponding tax values were calculated.
         */
        val taxCalculationDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
        val onesourceProductCode: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * One entry of the repeated tax_breakdown field: a tax type string with its own rate and
         * amount. Nothing in this code checks that the entries' amounts add up to the parent's
         * taxAmount.
         */
        data class TaxBreakdownComponent(
            val taxType: String = "",
            val taxRate: com.solveren.contracts.android.lib.DecimalProto? = null,
            val taxAmount: com.solveren.contracts.android.lib.MoneyProto? = null,
            override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
        ) : pbandk.Message {
            /**
             * Merges other into this by protobuf merge rules: scalar fields set in other replace
             * ours, and repeated fields are appended. The result is a new instance, and neither
             * operand is changed.
             */
            override operator fun plus(other: pbandk.Message?): SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent = protoMergeImpl(other)

            /**
             * The encoded size is worked out from the descriptor on first read and then cached.
             * Because every property is a val, the cached value can't go stale for this instance.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * The companion is the type-level handle pbandk uses to decode this message and to
             * find its descriptor.
             */
            companion object : pbandk.Message.Companion<SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent> {

                /**
                 * Built on first access and then shared. Being immutable, the same instance can be
                 * handed to any number of callers.
                 */
                val defaultInstance: SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent by lazy { SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent() }
                /**
                 * Entry point the pbandk decoder calls for this type; the field-by-field reading
                 * is delegated to decodeWithImpl.
                 */
                override fun decodeWith(u: pbandk.MessageDecoder): SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent = SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent.decodeWithImpl(u)

                /**
                 * The field numbers here are the wire tags, so renumbering or reusing one breaks
                 * reading of data encoded earlier. messageDescriptor is passed as a property
                 * reference rather than a value because the descriptor is still being built while
                 * this list is constructed.
                 */
                override val descriptor: pbandk.MessageDescriptor<SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent> =
                    pbandk.MessageDescriptor(
                        fullName = "noom_contracts.billing.tax.SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent",
                        messageClass = SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent::class,
                        messageCompanion = this,
                        fields = listOf(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "tax_type",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                jsonName = "taxType",
                                value = SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent::taxType
                            ),
                            pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "tax_rate",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = com.solveren.contracts.android.lib.DecimalProto.Companion
                                ),
                                jsonName = "taxRate",
                                value = SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent::taxRate
                            ),
                            pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "tax_amount",
                                number = 3,
                                type = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = com.solveren.contracts.android.lib.MoneyProto.Companion
                                ),
                                jsonName = "taxAmount",
                                value = SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent::taxAmount
                            )
                        )
                    )
            }
        }
        /**
         * Enum over wire integers. Known values map to singleton objects, and any other integer
         * becomes an UNRECOGNIZED instance that keeps the raw number, so it can be written back
         * unchanged.
         */
        sealed class TaxTreatment(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
            /**
             * Equality looks only at value. So UNRECOGNIZED(1) == INCLUSIVE is true, and two
             * separate UNRECOGNIZED(9) objects compare equal.
             */
            override fun equals(other: kotlin.Any?): Boolean = other is SaleItemWithTaxesProto.TaxCalculation.TaxTreatment && other.value == value
            /**
             * Built from the same value as equals, so the two agree when entries are used as keys
             * in hashed collections.
             */
            override fun hashCode(): Int = value.hashCode()
            /**
             * Example: INCLUSIVE prints
             * "SaleItemWithTaxesProto.TaxCalculation.TaxTreatment.INCLUSIVE(value=1)", while
             * UNRECOGNIZED(7) has no name and prints the UNRECOGNIZED form with value=7.
             */
            override fun toString(): String = "SaleItemWithTaxesProto.TaxCalculation.TaxTreatment.${name ?: "UNRECOGNIZED"}(value=$value)"

            /**
             * Value 0 is what an unset tax_treatment field reads as, because the TaxCalculation
             * constructor defaults to fromValue(0).
             */
            object UNKNOWN_TREATMENT : TaxTreatment(0, "UNKNOWN_TREATMENT")
            object INCLUSIVE : TaxTreatment(1, "INCLUSIVE")
            object EXCLUSIVE : TaxTreatment(2, "EXCLUSIVE")
            // Keeps a value that is not one of the known treatments
            class UNRECOGNIZED(value: Int) : TaxTreatment(value)

            /**
             * The companion lets descriptors convert between this enum and its wire integer or its
             * name.
             */
            companion object : pbandk.Message.Enum.Companion<SaleItemWithTaxesProto.TaxCalculation.TaxTreatment> {

                /**
                 * Holds only the three named entries. A new entry must be added here as well, or
                 * fromValue and fromName will not find it.
                 */
                val values: List<SaleItemWithTaxesProto.TaxCalculation.TaxTreatment> by lazy { listOf(UNKNOWN_TREATMENT, INCLUSIVE, EXCLUSIVE) }
                /**
                 * Runs a linear search over values and never fails. For example, fromValue(2)
                 * returns EXCLUSIVE, while fromValue(5) returns a new UNRECOGNIZED(5).
                 */
                override fun fromValue(value: Int): SaleItemWithTaxesProto.TaxCalculation.TaxTreatment = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Needs an exact, case-sensitive name match. "inclusive" throws
                 * IllegalArgumentException, and so does "UNRECOGNIZED", because UNRECOGNIZED
                 * instances have a null name and are not in values.
                 */
                override fun fromName(name: String): SaleItemWithTaxesProto.TaxCalculation.TaxTreatment = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No TaxTreatment with name: $name")
            }
        }

        /**
         * Uses the same merge rules as the breakdown entry. Nested message fields such as
         * taxCalculationDate that are set on both sides are merged field by field rather than
         * replaced whole, and the breakdown lists are concatenated.
         */
        override operator fun plus(other: pbandk.Message?): SaleItemWithTaxesProto.TaxCalculation = protoMergeImpl(other)

        /**
         * Cached on first read for the same reason as in the other messages: no property can
         * change afterwards.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<SaleItemWithTaxesProto.TaxCalculation> {

            /**
             * The shared all-default calculation: every amount is null, the breakdown is empty and
             * the treatment is UNKNOWN_TREATMENT.
             */
            val defaultInstance: SaleItemWithTaxesProto.TaxCalculation by lazy { SaleItemWithTaxesProto.TaxCalculation() }
            /**
             * Delegates to decodeWithImpl, which fills the eleven fields listed in descriptor.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): SaleItemWithTaxesProto.TaxCalculation = SaleItemWithTaxesProto.TaxCalculation.decodeWithImpl(u)

            /**
             * Lists eleven fields, numbered 1 to 11 in declaration order. tax_breakdown is the
             * only repeated one, and tax_mode and tax_treatment are enum fields whose integers are
             * mapped through their companions. The JSON names are the camel-case forms that JSON
             * encoding uses in place of the snake-case proto names.
             */
            override val descriptor: pbandk.MessageDescriptor<SaleItemWithTaxesProto.TaxCalculation> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.tax.SaleItemWithTaxesProto.TaxCalculation",
                    messageClass = SaleItemWithTaxesProto.TaxCalculation::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tax_calculation_base_amount",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.lib.MoneyProto.Companion
                            ),
                            jsonName = "taxCalculationBaseAmount",
                            value = SaleItemWithTaxesProto.TaxCalculation::taxCalculationBaseAmount
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "taxable_amount",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.lib.MoneyProto.Companion
                            ),
                            jsonName = "taxableAmount",
                            value = SaleItemWithTaxesProto.TaxCalculation::taxableAmount
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tax_amount",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.lib.MoneyProto.Companion
                            ),
                            jsonName = "taxAmount",
                            value = SaleItemWithTaxesProto.TaxCalculation::taxAmount
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tax_rate",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.lib.DecimalProto.Companion
                            ),
                            jsonName = "taxRate",
                            value = SaleItemWithTaxesProto.TaxCalculation::taxRate
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tax_mode",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = com.solveren.contracts.android.billing.tax.TaxModeProto.Mode.Companion
                            ),
                            jsonName = "taxMode",
                            value = SaleItemWithTaxesProto.TaxCalculation::taxMode
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tax_treatment",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = SaleItemWithTaxesProto.TaxCalculation.TaxTreatment.Companion
                            ),
                            jsonName = "taxTreatment",
                            value = SaleItemWithTaxesProto.TaxCalculation::taxTreatment
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "product_price_including_tax",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.lib.MoneyProto.Companion
                            ),
                            jsonName = "productPriceIncludingTax",
                            value = SaleItemWithTaxesProto.TaxCalculation::productPriceIncludingTax
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "product_price_excluding_tax",
                            number = 8,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.lib.MoneyProto.Companion
                            ),
                            jsonName = "productPriceExcludingTax",
                            value = SaleItemWithTaxesProto.TaxCalculation::productPriceExcludingTax
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tax_breakdown",
                            number = 9,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                valueType = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent.Companion
                                )
                            ),
                            jsonName = "taxBreakdown",
                            value = SaleItemWithTaxesProto.TaxCalculation::taxBreakdown
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tax_calculation_date",
                            number = 10,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto.Companion
                            ),
                            jsonName = "taxCalculationDate",
                            value = SaleItemWithTaxesProto.TaxCalculation::taxCalculationDate
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "onesource_product_code",
                            number = 11,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "onesourceProductCode",
                            value = SaleItemWithTaxesProto.TaxCalculation::onesourceProductCode
                        )
                    )
                )
        }
    }
    /**
     * Pairs a product name with an optional TaxCalculation. A null taxCalculation means field 2
     * was absent, which is not the same as a calculation whose amounts are zero.
     */
    data class Sku(
        val productName: String = "",
        val taxCalculation: SaleItemWithTaxesProto.TaxCalculation? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merging two Skus that both carry a taxCalculation merges those calculations field by
         * field instead of keeping only the second.
         */
        override operator fun plus(other: pbandk.Message?): SaleItemWithTaxesProto.Sku = protoMergeImpl(other)

        /**
         * Cached after the first computation. It includes the nested calculation's size, which is
         * itself cached in that message.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<SaleItemWithTaxesProto.Sku> {

            /**
             * A Sku with an empty product name and no calculation, created once and reused.
             */
            val defaultInstance: SaleItemWithTaxesProto.Sku by lazy { SaleItemWithTaxesProto.Sku() }
            /**
             * Delegates to decodeWithImpl, which uses the descriptor below to decide how each tag
             * is read.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): SaleItemWithTaxesProto.Sku = SaleItemWithTaxesProto.Sku.decodeWithImpl(u)

            /**
             * Field 2 reuses TaxCalculation.Companion, so a calculation nested in a Sku decodes
             * with the same rules as a standalone TaxCalculation.
             */
            override val descriptor: pbandk.MessageDescriptor<SaleItemWithTaxesProto.Sku> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.tax.SaleItemWithTaxesProto.Sku",
                    messageClass = SaleItemWithTaxesProto.Sku::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "product_name",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "productName",
                            value = SaleItemWithTaxesProto.Sku::productName
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tax_calculation",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = SaleItemWithTaxesProto.TaxCalculation.Companion
                            ),
                            jsonName = "taxCalculation",
                            value = SaleItemWithTaxesProto.Sku::taxCalculation
                        )
                    )
                )
        }
    }

    /**
     * At this level the skus lists are concatenated. Merging two messages with one Sku each yields
     * two Skus, even if they share a product name, because nothing here matches entries by name.
     */
    override operator fun plus(other: pbandk.Message?): SaleItemWithTaxesProto = protoMergeImpl(other)

    /**
     * Computed lazily once, and it covers every Sku and its nested calculation.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion pbandk uses to decode this top-level message and to find its field layout.
     */
    companion object : pbandk.Message.Companion<SaleItemWithTaxesProto> {

        /**
         * The empty sale item: blank id, no base amount and no skus.
         */
        val defaultInstance: SaleItemWithTaxesProto by lazy { SaleItemWithTaxesProto() }
        /**
         * Entry point for decoding a whole sale item, including its nested Sku and TaxCalculation
         * messages.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): SaleItemWithTaxesProto = SaleItemWithTaxesProto.decodeWithImpl(u)

        /**
         * Three fields: sale_item_id as tag 1, tax_calculation_base_amount as tag 2 and the
         * repeated skus as tag 3. The base amount here is a separate field from the one of the
         * same name inside each TaxCalculation, and nothing in this code keeps the two in step.
         */
        override val descriptor: pbandk.MessageDescriptor<SaleItemWithTaxesProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.tax.SaleItemWithTaxesProto",
                messageClass = SaleItemWithTaxesProto::class,
                messageCompanion = this,
                fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sale_item_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "saleItemId",
                            value = SaleItemWithTaxesProto::saleItemId
                        ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tax_calculation_base_amount",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.lib.MoneyProto.Companion
                        ),
                        jsonName = "taxCalculationBaseAmount",
                        value = SaleItemWithTaxesProto::taxCalculationBaseAmount
                    ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "skus",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                valueType = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = SaleItemWithTaxesProto.Sku.Companion
                                )
                            ),
                            jsonName = "skus",
                            value = SaleItemWithTaxesProto::skus
                        )
                )
            )
    }
}
