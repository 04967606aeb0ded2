/*
 * Decodes and merges the two unlock-curriculum protobuf messages for pbandk, and gives null
 * receivers a default instance. Each companion's decodeWith calls in here. readMessage walks the
 * wire fields, the callback keeps field 1 in a local variable, and the result is built from that
 * value and the unrecognised fields that readMessage collects. The merge functions back each
 * message's plus operator.
 */
package com.solveren.contracts.android.backend.sustainability_phase.service

import com.solveren.contracts.android.usermodel.baselined.features.SustainabilityPhaseStateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UnlockSustainabilityPhaseCurriculumRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UnlockSustainabilityPhaseCurriculumRequestProto {
    var accessCode = ""
    val unknownFields = u.readMessage(UnlockSustainabilityPhaseCurriculumRequestProto.Companion) { fieldNumber, fieldValue ->
        accessCode = when (fieldNumber) {
            1 -> fieldValue as String
            else -> accessCode
        }
    }
    return UnlockSustainabilityPhaseCurriculumRequestProto(accessCode, unknownFields)
}

/**
 * The result is copied from plus, so its accessCode replaces this one's, and on duplicate
 * unknown-field keys the entry from plus wins. A null or differently typed plus returns this
 * unchanged.
 */
internal fun UnlockSustainabilityPhaseCurriculumRequestProto.protoMergeImpl(plus: Message?): UnlockSustainabilityPhaseCurriculumRequestProto = (plus as? UnlockSustainabilityPhaseCurriculumRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("getOrDefaultUnlockSustainabilityPhaseCurriculumRequestProto")
fun UnlockSustainabilityPhaseCurriculumRequestProto?.orDefault(): UnlockSustainabilityPhaseCurriculumRequestProto =
    this ?: UnlockSustainabilityPhaseCurriculumRequestProto.defaultInstance

internal fun UnlockSustainabilityPhaseCurriculumResponseProto.Companion.decodeWithImpl(u: MessageDecoder): UnlockSustainabilityPhaseCurriculumResponseProto {
    var sustainabilityPhaseState: SustainabilityPhaseStateProto? = null
    val unknownFields = u.readMessage(UnlockSustainabilityPhaseCurriculumResponseProto.Companion) { fieldNumber, fieldValue ->
        sustainabilityPhaseState = when (fieldNumber) {
            1 -> fieldValue as SustainabilityPhaseStateProto
            else -> sustainabilityPhaseState
        }

    }
    return UnlockSustainabilityPhaseCurriculumResponseProto(sustainabilityPhaseState, unknownFields)
}

internal fun UnlockSustainabilityPhaseCurriculumResponseProto.protoMergeImpl(plus: Message?): UnlockSustainabilityPhaseCurriculumResponseProto = (plus as? UnlockSustainabilityPhaseCurriculumResponseProto)?.let {
    // When this side has a state, the nested state is merged through its own plus. If this side is
    // null, the value from plus is taken as is, even when it is null.
    it.copy(
        sustainabilityPhaseState = sustainabilityPhaseState?.plus(it.sustainabilityPhaseState) ?: it.sustainabilityPhaseState,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("getOrDefaultUnlockSustainabilityPhaseCurriculumResponseProto")
fun UnlockSustainabilityPhaseCurriculumResponseProto?.orDefault(): UnlockSustainabilityPhaseCurriculumResponseProto =
    this ?: UnlockSustainabilityPhaseCurriculumResponseProto.defaultInstance
