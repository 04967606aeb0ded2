/*
 * Defines an immutable protobuf message recording an ELTV prediction in the buy flow, with a
 * pbandk descriptor that maps each Kotlin property to a wire field number, a proto type and a JSON
 * name. Encoding, decoding, merging and sizing are driven by the descriptor rather than by the
 * constructor order, so that list is the single source of truth for the wire format. The companion
 * supplies the descriptor, the decode entry point and a shared default instance, and every message
 * instance points back to that same descriptor.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Two fields, growthUserId and planPriceUsd, are non-null and have no presence tracking, so an
 * empty string or 0.0 cannot be told apart from "not sent". Every other scalar is nullable with
 * presence, where null means absent; for example age = null and age = 0.0 decode differently. An
 * instance with only growthUserId = "u1" set carries just field 8 on the wire, and fields with
 * numbers missing from the descriptor are kept in unknownFields.
 */
@Export
data class GrowthEltvPredictionMadeProto(
    val growthUserId: String = "",
    val planPriceUsd: Double = 0.0,
    val billingInterval: com.solveren.contracts.android.billing.BillingIntervalProto? = null,
    val acquisitionChannel: String? = null,
    val age: Double? = null,
    @Deprecated(message = "Field marked deprecated in noom_contracts/events/buyflow/growth_eltv.proto")
    val billingCycleInMonths: Double? = null,
    val country: String? = null,
    val eltvValue: Double? = null,
    val foreignPlanId: String? = null,
    val gender: String? = null,
    val hdyhauChannel: String? = null,
    val isWinback: Boolean? = null,
    val trialFeeUsdNet: Double? = null,
    val trialPeriodInDays: Double? = null,
    val mlServicePrediction: Double? = null,
    val growthModelEltvValue: Double? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns a GrowthEltvPredictionMadeProto, so `a + b` produces
     * a combined message instead of mutating either operand; the receiver's properties are all
     * vals.
     */
    override operator fun plus(other: Message?): GrowthEltvPredictionMadeProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor, so field metadata is never rebuilt
     * per message.
     */
    override val descriptor: MessageDescriptor<GrowthEltvPredictionMadeProto>
        get() = Companion.descriptor
    /**
     * Caches the encoded size on first access, which is sound only because every property is a val
     * and the instance cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion acts as the Message.Companion for this type, which pbandk uses to decode bytes
     * into instances and to resolve nested message types, as the billing_interval entry does with
     * BillingIntervalProto.Companion.
     */
    companion object : Message.Companion<GrowthEltvPredictionMadeProto> {
        /**
         * Built lazily with all constructor defaults: growthUserId "", planPriceUsd 0.0, every
         * nullable field null, and no unknown fields.
         */
        val defaultInstance: GrowthEltvPredictionMadeProto by lazy { GrowthEltvPredictionMadeProto() }
        /**
         * Decoding goes through decodeWithImpl, which reads fields by the numbers declared in the
         * descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): GrowthEltvPredictionMadeProto = GrowthEltvPredictionMadeProto.decodeWithImpl(u)

        /**
         * Field numbers here, not constructor positions, define the wire layout: growth_user_id is
         * 8 and plan_price_usd is 11 even though they come first in the constructor. Changing a
         * number or type breaks compatibility with already encoded data. Each messageDescriptor is
         * given as this::descriptor, a property reference, so the entries can point back at this
         * descriptor while it is still being constructed. The value references are how encoding
         * reads each property. hasPresence must match the Kotlin nullability, true for the
         * nullable fields and false for the two non-null ones. jsonName supplies the camelCase key
         * used for JSON. The deprecated billing_cycle_in_months entry is flagged through
         * FieldOptions but is still encoded and decoded like the other fields.
         */
        override val descriptor: MessageDescriptor<GrowthEltvPredictionMadeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.GrowthEltvPredictionMadeProto",
                messageClass = GrowthEltvPredictionMadeProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "acquisition_channel",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "acquisitionChannel",
                        value = GrowthEltvPredictionMadeProto::acquisitionChannel
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "age",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "age",
                        value = GrowthEltvPredictionMadeProto::age
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_cycle_in_months",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "billingCycleInMonths",
                        value = GrowthEltvPredictionMadeProto::billingCycleInMonths,
                        options = FieldOptions(deprecated = true)
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "country",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "country",
                        value = GrowthEltvPredictionMadeProto::country
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "eltv_value",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "eltvValue",
                        value = GrowthEltvPredictionMadeProto::eltvValue
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "foreign_plan_id",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "foreignPlanId",
                        value = GrowthEltvPredictionMadeProto::foreignPlanId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "gender",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "gender",
                        value = GrowthEltvPredictionMadeProto::gender
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "growth_user_id",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "growthUserId",
                        value = GrowthEltvPredictionMadeProto::growthUserId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "hdyhau_channel",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "hdyhauChannel",
                        value = GrowthEltvPredictionMadeProto::hdyhauChannel
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_winback",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isWinback",
                        value = GrowthEltvPredictionMadeProto::isWinback
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_price_usd",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = false),
                        jsonName = "planPriceUsd",
                        value = GrowthEltvPredictionMadeProto::planPriceUsd
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "trial_fee_usd_net",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "trialFeeUsdNet",
                        value = GrowthEltvPredictionMadeProto::trialFeeUsdNet
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "trial_period_in_days",
                        number = 13,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "trialPeriodInDays",
                        value = GrowthEltvPredictionMadeProto::trialPeriodInDays
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ml_service_prediction",
                        number = 14,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "mlServicePrediction",
                        value = GrowthEltvPredictionMadeProto::mlServicePrediction
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "growth_model_eltv_value",
                        number = 15,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "growthModelEltvValue",
                        value = GrowthEltvPredictionMadeProto::growthModelEltvValue
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_interval",
                        number = 16,
                        type = FieldDescriptor.Type.Message(com.solveren.contracts.android.billing.BillingIntervalProto.Companion),
                        jsonName = "billingInterval",
                        value = GrowthEltvPredictionMadeProto::billingInterval
                    )
                )
            )
    }
}
