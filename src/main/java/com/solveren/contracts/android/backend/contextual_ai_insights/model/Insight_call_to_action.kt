/*
 * Decodes InsightCallToActionProto from a MessageDecoder, supplies a default for null receivers,
 * and merges two instances.
 */
package com.solveren.contracts.android.backend.contextual_ai_insights.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

internal fun decodeWithImpl(
  companion: InsightCallToActionProto.Companion,
  u: MessageDecoder
): InsightCallToActionProto {
  // Both strings start empty, so a missing field decodes to "" and the last occurrence of a
  // repeated number wins.
  var text: String = ""

  var link: String = ""

  val unknownFields: Map<Int, UnknownField> = u.readMessage(companion) { _fieldNumber, _fieldValue
    ->
    when(_fieldNumber) {
      1 -> text = _fieldValue as String
      2 -> link = _fieldValue as String

    }
  }
  return InsightCallToActionProto(
    text = text,
    link = link,
    unknownFields = unknownFields
  )
}

@Export
@JsName("orDefaultInsightCallToActionProto")
public fun InsightCallToActionProto?.orDefault(): InsightCallToActionProto = this ?:
    InsightCallToActionProto.defaultInstance

internal fun protoMergeImpl(current: InsightCallToActionProto, plus: Message?):
    InsightCallToActionProto {
  // Text and link are taken from plus; unknown fields are combined with plus's entry winning on a
  // shared number.
  return (plus as? InsightCallToActionProto)?.let { it.copy(unknownFields = current.unknownFields +
      it.unknownFields) } ?: current
}
