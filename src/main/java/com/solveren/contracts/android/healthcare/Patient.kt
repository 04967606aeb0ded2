/*
 * Gives PatientProto a null-to-default helper, a merge, and a decoder. orDefault maps null to the
 * shared default instance. The merge overlays one message on another. The decoder collects wire
 * fields into locals and builds one immutable message at the end.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultPatientProto")
fun PatientProto?.orDefault(): PatientProto = this ?: PatientProto.defaultInstance

// Fields set in the incoming message win; the nested eligibility message is merged.
internal fun PatientProto.protoMergeImpl(plus: Message?): PatientProto = (plus as? PatientProto)?.let {
    // Any non-PatientProto or null argument returns this unchanged. Eligibility only falls back to
    // the incoming value when this side has none. In unknownFields, the incoming entries replace
    // entries with the same key.
    it.copy(
        eligibility = eligibility?.plus(it.eligibility) ?: it.eligibility,
        id = it.id ?: id,
        userId = it.userId ?: userId,
        chatMessageId = it.chatMessageId ?: chatMessageId,
        wheelConsultIdContainingPatientIntake = it.wheelConsultIdContainingPatientIntake
            ?: wheelConsultIdContainingPatientIntake,
        squareCustomerId = it.squareCustomerId ?: squareCustomerId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * A field number repeated on the wire keeps its last value, including eligibility, which is
 * replaced rather than merged. Numbers not matched here come back from readMessage as
 * unknownFields.
 */
internal fun PatientProto.Companion.decodeWithImpl(u: MessageDecoder): PatientProto {
    var eligibility: EligibilityProto? = null
    var id: Int? = null
    var userId: String? = null
    var chatMessageId: String? = null
    var wheelConsultIdContainingPatientIntake: String? = null
    var squareCustomerId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
            2 -> userId = fieldValue as String
            3 -> chatMessageId = fieldValue as String
            4 -> wheelConsultIdContainingPatientIntake = fieldValue as String
            5 -> squareCustomerId = fieldValue as String
            6 -> eligibility = fieldValue as EligibilityProto
        }
    }
    // Arguments are positional, so they follow the constructor's parameter order (eligibility
    // first), not the field-number order used above.
    return PatientProto(
        eligibility, id, userId, chatMessageId, wheelConsultIdContainingPatientIntake,
        squareCustomerId, unknownFields
    )
}
