/*
 * Defines one immutable protobuf message on the pbandk runtime that records a feedback event, with
 * request and fact identifiers, a feedback type enum, two access codes and optional free text. The
 * companion's descriptor ties each property to its proto field name, tag number, wire type and
 * JSON name, and pbandk works from it to encode, decode and merge instances. Decoding runs from
 * decodeWith to decodeWithImpl, and merging runs from plus to protoMergeImpl. unknownFields keeps
 * tags this schema does not list.
 */
package com.solveren.contracts.android.events.coaching.ai_assisted_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults are proto3 zero values, so TldrFeedbackProvidedProto() carries no data. Only feedback
 * is nullable, because its descriptor marks presence: null means absent and differs from an empty
 * string, while the other strings cannot tell unset from empty. feedbackType defaults to the enum
 * entry numbered 0.
 */
@Export
data class TldrFeedbackProvidedProto(
    val mlRequestId: String = "",
    val factId: String = "",
    val feedbackType: FeedbackTypeProto.Value = FeedbackTypeProto.Value.fromValue(0),
    val ufcAccessCode: String = "",
    val cduAccessCode: String = "",
    val feedback: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, so a + b combines two messages of this type.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = TldrFeedbackProvidedProto.descriptor
    /**
     * The size is computed on first read and then cached, which is valid only because every
     * property is a val, so a changed message must come from copy.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TldrFeedbackProvidedProto> {
        /**
         * The instance is created on first access with every field at its default.
         */
        val defaultInstance: TldrFeedbackProvidedProto by lazy { TldrFeedbackProvidedProto() }
        override fun decodeWith(u: MessageDecoder): TldrFeedbackProvidedProto = TldrFeedbackProvidedProto.decodeWithImpl(u)

        /**
         * Tag numbers do not follow constructor order: feedback is tag 4 but is declared last. A
         * new property needs an unused tag and its own entry here, or descriptor-driven encoding
         * will ignore it.
         */
        override val descriptor: MessageDescriptor<TldrFeedbackProvidedProto> =
            MessageDescriptor(
                "noom_contracts.events.coaching.ai_assisted_coaching.TldrFeedbackProvidedProto",
                TldrFeedbackProvidedProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "ml_request_id",
                        1,
                        FieldDescriptor.Type.Primitive.String(false),
                        TldrFeedbackProvidedProto::mlRequestId,
                        jsonName = "mlRequestId"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "fact_id",
                        2,
                        FieldDescriptor.Type.Primitive.String(false),
                        TldrFeedbackProvidedProto::factId,
                        jsonName = "factId"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "feedback_type",
                        3,
                        FieldDescriptor.Type.Enum(FeedbackTypeProto.Value),
                        TldrFeedbackProvidedProto::feedbackType,
                        jsonName = "feedbackType"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "feedback",
                        4,
                        FieldDescriptor.Type.Primitive.String(true),
                        TldrFeedbackProvidedProto::feedback,
                        jsonName = "feedback"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "ufc_access_code",
                        5,
                        FieldDescriptor.Type.Primitive.String(false),
                        TldrFeedbackProvidedProto::ufcAccessCode,
                        jsonName = "ufcAccessCode"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "cdu_access_code",
                        6,
                        FieldDescriptor.Type.Primitive.String(false),
                        TldrFeedbackProvidedProto::cduAccessCode,
                        jsonName = "cduAccessCode"
                    )
                )
            )
    }
}
