/*
 * Defines an immutable protobuf message, built on pbandk, that carries a request id, a feedback
 * type, two access codes and optional feedback text. The companion's descriptor maps each property
 * to its field number, wire type and JSON name, and pbandk's decoding, merging and size
 * calculation all work from that descriptor. A new property must be added both to the constructor
 * and to the descriptor to be serialized.
 */
package com.solveren.contracts.android.events.coaching.ai_assisted_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class WriteAwayFeedbackProvidedProto(
    public val mlRequestId: String = "",
    public val feedbackType: FeedbackTypeProto.Value = FeedbackTypeProto.Value.fromValue(0),
    public val ufcAccessCode: String = "",
    public val cduAccessCode: String = "",
    public val feedback: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): WriteAwayFeedbackProvidedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<WriteAwayFeedbackProvidedProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access and cached; this stays correct because every property is a
     * val, so the size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<WriteAwayFeedbackProvidedProto> {
        /**
         * Built lazily on first use and shared, with every field at its default value.
         */
        public val defaultInstance: WriteAwayFeedbackProvidedProto by lazy { WriteAwayFeedbackProvidedProto() }

        override fun decodeWith(u: MessageDecoder): WriteAwayFeedbackProvidedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<WriteAwayFeedbackProvidedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.coaching.ai_assisted_coaching.WriteAwayFeedbackProvidedProto",
            messageClass = WriteAwayFeedbackProvidedProto::class,
            messageCompanion = this,
            fields = buildList(5) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ml_request_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "mlRequestId",
                        value = WriteAwayFeedbackProvidedProto::mlRequestId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "feedback_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = FeedbackTypeProto.Value.Companion),
                        jsonName = "feedbackType",
                        value = WriteAwayFeedbackProvidedProto::feedbackType
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "feedback",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "feedback",
                        value = WriteAwayFeedbackProvidedProto::feedback
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ufc_access_code",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = WriteAwayFeedbackProvidedProto::ufcAccessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cdu_access_code",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = WriteAwayFeedbackProvidedProto::cduAccessCode
                    )
                )
            }
        )
    }
}
