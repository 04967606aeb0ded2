/*
 * Models a protobuf message for the pbandk runtime that holds one bandit's configuration: a key,
 * an algorithm enum, timing fields, an active flag and a one-of holding the parameters of at most
 * one algorithm kind. The companion's descriptor maps each protobuf field number and JSON name to
 * a Kotlin property, and the runtime uses it to encode, decode and merge instances. The one-of is
 * stored as the single sealed value banditParameters. Three typed accessors unwrap it for the
 * descriptor. Instances are immutable, so merging with plus yields a new instance.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.wkt.Duration
import pbandk.wkt.Timestamp

/**
 * Each default matches the protobuf default for its field: an empty string, enum value 0, false,
 * and null for absent messages and for an unset one-of. A no-argument call therefore builds the
 * default message. unknownFields keeps fields read from the wire whose numbers the descriptor does
 * not list.
 */
@Export
data class NoomBanditParametersProto(
    val banditKey: String = "",
    val banditAlgorithm: BanditAlgorithmEnumProto.BanditAlgorithmEnum =
        BanditAlgorithmEnumProto.BanditAlgorithmEnum.fromValue(
            0
        ),
    val lastUpdatedTimestamp: Timestamp? = null,
    val timeUntilMaturity: Duration? = null,
    val isActive: Boolean = false,
    val banditParameters: BanditParameters<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Holds at most one algorithm's parameters. The wrapper subclass identifies which case is set,
     * and the wrapped message is read through the value property inherited from Message.OneOf.
     */
    sealed class BanditParameters<V>(value: V) : Message.OneOf<V>(value) {

        class EpsilonGreedyParameters(
            epsilonGreedyParameters: EpsilonGreedyBanditParametersProto
        ) :
            BanditParameters<EpsilonGreedyBanditParametersProto>(epsilonGreedyParameters)

        class ThompsonSamplingParameters(
            thompsonSamplingParameters: ThompsonSamplingBanditParametersProto
        ) :
            BanditParameters<ThompsonSamplingBanditParametersProto>(
                thompsonSamplingParameters
            )

        class UcbParameters(ucbParameters: UcbBanditParametersProto) :
            BanditParameters<UcbBanditParametersProto>(ucbParameters)
    }

    /**
     * Merging is delegated to protoMergeImpl. other is nullable, and because every property is a
     * val, the result is a separate instance and this one is left unchanged.
     */
    override operator fun plus(other: Message?): NoomBanditParametersProto =
        protoMergeImpl(other)


    override val descriptor: MessageDescriptor<NoomBanditParametersProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached. The cache holds because every property is a val. A
     * copy made with copy() computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each of the three accessors yields the wrapped message only when the one-of holds its own
     * case, and null otherwise. For example, with banditParameters set to UcbParameters(p),
     * ucbParameters returns p while epsilonGreedyParameters and thompsonSamplingParameters return
     * null.
     */
    val epsilonGreedyParameters: EpsilonGreedyBanditParametersProto?
        get() = (banditParameters as? BanditParameters.EpsilonGreedyParameters)?.value
    val thompsonSamplingParameters: ThompsonSamplingBanditParametersProto?
        get() = (banditParameters as? BanditParameters.ThompsonSamplingParameters)?.value
    val ucbParameters: UcbBanditParametersProto?
        get() = (banditParameters as? BanditParameters.UcbParameters)?.value

    companion object : Message.Companion<NoomBanditParametersProto> {
        /**
         * Built once, on first use, from all default values.
         */
        val defaultInstance: NoomBanditParametersProto by lazy { NoomBanditParametersProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads the fields from the given decoder.
         */
        override fun decodeWith(u: MessageDecoder): NoomBanditParametersProto =
            NoomBanditParametersProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 8 are listed in order. Numbers 3, 4 and 5 are flagged oneofMember and
         * read through the typed accessors, so only the case that is set yields a non-null value.
         * The sealed subclasses are declared in a different order from these numbers, with UCB at
         * 3. Each field takes a reference to this descriptor property rather than its value, so
         * the field can point back to the descriptor while the descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<NoomBanditParametersProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.bandit.NoomBanditParametersProto",
                messageClass = NoomBanditParametersProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "bandit_key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "banditKey",
                        value = NoomBanditParametersProto::banditKey
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "bandit_algorithm",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = BanditAlgorithmEnumProto.BanditAlgorithmEnum),
                        jsonName = "banditAlgorithm",
                        value = NoomBanditParametersProto::banditAlgorithm
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ucb_parameters",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = UcbBanditParametersProto.Companion),
                        jsonName = "ucbParameters",
                        value = NoomBanditParametersProto::ucbParameters,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "epsilon_greedy_parameters",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = EpsilonGreedyBanditParametersProto.Companion),
                        jsonName = "epsilonGreedyParameters",
                        value = NoomBanditParametersProto::epsilonGreedyParameters,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "thompson_sampling_parameters",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = ThompsonSamplingBanditParametersProto.Companion),
                        jsonName = "thompsonSamplingParameters",
                        value = NoomBanditParametersProto::thompsonSamplingParameters,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_updated_timestamp",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "lastUpdatedTimestamp",
                        value = NoomBanditParametersProto::lastUpdatedTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_until_maturity",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = Duration.Companion),
                        jsonName = "timeUntilMaturity",
                        value = NoomBanditParametersProto::timeUntilMaturity
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_active",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isActive",
                        value = NoomBanditParametersProto::isActive
                    )
                )
            )
    }
}
