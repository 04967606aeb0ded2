/*
 * Defines an immutable protobuf message on the pbandk runtime. It records the arm a bandit
 * recommended, along with the request inputs and algorithm settings behind that choice. The three
 * scalar fields are plain constructor properties. The five message fields are packed into two
 * oneof holders, so at most one request case and at most one algorithm-parameter case can be
 * present. The companion's descriptor maps wire numbers 1 to 8 onto properties, with 4 to 8 read
 * through the unwrapping accessors at the end of the class. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.bandit

import com.solveren.contracts.android.backend.experiments.bandit.BanditAlgorithmEnumProto
import com.solveren.contracts.android.backend.experiments.bandit.EpsilonGreedyBanditParametersProto
import com.solveren.contracts.android.backend.experiments.bandit.GenericBanditPropertiesProto
import com.solveren.contracts.android.backend.experiments.bandit.PricingPredictionProto
import com.solveren.contracts.android.backend.experiments.bandit.ThompsonSamplingBanditParametersProto
import com.solveren.contracts.android.backend.experiments.bandit.UcbBanditParametersProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every parameter has a default, so BanditPredictionMadeProto() is the empty message: empty
 * strings, the enum case for wire value 0, and both oneofs null. unknownFields holds fields whose
 * numbers the descriptor does not list.
 */
@Export
data class BanditPredictionMadeProto(
    val banditKey: String = "",
    val recommendedBanditArm: String = "",
    val banditAlgorithm: BanditAlgorithmEnumProto.BanditAlgorithmEnum = BanditAlgorithmEnumProto.BanditAlgorithmEnum.fromValue(0),
    val requestParameters: RequestParameters<*>? = null,
    val banditParameters: BanditParameters<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<BanditPredictionMadeProto> {
        /**
         * Built on first access and then reused by every caller, rather than allocating a new
         * empty message each time.
         */
        val defaultInstance: BanditPredictionMadeProto by lazy { BanditPredictionMadeProto() }

        override fun decodeWith(u: MessageDecoder): BanditPredictionMadeProto = decodeWithImpl(u)

        /**
         * The boolean after each property reference is true only for fields 4 to 8, marking them
         * as oneof members. Those references point at the computed accessors rather than
         * constructor parameters. This is why setting one case makes the accessors of its sibling
         * fields report null.
         */
        override val descriptor: MessageDescriptor<BanditPredictionMadeProto> =
            MessageDescriptor(
                "noom_contracts.events.bandit.BanditPredictionMadeProto",
                BanditPredictionMadeProto::class,
                Companion, listOf(
                    FieldDescriptor(
                        Companion::descriptor, "bandit_key", 1, FieldDescriptor.Type.Primitive.String(
                            false
                        ), BanditPredictionMadeProto::banditKey, false, "banditKey"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "recommended_bandit_arm",
                        2,
                        FieldDescriptor.Type.Primitive.String(false),
                        BanditPredictionMadeProto::recommendedBanditArm,
                        false,
                        "recommendedBanditArm"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "bandit_algorithm",
                        3,
                        FieldDescriptor.Type.Enum(BanditAlgorithmEnumProto.BanditAlgorithmEnum, false),
                        BanditPredictionMadeProto::banditAlgorithm,
                        false,
                        "banditAlgorithm"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "pricing_details", 4, FieldDescriptor.Type.Message(
                            PricingPredictionProto
                        ), BanditPredictionMadeProto::pricingDetails, true, "pricingDetails"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "bandit_details", 5, FieldDescriptor.Type.Message(
                            GenericBanditPropertiesProto
                        ), BanditPredictionMadeProto::banditDetails, true, "banditDetails"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "ucb_parameters",
                        6,
                        FieldDescriptor.Type.Message(UcbBanditParametersProto),
                        BanditPredictionMadeProto::ucbParameters,
                        true,
                        "ucbParameters"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "epsilon_greedy_parameters",
                        7,
                        FieldDescriptor.Type.Message(EpsilonGreedyBanditParametersProto),
                        BanditPredictionMadeProto::epsilonGreedyParameters,
                        true,
                        "epsilonGreedyParameters"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "thompson_sampling_parameters",
                        8,
                        FieldDescriptor.Type.Message(ThompsonSamplingBanditParametersProto),
                        BanditPredictionMadeProto::thompsonSamplingParameters,
                        true,
                        "thompsonSamplingParameters"
                    )
                )
            )
    }

    /**
     * Holds wire field 4 or 5, never both. A null holder means neither pricing nor generic bandit
     * details were set.
     */
    sealed class RequestParameters<V>(value: V) : Message.OneOf<V>(value) {
        class PricingDetails(pricingDetails: PricingPredictionProto) :
            RequestParameters<PricingPredictionProto>(pricingDetails)

        class BanditDetails(banditDetails: GenericBanditPropertiesProto) :
            RequestParameters<GenericBanditPropertiesProto>(banditDetails)
    }

    /**
     * Holds exactly one algorithm's settings, from fields 6 to 8. The constructor accepts any case
     * whatever banditAlgorithm says.
     */
    sealed class BanditParameters<V>(value: V) : Message.OneOf<V>(value) {
        class UcbParameters(ucbParameters: UcbBanditParametersProto) :
            BanditParameters<UcbBanditParametersProto>(ucbParameters)

        class EpsilonGreedyParameters(epsilonGreedyParameters: EpsilonGreedyBanditParametersProto) :
            BanditParameters<EpsilonGreedyBanditParametersProto>(epsilonGreedyParameters)

        class ThompsonSamplingParameters(thompsonSamplingParameters: ThompsonSamplingBanditParametersProto) :
            BanditParameters<ThompsonSamplingBanditParametersProto>(thompsonSamplingParameters)
    }

    /**
     * Returns a new merged instance and leaves both operands unchanged; other may be null.
     */
    override operator fun plus(other: Message?): BanditPredictionMadeProto = protoMergeImpl(other)

    /**
     * Every property is a val, so the encoded size cannot change after construction. It is
     * computed once on first read by the Message default and then cached.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    /**
     * Each instance forwards to the single companion descriptor instead of holding its own.
     */
    override val descriptor: MessageDescriptor<BanditPredictionMadeProto>
        get() = Companion.descriptor

    /**
     * The safe cast yields null both when requestParameters is null and when it holds
     * PricingDetails.
     */
    val banditDetails: GenericBanditPropertiesProto?
        get() = (requestParameters as? RequestParameters.BanditDetails)?.value
    /**
     * The mirror of banditDetails: it returns a value only for the PricingDetails case.
     */
    val pricingDetails: PricingPredictionProto?
        get() = (requestParameters as? RequestParameters.PricingDetails)?.value
    /**
     * For example, if banditParameters is UcbParameters(p), this returns p, while
     * epsilonGreedyParameters and thompsonSamplingParameters both return null.
     */
    val ucbParameters: UcbBanditParametersProto?
        get() = (banditParameters as? BanditParameters.UcbParameters)?.value
    val epsilonGreedyParameters: EpsilonGreedyBanditParametersProto?
        get() = (banditParameters as? BanditParameters.EpsilonGreedyParameters)?.value
    /**
     * Returns null unless the Thompson sampling case is set, so at most one of the three algorithm
     * accessors is non-null.
     */
    val thompsonSamplingParameters: ThompsonSamplingBanditParametersProto?
        get() = (banditParameters as? BanditParameters.ThompsonSamplingParameters)?.value
}
