/*
 * Supplies decode, null-default and merge helpers for four message types, NoomcoinEnumsProto,
 * NoomcoinPieceEnumProto, NoomcoinEarnedDayEnumProto and NoomcoinAwardTypeProto, none of which has
 * fields of its own. Each decoder passes readMessage a callback that does nothing, so the message
 * holds only what comes back as unknown fields. Each merge likewise combines only unknown fields.
 * The AwardType enum read by the NoomcoinEarnedProto decoder is nested in NoomcoinAwardTypeProto.
 */
package com.solveren.contracts.android.events.app.noomcoin

import pbandk.Export
import pbandk.JsName

@Suppress("INLINE_FROM_HIGHER_PLATFORM", "NOTHING_TO_INLINE")
internal fun NoomcoinEnumsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomcoinEnumsProto {
    // No known fields; everything read ends up in the unknown fields
    val unknownFields = u.readMessage(this) { _, _ -> }
    // The instance carries only the unknown fields returned by readMessage.
    return NoomcoinEnumsProto(unknownFields)
}

/**
 * Lets callers read a possibly null reference without a null check by falling back to the shared
 * defaultInstance.
 */
@Suppress("nothing_to_inline")
@Export
@JsName("OrDefaultNoomcoinEnumsProto")
inline fun NoomcoinEnumsProto?.orDefault(): NoomcoinEnumsProto =
    this ?: NoomcoinEnumsProto.defaultInstance

/**
 * A plus that is null or of another type leaves this as it is. Otherwise the result is a copy of
 * plus whose unknown fields are this one's combined with plus's using the + operator.
 */
@Suppress("INLINE_FROM_HIGHER_PLATFORM", "NOTHING_TO_INLINE")
internal fun NoomcoinEnumsProto.protoMergeImpl(plus: pbandk.Message?): NoomcoinEnumsProto = (plus as? NoomcoinEnumsProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same shape as the decoder above: field numbers carry no meaning for this type.
 */
@Suppress("INLINE_FROM_HIGHER_PLATFORM", "NOTHING_TO_INLINE")
internal fun NoomcoinPieceEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomcoinPieceEnumProto {
    // No known fields; everything read ends up in the unknown fields
    val unknownFields = u.readMessage(this) { _, _ -> }
    return NoomcoinPieceEnumProto(unknownFields)
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Suppress("nothing_to_inline")
@Export
@JsName("OrDefaultNoomcoinPieceEnumProto")
inline fun NoomcoinPieceEnumProto?.orDefault(): NoomcoinPieceEnumProto =
    this ?: NoomcoinPieceEnumProto.defaultInstance

/**
 * Merges only unknown fields, and only when plus is a NoomcoinPieceEnumProto.
 */
@Suppress("INLINE_FROM_HIGHER_PLATFORM", "NOTHING_TO_INLINE")
internal fun NoomcoinPieceEnumProto.protoMergeImpl(plus: pbandk.Message?): NoomcoinPieceEnumProto = (plus as? NoomcoinPieceEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Every field read for this type ends up among its unknown fields.
 */
@Suppress("INLINE_FROM_HIGHER_PLATFORM", "NOTHING_TO_INLINE")
internal fun NoomcoinEarnedDayEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomcoinEarnedDayEnumProto {
    // No known fields; everything read ends up in the unknown fields
    val unknownFields = u.readMessage(this) { _, _ -> }
    return NoomcoinEarnedDayEnumProto(unknownFields)
}

@Suppress("nothing_to_inline")
@Export
@JsName("OrDefaultNoomcoinEarnedDayEnumProto")
inline fun NoomcoinEarnedDayEnumProto?.orDefault(): NoomcoinEarnedDayEnumProto =
    this ?: NoomcoinEarnedDayEnumProto.defaultInstance

/**
 * Decodes the type that holds the AwardType enum; the message itself keeps only unknown fields.
 */
@Suppress("INLINE_FROM_HIGHER_PLATFORM", "NOTHING_TO_INLINE")
internal fun NoomcoinAwardTypeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomcoinAwardTypeProto {
    // No known fields; everything read ends up in the unknown fields
    val unknownFields = u.readMessage(this) { _, _ -> }
    return NoomcoinAwardTypeProto(unknownFields)
}

@Suppress("nothing_to_inline")
@Export
@JsName("OrDefaultNoomcoinAwardTypeProto")
inline fun NoomcoinAwardTypeProto?.orDefault(): NoomcoinAwardTypeProto =
    this ?: NoomcoinAwardTypeProto.defaultInstance

/**
 * Any other message type, or null, makes this return the receiver unchanged.
 */
@Suppress("INLINE_FROM_HIGHER_PLATFORM", "NOTHING_TO_INLINE")
internal fun NoomcoinEarnedDayEnumProto.protoMergeImpl(plus: pbandk.Message?): NoomcoinEarnedDayEnumProto = (plus as? NoomcoinEarnedDayEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Combines unknown fields from both instances when plus is a NoomcoinAwardTypeProto, and otherwise
 * returns this.
 */
@Suppress("INLINE_FROM_HIGHER_PLATFORM", "NOTHING_TO_INLINE")
internal fun NoomcoinAwardTypeProto.protoMergeImpl(plus: pbandk.Message?): NoomcoinAwardTypeProto = (plus as? NoomcoinAwardTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
