/*
 * Supplies the null fallback, merge and wire decode for the waiting-for-patient message. Decoding
 * fills five string locals from numbered fields and passes them to the constructor. Merging
 * returns plus's data with both sides' unknown fields joined, or returns the receiver itself when
 * plus is null or of another type.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultCaseWaitingForPatientProto")
public fun CaseWaitingForPatientProto?.orDefault(): CaseWaitingForPatientProto = this ?: CaseWaitingForPatientProto.defaultInstance

// Only the unknown fields are combined; every other field comes from plus.
internal fun CaseWaitingForPatientProto.protoMergeImpl(plus: Message?): CaseWaitingForPatientProto = (plus as? CaseWaitingForPatientProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CaseWaitingForPatientProto.Companion.decodeWithImpl(u: MessageDecoder): CaseWaitingForPatientProto {
    // Each string starts empty, so an absent field decodes as ""; if a field number appears twice,
    // the later value overwrites the earlier one.
    var clinicianName = ""
    var clinicianTitle = ""
    var encounterId = ""
    var encounterDescription = ""
    var vendor = ""
    val unknownFields = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber.toInt()) {
        1 -> encounterId = fieldValue as String
        2 -> encounterDescription = fieldValue as String
        3 -> vendor = fieldValue as String
        4 -> clinicianName = fieldValue as String
        5 -> clinicianTitle = fieldValue as String
        }
    })
    return CaseWaitingForPatientProto(encounterId, encounterDescription, vendor, clinicianName, clinicianTitle, unknownFields)
}
