/*
 * Holds three immutable inputs for a reward calculation as a pbandk protobuf message: a
 * calculation type, a metric cap and a metric coefficient, plus any unknown fields kept from
 * decoding. The companion's descriptor maps each property to its field number, type and JSON name,
 * and pbandk relies on it to encode, decode, size and merge instances. decodeWith and plus hand
 * their work to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export

/**
 * Proto that holds the values used to calculate a reward: the calculation type,
 * a metric cap and a metric coefficient.
 */
@Export
data class RewardCalculationConfigProto(
    val rewardCalculationType: RewardCalculationTypeProto.Value = RewardCalculationTypeProto.Value.fromValue(0),
    val metricCap: Double = 0.0,
    val metricCoefficient: Double = 0.0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Using a + b forwards to protoMergeImpl and keeps the result typed as this class rather than
     * the general pbandk.Message.
     */
    override operator fun plus(other: pbandk.Message?): RewardCalculationConfigProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then reused, which relies on every constructor
     * property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the single descriptor held by the companion, so all of them share one
     * field layout.
     */
    override val descriptor: pbandk.MessageDescriptor<RewardCalculationConfigProto> get() = RewardCalculationConfigProto.descriptor

    companion object : pbandk.Message.Companion<RewardCalculationConfigProto> {
        /**
         * Built lazily once from the constructor defaults: the type from fromValue(0), a cap of
         * 0.0, a coefficient of 0.0 and no unknown fields.
         */
        val defaultInstance: RewardCalculationConfigProto by lazy { RewardCalculationConfigProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): RewardCalculationConfigProto = RewardCalculationConfigProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 are the wire tags, so renumbering one makes data encoded earlier
         * land in the wrong field or in unknownFields. messageDescriptor is passed as a property
         * reference because this descriptor is still being built while the field list is created.
         */
        override val descriptor: pbandk.MessageDescriptor<RewardCalculationConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.rewards.RewardCalculationConfigProto",
                messageClass = RewardCalculationConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reward_calculation_type",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = RewardCalculationTypeProto.Value),
                        jsonName = "rewardCalculationType",
                        value = RewardCalculationConfigProto::rewardCalculationType
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "metric_cap",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "metricCap",
                        value = RewardCalculationConfigProto::metricCap
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "metric_coefficient",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "metricCoefficient",
                        value = RewardCalculationConfigProto::metricCoefficient
                    )
                )
            )
    }
}
