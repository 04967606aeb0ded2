/*
 * A protobuf message with no declared fields, so its only content is whatever unknown fields it
 * carries. It also defines two nested enum types, one for metric kind and one for time unit. In
 * each enum, the companion maps wire numbers and names to fixed constants, and unknown numbers
 * become UNRECOGNIZED instances. The outer companion supplies the default instance, the decoder
 * entry point and the descriptor.
 */
package com.solveren.contracts.android.data_eng.platform

import pbandk.Export

@Export
public data class MetricPropertiesProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MetricPropertiesProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MetricPropertiesProto> get() = Companion.descriptor
    /**
     * Computed on first access and reused afterwards, so later reads skip recomputing the encoded
     * size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class MetricsTypeEnum(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality looks only at the numeric value, so UNRECOGNIZED(1) equals COUNT even though
         * its name is null.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is MetricPropertiesProto.MetricsTypeEnum && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED; for example, fromValue(7) prints
         * "MetricPropertiesProto.MetricsTypeEnum.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String = "MetricPropertiesProto.MetricsTypeEnum.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<MetricsTypeEnum> {
            public val values: List<MetricsTypeEnum> by lazy { listOf(UNKNOWN_METRIC_TYPE, COUNT, COUNT_DISTINCT) }
            /**
             * Unknown numbers do not fail. For example, 5 becomes UNRECOGNIZED(5), which keeps the
             * original number.
             */
            override fun fromValue(value: Int): MetricsTypeEnum = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive. UNRECOGNIZED instances have null names, so
             * only the three listed constants can match.
             */
            override fun fromName(name: String): MetricsTypeEnum = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No MetricsTypeEnum with name: $name")
        }

        public object UNKNOWN_METRIC_TYPE : MetricsTypeEnum(0, "UNKNOWN_METRIC_TYPE")

        public object COUNT : MetricsTypeEnum(1, "COUNT")

        public object COUNT_DISTINCT : MetricsTypeEnum(2, "COUNT_DISTINCT")

        public class UNRECOGNIZED(value: Int) : MetricsTypeEnum(value)
    }

    public sealed class MetricTimeUnitsEnum(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        override fun equals(other: kotlin.Any?): Boolean = other is MetricPropertiesProto.MetricTimeUnitsEnum && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "MetricPropertiesProto.MetricTimeUnitsEnum.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<MetricTimeUnitsEnum> {
            public val values: List<MetricTimeUnitsEnum> by lazy { listOf(UNKNOWN_TIME_PERIOD, DAYS, WEEKS) }
            /**
             * Works the same as the metric-kind lookup; for example, 9 becomes UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): MetricTimeUnitsEnum = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Throws IllegalArgumentException instead of falling back, so callers must handle
             * unknown names.
             */
            override fun fromName(name: String): MetricTimeUnitsEnum = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No MetricTimeUnitsEnum with name: $name")
        }

        public object UNKNOWN_TIME_PERIOD : MetricTimeUnitsEnum(0, "UNKNOWN_TIME_PERIOD")

        public object DAYS : MetricTimeUnitsEnum(1, "DAYS")

        public object WEEKS : MetricTimeUnitsEnum(2, "WEEKS")

        public class UNRECOGNIZED(value: Int) : MetricTimeUnitsEnum(value)
    }

    public companion object : pbandk.Message.Companion<MetricPropertiesProto> {
        /**
         * Created once on first use, with an empty unknownFields map.
         */
        public val defaultInstance: MetricPropertiesProto by lazy { MetricPropertiesProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MetricPropertiesProto = MetricPropertiesProto.decodeWithImpl(u)

        /**
         * With an empty field list, no field number is tied to a property of this class.
         */
        override val descriptor: pbandk.MessageDescriptor<MetricPropertiesProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.data_eng.platform.MetricPropertiesProto",
                messageClass = MetricPropertiesProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
