/*
 * Decodes, defaults and merges the group ingestion event message: decodeWithImpl builds it from
 * wire fields, orDefault swaps null for the shared empty instance, and protoMergeImpl combines two
 * instances.
 */
package com.solveren.contracts.android.events.b2b

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun EligibilityFileIngestionCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): EligibilityFileIngestionCompletedProto {
    var groupId = 0
    var ingestionTime: Timestamp? = null

    // Field 1 is read as the Int group id and field 2 as a Timestamp; a repeated field number
    // overwrites the earlier value, so the last one wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> groupId = fieldValue as Int
            2 -> ingestionTime = fieldValue as Timestamp
        }
    }

    return EligibilityFileIngestionCompletedProto(groupId, ingestionTime, unknownFields)
}

@Export
@JsName("orDefaultEligibilityFileIngestionCompletedProto")
fun EligibilityFileIngestionCompletedProto?.orDefault(): EligibilityFileIngestionCompletedProto =
    this ?: EligibilityFileIngestionCompletedProto.defaultInstance

/**
 * Returns this unchanged unless plus is the same message type; otherwise groupId comes from plus,
 * an existing ingestionTime is merged with plus's via Timestamp.plus, else plus's is taken as is.
 */
@Suppress("UNCHECKED_CAST")
internal fun EligibilityFileIngestionCompletedProto.protoMergeImpl(plus: pbandk.Message?): EligibilityFileIngestionCompletedProto = (plus as? EligibilityFileIngestionCompletedProto)?.let { m ->
    m.copy(
        ingestionTime = ingestionTime?.plus(m.ingestionTime) ?: m.ingestionTime,
        unknownFields = this.unknownFields + m.unknownFields
    )
} ?: this
