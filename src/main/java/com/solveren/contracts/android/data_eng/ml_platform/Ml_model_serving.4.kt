package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.measurements.MedicationDataProto
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun MealLoggingV2ResponseProto.ErrorDetails.Companion.decodeWithImpl(u:
        MessageDecoder): MealLoggingV2ResponseProto.ErrorDetails {
    // Enum number 0 is the proto3 default, used when field 1 is absent.
    var errorCode = MealLoggingV2ResponseProto.ErrorDetails.ErrorCode.fromValue(0)
    var errorMessage = ""
    // Field numbers outside the when branches are not dropped. They are returned as unknownFields
    // so that re-encoding keeps them.
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> errorCode = _fieldValue as MealLoggingV2ResponseProto.ErrorDetails.ErrorCode
            2 -> errorMessage = _fieldValue as String
        }
    }
    return MealLoggingV2ResponseProto.ErrorDetails(errorCode, errorMessage, unknownFields)
}

/**
 * When plus is not a TldrV1RequestProto, or is null, this is returned unchanged. Otherwise plus's
 * modelVersion wins when set, and the bodies are merged recursively. If this body is null, plus's
 * body is taken as is.
 */
internal fun TldrV1RequestProto.protoMergeImpl(plus: Message?): TldrV1RequestProto = (plus
        as? TldrV1RequestProto)?.let {
    // Fields left out of the copy, if any, come from plus, because the copy starts from it rather
    // than from this.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        modelVersion = it.modelVersion ?: modelVersion,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TldrV1RequestProto.Body.protoMergeImpl(plus: Message?): TldrV1RequestProto.Body = (plus
        as? TldrV1RequestProto.Body)?.let {
    // Repeated fields concatenate with this's entries first. Merging a body with itself therefore
    // doubles the chat history.
    it.copy(chatMessageHistory = chatMessageHistory + it.chatMessageHistory, unknownFields =
        unknownFields + it.unknownFields)
} ?: this

internal fun TldrV1RequestProto.Companion.decodeWithImpl(u: MessageDecoder): TldrV1RequestProto {
    var body: TldrV1RequestProto.Body? = null
    var modelVersion: String? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            // A repeated occurrence of field 1 replaces the earlier body here; it is not merged
            // with it.
            1 -> body = _fieldValue as TldrV1RequestProto.Body
            2 -> modelVersion = _fieldValue as String
        }
    }
    return TldrV1RequestProto(body, modelVersion, unknownFields)
}

internal fun TldrV1RequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
        TldrV1RequestProto.Body {
    var weightChangeDetails = ""
    var chatMessageHistory: ListWithSize.Builder<ChatMessageProto>? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> weightChangeDetails = _fieldValue as String
            // A repeated field can arrive in several chunks on the wire, so each chunk is appended
            // to one builder instead of replacing it. The builder stays null if field 2 never
            // appears.
            2 -> chatMessageHistory = (chatMessageHistory ?: ListWithSize.Builder()).apply {
                this += _fieldValue as Sequence<ChatMessageProto>
            }
        }
    }
    // Freezing the builder here makes the body's list read-only once decoding finishes.
    return TldrV1RequestProto.Body(weightChangeDetails, ListWithSize.Builder.fixed(chatMessageHistory),
            unknownFields)
}

internal fun TldrV1ResponseProto.protoMergeImpl(plus: Message?): TldrV1ResponseProto = (plus
        as? TldrV1ResponseProto)?.let {
    it.copy(keyFacts = keyFacts + it.keyFacts, requestId = it.requestId ?: requestId,
            unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * KeyFact has no nested or repeated fields, so a merge keeps plus's label and value and only
 * combines unknownFields.
 */
internal fun TldrV1ResponseProto.KeyFact.protoMergeImpl(plus: Message?): TldrV1ResponseProto.KeyFact
        = (plus as? TldrV1ResponseProto.KeyFact)?.let { it.copy(unknownFields = unknownFields +
        it.unknownFields) } ?: this

internal fun TldrV1ResponseProto.Companion.decodeWithImpl(u: MessageDecoder): TldrV1ResponseProto {
    var keyFacts: ListWithSize.Builder<TldrV1ResponseProto.KeyFact>? = null
    var requestId: String? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> keyFacts = (keyFacts ?: ListWithSize.Builder()).apply {
                this += _fieldValue as Sequence<TldrV1ResponseProto.KeyFact>
            }
            2 -> requestId = _fieldValue as String
        }
    }
    return TldrV1ResponseProto(ListWithSize.Builder.fixed(keyFacts), requestId, unknownFields)
}

internal fun TldrV1ResponseProto.KeyFact.Companion.decodeWithImpl(u: MessageDecoder):
        TldrV1ResponseProto.KeyFact {
    var label = ""
    var value = ""
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> label = _fieldValue as String
            2 -> value = _fieldValue as String
        }
    }
    return TldrV1ResponseProto.KeyFact(label, value, unknownFields)
}

internal fun CheckInTypeEnumProto.protoMergeImpl(plus: Message?): CheckInTypeEnumProto = (plus
        as? CheckInTypeEnumProto)?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?:
        this

