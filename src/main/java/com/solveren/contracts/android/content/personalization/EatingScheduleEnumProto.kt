/*
 * Defines a protobuf message with no declared fields whose real content is the nested Value enum
 * of integer codes 0 to 2. Instances carry only unknown fields and read their shape from the
 * shared companion descriptor. Decoding enters through the companion's decodeWith, and plus merges
 * another message into a new instance. Value maps wire integers to singleton objects, and its
 * companion resolves integers or names back to them.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress(
    "DEPRECATION",
    "DEPRECATION_ERROR",
)
@Export
public data class EatingScheduleEnumProto(
    @pbandk.Export
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override fun plus(other: Message?): EatingScheduleEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EatingScheduleEnumProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance on first access; every property is a val, so the size cannot
     * change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(override val value: Int, override val name: String?) : Message.Enum {
        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(1) equals REGULAR and hashes
         * the same.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "EatingScheduleEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object REGULAR : Value(1, "REGULAR")

        public object IRREGULAR : Value(2, "IRREGULAR")

        /**
         * Keeps any integer outside the listed constants, so an unexpected code is held rather
         * than rejected; its null name prints as UNRECOGNIZED.
         */
        public class UNRECOGNIZED(value: Int) : Value(value, null)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    REGULAR,
                    IRREGULAR,
                )
            }

            /**
             * Linear search over values: fromValue(2) returns IRREGULAR, while fromValue(7) builds
             * a new UNRECOGNIZED(7).
             */
            public override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue this throws for any unmatched name, including the text
             * UNRECOGNIZED, because that class is never in values.
             */
            public override fun fromName(name: String): Value =
                values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<EatingScheduleEnumProto> {
        public override fun decodeWith(u: MessageDecoder): EatingScheduleEnumProto = decodeWithImpl(u)

        public val defaultInstance: EatingScheduleEnumProto by lazy { EatingScheduleEnumProto() }

        /**
         * No fields are declared, so the descriptor describes a message whose only content is
         * unknownFields.
         */
        override val descriptor: MessageDescriptor<EatingScheduleEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.EatingScheduleEnumProto",
                messageClass = EatingScheduleEnumProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                },
            )
    }
}
