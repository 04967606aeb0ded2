/*
 * Gives pbandk-generated upsell event messages their null fallback, merge and decode logic. The
 * exported orDefault functions map a null message to its shared default instance. Each
 * decodeWithImpl starts its locals at their zero values and lets protoDecoder.readMessage call
 * back once per field it reads. The callback assigns the value for a known field number, and the
 * message is built from the locals plus the unknown-field map that readMessage returns. Each
 * protoMergeImpl returns plus's known fields and joins both sides' unknown fields, or returns the
 * receiver unchanged when plus is null or of another type.
 */
package com.solveren.contracts.android.events.app.upsells

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance, so callers never need a null check; every
 * overload takes its own JS name.
 */
@Export
@JsName("orDefaultAppUpsellToolTipHiddenProto")
public fun AppUpsellToolTipHiddenProto?.orDefault(): AppUpsellToolTipHiddenProto =
    this ?: AppUpsellToolTipHiddenProto.defaultInstance

@Export
@JsName("orDefaultAppUpsellToolTipShownProto")
public fun AppUpsellToolTipShownProto?.orDefault(): AppUpsellToolTipShownProto =
    this ?: AppUpsellToolTipShownProto.defaultInstance

@Export
@JsName("orDefaultAppUpsellIconHiddenProto")
public fun AppUpsellIconHiddenProto?.orDefault(): AppUpsellIconHiddenProto =
    this ?: AppUpsellIconHiddenProto.defaultInstance

@Export
@JsName("orDefaultAppUpsellIconShownProto")
public fun AppUpsellIconShownProto?.orDefault(): AppUpsellIconShownProto =
    this ?: AppUpsellIconShownProto.defaultInstance

@Export
@JsName("orDefaultAppUpsellStoreEnteredProto")
public fun AppUpsellStoreEnteredProto?.orDefault(): AppUpsellStoreEnteredProto =
    this ?: AppUpsellStoreEnteredProto.defaultInstance

@Export
@JsName("orDefaultAppUpsellStoreExitedProto")
public fun AppUpsellStoreExitedProto?.orDefault(): AppUpsellStoreExitedProto =
    this ?: AppUpsellStoreExitedProto.defaultInstance

@Export
@JsName("orDefaultUpsellEnumsProto")
public fun UpsellEnumsProto?.orDefault(): UpsellEnumsProto = this ?: UpsellEnumsProto.defaultInstance


