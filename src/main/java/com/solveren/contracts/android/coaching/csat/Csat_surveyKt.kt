/*
 * Provides decoding, null-fallback and merge helpers for the survey message and its type and
 * status wrappers. Each decodeWithImpl starts from default locals and calls readMessage, whose
 * callback overwrites the local for each field number it recognises. The message is then built
 * from those locals plus the unknown fields that readMessage returns. Each protoMergeImpl keeps
 * the receiver when the other message is null or of another type; otherwise it copies the incoming
 * message and combines the unknown fields.
 */
@file:JvmName("Csat_surveyKt")

package com.solveren.contracts.android.coaching.csat

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun CsatSurveyTypeProto.Companion.decodeWithImpl(u: MessageDecoder): CsatSurveyTypeProto {
    // The callback ignores every value, so this wrapper carries nothing except what readMessage
    // hands back as unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return CsatSurveyTypeProto(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCsatSurveyTypeProto")
public fun CsatSurveyTypeProto?.orDefault(): CsatSurveyTypeProto = this ?: CsatSurveyTypeProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun CsatSurveyTypeProto.protoMergeImpl(plus: Message?): CsatSurveyTypeProto {
    // The safe cast yields null both for a null argument and for a different message type, so in
    // either case the merge returns the receiver unchanged.
    plus as? CsatSurveyTypeProto ?: return this
    // Map addition lets incoming entries win on a shared key: {3:a} plus {3:b, 4:c} gives {3:b,
    // 4:c}.
    return plus.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}

internal fun CsatSurveyStatusProto.Companion.decodeWithImpl(u: MessageDecoder): CsatSurveyStatusProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return CsatSurveyStatusProto(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCsatSurveyStatusProto")
public fun CsatSurveyStatusProto?.orDefault(): CsatSurveyStatusProto = this ?: CsatSurveyStatusProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun CsatSurveyStatusProto.protoMergeImpl(plus: Message?): CsatSurveyStatusProto {
    plus as? CsatSurveyStatusProto ?: return this
    return plus.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}

internal fun CsatSurveyProto.Companion.decodeWithImpl(u: MessageDecoder): CsatSurveyProto {
    var id = 0
    // These defaults stay in place when the input has no field 2 or field 3.
    var type: CsatSurveyTypeProto.Value = CsatSurveyTypeProto.Value.fromValue(0)
    var status: CsatSurveyStatusProto.Value = CsatSurveyStatusProto.Value.fromValue(0)
    var name = ""
    var createdAt: Timestamp? = null
    var completedAt: Timestamp? = null
    var rating: Int? = null
    var textFeedback: String? = null
    var continuousSurveyType: String? = null

    // The when has no else branch, so a field number outside 1 to 9 leaves every local untouched.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
            2 -> type = fieldValue as CsatSurveyTypeProto.Value
            3 -> status = fieldValue as CsatSurveyStatusProto.Value
            // The value of field 4 is held in name and passed on as accessCode.
            4 -> name = fieldValue as String
            5 -> rating = fieldValue as Int
            6 -> textFeedback = fieldValue as String
            7 -> createdAt = fieldValue as Timestamp
            8 -> completedAt = fieldValue as Timestamp
            9 -> continuousSurveyType = fieldValue as String
        }
    }

    return CsatSurveyProto(
        id = id,
        type = type,
        status = status,
        accessCode = name,
        createdAt = createdAt,
        completedAt = completedAt,
        rating = rating,
        textFeedback = textFeedback,
        continuousSurveyType = continuousSurveyType,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCsatSurveyProto")
public fun CsatSurveyProto?.orDefault(): CsatSurveyProto = this ?: CsatSurveyProto.defaultInstance

// Timestamps merge recursively; optional scalars prefer the incoming value; other fields come from the incoming message.
@Suppress("UNCHECKED_CAST")
internal fun CsatSurveyProto.protoMergeImpl(plus: Message?): CsatSurveyProto {
    plus as? CsatSurveyProto ?: return this
    // id, type, status and accessCode come from the incoming message unconditionally, even when it
    // holds defaults.
    return plus.copy(
        createdAt = createdAt?.plus(plus.createdAt) ?: plus.createdAt,
        completedAt = completedAt?.plus(plus.completedAt) ?: plus.completedAt,
        rating = plus.rating ?: rating,
        textFeedback = plus.textFeedback ?: textFeedback,
        continuousSurveyType = plus.continuousSurveyType ?: continuousSurveyType,
        unknownFields = unknownFields + plus.unknownFields
    )
}
