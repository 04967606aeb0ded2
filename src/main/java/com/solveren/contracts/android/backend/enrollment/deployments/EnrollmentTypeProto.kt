/*
 * Defines a protobuf message with no declared fields, so any data it holds sits in its unknown
 * fields, together with a nested enum Value that maps the integers 0 to 3 to named singletons. Any
 * other integer is wrapped as UNRECOGNIZED. Decoding and merging delegate to decodeWithImpl and
 * protoMergeImpl, and the companion's descriptor is what the library reads.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EnrollmentTypeProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): EnrollmentTypeProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<EnrollmentTypeProto>
        get() = Companion.descriptor

    /**
     * The size is computed once, on first access, and the cached value stays valid because the
     * message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the numeric value is compared, so UNRECOGNIZED(1) equals MONDAY.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "EnrollmentTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object MONDAY : Value(1, "MONDAY")
        object IMMEDIATELY : Value(2, "IMMEDIATELY")
        object ONDATE : Value(3, "ONDATE")
        /**
         * Keeps numbers outside 0 to 3 instead of rejecting them: fromValue(7) gives
         * UNRECOGNIZED(7), which prints as "EnrollmentTypeProto.Value.UNRECOGNIZED(value=7)".
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, MONDAY, IMMEDIATELY, ONDATE) }
            /**
             * fromValue never throws, but fromName throws for any name not in values, including
             * "UNRECOGNIZED".
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<EnrollmentTypeProto> {
        val defaultInstance: EnrollmentTypeProto by lazy { EnrollmentTypeProto() }

        override fun decodeWith(u: MessageDecoder): EnrollmentTypeProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<EnrollmentTypeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.EnrollmentTypeProto",
                messageClass = EnrollmentTypeProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }
}
