/*
 * Holds the event sent when the user clicks the insight's call to action, as an immutable pbandk
 * protobuf message with one string field. The companion's decodeWith fills ctaUrl from wire field
 * 1 using the descriptor below, plus merges two instances, and protoSize caches the encoded
 * length.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The user clicked the CTA of the Noom insight.
 */
@Export
public data class HealthReportNoomInsightCtaClickedProto(
    /**
     * The URL of the CTA.
     */
    public val ctaUrl: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges another message into this one with pbandk's generated merge and returns a new
     * instance, because every property here is a val.
     */
    override operator fun plus(other: Message?): HealthReportNoomInsightCtaClickedProto =
        protoMergeImpl(other)

    /**
     * Computing the size once is sound because the message is immutable, so the cached length
     * cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<HealthReportNoomInsightCtaClickedProto> {
        public val defaultInstance: HealthReportNoomInsightCtaClickedProto by lazy {
            HealthReportNoomInsightCtaClickedProto()
        }

        override fun decodeWith(u: MessageDecoder): HealthReportNoomInsightCtaClickedProto =
            decodeWithImpl(u)

        /**
         * Field number 1 and the string type are what the encoded form carries, so changing either
         * breaks decoding of data already encoded. The field entry refers back through
         * this::descriptor because the descriptor is still being built when the list is created.
         */
        override val descriptor: MessageDescriptor<HealthReportNoomInsightCtaClickedProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.events.external_measurements.health_report.HealthReportNoomInsightCtaClickedProto",
                messageClass = HealthReportNoomInsightCtaClickedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cta_url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ctaUrl",
                        value = HealthReportNoomInsightCtaClickedProto::ctaUrl
                    )
                )
            )
    }
}
