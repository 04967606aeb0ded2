/*
 * Supplies the per-message helpers for the curriculum and program event messages: a
 * null-to-default accessor, a merge routine and a field-by-field decoder for each message type.
 * Decoding starts every field at its protobuf default and lets the decoder's readMessage callback
 * overwrite fields by number. It then builds the immutable message once reading ends, keeping
 * unrecognised fields aside. Merging keeps the incoming message's known fields and concatenates
 * unknown fields. The one exception is the embedded client date in ActivityCompletedProto, which
 * is combined through its own plus.
 */
package com.solveren.contracts.android.events.curriculum.program

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultProgramEnrolledProto")
public fun ProgramEnrolledProto?.orDefault(): ProgramEnrolledProto = this ?: ProgramEnrolledProto.defaultInstance

/**
 * A null plus, or one of another message type, leaves this unchanged. Otherwise the result is plus
 * itself with this message's unknown fields placed before plus's, so every known field comes from
 * plus, even one at its default. For example, merging a message with id "b" into one with id "a"
 * gives id "b".
 */
internal fun ProgramEnrolledProto.protoMergeImpl(plus: Message?): ProgramEnrolledProto = plus?.let {
    (plus as? ProgramEnrolledProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    }
} ?: this

internal fun ProgramEnrolledProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramEnrolledProto {
    // Each local starts at the proto3 default, so a field absent from the input stays empty or
    // false in the built message.
    var presence_id = ""
    var presence_curriculumId = ""
    var presence_programId = false
    // readMessage calls the lambda once per field it reads and returns the fields it did not
    // recognise. If a field number repeats, the later value overwrites the earlier one, so the
    // last occurrence wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> presence_id = _fieldValue as String
            2 -> presence_curriculumId = _fieldValue as String
            // Field 3 is decoded as a Boolean, so presence_programId defaults to false rather than
            // an empty string.
            3 -> presence_programId = _fieldValue as Boolean
        }
    }
    // The constructor takes the values positionally, so their order must match the message's
    // declared field order, with unknownFields last.
    return ProgramEnrolledProto(presence_id, presence_curriculumId, presence_programId, unknownFields)
}

@Export
@JsName("orDefaultProgramResetProto")
public fun ProgramResetProto?.orDefault(): ProgramResetProto = this ?: ProgramResetProto.defaultInstance

/**
 * ProgramResetProto merges the same way: plus's id replaces this id outright.
 */
internal fun ProgramResetProto.protoMergeImpl(plus: Message?): ProgramResetProto = plus?.let {
    (plus as? ProgramResetProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    }
} ?: this

/**
 * Only field 1 is known here; other field numbers leave presence_id untouched.
 */
internal fun ProgramResetProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramResetProto {
    var presence_id = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> presence_id = _fieldValue as String
        }
    }
    return ProgramResetProto(presence_id, unknownFields)
}

@Export
@JsName("orDefaultModuleEnrolledProto")
public fun ModuleEnrolledProto?.orDefault(): ModuleEnrolledProto = this ?: ModuleEnrolledProto.defaultInstance

internal fun ModuleEnrolledProto.protoMergeImpl(plus: Message?): ModuleEnrolledProto = plus?.let {
    (plus as? ModuleEnrolledProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    }
} ?: this

/**
 * All three known fields are strings, so an input holding none of them decodes to three empty
 * strings.
 */
internal fun ModuleEnrolledProto.Companion.decodeWithImpl(u: MessageDecoder): ModuleEnrolledProto {
    var presence_id = ""
    var presence_curriculumId = ""
    var presence_moduleId = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> presence_id = _fieldValue as String
            2 -> presence_curriculumId = _fieldValue as String
            3 -> presence_moduleId = _fieldValue as String
        }
    }
    return ModuleEnrolledProto(presence_id, presence_curriculumId, presence_moduleId, unknownFields)
}

@Export
@JsName("orDefaultModulePausedProto")
public fun ModulePausedProto?.orDefault(): ModulePausedProto = this ?: ModulePausedProto.defaultInstance

internal fun ModulePausedProto.protoMergeImpl(plus: Message?): ModulePausedProto = plus?.let {
    (plus as? ModulePausedProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    }
} ?: this

internal fun ModulePausedProto.Companion.decodeWithImpl(u: MessageDecoder): ModulePausedProto {
    var presence_id = ""
    var presence_curriculumId = ""
    var presence_moduleId = ""
    // Enum fields start from fromValue(0), the enum's zero value, which is what an absent enum
    // field means in proto3.
    var presence_reason = ModulePausedProto.PauseReason.fromValue(0)
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> presence_id = _fieldValue as String
            2 -> presence_curriculumId = _fieldValue as String
            3 -> presence_moduleId = _fieldValue as String
            // The decoder hands this field over already typed as PauseReason, so the cast expects
            // that type rather than an Int.
            4 -> presence_reason = _fieldValue as ModulePausedProto.PauseReason
        }
    }
    return ModulePausedProto(presence_id, presence_curriculumId, presence_moduleId, presence_reason, unknownFields)
}

@Export
@JsName("orDefaultModuleSelectedProto")
public fun ModuleSelectedProto?.orDefault(): ModuleSelectedProto = this ?: ModuleSelectedProto.defaultInstance

/**
 * No field of ModuleSelectedProto is combined; plus wins for both id and curriculumId.
 */
