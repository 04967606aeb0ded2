/*
 * Declares a protobuf message with no fields of its own, which pbandk encodes and decodes through
 * the companion's descriptor. Its real content is the nested Value enum of progress navigation
 * tabs. Each constant carries its wire number and name. The Value companion maps numbers and names
 * back to constants. Numbers outside the known set become UNRECOGNIZED, so decoding keeps them
 * instead of failing.
 */
package com.solveren.contracts.android.events.app.progress

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ProgressNavOptionProto(public override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    public override fun plus(other: Message?): ProgressNavOptionProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<ProgressNavOptionProto> get() = Companion.descriptor
    public override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(public override val value: Int, public override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals TRENDS, and two
         * UNRECOGNIZED instances with the same number are equal.
         */
        public override fun equals(other: Any?): Boolean = other is Value && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        public override fun toString(): String = "ProgressNavOptionProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, TRENDS, COURSE_MAP) }
            /**
             * An unlisted number such as 5 yields a new UNRECOGNIZED(5) whose name is null, which
             * toString prints as UNRECOGNIZED.
             */
            public override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The name match is exact and case-sensitive, and UNRECOGNIZED is absent from values,
             * so passing "UNRECOGNIZED" throws.
             */
            public override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object TRENDS : Value(1, "TRENDS")

        public object COURSE_MAP : Value(2, "COURSE_MAP")

        public class UNRECOGNIZED(value: Int) : Value(value)
    }

    public companion object : Message.Companion<ProgressNavOptionProto> {
        public val defaultInstance: ProgressNavOptionProto by lazy { ProgressNavOptionProto() }
        public override fun decodeWith(u: MessageDecoder): ProgressNavOptionProto = ProgressNavOptionProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<ProgressNavOptionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.progress.ProgressNavOptionProto",
                messageClass = ProgressNavOptionProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
