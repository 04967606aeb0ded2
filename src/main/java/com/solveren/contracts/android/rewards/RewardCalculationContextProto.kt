/*
 * Carries the inputs of one reward calculation as a pbandk protobuf message: an optional base
 * amount held as a nested RewardsMoneyProto and a metric value, plus unknown fields kept from
 * decoding. Encoding, decoding, sizing and merging all follow the companion's descriptor. plus and
 * decodeWith forward to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export

/**
 * Proto that represents the context used to calculate a reward.
 */
@Export
data class RewardCalculationContextProto(
    val baseAmount: RewardsMoneyProto? = null,
    val metricValue: Double = 0.0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): RewardCalculationContextProto = protoMergeImpl(other)
    /**
     * The size is cached after first access, which holds because every constructor property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * All instances share the companion's single descriptor.
     */
    override val descriptor: pbandk.MessageDescriptor<RewardCalculationContextProto> get() = RewardCalculationContextProto.descriptor

    companion object : pbandk.Message.Companion<RewardCalculationContextProto> {
        /**
         * The default instance, built lazily once, has a null baseAmount, a metricValue of 0.0 and
         * no unknown fields.
         */
        val defaultInstance: RewardCalculationContextProto by lazy { RewardCalculationContextProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): RewardCalculationContextProto = RewardCalculationContextProto.decodeWithImpl(u)

        /**
         * baseAmount is declared as a nested message through RewardsMoneyProto's companion and is
         * the only field given extra options, which are stored as an unknown option field.
         * metricValue is a plain double at tag 2, and changing either tag would misread data
         * encoded earlier.
         */
        override val descriptor: pbandk.MessageDescriptor<RewardCalculationContextProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.rewards.RewardCalculationContextProto",
                messageClass = RewardCalculationContextProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "base_amount",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = RewardsMoneyProto),
                        jsonName = "baseAmount",
                        value = RewardCalculationContextProto::baseAmount,
                        options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "metric_value",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "metricValue",
                        value = RewardCalculationContextProto::metricValue
                    )
                )
            )
    }
}
