/*
 * A field-less protobuf message acts as a namespace for the sealed class Value, a yes/no answer on
 * interest in mood with UNKNOWN at 0. The companion descriptor and the pbandk helpers handle
 * decoding and merging, so an instance holds nothing but unknown fields. Value's companion looks
 * entries up by integer or by name. An unmatched integer gives an UNRECOGNIZED value that keeps
 * the number, and an unmatched name raises IllegalArgumentException.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class InterestInMoodEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): InterestInMoodEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<InterestInMoodEnumProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<InterestInMoodEnumProto> {
        public val defaultInstance: InterestInMoodEnumProto by lazy { InterestInMoodEnumProto() }

        override fun decodeWith(u: MessageDecoder): InterestInMoodEnumProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<InterestInMoodEnumProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.content.personalization.InterestInMoodEnumProto",
                messageClass = InterestInMoodEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    public sealed class Value(override val value: Int, override val name: String? = null) :
        Message.Enum {
        /**
         * Only the integer is compared, so an UNRECOGNIZED(2) counts as equal to NO.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "InterestInMoodEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            /**
             * Built lazily on first use, and it fixes which entries fromValue and fromName can
             * match.
             */
            public val values: List<Value> by lazy { listOf(
            UNKNOWN,
            YES,
            NO,
            ) }
            /**
             * For example, fromValue(1) returns YES, and fromValue(5) returns UNRECOGNIZED(5),
             * whose toString reads InterestInMoodEnumProto.Value.UNRECOGNIZED(value=5).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value ==
                    value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive, so "yes" throws rather than matching YES.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
            ?: throw IllegalArgumentException("No Value with name: $name")
        }

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object YES : Value(1, "YES")

        public object NO : Value(2, "NO")

        public class UNRECOGNIZED(value: Int) : Value(value)
    }
}
