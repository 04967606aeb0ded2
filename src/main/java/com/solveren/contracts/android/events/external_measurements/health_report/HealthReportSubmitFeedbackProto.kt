/*
 * Defines an immutable protobuf message, built on pbandk, that carries a feedback submission: a
 * rating string, a flag for whether a comment was given, and optional feedback text. The
 * companion's descriptor ties each proto field number to a Kotlin property, and decoding, merging
 * and size calculation all go through it.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Fields whose numbers the descriptor does not list are kept in unknownFields, keyed by field
 * number, so they are carried along rather than dropped.
 */
@Export
public data class HealthReportSubmitFeedbackProto(
    val rating: String = "",
    val withComment: Boolean = false,
    val feedback: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Merging is handed to pbandk's descriptor-driven merge and returns a new instance of this
     * type.
     */
    override operator fun plus(other: Message?): HealthReportSubmitFeedbackProto = protoMergeImpl(other)

    /**
     * Computing the size once is enough because every property is a val, so the encoded size
     * cannot change after the first read.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<HealthReportSubmitFeedbackProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<HealthReportSubmitFeedbackProto> {
        /**
         * Field 3 uses String(true), which gives it presence, so null means unset; rating and
         * with_comment use false, so their defaults "" and false count as absent.
         */
        public override val descriptor: MessageDescriptor<HealthReportSubmitFeedbackProto> =
            MessageDescriptor(
                    "noom_contracts.events.external_measurements.health_report.HealthReportSubmitFeedbackProto",
                    HealthReportSubmitFeedbackProto::class, this,
                    listOf(
                        FieldDescriptor(this::descriptor, "rating", 1,
                                FieldDescriptor.Type.Primitive.String(false),
                                HealthReportSubmitFeedbackProto::rating, false, "rating"),
                        FieldDescriptor(this::descriptor, "with_comment", 2,
                                FieldDescriptor.Type.Primitive.Bool(false),
                                HealthReportSubmitFeedbackProto::withComment, false, "withComment"),
                        FieldDescriptor(this::descriptor, "feedback", 3,
                                FieldDescriptor.Type.Primitive.String(true),
                                HealthReportSubmitFeedbackProto::feedback, false, "feedback"),
                    )
                )

        public override fun decodeWith(u: MessageDecoder): HealthReportSubmitFeedbackProto =
            decodeWithImpl(u)

        /**
         * Built once on first use and holds every field at its default.
         */
        public val defaultInstance: HealthReportSubmitFeedbackProto by lazy {
            HealthReportSubmitFeedbackProto()
        }
    }
}
