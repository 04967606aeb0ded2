/*
 * Helpers behind BmsMapperConfigProto: a null-to-default accessor, the merge used by its plus
 * operator, and the decoder its companion's decodeWith calls.
 */
package com.solveren.contracts.android.noom_configuration.billing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the receiver when it is non-null, otherwise the lazily built default instance.
 */
@Export
@JsName("orDefault")
fun BmsMapperConfigProto?.orDefault(): BmsMapperConfigProto = this ?: BmsMapperConfigProto.defaultInstance

/**
 * Each timestamp merges through Timestamp.plus when this side is set, otherwise it takes the other
 * side's value. Unknown fields are combined by map addition, so the other message's entries win on
 * duplicate keys.
 */
internal fun BmsMapperConfigProto.protoMergeImpl(plus: Message?): BmsMapperConfigProto = (plus as? BmsMapperConfigProto)?.let {
    it.copy(
        switchTimestamp = switchTimestamp?.plus(it.switchTimestamp) ?: it.switchTimestamp,
        publishingCutoffTimestamp = publishingCutoffTimestamp?.plus(it.publishingCutoffTimestamp) ?: it.publishingCutoffTimestamp,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun BmsMapperConfigProto.Companion.decodeWithImpl(u: MessageDecoder): BmsMapperConfigProto {
    var switchTimestamp: Timestamp? = null
    var publishingCutoffTimestamp: Timestamp? = null
    // readMessage calls the lambda once per recognised field and returns everything else as
    // unknown fields; if a number repeats, the last value read wins.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> switchTimestamp = _fieldValue as Timestamp
            2 -> publishingCutoffTimestamp = _fieldValue as Timestamp
        }
    }
    return BmsMapperConfigProto(
        switchTimestamp = switchTimestamp,
        publishingCutoffTimestamp = publishingCutoffTimestamp,
        unknownFields = unknownFields
    )
}
