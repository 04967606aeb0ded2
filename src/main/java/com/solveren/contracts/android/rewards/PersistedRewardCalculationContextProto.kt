/*
 * Declares an immutable pbandk message holding an optional money base amount and a double metric
 * value, along with the descriptor that pbandk reads to encode, decode and map JSON. Merging goes
 * through protoMergeImpl and decoding through decodeWithImpl. The companion supplies a lazily
 * built default instance.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class PersistedRewardCalculationContextProto(
    val baseAmount: RewardsMoneyProto? = null,
    val metricValue: Double = 0.0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PersistedRewardCalculationContextProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PersistedRewardCalculationContextProto>
        get() = PersistedRewardCalculationContextProto.descriptor

    /**
     * All properties are vals, so the size is computed at most once per instance, and it stays
     * valid because the instance cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PersistedRewardCalculationContextProto> {
        /**
         * Lazy, so the all-default instance is built only when it is first requested and then
         * shared by every caller.
         */
        val defaultInstance: PersistedRewardCalculationContextProto by lazy { PersistedRewardCalculationContextProto() }

        override fun decodeWith(u: MessageDecoder): PersistedRewardCalculationContextProto = PersistedRewardCalculationContextProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PersistedRewardCalculationContextProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.PersistedRewardCalculationContextProto",
                messageClass = PersistedRewardCalculationContextProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "base_amount",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = RewardsMoneyProto.Companion
                        ),
                        jsonName = "baseAmount",
                        value = PersistedRewardCalculationContextProto::baseAmount,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    fieldNum = 1052,
                                    values = listOf(
                                        UnknownField.Value(
                                            wireType = 0,
                                            rawBytes = byteArrayOf(2)
                                        )
                                    )
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "metric_value",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "metricValue",
                        value = PersistedRewardCalculationContextProto::metricValue
                    )
                )
            )
    }
}
