/*
 * Decodes the two revenue-recognition history protobuf messages with pbandk and merges them, and
 * gives null-safe default instances for each. Decoding collects fields by number in the decoder
 * callback and passes unknown fields into the built message. Merging keeps the receiver's data and
 * appends the other message's data.
 */
package com.solveren.contracts.android.billing.revrec

import com.solveren.contracts.android.billing.revrec.model.RevRecEntryProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultGetRevrecHistoryRequestProto")
public fun GetRevrecHistoryRequestProto?.orDefault(): GetRevrecHistoryRequestProto =
    this ?: GetRevrecHistoryRequestProto.defaultInstance

@Export
@JsName("orDefaultGetRevrecHistoryResponseProto")
public fun GetRevrecHistoryResponseProto?.orDefault(): GetRevrecHistoryResponseProto =
    this ?: GetRevrecHistoryResponseProto.defaultInstance

internal fun GetRevrecHistoryRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
            GetRevrecHistoryRequestProto {
    // Fields missing from the input keep these initial values.
    var entitlementId = ""
    var targetTransactionId = ""
    // Field numbers other than 1 and 2 are ignored here and come back in unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when(fieldNumber) {
                1 -> entitlementId = fieldValue as String
                2 -> targetTransactionId = fieldValue as String
            }
        }
    return GetRevrecHistoryRequestProto(entitlementId, targetTransactionId, unknownFields)
}

/**
 * Only unknown fields are combined; the receiver's two ids are kept unchanged. A null or different
 * message type returns this.
 */
internal fun GetRevrecHistoryRequestProto.protoMergeImpl(plus: pbandk.Message?): GetRevrecHistoryRequestProto = (plus as? GetRevrecHistoryRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetRevrecHistoryResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
            GetRevrecHistoryResponseProto {
    // The repeated field 1 can arrive in several chunks, so each chunk is appended to one shared
    // builder, keeping wire order.
    var revrecHistory: ListWithSize.Builder<RevRecEntryProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> {
                val builder = revrecHistory ?: ListWithSize.Builder()
                @Suppress("UNCHECKED_CAST")
                builder.addAll(fieldValue as Sequence<RevRecEntryProto>)
                revrecHistory = builder
            }
        }
    }
    return GetRevrecHistoryResponseProto(ListWithSize.Builder.fixed(revrecHistory), unknownFields)
}

internal fun GetRevrecHistoryResponseProto.protoMergeImpl(plus: Message?):
            GetRevrecHistoryResponseProto {
    val o = plus as? GetRevrecHistoryResponseProto ?: return this
    // Entries are concatenated with the receiver's first, so merging A with B yields A's history
    // followed by B's.
    return copy (revrecHistory = revrecHistory + o.revrecHistory, unknownFields = unknownFields + o.unknownFields)
}
