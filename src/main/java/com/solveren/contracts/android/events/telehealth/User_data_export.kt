/*
 * Decodes and merges the single-field export message the same way as the voucher helpers, so a
 * missing export id decodes as an empty string.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export @JsName("orDefaultTelehealthUserDataExportCreatedProto")
fun TelehealthUserDataExportCreatedProto?.orDefault(): TelehealthUserDataExportCreatedProto = this
        ?: TelehealthUserDataExportCreatedProto.defaultInstance
internal fun TelehealthUserDataExportCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): TelehealthUserDataExportCreatedProto {
    var exportId = ""

    // Field numbers other than 1 fall through the when and are kept by readMessage in the returned
    // unknown fields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> exportId = fieldValue as String
        }
    }
    return TelehealthUserDataExportCreatedProto(exportId, unknownFields)
}

/**
 * The merged result keeps plus's exportId and joins the unknown-field maps, with entries from plus
 * replacing those of this on equal numbers.
 */
internal fun TelehealthUserDataExportCreatedProto.protoMergeImpl(plus: Message?): TelehealthUserDataExportCreatedProto = (plus as? TelehealthUserDataExportCreatedProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
