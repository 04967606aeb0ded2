/*
 * Holds one buy-flow purchase event as an immutable protobuf message run by the pbandk runtime.
 * Every field is nullable, and null means the field was absent on the wire rather than set to a
 * default. The companion's descriptor maps each property to its field number, wire type and JSON
 * name. pbandk reads that table both when decodeWith builds an instance and when an instance is
 * encoded, sized or merged. Tags the table does not list are carried in unknownFields instead of
 * being dropped, so they survive re-encoding.
 */
package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Export

@Export
public data class BuyflowOfferPurchasedProto(
    public val growthProductId: String? = null,
    public val noomPlanDuration: Double? = null,
    public val pageId: String? = null,
    public val saleItemId: String? = null,
    public val upsellPlanDuration: Double? = null,
    public val noomPlanDurationUnits: BillingIntervalProto.Unit? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, which works from the shared descriptor; the receiver
     * itself cannot change, because every property is a val.
     */
    override operator fun plus(other: pbandk.Message?): BuyflowOfferPurchasedProto = protoMergeImpl(other)
    /**
     * Each instance returns the companion's single descriptor, so the field table is built once
     * per class, not once per message.
     */
    override val descriptor: pbandk.MessageDescriptor<BuyflowOfferPurchasedProto> get() = Companion.descriptor
    /**
     * The size is computed on first use and then cached. This is only sound because the fields are
     * read-only and fixed at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<BuyflowOfferPurchasedProto> {
        /**
         * This instance has every field null and unknownFields empty. It is created on first
         * access.
         */
        public val defaultInstance: BuyflowOfferPurchasedProto by lazy { BuyflowOfferPurchasedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): BuyflowOfferPurchasedProto = decodeWithImpl(u)

        /**
         * Numbers 1 to 6 are the wire tags, so renumbering a field would misread messages that
         * were already encoded. this::descriptor is passed as a reference, letting each field
         * point back to the descriptor while it is still being built. Field 6 is decoded through
         * the BillingIntervalProto.Unit companion.
         */
        override val descriptor: pbandk.MessageDescriptor<BuyflowOfferPurchasedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowOfferPurchasedProto",
                messageClass = BuyflowOfferPurchasedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "growth_product_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "growthProductId",
                        value = BuyflowOfferPurchasedProto::growthProductId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_plan_duration",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "noomPlanDuration",
                        value = BuyflowOfferPurchasedProto::noomPlanDuration
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pageId",
                        value = BuyflowOfferPurchasedProto::pageId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sale_item_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "saleItemId",
                        value = BuyflowOfferPurchasedProto::saleItemId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upsell_plan_duration",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "upsellPlanDuration",
                        value = BuyflowOfferPurchasedProto::upsellPlanDuration
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_plan_duration_units",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = BillingIntervalProto.Unit,
                            hasPresence = true
                        ),
                        jsonName = "noomPlanDurationUnits",
                        value = BuyflowOfferPurchasedProto::noomPlanDurationUnits
                    )
                )
            )
    }
}
