/*
 * Decodes, defaults and merges the curriculum request, which holds a course pack id, and the
 * response, which holds an optional active curriculum. Decoding fills locals in the reader
 * callback and builds the message once reading ends; merging copies the incoming message and folds
 * the receiver's data into it.
 */
package com.solveren.contracts.android.backend.curriculum.service

internal fun GetActiveCurriculumRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumRequestProto {
    // Stays empty when field 1 is absent; if the field repeats, the last value read wins.
    var coursePackId = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Field numbers other than 1 fall through and are not assigned here.
            1 -> coursePackId = fieldVal as String
        }
    }

    return com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumRequestProto(coursePackId, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultGetActiveCurriculumRequestProto")
fun com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumRequestProto?.orDefault(): com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumRequestProto =
    this ?: com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumRequestProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another type; otherwise keeps plus's coursePackId
 * and joins the unknown field maps, with plus's entries winning on equal keys.
 */
internal fun com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumRequestProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumRequestProto =
    (plus as? com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumResponseProto {
    // Null until field 1 arrives, so an absent curriculum decodes as null.
    var activeCurriculum: com.solveren.contracts.android.content.curriculum.CurriculumProto? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> activeCurriculum = fieldVal as com.solveren.contracts.android.content.curriculum.CurriculumProto
        }
    }

    return com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumResponseProto(activeCurriculum, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultGetActiveCurriculumResponseProto")
fun com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumResponseProto?.orDefault(): com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumResponseProto =
    this ?: com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumResponseProto.defaultInstance

internal fun com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumResponseProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumResponseProto =
    (plus as? com.solveren.contracts.android.backend.curriculum.service.GetActiveCurriculumResponseProto)?.let {
        it.copy(
            activeCurriculum = activeCurriculum?.plus(plus.activeCurriculum) ?: plus.activeCurriculum,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