// Takes the fields of plus and combines the unknown fields of both; a non-matching plus leaves this unchanged.
internal fun AppUpsellToolTipShownProto.protoMergeImpl(plus: Message?): AppUpsellToolTipShownProto = (plus as? AppUpsellToolTipShownProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is the only known number, so a message without field 1 decodes with ctaId 0. If field 1
 * appears more than once, the last value read wins, because each callback overwrites the local.
 */
internal fun AppUpsellToolTipShownProto.Companion.decodeWithImpl(protoDecoder: MessageDecoder): AppUpsellToolTipShownProto {
    var ctaId: Int = 0

    val unknownFields = protoDecoder.readMessage(this) { number, value ->
        when (number) {
            1 -> ctaId = value as Int
        }
    }
    return AppUpsellToolTipShownProto(
        ctaId,
        unknownFields
    )
}

/**
 * Known fields are taken whole from plus, not merged one by one. Merging a receiver with ctaId 5
 * into a plus with ctaId 0 yields ctaId 0, and only the receiver's unknown fields carry over.
 */
internal fun AppUpsellToolTipHiddenProto.protoMergeImpl(plus: Message?): AppUpsellToolTipHiddenProto = (plus as? AppUpsellToolTipHiddenProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AppUpsellToolTipHiddenProto.Companion.decodeWithImpl(protoDecoder: MessageDecoder): AppUpsellToolTipHiddenProto {
    var ctaId: Int = 0
    // Starts at the enum's value-0 entry, so a message without field 2 decodes with that reason
    // rather than null.
    var reason: UpsellEnumsProto.ToolTipHiddenReason = UpsellEnumsProto.ToolTipHiddenReason.fromValue(0)

    val unknownFields = protoDecoder.readMessage(this) { number, value ->
        when (number) {
            1 -> ctaId = value as Int
            // The cast expects field 2 to arrive as a ToolTipHiddenReason; a value of any other
            // type throws ClassCastException.
            2 -> reason = value as UpsellEnumsProto.ToolTipHiddenReason
        }
    }
    return AppUpsellToolTipHiddenProto(
        ctaId,
        reason,
        unknownFields
    )
}

internal fun AppUpsellStoreEnteredProto.protoMergeImpl(plus: Message?): AppUpsellStoreEnteredProto = (plus as? AppUpsellStoreEnteredProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AppUpsellStoreEnteredProto.Companion.decodeWithImpl(protoDecoder: MessageDecoder): AppUpsellStoreEnteredProto {
    var ctaId: Int = 0

    val unknownFields = protoDecoder.readMessage(this) { number, value ->
        when (number) {
            1 -> ctaId = value as Int
        }
    }
    return AppUpsellStoreEnteredProto(
        ctaId,
        unknownFields
    )
}

internal fun AppUpsellStoreExitedProto.protoMergeImpl(plus: Message?): AppUpsellStoreExitedProto = (plus as? AppUpsellStoreExitedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AppUpsellStoreExitedProto.Companion.decodeWithImpl(protoDecoder: MessageDecoder): AppUpsellStoreExitedProto {
    // With no known fields, the callback ignores every number, so the message holds only the
    // unknown-field map that readMessage returns.
    val unknownFields = protoDecoder.readMessage(this) { _, _ -> }
    return AppUpsellStoreExitedProto(
        unknownFields
    )
}

internal fun AppUpsellIconHiddenProto.protoMergeImpl(plus: Message?): AppUpsellIconHiddenProto = (plus as? AppUpsellIconHiddenProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AppUpsellIconHiddenProto.Companion.decodeWithImpl(protoDecoder: MessageDecoder): AppUpsellIconHiddenProto {
    var ctaId: Int = 0
    // Both icon events start iconSurface at the value-0 IconSurface entry, so a message without
    // field 2 decodes to that entry.
    var iconSurface: UpsellEnumsProto.IconSurface = UpsellEnumsProto.IconSurface.fromValue(0)

    val unknownFields = protoDecoder.readMessage(this) { number, value ->
        when (number) {
            1 -> ctaId = value as Int
            2 -> iconSurface = value as UpsellEnumsProto.IconSurface
        }
    }
    return AppUpsellIconHiddenProto(
        ctaId,
        iconSurface,
        unknownFields
    )
}

/**
 * Follows the same whole-message rule as the other merges: plus's ctaId and iconSurface replace
 * the receiver's, even when plus holds the defaults.
 */
internal fun AppUpsellIconShownProto.protoMergeImpl(plus: Message?): AppUpsellIconShownProto = (plus as? AppUpsellIconShownProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AppUpsellIconShownProto.Companion.decodeWithImpl(protoDecoder: MessageDecoder): AppUpsellIconShownProto {
    var ctaId: Int = 0
    var iconSurface: UpsellEnumsProto.IconSurface = UpsellEnumsProto.IconSurface.fromValue(0)

    val unknownFields = protoDecoder.readMessage(this) { number, value ->
        when (number) {
            1 -> ctaId = value as Int
            2 -> iconSurface = value as UpsellEnumsProto.IconSurface
        }
    }
    return AppUpsellIconShownProto(
        ctaId,
        iconSurface,
        unknownFields
    )
}

/**
 * UpsellEnumsProto carries no known fields, so a merge with a matching plus only combines the two
 * unknown-field maps.
 */
internal fun UpsellEnumsProto.protoMergeImpl(plus: Message?): UpsellEnumsProto = (plus as? UpsellEnumsProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun UpsellEnumsProto.Companion.decodeWithImpl(protoDecoder: MessageDecoder): UpsellEnumsProto {
    val unknownFields = protoDecoder.readMessage(this) { _, _ -> }
    return UpsellEnumsProto(
        unknownFields
    )
}
