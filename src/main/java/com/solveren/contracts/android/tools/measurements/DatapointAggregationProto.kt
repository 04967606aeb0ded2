/*
 * A protobuf message with no declared fields, carrying only the unknown fields kept from decoding,
 * plus a nested Grouping enum. Merging, decoding and sizing go through pbandk's generated-code
 * helpers, which read the field list from the companion's descriptor. Grouping turns integer wire
 * values into singleton objects and wraps any other integer in UNRECOGNIZED, so that value is
 * kept.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DatapointAggregationProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): DatapointAggregationProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DatapointAggregationProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached; the only property is a val, so the size cannot
     * change later.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DatapointAggregationProto> {
        val defaultInstance: DatapointAggregationProto by lazy { DatapointAggregationProto() }
        override fun decodeWith(u: MessageDecoder): DatapointAggregationProto = decodeWithImpl(u)

        // This message declares no fields of its own
        override val descriptor: MessageDescriptor<DatapointAggregationProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.measurements.DatapointAggregationProto",
            messageClass = DatapointAggregationProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<DatapointAggregationProto, *>>(0) {
            },
        )
    }

    sealed class Grouping(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the numeric value is compared, so a directly built UNRECOGNIZED(1) equals HOUR.
         */
        override fun equals(other: Any?): Boolean = other is Grouping && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so UNRECOGNIZED(9) prints
         * "DatapointAggregationProto.Grouping.UNRECOGNIZED(value=9)".
         */
        override fun toString(): String = "DatapointAggregationProto.Grouping.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Grouping(0, "GROUPING_UNKNOWN")
        object HOUR : Grouping(1, "HOUR")
        object DAY : Grouping(2, "DAY")
        object WEEK : Grouping(3, "WEEK")
        object MONTH : Grouping(4, "MONTH")
        object WEEK_WITH_FIXED_START_DAY : Grouping(5, "WEEK_WITH_FIXED_START_DAY")

        // Value that matches none of the known groupings
        class UNRECOGNIZED(value: Int) : Grouping(value)

        companion object : Message.Enum.Companion<Grouping> {
            val values: List<Grouping> by lazy { listOf(UNKNOWN, HOUR, DAY, WEEK, MONTH, WEEK_WITH_FIXED_START_DAY) }
            /**
             * fromValue(3) returns WEEK; fromValue(9) returns a new UNRECOGNIZED(9) on each call.
             */
            override fun fromValue(value: Int): Grouping = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * UNKNOWN is named "GROUPING_UNKNOWN", so fromName("UNKNOWN") throws.
             */
            override fun fromName(name: String): Grouping = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Grouping with name: $name")
        }
    }
}
