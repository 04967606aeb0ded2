/*
 * Records what the Health Report screen showed when it rendered: an optional insight, a list of
 * articles and an optional metrics section, each held as its own nested protobuf message.
 * decodeWith walks the descriptor's three field entries to fill these properties, and it hands
 * each nested message to the companion named in its entry. An unset nested field stays null and an
 * absent list stays empty, so readers must handle both.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import com.solveren.contracts.android.external_measurements.health_report.HealthReportArticleProto
import com.solveren.contracts.android.external_measurements.health_report.HealthReportMetricsProto
import com.solveren.contracts.android.external_measurements.health_report.HealthReportNoomInsightProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Content displayed on the Health Report screen.
 */
@Export
public data class HealthReportRenderedProto(
    /**
     * Information about a Noom insight on the Health Report screen.
     */
    public val noomInsight: HealthReportNoomInsightProto? = null,
    /**
     * Information about Noom articles on the Health Report screen. This list may be empty.
     */
    public val articles: List<HealthReportArticleProto> = emptyList(),
    /**
     * The metrics section on the Health Report screen.
     */
    public val metrics: HealthReportMetricsProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Uses pbandk's generated merge, which follows protobuf merge rules: repeated articles from
     * the other message are appended, and nested messages are merged instead of replaced outright.
     */
    override operator fun plus(other: Message?): HealthReportRenderedProto = protoMergeImpl(other)

    /**
     * The size is cached on first access, which stays correct because no property can change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<HealthReportRenderedProto> {
        /**
         * Built on first use with every field at its default: no insight, no articles and no
         * metrics.
         */
        public val defaultInstance: HealthReportRenderedProto by lazy {
            HealthReportRenderedProto()
        }

        /**
         * Reads fields by number as the descriptor lists them and keeps unrecognised field numbers
         * in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): HealthReportRenderedProto = decodeWithImpl(u)

        /**
         * Numbers 1 to 3 identify the properties in the encoded form. Because articles is
         * Repeated, each occurrence adds one element. Entries point back through this::descriptor
         * since the descriptor is unfinished while this list is built.
         */
        override val descriptor: MessageDescriptor<HealthReportRenderedProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.events.external_measurements.health_report.HealthReportRenderedProto",
                messageClass = HealthReportRenderedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_insight",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = HealthReportNoomInsightProto.Companion),
                        jsonName = "noomInsight",
                        value = HealthReportRenderedProto::noomInsight
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "articles",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = HealthReportArticleProto.Companion)),
                        jsonName = "articles",
                        value = HealthReportRenderedProto::articles
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "metrics",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = HealthReportMetricsProto.Companion),
                        jsonName = "metrics",
                        value = HealthReportRenderedProto::metrics
                    )
                )
            )
    }
}
