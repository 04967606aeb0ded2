/*
 * Supplies the null-default, merge and decode helpers behind the orDefault, plus and decodeWith
 * members of the outcomes service messages. Each decoder starts every field in a local at its
 * default, fills it from the readMessage callback by field number, and passes the locals to the
 * constructor with the unknown fields that readMessage returns. Each merge returns a copy of the
 * other message. In that copy, nested messages are merged recursively, nullable scalars keep this
 * message's value only where the other's is null, and unknown-field maps are joined. If the other
 * message is not the same type, the merge returns this unchanged.
 */
package com.solveren.contracts.android.backend.outcomes.service

import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.events.pseudonymized.dynamic_survey.PseudonymizedDynamicSurveyCompletedProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultStoreOutcomesSurveyRequestProto")
public fun StoreOutcomesSurveyRequestProto?.orDefault(): StoreOutcomesSurveyRequestProto =
    this ?: StoreOutcomesSurveyRequestProto.defaultInstance

/**
 * Example: a.body = X and b.body = Y give X + Y; a null a.body gives Y. accessCode always comes
 * from b, even when b's is empty. On unknown-field key clashes, b's entries win through Map plus.
 */
internal fun StoreOutcomesSurveyRequestProto.protoMergeImpl(plus: Message?): StoreOutcomesSurveyRequestProto = (plus as? StoreOutcomesSurveyRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * A request with no field 1 decodes with accessCode "" and a null body.
 */
internal fun StoreOutcomesSurveyRequestProto.Companion.decodeWithImpl(u: MessageDecoder): StoreOutcomesSurveyRequestProto {
    var accessCode_: String = ""
    var body_: StoreOutcomesSurveyRequestProto.StoreOutcomesSurveyRequestBodyProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast holds because readMessage decodes each value by the type this companion's
            // descriptor gives for that number.
            1 -> accessCode_ = fieldValue as String
            2 -> body_ = fieldValue as StoreOutcomesSurveyRequestProto.StoreOutcomesSurveyRequestBodyProto
        }
    }

    return StoreOutcomesSurveyRequestProto(accessCode_, body_, unknownFields)
}

@Export
@JsName("orDefaultStoreOutcomesSurveyRequestBodyProto")
public fun StoreOutcomesSurveyRequestProto.StoreOutcomesSurveyRequestBodyProto?.orDefault(): StoreOutcomesSurveyRequestProto.StoreOutcomesSurveyRequestBodyProto =
    this ?: StoreOutcomesSurveyRequestProto.StoreOutcomesSurveyRequestBodyProto.defaultInstance

/**
 * Follows the same rule one level down: the surveys merge if this one is present, otherwise the
 * other's survey is taken as is.
 */
internal fun StoreOutcomesSurveyRequestProto.StoreOutcomesSurveyRequestBodyProto.protoMergeImpl(plus: Message?): StoreOutcomesSurveyRequestProto.StoreOutcomesSurveyRequestBodyProto = (plus as? StoreOutcomesSurveyRequestProto.StoreOutcomesSurveyRequestBodyProto)?.let {
    it.copy(
        survey = survey?.plus(it.survey) ?: it.survey,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * survey stays null when field 1 is absent, so callers must handle a body with no survey.
 */
internal fun StoreOutcomesSurveyRequestProto.StoreOutcomesSurveyRequestBodyProto.Companion.decodeWithImpl(u: MessageDecoder): StoreOutcomesSurveyRequestProto.StoreOutcomesSurveyRequestBodyProto {
    var survey_: PseudonymizedDynamicSurveyCompletedProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> survey_ = fieldValue as PseudonymizedDynamicSurveyCompletedProto
        }
    }

    return StoreOutcomesSurveyRequestProto.StoreOutcomesSurveyRequestBodyProto(survey_, unknownFields)
}

@Export
@JsName("orDefaultGetOutcomesUserProfileRequestProto")
public fun GetOutcomesUserProfileRequestProto?.orDefault(): GetOutcomesUserProfileRequestProto =
    this ?: GetOutcomesUserProfileRequestProto.defaultInstance

/**
 * Only unknown fields combine. accessCode always comes from the other message, since the copy
 * starts from it.
 */
internal fun GetOutcomesUserProfileRequestProto.protoMergeImpl(plus: Message?): GetOutcomesUserProfileRequestProto = (plus as? GetOutcomesUserProfileRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetOutcomesUserProfileRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetOutcomesUserProfileRequestProto {
    var accessCode_: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode_ = fieldValue as String
        }
    }

    return GetOutcomesUserProfileRequestProto(accessCode_, unknownFields)
}

@Export
@JsName("orDefaultGetOutcomesUserProfileResponseProto")
public fun GetOutcomesUserProfileResponseProto?.orDefault(): GetOutcomesUserProfileResponseProto =
    this ?: GetOutcomesUserProfileResponseProto.defaultInstance

/**
 * Example: this.heightCms = 170f with other.heightCms null gives 170f, while other = 180f gives
 * 180f. The field-4 value is not listed, so the other message's value is kept.
 */
internal fun GetOutcomesUserProfileResponseProto.protoMergeImpl(plus: Message?): GetOutcomesUserProfileResponseProto = (plus as? GetOutcomesUserProfileResponseProto)?.let {
    it.copy(
        activeProgram = activeProgram?.plus(it.activeProgram) ?: it.activeProgram,
        heightCms = it.heightCms ?: heightCms,
        latestWeightKgs = it.latestWeightKgs ?: latestWeightKgs,
        firstName = it.firstName ?: firstName,
        gender = it.gender ?: gender,
        segmentId = it.segmentId ?: segmentId,
        segmentName = it.segmentName ?: segmentName,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetOutcomesUserProfileResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetOutcomesUserProfileResponseProto {
    var activeProgram_: ProgramProto? = null
    var heightCms_: Float? = null
    var latestWeightKgs_: Float? = null
    // Field 4 is a non-null Int that defaults to 0, unlike the nullable fields around it.
    var unused_: Int = 0
    var firstName_: String? = null
    var gender_: GenderProto.Value? = null
    var segmentId_: String? = null
    var segmentName_: String? = null

    // Field numbers outside 1 through 8 are not matched here and end up in the returned
    // unknownFields map.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> activeProgram_ = fieldValue as ProgramProto
            2 -> heightCms_ = fieldValue as Float
            3 -> latestWeightKgs_ = fieldValue as Float
            4 -> unused_ = fieldValue as Int
            5 -> firstName_ = fieldValue as String
            6 -> gender_ = fieldValue as GenderProto.Value
            7 -> segmentId_ = fieldValue as String
            8 -> segmentName_ = fieldValue as String
        }
    }

    // unused_ is passed second, between activeProgram_ and heightCms_, so the argument order does
    // not follow field numbers. Any change to the constructor's parameter order has to be mirrored
    // here.
    return GetOutcomesUserProfileResponseProto(activeProgram_, unused_, heightCms_, latestWeightKgs_, firstName_, gender_, segmentId_, segmentName_, unknownFields)
}
