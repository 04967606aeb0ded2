/*
 * Defines a pbandk protobuf message with a string insight type as field 1 and a boolean flag as
 * field 2. Decoding and merging are handed to the shared decodeWithImpl and protoMergeImpl
 * helpers. The companion's descriptor ties each property to its wire number, JSON name and type.
 */
package com.solveren.contracts.android.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HealthReportNoomInsightProto(
    val noomInsightType: String = "",
    val withNoomInsightCta: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging keeps the other message's fields and combines the unknown fields of both. A null or
     * differently typed argument returns this instance unchanged.
     */
    override operator fun plus(other: Message?): HealthReportNoomInsightProto = protoMergeImpl(this, other)

    override val descriptor: MessageDescriptor<HealthReportNoomInsightProto> get() = Companion.descriptor

    /**
     * Computed once per instance on first access, since every property is a val and the size
     * cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<HealthReportNoomInsightProto> {
        /**
         * A shared all-defaults instance, built on first use, that orDefault returns for a null
         * receiver.
         */
        val defaultInstance: HealthReportNoomInsightProto by lazy { HealthReportNoomInsightProto() }

        override fun decodeWith(u: MessageDecoder): HealthReportNoomInsightProto = decodeWithImpl(u)

        /**
         * The field numbers and fullName must match the wire schema, because changing a number
         * would decode existing data into the wrong property.
         */
        override val descriptor: MessageDescriptor<HealthReportNoomInsightProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.health_report.HealthReportNoomInsightProto",
                messageClass = HealthReportNoomInsightProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_insight_type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "noomInsightType",
                        value = HealthReportNoomInsightProto::noomInsightType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "with_noom_insight_cta",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "withNoomInsightCta",
                        value = HealthReportNoomInsightProto::withNoomInsightCta
                    )
                )
            )
    }
}
