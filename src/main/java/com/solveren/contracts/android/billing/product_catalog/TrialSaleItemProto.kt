/*
 * Defines a protobuf message for a trial sale item with pbandk: an immutable data class holding
 * IDs, prices, a tax code, a product name, a trial duration and optional experiment and tier data.
 * The companion's descriptor maps each property to its wire field number, proto name and JSON
 * name, and pbandk's encoder, decoder and merge helpers read that table. Decoding enters through
 * the companion's decodeWith, and merging through plus. Unrecognised wire fields are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.billing.product_catalog

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Plain proto3 strings default to "" and cannot be told apart from unset. The fields marked
 * hasPresence in the descriptor use nullable Kotlin types, so null means the field was absent.
 * Message-typed fields are nullable too, and null means not set.
 */
@Export
data class TrialSaleItemProto(
    val saleItemId: String = "",
    val listPrice: MoneyProto? = null,
    val actualPrice: MoneyProto? = null,
    val oneSourceTaxCode: String = "",
    val productName: String = "",
    val trialDuration: com.solveren.contracts.android.billing.BillingIntervalProto? = null,
    val experimentId: String? = null,
    val tierOrder: Int? = null,
    val tierGroupName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Delegates to pbandk's generated merge helper, so a message combined with this one follows
     * the same per-field rules the descriptor declares.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Each instance returns the single shared companion descriptor rather than building its own.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * The encoded size is computed on first access and then cached. This only stays correct
     * because every property is a val, so the size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TrialSaleItemProto> {

        /**
         * Built on first use with every field at its default: empty strings, null messages and
         * null optional fields.
         */
        val defaultInstance by lazy { TrialSaleItemProto() }

        /**
         * Entries are listed in field-number order, which differs from the constructor order:
         * experiment_id is number 6 and trial_duration is number 7. Each entry receives the
         * property reference Companion::descriptor instead of its value, because descriptor is not
         * yet assigned while this list is being built.
         */
        override val descriptor: MessageDescriptor<TrialSaleItemProto> =
            MessageDescriptor(
                "noom_contracts.billing.product_catalog.TrialSaleItemProto",
                TrialSaleItemProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "sale_item_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "saleItemId",
                        value = TrialSaleItemProto::saleItemId
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "list_price",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MoneyProto
                        ),
                        jsonName = "listPrice",
                        value = TrialSaleItemProto::listPrice
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "actual_price",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MoneyProto
                        ),
                        jsonName = "actualPrice",
                        value = TrialSaleItemProto::actualPrice
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "one_source_tax_code",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "oneSourceTaxCode",
                        value = TrialSaleItemProto::oneSourceTaxCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "product_name",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "productName",
                        value = TrialSaleItemProto::productName
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "experiment_id",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "experimentId",
                        value = TrialSaleItemProto::experimentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "trial_duration",
                        number = 7,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.billing.BillingIntervalProto
                        ),
                        jsonName = "trialDuration",
                        value = TrialSaleItemProto::trialDuration
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "tier_order",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "tierOrder",
                        value = TrialSaleItemProto::tierOrder
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "tier_group_name",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "tierGroupName",
                        value = TrialSaleItemProto::tierGroupName
                    )
                )
            )

        /**
         * Hands decoding to the generated decodeWithImpl, which builds an instance from the fields
         * the decoder reads.
         */
        override fun decodeWith(u: MessageDecoder) = TrialSaleItemProto.decodeWithImpl(u)
    }
}
