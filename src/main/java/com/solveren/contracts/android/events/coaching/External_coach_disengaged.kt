/*
 * Supplies decoding, null defaulting and merging for ExternalCoachDisengagedEventProto. Decoding
 * starts each field at its default, overwrites it as field numbers arrive, then builds the message
 * in one step.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField
import pbandk.wkt.Timestamp

internal fun ExternalCoachDisengagedEventProto.Companion.decodeWithImpl(u: MessageDecoder):
        ExternalCoachDisengagedEventProto {
    var cduAccessCode: String = ""
    var lastAccessedDashboardAt: Timestamp? = null
    // Fields 1 and 2 are assigned as they are read, so a repeated occurrence replaces the earlier
    // one; other numbers are returned as the unknown-field map.
    val unknownFields: Map<Int, UnknownField> = u.readMessage(this) { fieldNumber, fieldValue ->
      when (fieldNumber) {
        1 -> cduAccessCode = fieldValue as String
        2 -> lastAccessedDashboardAt = fieldValue as Timestamp
      }
    }
    return ExternalCoachDisengagedEventProto(
        cduAccessCode = cduAccessCode, 
        lastAccessedDashboardAt = lastAccessedDashboardAt, 
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultExternalCoachDisengagedEventProto")
fun ExternalCoachDisengagedEventProto?.orDefault(): ExternalCoachDisengagedEventProto =
    this ?: ExternalCoachDisengagedEventProto.defaultInstance

/**
 * Starts from a copy of plus, so its access code is kept. Timestamps A and B give A.plus(B), or B
 * when A is null. For a shared unknown field number, the entry from plus wins.
 */
internal fun ExternalCoachDisengagedEventProto.protoMergeImpl(plus: Message?): ExternalCoachDisengagedEventProto =
    (plus as? ExternalCoachDisengagedEventProto)?.let {
    it.copy(
        lastAccessedDashboardAt = lastAccessedDashboardAt?.plus(it.lastAccessedDashboardAt)
                    ?: it.lastAccessedDashboardAt,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
