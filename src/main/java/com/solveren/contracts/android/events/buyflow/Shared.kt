package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun BuyflowEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowEnumsProto {
	// The message has no known fields; everything read is kept as unknown fields
	val unknownFields = u.readMessage(this) { _, _ -> }

	return BuyflowEnumsProto(unknownFields)
}

@JsName("orDefaultBuyflowEnumsProto")
@Export
public fun BuyflowEnumsProto?.orDefault(): BuyflowEnumsProto = this ?: BuyflowEnumsProto.defaultInstance

internal fun BuyflowEnumsProto.protoMergeImpl(other: Message?): BuyflowEnumsProto {
	// A null or different message type leaves this unchanged.
	other as? BuyflowEnumsProto ?: return this
	// Unknown fields are unioned, and on a duplicate field number the entry from other wins.
	return copy(unknownFields = this.unknownFields + ((other as BuyflowEnumsProto).unknownFields))
}

internal fun TierTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): TierTypeEnumProto {
	// The message has no known fields; everything read is kept as unknown fields
	val unknownFields = u.readMessage(this) { _, _ -> }

	return TierTypeEnumProto(unknownFields)
}

internal fun TierTypeEnumProto.protoMergeImpl(other: Message?): TierTypeEnumProto {
	other as? TierTypeEnumProto ?: return this
	return copy(unknownFields = this.unknownFields + other.unknownFields)
}
