/*
 * Defines an immutable protobuf message, built on the pbandk library, that records feedback on an
 * AI insight: a conversation id, the feedback action taken and an optional thumbs-down rationale.
 * The companion's descriptor ties each property to its wire field number and JSON name, and
 * pbandk's decode and merge helpers work from that descriptor, so the constructor properties and
 * the descriptor's field list must stay in step. The nested FeedbackType keeps integers it does
 * not know as UNRECOGNIZED values instead of failing.
 */
package com.solveren.contracts.android.events.app.ai_insight

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AiInsightFeedbackProvidedProto(
    public val analyticsConversationId: String = "",
    public val feedbackType: FeedbackType = FeedbackType.fromValue(0),
    public val thumbsDownRationale: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to pbandk's protoMergeImpl, which walks the descriptor's field list.
     */
    public override operator fun plus(other: Message?): AiInsightFeedbackProvidedProto =
        protoMergeImpl(other)

    /**
     * Computed by the superclass on first access and then cached for this instance, which holds
     * because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<AiInsightFeedbackProvidedProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<AiInsightFeedbackProvidedProto> {
        /**
         * Each field number here fixes the wire format, so renumbering a field would make
         * previously encoded data decode into the wrong property.
         */
        public override val descriptor:
            MessageDescriptor<AiInsightFeedbackProvidedProto> = MessageDescriptor(
                fullName =
                    "noom_contracts.events.app.ai_insight.AiInsightFeedbackProvidedProto",
                messageClass = AiInsightFeedbackProvidedProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "analytics_conversation_id",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Primitive.String(
                                    hasPresence = false
                                ),
                            jsonName = "analyticsConversationId",
                            value = AiInsightFeedbackProvidedProto::analyticsConversationId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "feedback_type",
                            number = 2,
                            type =
                                FieldDescriptor.Type.Enum(
                                    enumCompanion = AiInsightFeedbackProvidedProto.FeedbackType,
                                    hasPresence = false
                                ),
                            jsonName = "feedbackType",
                            value = AiInsightFeedbackProvidedProto::feedbackType
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "thumbs_down_rationale",
                            number = 3,
                            type =
                                FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                            jsonName = "thumbsDownRationale",
                            value = AiInsightFeedbackProvidedProto::thumbsDownRationale
                        )
                    )
            )
        /**
         * Built lazily with every default: empty id, UNKNOWN type and null rationale.
         */
        public val defaultInstance: AiInsightFeedbackProvidedProto by lazy { AiInsightFeedbackProvidedProto() }

        /**
         * Decoding is delegated to pbandk's decodeWithImpl, which uses the descriptor above to
         * place each field it reads.
         */
        public override fun decodeWith(u: MessageDecoder): AiInsightFeedbackProvidedProto =
            decodeWithImpl(u)
    }

    public sealed class FeedbackType(
        override val `value`: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so an UNRECOGNIZED(3) would equal
         * THUMBS_DOWN_SELECTED despite being a different class.
         */
        public override fun equals(other: Any?): Boolean =
            other is AiInsightFeedbackProvidedProto.FeedbackType && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * A case without a name prints as UNRECOGNIZED; for example, value 7 gives
         * AiInsightFeedbackProvidedProto.FeedbackType.UNRECOGNIZED(value=7).
         */
        public override fun toString(): String =
            "AiInsightFeedbackProvidedProto.FeedbackType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : AiInsightFeedbackProvidedProto.FeedbackType(0, "UNKNOWN")

        public object THUMBS_UP_SELECTED :
            AiInsightFeedbackProvidedProto.FeedbackType(1, "THUMBS_UP_SELECTED")

        public object THUMBS_UP_DESELECTED :
            AiInsightFeedbackProvidedProto.FeedbackType(2, "THUMBS_UP_DESELECTED")

        public object THUMBS_DOWN_SELECTED :
            AiInsightFeedbackProvidedProto.FeedbackType(3, "THUMBS_DOWN_SELECTED")

        public object THUMBS_DOWN_DESELECTED :
            AiInsightFeedbackProvidedProto.FeedbackType(4, "THUMBS_DOWN_DESELECTED")

        /**
         * Carries wire values that have no named case; its name stays null.
         */
        public class UNRECOGNIZED(value: Int) :
            AiInsightFeedbackProvidedProto.FeedbackType(value)

        public companion object : Message.Enum.Companion<AiInsightFeedbackProvidedProto.FeedbackType>  {
            /**
             * Holds only the named cases, so neither lookup below can match UNRECOGNIZED.
             */
            public val values: List<AiInsightFeedbackProvidedProto.FeedbackType> by lazy { listOf(AiInsightFeedbackProvidedProto.FeedbackType.UNKNOWN, AiInsightFeedbackProvidedProto.FeedbackType.THUMBS_UP_SELECTED, AiInsightFeedbackProvidedProto.FeedbackType.THUMBS_UP_DESELECTED, AiInsightFeedbackProvidedProto.FeedbackType.THUMBS_DOWN_SELECTED, AiInsightFeedbackProvidedProto.FeedbackType.THUMBS_DOWN_DESELECTED) }

            /**
             * fromValue(2) returns THUMBS_UP_DESELECTED, while fromValue(9) finds no match and
             * returns a new UNRECOGNIZED(9).
             */
            public override fun fromValue(`value`: Int): AiInsightFeedbackProvidedProto.FeedbackType =
                values.firstOrNull { it.value == value } ?: AiInsightFeedbackProvidedProto.FeedbackType.UNRECOGNIZED(value)

            /**
             * The match is exact and case-sensitive; any other name, including "UNRECOGNIZED",
             * throws IllegalArgumentException.
             */
            public override fun fromName(name: String): AiInsightFeedbackProvidedProto.FeedbackType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No FeedbackType with name: $name")
        }
    }
}
