/*
 * Holds the decoding, merging and null-defaulting logic that AiInsightGeneratedProto's companion
 * and plus operator delegate to.
 */
@file:JvmName("Ai_insightKt")

package com.solveren.contracts.android.events.backend.ai_insight

import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingInsightTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun AiInsightGeneratedProto.Companion.decodeWithImpl(u: MessageDecoder):
    AiInsightGeneratedProto {
  var analyticsConversationId: String = ""
  var mlServiceRequestId: String = ""
  var accessCode: String? = null
  var insight: String? = null
  var insightType: MealLoggingInsightTypeProto.Value? = null

  // readMessage calls the lambda for each known field it reads and returns the fields it could not
  // match. If a field appears twice, the later value overwrites the earlier one.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue -> when(_fieldNumber) {
    1 -> analyticsConversationId = _fieldValue as String
    2 -> mlServiceRequestId = _fieldValue as String
    3 -> accessCode = _fieldValue as String
    4 -> insight = _fieldValue as String
    5 -> insightType = _fieldValue as MealLoggingInsightTypeProto.Value
  } }

  return AiInsightGeneratedProto(
      analyticsConversationId = analyticsConversationId,
      mlServiceRequestId = mlServiceRequestId,
      accessCode = accessCode,
      insight = insight,
      insightType = insightType,
      unknownFields = unknownFields
  )
}

@Export
@JsName("orDefault")
public fun AiInsightGeneratedProto?.orDefault(): AiInsightGeneratedProto =
    this ?: AiInsightGeneratedProto.defaultInstance

/**
 * Returns this unchanged when the other message is null or of another type. Otherwise the other
 * message's identifiers always win, and each optional field falls back to this message's value
 * only when the other's is null, so merging insight "a" with null yields "a". Unknown fields are
 * combined, and the other message's entries replace any with the same number.
 */
internal fun AiInsightGeneratedProto.protoMergeImpl(plus: Message?): AiInsightGeneratedProto = plus?.let {
  if (it !is AiInsightGeneratedProto) return this
  
  it.copy(
      accessCode = it.accessCode ?: this.accessCode,
      insight = it.insight ?: this.insight,
      insightType = it.insightType ?: this.insightType,
      unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this
