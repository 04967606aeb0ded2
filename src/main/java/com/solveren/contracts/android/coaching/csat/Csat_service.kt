/*
 * Decodes, merges and null-defaults the pbandk messages for listing, submitting and dismissing
 * CSAT surveys. Each decodeWithImpl hands a callback to MessageDecoder.readMessage, which sets a
 * local per field number; the result is built from those locals plus the unknown fields
 * readMessage returns. Each protoMergeImpl copies the incoming message and merges only nested
 * messages, lists, optional fields and unknown fields with the receiver. The orDefault extensions
 * map null to the type's defaultInstance.
 */
package com.solveren.contracts.android.coaching.csat

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A request with no field 1 keeps body null, and a later field 1 overwrites an earlier one.
 */
internal fun CsatSurveysForChannelRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    CsatSurveysForChannelRequestProto {
  var body: CsatSurveysForChannelRequestProto.Body? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> body = fieldValue as CsatSurveysForChannelRequestProto.Body
    }
  }
  return CsatSurveysForChannelRequestProto(body, unknownFields)
}

/**
 * JavaScript has no overloading, so each exported orDefault gets its own JsName; the Kotlin
 * overloads differ only by receiver type.
 */
@Export
@JsName("orDefaultForCsatSurveysForChannelRequestProtoObject")
public fun CsatSurveysForChannelRequestProto?.orDefault(): CsatSurveysForChannelRequestProto =
    this ?: CsatSurveysForChannelRequestProto.defaultInstance

/**
 * Because copy is called on plus, plus's values win. body merges via plus when the receiver has
 * one, otherwise it takes plus's body, so a null receiver body with plus body B gives B. If plus
 * is null or another type, the receiver is returned unchanged.
 */
internal fun CsatSurveysForChannelRequestProto.protoMergeImpl(plus: Message?):
    CsatSurveysForChannelRequestProto = plus?.let {
  it as? CsatSurveysForChannelRequestProto
}?.let {
  it.copy(
      body = body?.plus(it.body) ?: it.body,
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

@Export
@JsName("orDefaultForCsatSurveysForChannelRequestProtoBodyObject")
public fun CsatSurveysForChannelRequestProto.Body?.orDefault():
    CsatSurveysForChannelRequestProto.Body =
    this ?: CsatSurveysForChannelRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForCsatSurveysForChannelResponseProtoObject")
public fun CsatSurveysForChannelResponseProto?.orDefault(): CsatSurveysForChannelResponseProto =
    this ?: CsatSurveysForChannelResponseProto.defaultInstance

/**
 * Absent string fields stay "", so an omitted value cannot be told apart from an empty one.
 */
internal fun CsatSurveysForChannelRequestProto.Body.Companion.decodeWithImpl(u:
    MessageDecoder): CsatSurveysForChannelRequestProto.Body {
  var screenName: String = ""
  var teamUuid: String = ""
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> screenName = fieldValue as String
      2 -> teamUuid = fieldValue as String
    }
  }
  return CsatSurveysForChannelRequestProto.Body(screenName, teamUuid, unknownFields)
}

@Export
@JsName("orDefaultForSubmitCsatSurveyRequestProtoObject")
public fun SubmitCsatSurveyRequestProto?.orDefault(): SubmitCsatSurveyRequestProto =
    this ?: SubmitCsatSurveyRequestProto.defaultInstance

/**
 * Only unknown fields are combined; screenName and teamUuid come from plus even when they are "",
 * so a receiver "a" merged with plus "" yields "".
 */
internal fun CsatSurveysForChannelRequestProto.Body.protoMergeImpl(plus: Message?):
    CsatSurveysForChannelRequestProto.Body = plus?.let {
  it as? CsatSurveysForChannelRequestProto.Body
}?.let {
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultForSubmitCsatSurveyRequestProtoBodyObject")
public fun SubmitCsatSurveyRequestProto.Body?.orDefault(): SubmitCsatSurveyRequestProto.Body =
    this ?: SubmitCsatSurveyRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForSubmitCsatSurveyResponseProtoObject")
public fun SubmitCsatSurveyResponseProto?.orDefault(): SubmitCsatSurveyResponseProto =
    this ?: SubmitCsatSurveyResponseProto.defaultInstance

@Export
@JsName("orDefaultForDismissCsatSurveyRequestProtoObject")
public fun DismissCsatSurveyRequestProto?.orDefault(): DismissCsatSurveyRequestProto =
    this ?: DismissCsatSurveyRequestProto.defaultInstance

internal fun CsatSurveysForChannelResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    CsatSurveysForChannelResponseProto {
  // The builder stays null until field 1 appears. Each occurrence appends its sequence, so batches
  // of 2 and then 3 surveys give 5 in arrival order.
  var csatSurveys: ListWithSize.Builder<CsatSurveyProto>? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> csatSurveys = (csatSurveys ?: ListWithSize.Builder()).apply { this +=
          (fieldValue as Sequence<CsatSurveyProto>) }
    }
  }
  // ListWithSize.Builder.fixed receives the builder even if it is still null, when no field 1 was
  // read.
  return CsatSurveysForChannelResponseProto(ListWithSize.Builder.fixed(csatSurveys), unknownFields)
}

@Export
@JsName("orDefaultForDismissCsatSurveyRequestProtoBodyObject")
public fun DismissCsatSurveyRequestProto.Body?.orDefault(): DismissCsatSurveyRequestProto.Body =
    this ?: DismissCsatSurveyRequestProto.Body.defaultInstance

/**
 * Lists concatenate with the receiver's surveys first, then plus's.
 */