// The message has no fields of its own; everything read ends up in unknownFields.
internal fun CheckInTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CheckInTypeEnumProto {
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
        }
    }
    return CheckInTypeEnumProto(unknownFields)
}

/**
 * takenOn is merged field by field, while sideEffects are appended after this's entries.
 */
internal fun PastMedicationDoseProto.protoMergeImpl(plus: Message?): PastMedicationDoseProto = (plus
        as? PastMedicationDoseProto)?.let {
    it.copy(takenOn = takenOn?.plus(it.takenOn) ?: it.takenOn, sideEffects = sideEffects +
            it.sideEffects, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun PastMedicationDoseProto.Companion.decodeWithImpl(u: MessageDecoder):
        PastMedicationDoseProto {
    var name = ""
    // Absent scalars decode to proto3 defaults (0.0, an empty string, enum 0), so they cannot be
    // told apart from explicitly sent zeros.
    var doseAmount = 0.0
    var doseUnits = MedicationDataProto.DoseUnits.fromValue(0)
    var takenOn: CivilDateTimeProto? = null
    var sideEffects: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> name = _fieldValue as String
            2 -> doseAmount = _fieldValue as Double
            3 -> doseUnits = _fieldValue as MedicationDataProto.DoseUnits
            4 -> takenOn = _fieldValue as CivilDateTimeProto
            5 -> sideEffects = (sideEffects ?: ListWithSize.Builder()).apply {
                this += _fieldValue as Sequence<String>
            }
        }
    }
    return PastMedicationDoseProto(name, doseAmount, doseUnits, takenOn,
            ListWithSize.Builder.fixed(sideEffects), unknownFields)
}

/**
 * requestId is not named in the copy, so the merged result always carries plus's requestId.
 */
internal fun WriteAwayCheckInV1RequestProto.protoMergeImpl(plus: Message?): WriteAwayCheckInV1RequestProto
        = (plus as? WriteAwayCheckInV1RequestProto)?.let {
    it.copy(body = body?.plus(it.body) ?: it.body, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun WriteAwayCheckInV1RequestProto.Body.protoMergeImpl(plus: Message?):
        WriteAwayCheckInV1RequestProto.Body = (plus as? WriteAwayCheckInV1RequestProto.Body)?.let {
    // Nested messages merge recursively and lists concatenate. Nullable scalars such as names and
    // ultimateWhy variants take plus's value only when it is non-null, so a null in plus never
    // clears a value already set here.
    it.copy(userContext = userContext?.plus(it.userContext) ?: it.userContext, userModel =
        userModel?.plus(it.userModel) ?: it.userModel, userDays = userDays + it.userDays,
            localUserTime = localUserTime?.plus(it.localUserTime) ?: it.localUserTime,
            weightLossGoal = weightLossGoal?.plus(it.weightLossGoal) ?: it.weightLossGoal,
            chatMessageHistory = chatMessageHistory + it.chatMessageHistory, buyflowQuestions =
        buyflowQuestions + it.buyflowQuestions, pastMedicationDoses = pastMedicationDoses +
        it.pastMedicationDoses, nextMedicationDose = nextMedicationDose?.plus(it.nextMedicationDose)
            ?: it.nextMedicationDose, checkInDayOfWeek = it.checkInDayOfWeek ?: checkInDayOfWeek,
            userFirstName = it.userFirstName ?: userFirstName, coachFirstName = it.coachFirstName ?:
            coachFirstName, yourBigPicture = it.yourBigPicture ?: yourBigPicture, ultimateWhyV1 =
            it.ultimateWhyV1 ?: ultimateWhyV1, ultimateWhyV2 = it.ultimateWhyV2 ?: ultimateWhyV2,
            ultimateWhyV3 = it.ultimateWhyV3 ?: ultimateWhyV3, ultimateWhyV4 = it.ultimateWhyV4 ?:
            ultimateWhyV4, prescriptionOrderStatus = it.prescriptionOrderStatus ?:
            prescriptionOrderStatus, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun NextMedicationDoseProto.protoMergeImpl(plus: Message?): NextMedicationDoseProto =
        (plus as? NextMedicationDoseProto)?.let {
    it.copy(dueDate = dueDate?.plus(it.dueDate) ?: it.dueDate, unknownFields = unknownFields +
            it.unknownFields)
} ?: this

internal fun NextMedicationDoseProto.Companion.decodeWithImpl(u: MessageDecoder):
        NextMedicationDoseProto {
    var name = ""
    var dueDate: CivilDateProto? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> name = _fieldValue as String
            2 -> dueDate = _fieldValue as CivilDateProto
        }
    }
    return NextMedicationDoseProto(name, dueDate, unknownFields)
}

/**
 * If the same field number appears more than once on the wire, the later value wins.
 */
internal fun WriteAwayCheckInV1RequestProto.Companion.decodeWithImpl(u: MessageDecoder):
        WriteAwayCheckInV1RequestProto {
    var requestId = ""
    var body: WriteAwayCheckInV1RequestProto.Body? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> requestId = _fieldValue as String
            2 -> body = _fieldValue as WriteAwayCheckInV1RequestProto.Body
        }
    }
    return WriteAwayCheckInV1RequestProto(requestId, body, unknownFields)
}
