/*
 * Defines an immutable protobuf message on the pbandk runtime that records a view of an upsell
 * offer page, with five optional fields. The companion's descriptor maps each property to its wire
 * number, type and JSON name, and pbandk's encoders and decoders work from that descriptor.
 * Decoding enters through decodeWith and merging through plus. Every field defaults to null, which
 * with hasPresence set means the field is absent.
 */
package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Export

@Export
public data class UpsellOfferPageViewedProto(
    public val growthAddonId: String? = null,
    public val noomPlanDuration: Double? = null,
    public val pageId: String? = null,
    public val upsellPlanDuration: Double? = null,
    public val noomPlanDurationUnits: BillingIntervalProto.Unit? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl. The parameter is nullable, and the result keeps this
     * concrete type, so merges can be chained.
     */
    override operator fun plus(other: pbandk.Message?): UpsellOfferPageViewedProto = protoMergeImpl(other)
    /**
     * Each instance returns the companion's single descriptor, so every message of this type
     * shares one field table.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.buyflow.UpsellOfferPageViewedProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed once per instance, on first access. Because every property is a
     * val, the cached byte count stays valid for the instance's lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.buyflow.UpsellOfferPageViewedProto> {
        /**
         * Built on first use, with every field null and unknownFields empty, so it stands for an
         * event with nothing set.
         */
        public val defaultInstance: com.solveren.contracts.android.events.buyflow.UpsellOfferPageViewedProto by lazy { com.solveren.contracts.android.events.buyflow.UpsellOfferPageViewedProto() }
        /**
         * This is the entry point pbandk decoding uses for this type. The actual work is delegated
         * to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.buyflow.UpsellOfferPageViewedProto = decodeWithImpl(u)
        /**
         * Each FieldDescriptor pairs a wire number, 1 through 5, with a getter reference.
         * messageDescriptor receives the property reference this::descriptor rather than its
         * value, because the descriptor is still being constructed while this list is built. Field
         * 5 is typed through the BillingIntervalProto.Unit companion, so numeric wire values map
         * onto its enum entries. Encoded data stays readable only while each number is unchanged,
         * even if a property is renamed.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.buyflow.UpsellOfferPageViewedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.UpsellOfferPageViewedProto",
                messageClass = com.solveren.contracts.android.events.buyflow.UpsellOfferPageViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "growth_addon_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "growthAddonId",
                        value = com.solveren.contracts.android.events.buyflow.UpsellOfferPageViewedProto::growthAddonId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_plan_duration",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "noomPlanDuration",
                        value = com.solveren.contracts.android.events.buyflow.UpsellOfferPageViewedProto::noomPlanDuration
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pageId",
                        value = com.solveren.contracts.android.events.buyflow.UpsellOfferPageViewedProto::pageId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upsell_plan_duration",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "upsellPlanDuration",
                        value = com.solveren.contracts.android.events.buyflow.UpsellOfferPageViewedProto::upsellPlanDuration
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_plan_duration_units",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.billing.BillingIntervalProto.Unit.Companion,
                            hasPresence = true
                        ),
                        jsonName = "noomPlanDurationUnits",
                        value = com.solveren.contracts.android.events.buyflow.UpsellOfferPageViewedProto::noomPlanDurationUnits
                    )
                )
            )
    }
}
