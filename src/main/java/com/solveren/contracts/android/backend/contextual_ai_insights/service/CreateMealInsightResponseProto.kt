/*
 * Carries the reply to a meal-insight creation call as an immutable pbandk protobuf message: an
 * optional meal insight plus an optional feedback type. Encoding, decoding, merging and JSON
 * mapping all run off the companion's descriptor, whose two field entries tie each property to its
 * wire number and JSON name. Messages are read through decodeWith and combined with plus, and wire
 * fields this class does not recognise are kept in unknownFields rather than dropped.
 */
package com.solveren.contracts.android.backend.contextual_ai_insights.service

import com.solveren.contracts.android.backend.contextual_ai_insights.model.AiInsightFeedbackTypeProto
import com.solveren.contracts.android.backend.contextual_ai_insights.model.AiMealInsightProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateMealInsightResponseProto(
  val aiMealInsight: AiMealInsightProto? = null,
  val feedbackRequestedType: AiInsightFeedbackTypeProto.Value? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Delegates to the generated merge helper, which combines this message with another one field by
   * field; the override narrows the return type to this class so callers need no cast.
   */
  override operator fun plus(other: Message?): CreateMealInsightResponseProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<CreateMealInsightResponseProto> get() = Companion.descriptor
  /**
   * Computed once on first read and then cached, which holds only because every property is a val,
   * so the encoded size cannot change after construction.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<CreateMealInsightResponseProto> {
    /**
     * An empty message with both fields null and no unknown fields, built lazily and shared rather
     * than allocating a new empty instance each time.
     */
    val defaultInstance: CreateMealInsightResponseProto by lazy { CreateMealInsightResponseProto() }
    override fun decodeWith(u: MessageDecoder): CreateMealInsightResponseProto = decodeWithImpl(u)

    /**
     * Field numbers 1 and 2 are the wire tags and must stay fixed, or existing encoded data would
     * decode into the wrong fields; hasPresence on the enum entry is what lets an absent value
     * stay null instead of turning into the enum's default.
     */
    override val descriptor: MessageDescriptor<CreateMealInsightResponseProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.contextual_ai_insights.service.CreateMealInsightResponseProto",
            messageClass = CreateMealInsightResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    oneofMember = false,
                    messageDescriptor = this::descriptor,
                    name = "ai_meal_insight",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiMealInsightProto),
                    jsonName = "aiMealInsight",
                    value = CreateMealInsightResponseProto::aiMealInsight
                ),
                FieldDescriptor(
                    oneofMember = false,
                    messageDescriptor = this::descriptor,
                    name = "feedback_requested_type",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(enumCompanion = AiInsightFeedbackTypeProto.Value, hasPresence = true),
                    jsonName = "feedbackRequestedType",
                    value = CreateMealInsightResponseProto::feedbackRequestedType
                )
            )
        )
  }

}
