/*
 * Decodes and merges LabOrderDataProto messages, and maps a null message to the shared default.
 * These functions back the companion's decodeWith and the message's plus operator.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.JsName

internal fun LabOrderDataProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): LabOrderDataProto {
    var labType: LabOrderDataProto.LabType = LabOrderDataProto.LabType.fromValue(0)
    var labOrderPdfUri: String = ""
    var labFastingHours: Int = 0
    var labLogoUri: String? = null
    var labSchedulingUri: String? = null

    // The lambda runs once per field read, so a repeated field number keeps its last value.
    // Numbers other than 1 to 5 are returned in unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> labType = fieldValue as LabOrderDataProto.LabType
            2 -> labOrderPdfUri = fieldValue as String
            3 -> labLogoUri = fieldValue as String
            4 -> labSchedulingUri = fieldValue as String
            5 -> labFastingHours = fieldValue as Int
        }
    }

    return LabOrderDataProto(labType, labOrderPdfUri, labFastingHours, labLogoUri, labSchedulingUri, unknownFields)
}

@Export
@JsName("LabOrderDataProtoOrDefault")
public fun LabOrderDataProto?.orDefault(): LabOrderDataProto = this ?: LabOrderDataProto.defaultInstance

/**
 * The other message's non-null URIs win; otherwise this instance's URIs are kept. The lab type,
 * PDF URI and fasting hours always come from the other message, even when they hold defaults. For
 * unknown fields, the other message's entries replace any with the same number.
 */
internal fun LabOrderDataProto.protoMergeImpl(plus: pbandk.Message?): LabOrderDataProto = (plus as? LabOrderDataProto)?.let {
    it.copy(
        labLogoUri = it.labLogoUri ?: labLogoUri,
        labSchedulingUri = it.labSchedulingUri ?: labSchedulingUri,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
