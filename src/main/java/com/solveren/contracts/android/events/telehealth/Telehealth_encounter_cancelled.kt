/*
 * Supplies the null fallback, merge and decode for the encounter-cancelled message. Decode fills
 * four fields, and the constructor receives them in field-number order. Merge keeps the receiver's
 * context when plus has none.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultEncounterCancelledProto")
public fun EncounterCancelledProto?.orDefault(): EncounterCancelledProto = this ?: EncounterCancelledProto.defaultInstance

internal fun EncounterCancelledProto.protoMergeImpl(plus: Message?): EncounterCancelledProto = (plus as? EncounterCancelledProto)?.let {
    it.copy(
        context = it.context ?: context,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun EncounterCancelledProto.Companion.decodeWithImpl(u: MessageDecoder): EncounterCancelledProto {
    var encounterId = ""
    var vendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0)
    var mdTitle = ""
    // context stays null when field 4 is absent; a field 4 carrying an empty string yields "", not
    // null, and so still overrides the receiver on merge.
    var context: String? = null
    val unknownFields = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber.toInt()) {
        1 -> encounterId = fieldValue as String
        2 -> vendor = fieldValue as ClinicianVendorEnumProto.Value
        3 -> mdTitle = fieldValue as String
        4 -> context = fieldValue as String
        }
    })
    return EncounterCancelledProto(encounterId, vendor, mdTitle, context, unknownFields)
}
