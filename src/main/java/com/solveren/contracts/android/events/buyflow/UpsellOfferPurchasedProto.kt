/*
 * Defines an immutable protocol-buffer message, built on the pbandk library, that records a
 * purchased upsell offer: an add-on id, a page id, two plan durations and a billing-interval unit.
 * The companion's descriptor lists each field's wire number, JSON name and property getter. pbandk
 * drives encoding, decoding, merging and size computation from that list. Fields the schema does
 * not know are kept in unknownFields rather than dropped.
 */
package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Export

/**
 * Every field is nullable and defaults to null, which matches hasPresence = true in the
 * descriptor, so an unset duration reads as null rather than 0.0. Calling the constructor with no
 * arguments gives a value equal to defaultInstance.
 */
@Export
data class UpsellOfferPurchasedProto(
    val growthAddonId: String? = null,
    val noomPlanDuration: Double? = null,
    val pageId: String? = null,
    val upsellPlanDuration: Double? = null,
    val noomPlanDurationUnits: BillingIntervalProto.Unit? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the parameter type allows null.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Returns the companion's shared descriptor, so every instance reports the same field
     * metadata.
     */
    override val descriptor get() = UpsellOfferPurchasedProto.descriptor
    /**
     * The encoded size is computed on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<UpsellOfferPurchasedProto> {
        /**
         * Built lazily on first use, with all fields null and unknownFields empty.
         */
        val defaultInstance by lazy { UpsellOfferPurchasedProto() }
        /**
         * Decoding is delegated to decodeWithImpl on the companion.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = UpsellOfferPurchasedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 are the wire tags, so changing one breaks reading data written
         * under the old number. The units field maps numbers to values through the
         * BillingIntervalProto.Unit companion, and jsonName gives the camel-case key used in JSON
         * form.
         */
        override val descriptor: pbandk.MessageDescriptor<UpsellOfferPurchasedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.UpsellOfferPurchasedProto",
                messageClass = UpsellOfferPurchasedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "growth_addon_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "growthAddonId",
                        value = UpsellOfferPurchasedProto::growthAddonId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_plan_duration",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "noomPlanDuration",
                        value = UpsellOfferPurchasedProto::noomPlanDuration
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pageId",
                        value = UpsellOfferPurchasedProto::pageId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upsell_plan_duration",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "upsellPlanDuration",
                        value = UpsellOfferPurchasedProto::upsellPlanDuration
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_plan_duration_units",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = BillingIntervalProto.Unit,
                            hasPresence = true
                        ),
                        jsonName = "noomPlanDurationUnits",
                        value = UpsellOfferPurchasedProto::noomPlanDurationUnits
                    )
                )
            )
    }
}
