/*
 * Supplies the decoding, null-defaulting and merging logic that the kudos-option message's
 * companion and plus operator call into.
 */
package com.solveren.contracts.android.events.app.noom_together

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// Common code for NoomTogetherKudosOptionSelectedProto
internal fun NoomTogetherKudosOptionSelectedProto.Companion.decodeWithImpl(u: MessageDecoder): NoomTogetherKudosOptionSelectedProto {
    var kudoTypeId = 0L

    val unknownFields = u.readMessage(NoomTogetherKudosOptionSelectedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 arrives as a Long because the descriptor declares it Int64; any other field
            // number is ignored here.
            1 -> kudoTypeId = _fieldValue as Long
        }
    }

    return NoomTogetherKudosOptionSelectedProto(kudoTypeId = kudoTypeId, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultNoomTogetherKudosOptionSelectedProto")
fun NoomTogetherKudosOptionSelectedProto?.orDefault(): NoomTogetherKudosOptionSelectedProto = this ?: NoomTogetherKudosOptionSelectedProto.defaultInstance

// Common code for NoomTogetherKudosOptionSelectedProto
internal fun NoomTogetherKudosOptionSelectedProto.protoMergeImpl(plus: Message?): NoomTogetherKudosOptionSelectedProto = (plus as? NoomTogetherKudosOptionSelectedProto)?.let {
    // Takes kudoTypeId from the right-hand message and joins the unknown-field maps, with the
    // right side winning on a shared field number.
    it.copy(
            unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
