/*
 * Defines an immutable protobuf message, built on the pbandk library, that records one pricing
 * bandit prediction: the chosen arm and price, the algorithm, per-arm names, values and alpha/beta
 * parameters, and optional step counters. The data class only holds values. Its companion supplies
 * a MessageDescriptor that ties each property to a wire field number, protobuf name, JSON name and
 * type. pbandk reads that descriptor to encode, decode, size and merge instances. Decoding starts
 * at the companion's decodeWith, merging goes through plus, and every instance reports the one
 * shared companion descriptor.
 */
package com.solveren.contracts.android.events.bandit

import com.solveren.contracts.android.backend.experiments.bandit.BanditAlgorithmEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Strings default to "" and lists to empty, so an instance decoded from empty input equals the
 * no-argument constructor result. The five nullable properties use null to mean "not present",
 * which lets a reader tell an absent explorationRate apart from one explicitly sent as 0.0.
 * Nothing in this class ties together the lengths of armNames, armValues, alphasParamValues and
 * betasParamValues. The constructor's parameter order differs from the field-number order, so code
 * should build instances with named arguments.
 */
@Export
data class PricingBanditPredictionMadeProto(
    val banditKey: String = "",
    val recommendedBanditArm: String = "",
    val banditAlgorithm: BanditAlgorithmEnumProto.BanditAlgorithmEnum = BanditAlgorithmEnumProto.BanditAlgorithmEnum.fromValue(
        0
    ),
    val growthUserId: String = "",
    val currency: String = "",
    val recommendedPrice: String = "",
    val armNames: List<String> = listOf(),
    val armValues: List<Double> = listOf(),
    val alphasParamValues: List<Double> = listOf(),
    val betasParamValues: List<Double> = listOf(),
    val planDuration: Int? = null,
    val explorationRate: Double? = null,
    val currentStep: Long? = null,
    val warmupSteps: Long? = null,
    val numberOfUpdates: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Delegates to protoMergeImpl and passes other through unchanged, including null, so callers
     * can write a + b with an optional right-hand side.
     */
    override operator fun plus(other: Message?): PricingBanditPredictionMadeProto = protoMergeImpl(other)
    /**
     * Computed once, on first access, from the descriptor-driven size in Message. Every property
     * is a val, so the cached number stays correct for the instance's lifetime, and copy() yields
     * a new instance with its own fresh lazy value.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Returns the companion's single descriptor, so every instance shares one field table instead
     * of building its own.
     */
    override val descriptor: MessageDescriptor<PricingBanditPredictionMadeProto>
        get() = Companion.descriptor

    /**
     * Acts as the Message.Companion that pbandk looks up to decode this type and to find its
     * descriptor.
     */
    companion object : Message.Companion<PricingBanditPredictionMadeProto> {
        /**
         * Built lazily and only once. Every property holds its default: empty strings and lists,
         * the enum value for number 0, and null for the optional numbers.
         */
        val defaultInstance: PricingBanditPredictionMadeProto by lazy {
            PricingBanditPredictionMadeProto()
        }

        /**
         * Hands the decoder to decodeWithImpl, which builds the message from the fields in the
         * descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): PricingBanditPredictionMadeProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes a property reference, this@Companion::descriptor, rather than
         * the value, because the descriptor is still being constructed while the list is
         * evaluated. The true flag on the Int32, Int64 and Double types marks the nullable fields
         * as having presence. Numbers 7, 8 and 10 are not declared, so data carrying those numbers
         * has no matching property here. The three Double lists are packed, which writes all
         * elements under one tag. armNames cannot be packed because strings are length-delimited,
         * so each name is written under its own tag. Changing a number or a name breaks
         * compatibility with data already encoded.
         */
        override val descriptor: MessageDescriptor<PricingBanditPredictionMadeProto> = MessageDescriptor(
            fullName = "noom_contracts.events.bandit.PricingBanditPredictionMadeProto",
            messageClass = PricingBanditPredictionMadeProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bandit_key",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "banditKey",
                    value = PricingBanditPredictionMadeProto::banditKey
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recommended_bandit_arm",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "recommendedBanditArm",
                    value = PricingBanditPredictionMadeProto::recommendedBanditArm
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bandit_algorithm",
                    number = 3,
                    type = FieldDescriptor.Type.Enum(BanditAlgorithmEnumProto.BanditAlgorithmEnum.Companion),
                    jsonName = "banditAlgorithm",
                    value = PricingBanditPredictionMadeProto::banditAlgorithm
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "growth_user_id",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "growthUserId",
                    value = PricingBanditPredictionMadeProto::growthUserId
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "plan_duration",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(true),
                    jsonName = "planDuration",
                    value = PricingBanditPredictionMadeProto::planDuration
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "currency",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "currency",
                    value = PricingBanditPredictionMadeProto::currency
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recommended_price",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "recommendedPrice",
                    value = PricingBanditPredictionMadeProto::recommendedPrice
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "exploration_rate",
                    number = 11,
                    type = FieldDescriptor.Type.Primitive.Double(true),
                    jsonName = "explorationRate",
                    value = PricingBanditPredictionMadeProto::explorationRate
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "current_step",
                    number = 12,
                    type = FieldDescriptor.Type.Primitive.Int64(true),
                    jsonName = "currentStep",
                    value = PricingBanditPredictionMadeProto::currentStep
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "warmup_steps",
                    number = 13,
                    type = FieldDescriptor.Type.Primitive.Int64(true),
                    jsonName = "warmupSteps",
                    value = PricingBanditPredictionMadeProto::warmupSteps
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "number_of_updates",
                    number = 14,
                    type = FieldDescriptor.Type.Primitive.Int64(true),
                    jsonName = "numberOfUpdates",
                    value = PricingBanditPredictionMadeProto::numberOfUpdates
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "arm_names",
                    number = 15,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                    jsonName = "armNames",
                    value = PricingBanditPredictionMadeProto::armNames
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "arm_values",
                    number = 16,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.Double(), packed = true),
                    jsonName = "armValues",
                    value = PricingBanditPredictionMadeProto::armValues
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "alphas_param_values",
                    number = 17,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.Double(), packed = true),
                    jsonName = "alphasParamValues",
                    value = PricingBanditPredictionMadeProto::alphasParamValues
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "betas_param_values",
                    number = 18,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.Double(), packed = true),
                    jsonName = "betasParamValues",
                    value = PricingBanditPredictionMadeProto::betasParamValues
                )
            )
        )
    }
}
