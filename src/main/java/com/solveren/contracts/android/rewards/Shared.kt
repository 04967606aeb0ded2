/*
 * Gives four field-less pbandk message types their null fallback, decoding and merging. Each
 * orDefault extension is exported under its own JS name and swaps a null receiver for the type's
 * default instance. The decodeWithImpl helpers read a whole message but ignore every field handed
 * to the callback, so only the unknown fields that readMessage returns are carried into the new
 * instance. The protoMergeImpl helpers join the unknown fields of two messages when both have the
 * same type.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName

@Export
@JsName("ProductTypeProtoOrDefault")
fun ProductTypeProto?.orDefault(): ProductTypeProto = this ?: ProductTypeProto.defaultInstance

@Export
@JsName("VibeProductTypeProtoOrDefault")
fun VibeProductTypeProto?.orDefault(): VibeProductTypeProto = this ?: VibeProductTypeProto.defaultInstance

@Export
@JsName("PersistedRewardsExternalOrderStatusProtoOrDefault")
fun PersistedRewardsExternalOrderStatusProto?.orDefault(): PersistedRewardsExternalOrderStatusProto = this ?: PersistedRewardsExternalOrderStatusProto.defaultInstance

@Export
@JsName("APIRewardStatusProtoOrDefault")
fun APIRewardStatusProto?.orDefault(): APIRewardStatusProto = this ?: APIRewardStatusProto.defaultInstance

/**
 * The empty lambda discards each field value, so whatever readMessage collects as unknown becomes
 * the only content of the result.
 */
internal fun ProductTypeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProductTypeProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ProductTypeProto(unknownFields)
}

internal fun VibeProductTypeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): VibeProductTypeProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return VibeProductTypeProto(unknownFields)
}

internal fun PersistedRewardsExternalOrderStatusProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PersistedRewardsExternalOrderStatusProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return PersistedRewardsExternalOrderStatusProto(unknownFields)
}

internal fun APIRewardStatusProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): APIRewardStatusProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return APIRewardStatusProto(unknownFields)
}

/**
 * If plus is null or another message type, this comes back unchanged. Otherwise the result holds
 * this's unknown fields followed by those of plus.
 */
internal fun ProductTypeProto.protoMergeImpl(plus: pbandk.Message?): ProductTypeProto = (plus as? ProductTypeProto)?.let { m -> m.copy(unknownFields = this.unknownFields + m.unknownFields) } ?: this

internal fun VibeProductTypeProto.protoMergeImpl(plus: pbandk.Message?): VibeProductTypeProto = (plus as? VibeProductTypeProto)?.let { m -> m.copy(unknownFields = this.unknownFields + m.unknownFields) } ?: this

internal fun PersistedRewardsExternalOrderStatusProto.protoMergeImpl(plus: pbandk.Message?): PersistedRewardsExternalOrderStatusProto = (plus as? PersistedRewardsExternalOrderStatusProto)?.let { m -> m.copy(unknownFields = this.unknownFields + m.unknownFields) } ?: this

internal fun APIRewardStatusProto.protoMergeImpl(plus: pbandk.Message?): APIRewardStatusProto = (plus as? APIRewardStatusProto)?.let { m -> m.copy(unknownFields = this.unknownFields + m.unknownFields) } ?: this
