/*
 * Defines a protobuf message with no declared fields, whose nested Value type carries the snack
 * trigger codes 0 to 4. Numbers and names are turned into Value objects through the Value
 * companion lookups. The message itself only holds unknown fields, merges through plus and reports
 * the descriptor kept on its companion.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SnackTriggerEnumProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    public override operator fun plus(other: Message?): SnackTriggerEnumProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<SnackTriggerEnumProto>
        get() = Companion.descriptor

    /**
     * The size is worked out once on first read, and keeping it is sound because this data class
     * has only read-only properties.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(
        public override val value: Int,
        public override val name: String? = null,
    ) : Message.Enum {
        /**
         * Equality and hashCode rest on the number alone, so UNRECOGNIZED(2) equals SOCIAL even
         * though it is a different object.
         */
        public override fun equals(other: Any?): Boolean = other is Value && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String = "SnackTriggerEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object BOREDOM : Value(1, "BOREDOM")

        public object SOCIAL : Value(2, "SOCIAL")

        public object ENVIRONMENTAL : Value(3, "ENVIRONMENTAL")

        public object NORMAL : Value(4, "NORMAL")

        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, BOREDOM, SOCIAL, ENVIRONMENTAL, NORMAL) }

            /**
             * This is a linear search over the known list. An unmatched number such as 7 gives a
             * fresh UNRECOGNIZED(7) instead of failing, which prints as
             * SnackTriggerEnumProto.Value.UNRECOGNIZED(value=7).
             */
            public override fun fromValue(value: Int): Value = values.find { it.value == value } ?:
                UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws here. UNRECOGNIZED can never be matched by
             * this lookup because its name is null.
             */
            public override fun fromName(name: String): Value = values.find { it.name == name } ?:
                throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<SnackTriggerEnumProto> {
        public override val descriptor: MessageDescriptor<SnackTriggerEnumProto> =
                MessageDescriptor(fullName = "noom_contracts.content.personalization.SnackTriggerEnumProto",
                messageClass = SnackTriggerEnumProto::class, messageCompanion = this, fields =
                buildList(0) {
                })

        public val defaultInstance: SnackTriggerEnumProto by lazy { SnackTriggerEnumProto() }

        public override fun decodeWith(u: MessageDecoder): SnackTriggerEnumProto = decodeWithImpl(u)
    }
}
