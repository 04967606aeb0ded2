/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries an insight
 * event with two identifier strings and three optional fields: an access code, the insight text
 * and its type. The companion's descriptor maps each property to its wire number, proto name and
 * JSON name, and the runtime uses it to encode and decode. decodeWith and plus hand off to the
 * extension functions in Ai_insightKt. Fields 1 and 2 have no presence, so they hold a default
 * instead of null, while fields 3 to 5 use null to mean unset.
 */
package com.solveren.contracts.android.events.backend.ai_insight

import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingInsightTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AiInsightGeneratedProto(
  public val analyticsConversationId: String = "",
  public val mlServiceRequestId: String = "",
  public val accessCode: String? = null,
  public val insight: String? = null,
  public val insightType: MealLoggingInsightTypeProto.Value? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging keeps this message's optional values only where the other message leaves them null;
   * protoMergeImpl holds the rules.
   */
  override operator fun plus(other: Message?): AiInsightGeneratedProto = protoMergeImpl(other)

  /**
   * Computed once on first access, which is sound because every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<AiInsightGeneratedProto>
    get() = Companion.descriptor

  public companion object : Message.Companion<AiInsightGeneratedProto> {
    /**
     * The field numbers here must match the cases in decodeWithImpl, which casts each decoded
     * value by its number.
     */
    public override val descriptor: MessageDescriptor<AiInsightGeneratedProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.backend.ai_insight.AiInsightGeneratedProto",
            messageClass = AiInsightGeneratedProto::class,
            messageCompanion = this,
            fields = listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "analytics_conversation_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                jsonName = "analyticsConversationId",
                value = AiInsightGeneratedProto::analyticsConversationId
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "ml_service_request_id",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                jsonName = "mlServiceRequestId",
                value = AiInsightGeneratedProto::mlServiceRequestId
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "access_code",
                number = 3,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "accessCode",
                value = AiInsightGeneratedProto::accessCode
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "insight",
                number = 4,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "insight",
                value = AiInsightGeneratedProto::insight
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "insight_type",
                number = 5,
                type = FieldDescriptor.Type.Enum(enumCompanion =
                    MealLoggingInsightTypeProto.Value.Companion, hasPresence = true),
                jsonName = "insightType",
                value = AiInsightGeneratedProto::insightType
            )
        )
        )

    /**
     * Shared empty instance that orDefault returns for a null receiver.
     */
    public val defaultInstance: AiInsightGeneratedProto by lazy { AiInsightGeneratedProto() }

    /**
     * Reads the fields from the decoder and builds a new instance.
     */
    public override fun decodeWith(u: MessageDecoder): AiInsightGeneratedProto = decodeWithImpl(u)
  }
}
