/*
 * Declares a protobuf message with no fields of its own, so it carries only unknownFields, and a
 * nested sealed enum of five named statuses plus an open UNRECOGNIZED case. The companion
 * descriptor drives the pbandk runtime for decoding and merging, while the enum companion maps
 * wire integers and names onto cases.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class StatusEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<StatusEnumProto>
        get() = Companion.descriptor

    override operator fun plus(other: Message?): StatusEnumProto =
        protoMergeImpl(other)

    @Suppress("UNCHECKED_CAST")
    public companion object Companion : Message.Companion<StatusEnumProto> {
        public override val descriptor: MessageDescriptor<StatusEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.privacy.StatusEnumProto",
                messageClass = StatusEnumProto::class,
                messageCompanion = this,
                fields = buildList(0) { }
            )

        @get:Suppress("USELESS_CAST")
        public val defaultInstance: StatusEnumProto by lazy { StatusEnumProto() }

        override fun decodeWith(u: MessageDecoder): StatusEnumProto =
            decodeWithImpl(u)
    }

    public sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object OPT_OUT_DO_NOT_SHARE : Value(1, "OPT_OUT_DO_NOT_SHARE")

        public object OPT_IN_MAY_SHARE : Value(2, "OPT_IN_MAY_SHARE")

        public object AGREE : Value(3, "AGREE")

        public object NOT_NEEDED : Value(4, "NOT_NEEDED")

        /**
         * Carries any integer with no named case; its name stays null.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(3) equals AGREE and two
         * UNRECOGNIZED(9) instances are equal.
         */
        override fun equals(other: Any?): Boolean =
            other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * For example, AGREE prints StatusEnumProto.Value.AGREE(value=3) and UNRECOGNIZED(7)
         * prints StatusEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String =
            "StatusEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object Companion : Message.Enum.Companion<Value> {
            /**
             * UNRECOGNIZED is not listed, so lookups by name can never return it.
             */
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    OPT_OUT_DO_NOT_SHARE,
                    OPT_IN_MAY_SHARE,
                    AGREE,
                    NOT_NEEDED
                )
            }

            /**
             * An unknown name throws instead of producing UNRECOGNIZED, and the match is exact and
             * case-sensitive.
             */
            override fun fromName(name: String): Value =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: $name")

            /**
             * A linear scan: fromValue(4) gives NOT_NEEDED, while fromValue(9) builds a new
             * UNRECOGNIZED(9), so the unknown number is kept.
             */
            override fun fromValue(value: Int): Value =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(
                    value
                )
        }
    }
}
