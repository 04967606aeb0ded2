/*
 * Defines an immutable pbandk protobuf message for a purchased-tier buy-flow event. It carries
 * string identifiers, a plan duration with its billing-interval unit, and an optional nested
 * recommendation context. The data class holds the values. Its companion descriptor maps each
 * property to a wire field number and a JSON name, and pbandk uses that descriptor to encode,
 * decode and merge. Every field is nullable, so null marks a field as not set.
 */
package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.recommender.RecommendationContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order does not follow field numbers: recommendationContext comes first here but is
 * field 9. Every default is null, so a call with no arguments is an empty message. unknownFields
 * keeps wire fields whose numbers the descriptor does not list, keyed by field number.
 */
@Export
data class NoomMedTierPurchasedProto(
    val recommendationContext: RecommendationContextProto? = null,
    val growthProductId: String? = null,
    val noomPlanDuration: Double? = null,
    val pageId: String? = null,
    val saleItemId: String? = null,
    val sku: String? = null,
    val tier: String? = null,
    val subscriptionId: String? = null,
    val noomPlanDurationUnits: BillingIntervalProto.Unit? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed once, on first access, through the Message default. Every property is a
     * val, so the cached value cannot go stale; copy() builds a new instance with its own lazy
     * size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging is handed to the protoMergeImpl helper; the parameter type allows other to be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Returns the companion's descriptor, so all instances share a single field table.
     */
    override val descriptor: MessageDescriptor<NoomMedTierPurchasedProto>
        get() = Companion.descriptor

    companion object : Message.Companion<NoomMedTierPurchasedProto> {
        /**
         * Built once, on first access, with every field null and no unknown fields.
         */
        val defaultInstance by lazy { NoomMedTierPurchasedProto() }

        /**
         * pbandk calls this when reading a message of this type and passes the decoder straight to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = NoomMedTierPurchasedProto.decodeWithImpl(u)

        /**
         * Fields are listed by number, 1 to 9. name holds the proto snake_case name, and jsonName
         * holds the camelCase key. this::descriptor is passed as a property reference rather than
         * a value, so each field can point back to a descriptor that is still being built.
         * hasPresence = true keeps an unset value apart from a default one: noomPlanDuration =
         * null is left out, while 0.0 counts as set. Field 8 maps enum numbers through the
         * BillingIntervalProto.Unit companion, and field 9 decodes through
         * RecommendationContextProto.
         */
        override val descriptor: MessageDescriptor<NoomMedTierPurchasedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.NoomMedTierPurchasedProto",
                messageClass = NoomMedTierPurchasedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "growth_product_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "growthProductId",
                        value = NoomMedTierPurchasedProto::growthProductId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_plan_duration",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "noomPlanDuration",
                        value = NoomMedTierPurchasedProto::noomPlanDuration
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pageId",
                        value = NoomMedTierPurchasedProto::pageId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sale_item_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "saleItemId",
                        value = NoomMedTierPurchasedProto::saleItemId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sku",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "sku",
                        value = NoomMedTierPurchasedProto::sku
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tier",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "tier",
                        value = NoomMedTierPurchasedProto::tier
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "subscriptionId",
                        value = NoomMedTierPurchasedProto::subscriptionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_plan_duration_units",
                        number = 8,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = BillingIntervalProto.Unit,
                            hasPresence = true
                        ),
                        jsonName = "noomPlanDurationUnits",
                        value = NoomMedTierPurchasedProto::noomPlanDurationUnits
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recommendation_context",
                        number = 9,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = RecommendationContextProto
                        ),
                        jsonName = "recommendationContext",
                        value = NoomMedTierPurchasedProto::recommendationContext
                    )
                )
            )
    }
}
