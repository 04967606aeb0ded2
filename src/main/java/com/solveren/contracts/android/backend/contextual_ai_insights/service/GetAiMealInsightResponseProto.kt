/*
 * Holds the reply to a request for an existing meal insight as an immutable pbandk protobuf
 * message with the same two optional fields as CreateMealInsightResponseProto. The companion's
 * descriptor drives every encode, decode, merge and JSON conversion, mapping the insight to tag 1
 * and the feedback type to tag 2. Callers get instances from decodeWith and may join partial
 * messages with plus, while unrecognised wire fields are held in unknownFields.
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
data class GetAiMealInsightResponseProto(
  val aiMealInsight: AiMealInsightProto? = null,
  val feedbackRequestedType: AiInsightFeedbackTypeProto.Value? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merges through the generated helper, field by field, and returns this concrete type so the
   * result needs no cast back from Message.
   */
  override operator fun plus(other: Message?): GetAiMealInsightResponseProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<GetAiMealInsightResponseProto> get() = Companion.descriptor
  /**
   * Lazy caching is sound here because the class is immutable; the size from the Message default
   * is worked out once, not on every encode.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<GetAiMealInsightResponseProto> {
    /**
     * Shared empty instance, both fields null, created only on first use.
     */
    val defaultInstance: GetAiMealInsightResponseProto by lazy { GetAiMealInsightResponseProto() }
    override fun decodeWith(u: MessageDecoder): GetAiMealInsightResponseProto = decodeWithImpl(u)

    /**
     * The fullName string and tags 1 and 2 identify this message and its fields on the wire and
     * must match what the other side encodes; the property references in value are how the encoder
     * reads each field back from an instance.
     */
    override val descriptor: MessageDescriptor<GetAiMealInsightResponseProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.contextual_ai_insights.service.GetAiMealInsightResponseProto",
            messageClass = GetAiMealInsightResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    oneofMember = false,
                    messageDescriptor = this::descriptor,
                    name = "ai_meal_insight",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiMealInsightProto),
                    jsonName = "aiMealInsight",
                    value = GetAiMealInsightResponseProto::aiMealInsight
                ),
                FieldDescriptor(
                    oneofMember = false,
                    messageDescriptor = this::descriptor,
                    name = "feedback_requested_type",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(enumCompanion = AiInsightFeedbackTypeProto.Value, hasPresence = true),
                    jsonName = "feedbackRequestedType",
                    value = GetAiMealInsightResponseProto::feedbackRequestedType
                )
            )
        )
  }

}
