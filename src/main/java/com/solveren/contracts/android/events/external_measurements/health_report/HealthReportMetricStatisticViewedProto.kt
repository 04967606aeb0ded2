/*
 * Defines an immutable protobuf message for pbandk that carries two strings and a change
 * direction. The companion's descriptor maps each property to its field number and JSON name, and
 * the library's encoding and decoding rely on that mapping. The nested sealed class turns integer
 * wire values into singleton cases and keeps unknown numbers in UNRECOGNIZED.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export

@Export
public data class HealthReportMetricStatisticViewedProto(
    public val healthReportStatisticName: kotlin.String = "",
    public val healthReportMetricName: kotlin.String = "",
    public val healthReportStatisticChange: HealthReportStatisticChange = HealthReportStatisticChange.fromValue(0),
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl and returns this message type, so `a + b` needs no cast.
     */
    override operator fun plus(other: pbandk.Message?): HealthReportMetricStatisticViewedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<HealthReportMetricStatisticViewedProto>
        get() = Companion.descriptor
    /**
     * The size is computed once per instance, which works because every property is a val.
     */
    override val protoSize: kotlin.Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<HealthReportMetricStatisticViewedProto> {
        /**
         * Built on first access with empty strings, UNKNOWN and no unknown fields.
         */
        public val defaultInstance: HealthReportMetricStatisticViewedProto by lazy { HealthReportMetricStatisticViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): HealthReportMetricStatisticViewedProto = decodeWithImpl(u)

        /**
         * Field numbers 1–3 are what appear on the wire, so renumbering one makes existing encoded
         * data decode into the wrong field.
         */
        override val descriptor: pbandk.MessageDescriptor<HealthReportMetricStatisticViewedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.external_measurements.health_report.HealthReportMetricStatisticViewedProto",
                messageClass = HealthReportMetricStatisticViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_statistic_name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "healthReportStatisticName",
                        value = HealthReportMetricStatisticViewedProto::healthReportStatisticName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_metric_name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "healthReportMetricName",
                        value = HealthReportMetricStatisticViewedProto::healthReportMetricName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_statistic_change",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = HealthReportStatisticChange),
                        jsonName = "healthReportStatisticChange",
                        value = HealthReportMetricStatisticViewedProto::healthReportStatisticChange
                    )
                )
            )

    }

    public sealed class HealthReportStatisticChange(override val value: kotlin.Int, override val name: kotlin.String? = null) :
        pbandk.Message.Enum {
        /**
         * Equality depends only on value, so UNRECOGNIZED(7) equals another UNRECOGNIZED(7), and
         * UNRECOGNIZED(1) equals INCREASED.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is HealthReportStatisticChange && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so value 9 prints as
         * "…HealthReportStatisticChange.UNRECOGNIZED(value=9)".
         */
        override fun toString(): kotlin.String = "HealthReportMetricStatisticViewedProto.HealthReportStatisticChange.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : HealthReportStatisticChange(0, "UNKNOWN")
        public object INCREASED : HealthReportStatisticChange(1, "INCREASED")
        public object DECREASED : HealthReportStatisticChange(2, "DECREASED")
        public object NO_CHANGE : HealthReportStatisticChange(3, "NO_CHANGE")
        public class UNRECOGNIZED(value: kotlin.Int) : HealthReportStatisticChange(value)

        public companion object : pbandk.Message.Enum.Companion<HealthReportStatisticChange> {
            /**
             * Lists the four named cases in value order and leaves out UNRECOGNIZED.
             */
            public val values: kotlin.collections.List<HealthReportStatisticChange> by lazy { listOf(UNKNOWN, INCREASED, DECREASED, NO_CHANGE) }
            /**
             * Scans the list linearly, so 2 gives DECREASED, while 9 gives a new UNRECOGNIZED(9)
             * on each call.
             */
            public override fun fromValue(value: kotlin.Int): HealthReportStatisticChange = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches names exactly and case-sensitively, so "increased" or "UNRECOGNIZED" throws
             * IllegalArgumentException.
             */
            public override fun fromName(name: kotlin.String): HealthReportStatisticChange = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No HealthReportStatisticChange with name: $name")
        }
    }

}
