/*
 * Decodes, defaults and merges AiMealInsightProto messages. decodeWithImpl gathers each field
 * number from the decoder into local variables and builds one immutable message at the end.
 * orDefault swaps null for the shared default instance. protoMergeImpl folds a second message into
 * the current one.
 */
package com.solveren.contracts.android.backend.contextual_ai_insights.model

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

internal fun decodeWithImpl(
  companion: AiMealInsightProto.Companion,
  u: MessageDecoder
): AiMealInsightProto {
  var title: String = ""

  var collectedInsight: String = ""

  // Null until field 6 is first seen; each occurrence appends its sequence, so entries spread
  // across the input accumulate in order.
  var actions: ListWithSize.Builder<InsightCallToActionProto>? = null

  var insight: String? = null

  var insightSubtitle: String? = null

  var profileImageUrl: String? = null

  var ctaHeader: String? = null

  val unknownFields: Map<Int, UnknownField> = u.readMessage(companion) { _fieldNumber, _fieldValue
    ->
    when(_fieldNumber) {
      // Field 1 fills id and field 3 fills insightTitle; a later occurrence of a scalar field
      // overwrites an earlier one.
      1 -> title = _fieldValue as String
      2 -> profileImageUrl = _fieldValue as String
      3 -> collectedInsight = _fieldValue as String
      4 -> insightSubtitle = _fieldValue as String
      5 -> insight = _fieldValue as String
      6 -> actions = (actions ?: ListWithSize.Builder()).apply {
        this += _fieldValue as Sequence<InsightCallToActionProto>
      }
      7 -> ctaHeader = _fieldValue as String

    }
  }
  return AiMealInsightProto(
    id = title,
    insightTitle = collectedInsight,
    actions = ListWithSize.Builder.fixed(actions),
    insight = insight,
    insightSubtitle = insightSubtitle,
    profileImageUrl = profileImageUrl,
    ctaHeader = ctaHeader,
    unknownFields = unknownFields
  )
}

@Export
@JsName("orDefaultAiMealInsightProto")
public fun AiMealInsightProto?.orDefault(): AiMealInsightProto = this ?:
    AiMealInsightProto.defaultInstance

internal fun protoMergeImpl(current: AiMealInsightProto, plus: Message?): AiMealInsightProto {
  // Actions are concatenated with current's first, and nullable fields keep plus's value unless it
  // is null. Unknown fields are combined with plus winning on a shared number, while id and
  // insightTitle come from plus as they stand. A null or other message type returns current
  // unchanged.
  return (plus as? AiMealInsightProto)?.let { it.copy(actions = current.actions + it.actions,
      profileImageUrl = it.profileImageUrl ?: current.profileImageUrl, insightSubtitle =
      it.insightSubtitle ?: current.insightSubtitle, insight = it.insight ?: current.insight,
      ctaHeader = it.ctaHeader ?: current.ctaHeader, unknownFields = current.unknownFields +
      it.unknownFields) }
      ?: current
}