internal fun CsatSurveysForChannelResponseProto.protoMergeImpl(plus: Message?):
    CsatSurveysForChannelResponseProto = plus?.let {
  it as? CsatSurveysForChannelResponseProto
}?.let {
  it.copy(
      csatSurveys = csatSurveys + it.csatSurveys,
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

@Export
@JsName("orDefaultForDismissCsatSurveyResponseProtoObject")
public fun DismissCsatSurveyResponseProto?.orDefault(): DismissCsatSurveyResponseProto =
    this ?: DismissCsatSurveyResponseProto.defaultInstance

internal fun SubmitCsatSurveyRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    SubmitCsatSurveyRequestProto {
  var body: SubmitCsatSurveyRequestProto.Body? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> body = fieldValue as SubmitCsatSurveyRequestProto.Body
    }
  }
  return SubmitCsatSurveyRequestProto(body, unknownFields)
}

/**
 * Same rule as the channel request: plus's body merges into the receiver's, or replaces a null
 * one.
 */
internal fun SubmitCsatSurveyRequestProto.protoMergeImpl(plus: Message?):
    SubmitCsatSurveyRequestProto = plus?.let {
  it as? SubmitCsatSurveyRequestProto
}?.let {
  it.copy(
      body = body?.plus(it.body) ?: it.body,
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

internal fun SubmitCsatSurveyRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
    SubmitCsatSurveyRequestProto.Body {
  // surveyId and npsScore default to 0 when absent. textFeedback starts null, so a missing field
  // stays distinguishable from an empty string.
  var surveyId: Int = 0
  var scenario: String = ""
  var npsScore: Int = 0
  var textFeedback: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> surveyId = fieldValue as Int
      2 -> scenario = fieldValue as String
      3 -> npsScore = fieldValue as Int
      4 -> textFeedback = fieldValue as String
    }
  }
  return SubmitCsatSurveyRequestProto.Body(surveyId, scenario, npsScore, textFeedback,
      unknownFields)
}

/**
 * textFeedback takes plus's value unless it is null, in which case the receiver's survives: a
 * receiver "good" with a null plus keeps "good". surveyId, scenario and npsScore always come from
 * plus.
 */
internal fun SubmitCsatSurveyRequestProto.Body.protoMergeImpl(plus: Message?):
    SubmitCsatSurveyRequestProto.Body = plus?.let {
  it as? SubmitCsatSurveyRequestProto.Body
}?.let {
  it.copy(
      textFeedback = it.textFeedback ?: textFeedback,
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

internal fun SubmitCsatSurveyResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    SubmitCsatSurveyResponseProto {
  // Stays null if the response carries no field 1.
  var csatSurvey: CsatSurveyProto? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> csatSurvey = fieldValue as CsatSurveyProto
    }
  }
  return SubmitCsatSurveyResponseProto(csatSurvey, unknownFields)
}

internal fun SubmitCsatSurveyResponseProto.protoMergeImpl(plus: Message?):
    SubmitCsatSurveyResponseProto = plus?.let {
  it as? SubmitCsatSurveyResponseProto
}?.let {
  // A non-null receiver survey merges with plus's; a null one is replaced by plus's, which may
  // itself be null.
  it.copy(csatSurvey = csatSurvey?.plus(it.csatSurvey) ?: it.csatSurvey,
      unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Same decoding pattern as the other request wrappers, with the body under field 1.
 */
internal fun DismissCsatSurveyRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    DismissCsatSurveyRequestProto {
  var body: DismissCsatSurveyRequestProto.Body? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> body = fieldValue as DismissCsatSurveyRequestProto.Body
    }
  }
  return DismissCsatSurveyRequestProto(body, unknownFields)
}

/**
 * body merges into the receiver's if present; otherwise plus's body is taken.
 */
internal fun DismissCsatSurveyRequestProto.protoMergeImpl(plus: Message?):
    DismissCsatSurveyRequestProto = plus?.let {
  it as? DismissCsatSurveyRequestProto
}?.let {
  it.copy(
      body = body?.plus(it.body) ?: it.body,
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

internal fun DismissCsatSurveyRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
    DismissCsatSurveyRequestProto.Body {
  // Both fields fall back to 0 and "" when missing from the input.
  var surveyId: Int = 0
  var scenario: String = ""
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> surveyId = fieldValue as Int
      2 -> scenario = fieldValue as String
    }
  }
  return DismissCsatSurveyRequestProto.Body(surveyId, scenario, unknownFields)
}

internal fun DismissCsatSurveyRequestProto.Body.protoMergeImpl(plus: Message?):
    DismissCsatSurveyRequestProto.Body = plus?.let {
  it as? DismissCsatSurveyRequestProto.Body
}?.let {
  // surveyId and scenario come from plus, so a plus with surveyId 0 overwrites a receiver's 5.
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun DismissCsatSurveyResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    DismissCsatSurveyResponseProto {
  // Stays null when field 1 is missing.
  var csatSurvey: CsatSurveyProto? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> csatSurvey = fieldValue as CsatSurveyProto
    }
  }
  return DismissCsatSurveyResponseProto(csatSurvey, unknownFields)
}

internal fun DismissCsatSurveyResponseProto.protoMergeImpl(plus: Message?):
    DismissCsatSurveyResponseProto = plus?.let {
  it as? DismissCsatSurveyResponseProto
}?.let {
  // Mirrors the submit response merge: the nested survey merges, or plus's replaces a null one.
  it.copy(csatSurvey = csatSurvey?.plus(it.csatSurvey) ?: it.csatSurvey,
      unknownFields = unknownFields + it.unknownFields)
} ?: this
