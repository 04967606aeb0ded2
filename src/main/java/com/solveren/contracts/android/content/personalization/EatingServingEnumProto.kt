/*
 * Defines a protobuf message with no declared fields that exists to hold the nested Value enum of
 * integer codes 0 to 3. The message keeps only unknown fields and takes its descriptor from the
 * companion, which also decodes it through decodeWith. Value turns wire integers into singleton
 * objects, with a fallback class for codes it does not list, and its companion converts integers
 * or names back into Values.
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
public data class EatingServingEnumProto(
    @pbandk.Export
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override fun plus(other: Message?): EatingServingEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EatingServingEnumProto>
        get() = Companion.descriptor

    /**
     * Cached after the first read; because the data class is immutable, the cached size stays
     * correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(override val value: Int, override val name: String?) : Message.Enum {
        /**
         * Only the integer counts, so UNRECOGNIZED(3) is equal to NEUTRAL and shares its hash
         * code.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "EatingServingEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object AGREEABLE : Value(1, "AGREEABLE")

        public object DISAGREEABLE : Value(2, "DISAGREEABLE")

        public object NEUTRAL : Value(3, "NEUTRAL")

        /**
         * Wraps codes not in the list, so a sender using a newer code still decodes; toString
         * shows UNRECOGNIZED because the name is null.
         */
        public class UNRECOGNIZED(value: Int) : Value(value, null)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    AGREEABLE,
                    DISAGREEABLE,
                    NEUTRAL,
                )
            }

            /**
             * Scans values in order: fromValue(3) yields NEUTRAL, and fromValue(-1) yields a fresh
             * UNRECOGNIZED(-1), never null.
             */
            public override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Name lookup has no fallback: unknown names, and the text UNRECOGNIZED, throw
             * IllegalArgumentException.
             */
            public override fun fromName(name: String): Value =
                values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<EatingServingEnumProto> {
        public override fun decodeWith(u: MessageDecoder): EatingServingEnumProto = decodeWithImpl(u)

        public val defaultInstance: EatingServingEnumProto by lazy { EatingServingEnumProto() }

        /**
         * With an empty field list, the descriptor leaves unknownFields as the message's only
         * data.
         */
        override val descriptor: MessageDescriptor<EatingServingEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.EatingServingEnumProto",
                messageClass = EatingServingEnumProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                },
            )
    }
}
