/*
 * Supplies the decode and merge logic that ProjectMoveProto's companion and plus operator delegate
 * to, along with a helper that turns a null message into the shared default instance.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultProjectMoveProto")
fun ProjectMoveProto?.orDefault() = this ?: ProjectMoveProto.defaultInstance

/**
 * Each field starts null, so a field missing from the input stays unset in the result.
 */
internal fun ProjectMoveProto.Companion.decodeWithImpl(u: MessageDecoder): ProjectMoveProto {
    var active: Boolean? = null
    var eligible: Boolean? = null
    var focusAreaRecommendation: ProjectMoveProto.FocusArea? = null

    // readMessage calls the lambda once per field read; a repeated field number reassigns its
    // variable, so the last occurrence wins, and unmatched numbers end up in the returned
    // unknown-field map.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> active = fieldValue as Boolean?
            2 -> eligible = fieldValue as Boolean?
            3 -> focusAreaRecommendation = fieldValue as ProjectMoveProto.FocusArea?
        }
    }

    return ProjectMoveProto(active, eligible, focusAreaRecommendation, unknownFields)
}

/**
 * A null or non-ProjectMoveProto argument returns this unchanged. Otherwise each non-null field of
 * plus wins: this(active=true) merged with plus(eligible=false) gives active=true, eligible=false.
 * For unknown fields, entries from plus replace those with the same field number.
 */
internal fun ProjectMoveProto.protoMergeImpl(plus: Message?): ProjectMoveProto = (plus as? ProjectMoveProto)?.let {
    it.copy(
        active = it.active ?: active,
        eligible = it.eligible ?: eligible,
        focusAreaRecommendation = it.focusAreaRecommendation ?: focusAreaRecommendation,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
