/*
 * A protobuf message with no fields of its own, which only carries unknown fields, plus a nested
 * Value enum for sort order. Value has four named constants with numbers 0 to 3. Any other number
 * is wrapped in UNRECOGNIZED. Because equality goes by number alone, UNRECOGNIZED(1) equals
 * ASCENDING. fromValue never fails, while fromName throws on any unmatched name.
 */
package com.solveren.contracts.android.external_measurements

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SortOrderEnumProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): SortOrderEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SortOrderEnumProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super<Message>.protoSize }

    public companion object : Message.Companion<SortOrderEnumProto> {
        public val defaultInstance: SortOrderEnumProto by lazy { SortOrderEnumProto() }

        /**
         * The field list is empty, so every field read during decoding is kept as an unknown
         * field.
         */
        override val descriptor: MessageDescriptor<SortOrderEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.SortOrderEnumProto",
                messageClass = SortOrderEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): SortOrderEnumProto =
            SortOrderEnumProto.decodeWithImpl(u)
    }

    /**
     * The name is null only for UNRECOGNIZED. toString and fromName rely on that.
     */
    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        public object UNKNOWN : SortOrderEnumProto.Value(0, "UNKNOWN")

        public object ASCENDING : SortOrderEnumProto.Value(1, "ASCENDING")

        public object DESCENDING : SortOrderEnumProto.Value(2, "DESCENDING")

        public object DEFAULT : SortOrderEnumProto.Value(3, "DEFAULT")

        public class UNRECOGNIZED(value: Int) : SortOrderEnumProto.Value(value)

        /**
         * Equality ignores the name and subclass. Two separate UNRECOGNIZED(7) instances are
         * equal, and hashCode agrees with this.
         */
        override fun equals(other: Any?): Boolean = other is SortOrderEnumProto.Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * For example, UNRECOGNIZED(7) prints "SortOrderEnumProto.Value.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String =
            "SortOrderEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<SortOrderEnumProto.Value> {
            /**
             * The list leaves out UNRECOGNIZED, so lookups by value or name only ever match the
             * four named constants.
             */
            public val values: List<SortOrderEnumProto.Value> by lazy {
                listOf(
                    SortOrderEnumProto.Value.UNKNOWN,
                    SortOrderEnumProto.Value.ASCENDING,
                    SortOrderEnumProto.Value.DESCENDING,
                    SortOrderEnumProto.Value.DEFAULT
                )
            }

            /**
             * fromValue(2) returns DESCENDING. fromValue(9) makes a new UNRECOGNIZED(9) on each
             * call.
             */
            override fun fromValue(value: Int): SortOrderEnumProto.Value =
                values.firstOrNull { it.value == value }
                    ?: SortOrderEnumProto.Value.UNRECOGNIZED(value)

            /**
             * The match is exact and case-sensitive. "ascending" or "UNRECOGNIZED" throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): SortOrderEnumProto.Value =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
