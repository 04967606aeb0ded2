/*
 * A protobuf message with no declared fields, holding only its unknown-field map, plus a nested
 * enum-like Value for pace levels. Merging and decoding hand off to protoMergeImpl and
 * decodeWithImpl, and every instance shares the companion's descriptor. Value maps 0 to 3 onto
 * fixed objects and other numbers onto UNRECOGNIZED.
 */
package com.solveren.contracts.android.usermodel.baselined.engagement

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ProgramPaceProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    override operator fun plus(other: Message?): ProgramPaceProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ProgramPaceProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(public override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals FAST.
         */
        public override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        public override fun toString(): String = "ProgramPaceProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The value was not recognized by the version of the code at runtime.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        public object FAST : Value(1, "FAST")

        public object MODERATE : Value(2, "MODERATE")

        public object SLOW : Value(3, "SLOW")

        public object UNKNOWN : Value(0, "UNKNOWN")

        public companion object : Message.Enum.Companion<Value> {
            public val values: kotlin.collections.List<Value> by lazy { listOf(UNKNOWN, FAST, MODERATE, SLOW, ) }
            /**
             * Linear search over values: fromValue(2) gives MODERATE, while fromValue(9) builds a
             * new UNRECOGNIZED(9), so unknown numbers are kept rather than dropped.
             */
            public override fun fromValue(`value`: Int): Value = values.find { it.value == value } ?:
                UNRECOGNIZED(value)

            /**
             * Exact, case-sensitive name match; UNRECOGNIZED is not in values, so that name
             * throws.
             */
            public override fun fromName(name: String): Value = values.find { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<ProgramPaceProto> {
        public val defaultInstance: ProgramPaceProto by lazy { ProgramPaceProto() }

        override fun decodeWith(u: MessageDecoder): ProgramPaceProto = decodeWithImpl(u)

        /**
         * No field entries, so decoding passes every field through as unknown.
         */
        override val descriptor: MessageDescriptor<ProgramPaceProto> =
                MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.engagement.ProgramPaceProto",
            messageClass = ProgramPaceProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }
}
