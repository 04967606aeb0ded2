/*
 * Decodes a manually-created prior-auth task message made of three string fields (encounter id,
 * clinician id and medication general name), and provides null-defaulting and merging for it.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun TelehealthManuallyCreatedPriorAuthTaskProto.Companion.decodeWithImpl(u: MessageDecoder): TelehealthManuallyCreatedPriorAuthTaskProto {
    // All three fields default to "", so absent ids read as empty strings.
    var encounterPubId: String = ""
    var clinicianPubId: String = ""
    var medicationGeneralName: String = ""

    // Any field number besides 1, 2 and 3 is kept in unknownFields rather than dropped.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> encounterPubId = _fieldValue as String
            2 -> clinicianPubId = _fieldValue as String
            3 -> medicationGeneralName = _fieldValue as String
        }
    }

    return TelehealthManuallyCreatedPriorAuthTaskProto(encounterPubId, clinicianPubId, medicationGeneralName, unknownFields)
}

@Export @JsName("orDefaultTelehealthManuallyCreatedPriorAuthTaskProto")
public fun TelehealthManuallyCreatedPriorAuthTaskProto?.orDefault(): TelehealthManuallyCreatedPriorAuthTaskProto = this ?: TelehealthManuallyCreatedPriorAuthTaskProto.defaultInstance

/**
 * Merging keeps plus's three strings and combines the unknown fields.
 */
internal fun TelehealthManuallyCreatedPriorAuthTaskProto.protoMergeImpl(plus: Message?): TelehealthManuallyCreatedPriorAuthTaskProto = (plus as? TelehealthManuallyCreatedPriorAuthTaskProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