internal fun ModuleSelectedProto.protoMergeImpl(plus: Message?): ModuleSelectedProto = plus?.let {
    (plus as? ModuleSelectedProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    }
} ?: this

internal fun ModuleSelectedProto.Companion.decodeWithImpl(u: MessageDecoder): ModuleSelectedProto {
    var presence_id = ""
    var presence_curriculumId = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> presence_id = _fieldValue as String
            2 -> presence_curriculumId = _fieldValue as String
        }
    }
    return ModuleSelectedProto(presence_id, presence_curriculumId, unknownFields)
}

@Export
@JsName("orDefaultModuleUnenrolledProto")
public fun ModuleUnenrolledProto?.orDefault(): ModuleUnenrolledProto = this ?: ModuleUnenrolledProto.defaultInstance

internal fun ModuleUnenrolledProto.protoMergeImpl(plus: Message?): ModuleUnenrolledProto = plus?.let {
    (plus as? ModuleUnenrolledProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    }
} ?: this

/**
 * Same layout as the ModuleSelectedProto decoder: only field numbers 1 and 2 are known.
 */
internal fun ModuleUnenrolledProto.Companion.decodeWithImpl(u: MessageDecoder): ModuleUnenrolledProto {
    var presence_id = ""
    var presence_curriculumId = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> presence_id = _fieldValue as String
            2 -> presence_curriculumId = _fieldValue as String
        }
    }
    return ModuleUnenrolledProto(presence_id, presence_curriculumId, unknownFields)
}

@Export
@JsName("orDefaultModuleCompletedProto")
public fun ModuleCompletedProto?.orDefault(): ModuleCompletedProto = this ?: ModuleCompletedProto.defaultInstance

internal fun ModuleCompletedProto.protoMergeImpl(plus: Message?): ModuleCompletedProto = plus?.let {
    (plus as? ModuleCompletedProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    }
} ?: this

/**
 * Field numbers match the ModuleEnrolledProto decoder: 1 is id, 2 is curriculumId and 3 is
 * moduleId.
 */
internal fun ModuleCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): ModuleCompletedProto {
    var presence_id = ""
    var presence_curriculumId = ""
    var presence_moduleId = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> presence_id = _fieldValue as String
            2 -> presence_curriculumId = _fieldValue as String
            3 -> presence_moduleId = _fieldValue as String
        }
    }
    return ModuleCompletedProto(presence_id, presence_curriculumId, presence_moduleId, unknownFields)
}

@Export
@JsName("orDefaultActivityCompletedProto")
public fun ActivityCompletedProto?.orDefault(): ActivityCompletedProto = this ?: ActivityCompletedProto.defaultInstance

internal fun ActivityCompletedProto.protoMergeImpl(plus: Message?): ActivityCompletedProto = plus?.let {
    (plus as? ActivityCompletedProto)?.let {
        // clientEventDate is merged rather than replaced. When this has a date, it is combined
        // with plus's date through CivilDateProto.plus. When this has none, the result takes
        // plus's date, which may also be null.
        it.copy(clientEventDate = (clientEventDate?.plus(plus.clientEventDate) ?: plus.clientEventDate), unknownFields = unknownFields + plus.unknownFields)
    }
} ?: this

internal fun ActivityCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): ActivityCompletedProto {
    var presence_id = ""
    var presence_clientEventClock = ""
    var presence_curriculumId = ""
    var presence_moduleId = ""
    var presence_activityId = ""
    // The embedded date has no zero value, so it starts null and stays null unless field 6
    // appears.
    var presence_clientEventDate: CivilDateProto? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> presence_id = _fieldValue as String
            // Here field 2 is the clock string and curriculumId moves to 3, unlike the other
            // messages.
            2 -> presence_clientEventClock = _fieldValue as String
            3 -> presence_curriculumId = _fieldValue as String
            4 -> presence_moduleId = _fieldValue as String
            5 -> presence_activityId = _fieldValue as String
            6 -> presence_clientEventDate = _fieldValue as CivilDateProto
        }
    }
    return ActivityCompletedProto(presence_id, presence_clientEventClock, presence_curriculumId, presence_moduleId, presence_activityId, presence_clientEventDate, unknownFields)
}

@Export
@JsName("orDefaultProgramSkippedToActivityProto")
public fun ProgramSkippedToActivityProto?.orDefault(): ProgramSkippedToActivityProto = this ?: ProgramSkippedToActivityProto.defaultInstance

/**
 * plus's skipStrategy is kept even when it holds the zero value.
 */
internal fun ProgramSkippedToActivityProto.protoMergeImpl(plus: Message?): ProgramSkippedToActivityProto = plus?.let {
    (plus as? ProgramSkippedToActivityProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    }
} ?: this

internal fun ProgramSkippedToActivityProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramSkippedToActivityProto {
    var presence_id = ""
    var presence_curriculumId = ""
    var presence_programId = ""
    // Starts at the zero value of SkipStrategy, which is used when field 4 is missing.
    var presence_skipStrategy = ProgramSkippedToActivityProto.SkipStrategy.fromValue(0)
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> presence_id = _fieldValue as String
            2 -> presence_curriculumId = _fieldValue as String
            3 -> presence_programId = _fieldValue as String
            4 -> presence_skipStrategy = _fieldValue as ProgramSkippedToActivityProto.SkipStrategy
        }
    }
    return ProgramSkippedToActivityProto(presence_id, presence_curriculumId, presence_programId, presence_skipStrategy, unknownFields)
}
