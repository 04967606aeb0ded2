/*
 * A protobuf message with no declared fields of its own, used as a holder for the nested
 * ConsultType enum. pbandk drives decoding and merging through the companion's descriptor and the
 * decodeWithImpl and protoMergeImpl extensions. Unknown fields are the only state, so equality,
 * hashing and merging depend only on them. ConsultType maps integer wire values to singleton
 * objects and wraps any other integer as UNRECOGNIZED rather than failing.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ConsultTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to protoMergeImpl; a null argument or a message of another type leaves this
     * instance as the result.
     */
    override operator fun plus(other: Message?): ConsultTypeEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ConsultTypeEnumProto>
        get() = ConsultTypeEnumProto.descriptor

    /**
     * Computed on first access and then cached, which relies on the data class having only
     * immutable state.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Compares only unknown fields, since the message declares no fields of its own.
     */
    override fun equals(other: Any?): Boolean = other is ConsultTypeEnumProto &&
        unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ConsultTypeEnumProto(unknownFields=$unknownFields)"

    public companion object : Message.Companion<ConsultTypeEnumProto> {
        public val defaultInstance: ConsultTypeEnumProto by lazy { ConsultTypeEnumProto() }

        /**
         * With an empty field list, every field read during decoding ends up in unknownFields.
         */
        override val descriptor: MessageDescriptor<ConsultTypeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.model.ConsultTypeEnumProto",
                messageClass = ConsultTypeEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): ConsultTypeEnumProto = decodeWithImpl(u)
    }

    /**
     * Equality and hash use only the numeric value, so two separate UNRECOGNIZED(9) instances
     * compare equal.
     */
    public sealed class ConsultType(override val value: Int, override val name: kotlin.String?) : Message.Enum {
        override fun equals(other: Any?): kotlin.Boolean = other is ConsultType && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, which prints as
         * "ConsultTypeEnumProto.ConsultType.UNRECOGNIZED(value=9)".
         */
        override fun toString(): kotlin.String = "ConsultTypeEnumProto.ConsultType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : ConsultType(0, "UNKNOWN")
        public object LAB_ORDER : ConsultType(1, "LAB_ORDER")
        public object MESSAGE : ConsultType(2, "MESSAGE")
        public object VIDEO : ConsultType(3, "VIDEO")
        public object LAB_VIDEO : ConsultType(4, "LAB_VIDEO")
        public object FOLLOW_UP_VIDEO : ConsultType(5, "FOLLOW_UP_VIDEO")
        public object LAB_FOLLOW_UP_VIDEO : ConsultType(6, "LAB_FOLLOW_UP_VIDEO")
        public object CHART_ADDENDUM : ConsultType(7, "CHART_ADDENDUM")
        /**
         * Keeps an integer that matches none of the listed constants, so the original number is
         * not lost.
         */
        public class UNRECOGNIZED(value: Int): ConsultType(value, null)

        public companion object : Message.Enum.Companion<ConsultType> {
            /**
             * Lists the constants in numeric order 0 to 7; fromValue and fromName search it
             * linearly.
             */
            public val values: List<ConsultType> by lazy {
                listOf(
                    UNKNOWN,
                    LAB_ORDER,
                    MESSAGE,
                    VIDEO,
                    LAB_VIDEO,
                    FOLLOW_UP_VIDEO,
                    LAB_FOLLOW_UP_VIDEO,
                    CHART_ADDENDUM,
                )
            }

            /**
             * For example, 5 gives FOLLOW_UP_VIDEO and 42 gives UNRECOGNIZED(42), so this never
             * throws.
             */
            override fun fromValue(value: kotlin.Int): ConsultType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Requires an exact, case-sensitive match, so "UNRECOGNIZED" or "video" throws because
             * neither is in the list.
             */
            override fun fromName(name: kotlin.String): ConsultType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ConsultType with name: $name")
        }
    }
}
