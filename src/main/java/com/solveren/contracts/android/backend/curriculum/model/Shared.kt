/*
 * Decodes, merges and defaults three curriculum protobuf messages. Each decodeWithImpl gives
 * readMessage a callback that stores known field numbers into local vars, and every other field
 * goes into the returned unknown-field map. Each protoMergeImpl folds a second message into the
 * receiver. Plain and enum fields take the incoming value, nested messages merge through plus, and
 * unknown-field maps are joined. The orDefault extensions turn a null message into the shared
 * default instance.
 */
package com.solveren.contracts.android.backend.curriculum.model

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CurriculumWorkflowActionObjectTypeProto.Companion.decodeWithImpl(u: MessageDecoder): CurriculumWorkflowActionObjectTypeProto {
    // The message has no known fields; only unknown fields are collected
    val unknownFields = u.readMessage(this) { _, _ -> }

    return CurriculumWorkflowActionObjectTypeProto(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCurriculumWorkflowActionObjectTypeProto")
fun CurriculumWorkflowActionObjectTypeProto?.orDefault() = this ?: CurriculumWorkflowActionObjectTypeProto.defaultInstance

/**
 * A null or differently typed argument returns the receiver unchanged. When both maps hold the
 * same field number, the map plus keeps the incoming unknown field.
 */
internal fun CurriculumWorkflowActionObjectTypeProto.protoMergeImpl(plus: Message?): CurriculumWorkflowActionObjectTypeProto = (plus as? CurriculumWorkflowActionObjectTypeProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

@Export
@JsName("orDefaultCurriculumEditorActionTypeProto")
fun CurriculumEditorActionTypeProto?.orDefault() = this ?: CurriculumEditorActionTypeProto.defaultInstance

internal fun CurriculumEditorActionTypeProto.Companion.decodeWithImpl(u: MessageDecoder): CurriculumEditorActionTypeProto {
    // This stays the enum value for 0 when field 1 is absent. If field 1 appears more than once,
    // the last one read wins.
    var actionType: CurriculumEditorActionTypeProto.Value = CurriculumEditorActionTypeProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> actionType = (fieldValue as CurriculumEditorActionTypeProto.Value)
        }
    }

    return CurriculumEditorActionTypeProto(
        actionType = actionType,
        unknownFields = unknownFields
    )
}

/**
 * actionType is always taken from plus, so merging in a message that carries value 0 overwrites a
 * non-zero value.
 */
internal fun CurriculumEditorActionTypeProto.protoMergeImpl(plus: Message?): CurriculumEditorActionTypeProto = (plus as? CurriculumEditorActionTypeProto)?.copy(
    actionType = plus.actionType,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

@Export
@JsName("orDefaultCurriculumEditorActionDetailsProto")
fun CurriculumEditorActionDetailsProto?.orDefault() = this ?: CurriculumEditorActionDetailsProto.defaultInstance

internal fun CurriculumEditorActionDetailsProto.Companion.decodeWithImpl(u: MessageDecoder): CurriculumEditorActionDetailsProto {
    // Null marks a submessage that is absent from the input, unlike the enum field in
    // CurriculumEditorActionTypeProto, which starts from a non-null default.
    var actionType: CurriculumEditorActionTypeProto? = null
    var actionLastTakenAt: CivilDateTimeProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> actionType = (fieldValue as CurriculumEditorActionTypeProto)
            2 -> actionLastTakenAt = (fieldValue as CivilDateTimeProto)
        }
    }

    return CurriculumEditorActionDetailsProto(
        actionType = actionType,
        actionLastTakenAt = actionLastTakenAt,
        unknownFields = unknownFields
    )
}

/**
 * If only this has actionType, actionType.plus(null) returns it unchanged. If only plus has one,
 * the elvis takes plus's. If both have one, they merge field by field.
 */
internal fun CurriculumEditorActionDetailsProto.protoMergeImpl(plus: Message?): CurriculumEditorActionDetailsProto = (plus as? CurriculumEditorActionDetailsProto)?.copy(
    actionType = actionType?.plus(plus.actionType) ?: plus.actionType,
    actionLastTakenAt = actionLastTakenAt?.plus(plus.actionLastTakenAt) ?: plus.actionLastTakenAt,
    unknownFields = unknownFields + plus.unknownFields
) ?: this
