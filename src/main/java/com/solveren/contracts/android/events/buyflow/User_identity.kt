/*
 * Supplies decoding, null-defaulting and merging helpers for GrowthUserMergedProto. Decoding reads
 * three string fields by wire number and passes any other field numbers through as unknown fields.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GrowthUserMergedProto.Companion.decodeWithImpl(u: MessageDecoder): GrowthUserMergedProto {
    // Fields missing from the input stay empty strings, and if a field number repeats, the later
    // value overwrites the earlier one.
    var oldName1 = ""
    var oldName2 = ""
    var oldName3 = ""
    val unknownFields = u.readMessage(this) { fieldNumber: Int, _fieldValue: Any ->
       when(fieldNumber) {
            1 ->oldName1 = _fieldValue as String
            2 ->oldName2 = _fieldValue as String
            3 ->oldName3 = _fieldValue as String
        }
    }
    return GrowthUserMergedProto(oldName1, oldName2, oldName3, unknownFields)
}

/**
 * A null receiver yields the shared defaultInstance, so callers can read fields without null
 * checks.
 */
@JsName("orDefaultGrowthUserMergedProto")
@Export
public fun GrowthUserMergedProto?.orDefault(): GrowthUserMergedProto = if(this == null) GrowthUserMergedProto.defaultInstance else this

// Keeps the fields of the merged-in message and combines both sets of unknown fields.
internal fun GrowthUserMergedProto.protoMergeImpl(plus: Message?): GrowthUserMergedProto = (plus as? GrowthUserMergedProto)?.let { it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this
