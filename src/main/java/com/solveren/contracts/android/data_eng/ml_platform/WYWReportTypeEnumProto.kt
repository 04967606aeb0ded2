/*
 * Defines a message with no fields of its own; the nested Value type carries the report-type
 * codes. Value maps the integers 0 to 3 to named objects, and any other integer becomes an
 * UNRECOGNIZED instance that keeps its number. Conversions go through the companion's values list.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WYWReportTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(2) equals DAY_7, and two separate
         * UNRECOGNIZED(9) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED(9) has a null name, so it prints as
         * WYWReportTypeEnumProto.Value.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "WYWReportTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object DAY_4 : Value(1, "DAY_4")
        object DAY_7 : Value(2, "DAY_7")
        object WEEKLY : Value(3, "WEEKLY")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, DAY_4, DAY_7, WEEKLY) }
            /**
             * fromValue(2) returns DAY_7, and fromValue(9) returns a new UNRECOGNIZED(9) rather
             * than failing.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Names must match exactly, so "weekly" throws. UNRECOGNIZED is not in values, so no
             * name lookup can return it.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override operator fun plus(other: Message?): WYWReportTypeEnumProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<WYWReportTypeEnumProto> get() = Companion.descriptor

    companion object : Message.Companion<WYWReportTypeEnumProto> {
        val defaultInstance by lazy { WYWReportTypeEnumProto() }

        override fun decodeWith(u: MessageDecoder): WYWReportTypeEnumProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<WYWReportTypeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.WYWReportTypeEnumProto",
                messageClass = WYWReportTypeEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
