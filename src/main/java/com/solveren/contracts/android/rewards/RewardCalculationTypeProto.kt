/*
 * Defines a protobuf message, via pbandk, that has no fields of its own and holds an enum of
 * reward calculation kinds. Decoding keeps any data it reads in unknownFields, and plus merges
 * those maps. The nested Value companion maps between wire numbers, names and cases: an unknown
 * number becomes UNRECOGNIZED, while an unknown name throws.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("SENSELESS_COMPARISON", "ConstPropertyName", "DEPRECATION_ERROR")
public data class RewardCalculationTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RewardCalculationTypeProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RewardCalculationTypeProto>
        get() = Companion.descriptor
    /**
     * Computed once on first read and then cached, which holds because unknownFields is the only
     * property and it cannot be reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<RewardCalculationTypeProto> {
        /**
         * A lazy reference to the default instance.
         */
        public val defaultInstance: RewardCalculationTypeProto by lazy { RewardCalculationTypeProto() }

        override val descriptor: MessageDescriptor<RewardCalculationTypeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.RewardCalculationTypeProto",
                messageClass = RewardCalculationTypeProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<RewardCalculationTypeProto, *>>(0) { }
            )

        override fun decodeWith(u: MessageDecoder): RewardCalculationTypeProto = decodeWithImpl(u)
    }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing look only at the number, so UNRECOGNIZED(1) equals FLAT.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * The name is null only for UNRECOGNIZED, so UNRECOGNIZED(7) prints
         * RewardCalculationTypeProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "RewardCalculationTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")
        public object FLAT : Value(1, "FLAT")
        public object MULTIPLICATIVE_METRIC_BASED : Value(2, "MULTIPLICATIVE_METRIC_BASED")
        public object INCREMENTAL_MULTIPLICATIVE_METRIC_BASED : Value(3, "INCREMENTAL_MULTIPLICATIVE_METRIC_BASED")
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    FLAT,
                    MULTIPLICATIVE_METRIC_BASED,
                    INCREMENTAL_MULTIPLICATIVE_METRIC_BASED
                )
            }
            /**
             * For example, 2 gives MULTIPLICATIVE_METRIC_BASED and 9 gives UNRECOGNIZED(9), so the
             * number is kept.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the four named cases match, so the string "UNRECOGNIZED" also throws.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
