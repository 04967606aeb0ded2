/*
 * Decodes and merges the pbandk protobuf messages that record which remote interstitials were
 * shown and, for each one, its last shown date and whether it should show again. Each
 * decodeWithImpl passes a callback to readMessage, which hands over fields by number. The callback
 * collects them into local variables or builders, and the function then builds one immutable
 * message from them. Each protoMergeImpl combines a receiver with an incoming message: repeated
 * and map fields are concatenated, set scalars from the incoming side win, and nested messages
 * merge recursively. The orDefault helpers swap null for a shared default instance.
 */
package com.solveren.contracts.android.usermodel.experiments

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Field 1 can arrive in several chunks, and each Sequence is appended to one builder that is
 * created on first use. A field that never appears leaves its builder null, and fixed receives
 * that null.
 */
internal fun RemoteInterstitialShownProto.Companion.decodeWithImpl(u: MessageDecoder): RemoteInterstitialShownProto {
    var interstitialIds: ListWithSize.Builder<RemoteInterstitialShownProto.ID>? = null
    var interstitialShownData: MessageMap.Builder<String, RemoteInterstitialShownDataProto>? = null

    // Field numbers not matched by the when are ignored in the callback; what readMessage returns
    // is kept as unknownFields.
    val unknownFields = u.readMessage(RemoteInterstitialShownProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> interstitialIds = (interstitialIds ?: ListWithSize.Builder()).apply { plusAssign(fieldValue as Sequence<RemoteInterstitialShownProto.ID>) }
            // Map entries arrive as a Sequence of key/value pairs and are added to the builder in
            // the order they are decoded.
            2 -> interstitialShownData = (interstitialShownData ?: MessageMap.Builder()).apply { entries += fieldValue as Sequence<Map.Entry<String, RemoteInterstitialShownDataProto>> }
        }
    }

    return RemoteInterstitialShownProto(
        interstitialIds = ListWithSize.Builder.fixed(interstitialIds),
        interstitialShownData = MessageMap.Builder.fixed(interstitialShownData),
        unknownFields = unknownFields
    )
}

/**
 * Gives callers a non-null message, so a missing message reads as one with every field unset.
 */
@JsName(name = "orDefaultRemoteInterstitialShownProto")
@Export
fun RemoteInterstitialShownProto?.orDefault(): RemoteInterstitialShownProto = this ?: RemoteInterstitialShownProto.defaultInstance

/**
 * Fields start from the incoming message and are then overridden: ids are concatenated with the
 * receiver first, so [a] + [b, c] gives [a, b, c]. A null or differently typed argument returns
 * the receiver unchanged.
 */
internal fun RemoteInterstitialShownProto.protoMergeImpl(plus: Message?): RemoteInterstitialShownProto = (plus as? RemoteInterstitialShownProto)?.let {
    it.copy(
        interstitialIds = interstitialIds + it.interstitialIds,
        interstitialShownData = interstitialShownData + it.interstitialShownData,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@JsName(name = "orDefaultRemoteInterstitialShownProtoID")
@Export
fun RemoteInterstitialShownProto.ID?.orDefault(): RemoteInterstitialShownProto.ID = this ?: RemoteInterstitialShownProto.ID.defaultInstance

@JsName(name = "orDefaultRemoteInterstitialShownProtoInterstitialShownDataEntry")
@Export
fun RemoteInterstitialShownProto.InterstitialShownDataEntry?.orDefault(): RemoteInterstitialShownProto.InterstitialShownDataEntry = this ?: RemoteInterstitialShownProto.InterstitialShownDataEntry.defaultInstance

@JsName(name = "orDefaultRemoteInterstitialShownDataProto")
@Export
fun RemoteInterstitialShownDataProto?.orDefault(): RemoteInterstitialShownDataProto = this ?: RemoteInterstitialShownDataProto.defaultInstance

internal fun RemoteInterstitialShownProto.ID.Companion.decodeWithImpl(u: MessageDecoder): RemoteInterstitialShownProto.ID {
    var id: String? = null

    val unknownFields = u.readMessage(RemoteInterstitialShownProto.ID) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }

    return RemoteInterstitialShownProto.ID(
        id = id,
        unknownFields = unknownFields
    )
}

/**
 * The incoming id wins only when it is set; for example, receiver "x" with incoming null keeps
 * "x".
 */
internal fun RemoteInterstitialShownProto.ID.protoMergeImpl(plus: Message?): RemoteInterstitialShownProto.ID = (plus as? RemoteInterstitialShownProto.ID)?.let {
    it.copy(
        id = it.id ?: id,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The key stays at its initial value when field 1 is absent, and the value stays null when field 2
 * is absent.
 */
internal fun RemoteInterstitialShownProto.InterstitialShownDataEntry.Companion.decodeWithImpl(u: MessageDecoder): RemoteInterstitialShownProto.InterstitialShownDataEntry {
    var key: String = ""
    var value: RemoteInterstitialShownDataProto? = null

    val unknownFields = u.readMessage(RemoteInterstitialShownProto.InterstitialShownDataEntry) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as RemoteInterstitialShownDataProto
        }
    }

    return RemoteInterstitialShownProto.InterstitialShownDataEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * The key comes from the incoming entry through copy. The value merges recursively when the
 * receiver has one; otherwise the incoming value is used as it is.
 */
internal fun RemoteInterstitialShownProto.InterstitialShownDataEntry.protoMergeImpl(plus: Message?): RemoteInterstitialShownProto.InterstitialShownDataEntry = (plus as? RemoteInterstitialShownProto.InterstitialShownDataEntry)?.let {
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only field numbers 3 and 4 are read into properties; any other number ends up in unknownFields.
 */
internal fun RemoteInterstitialShownDataProto.Companion.decodeWithImpl(u: MessageDecoder): RemoteInterstitialShownDataProto {
    var lastShownDate: CivilDateProto? = null
    var shouldShowAgain: Boolean? = null

    val unknownFields = u.readMessage(RemoteInterstitialShownDataProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            3 -> lastShownDate = fieldValue as CivilDateProto
            4 -> shouldShowAgain = fieldValue as Boolean
        }
    }

    return RemoteInterstitialShownDataProto(
        lastShownDate = lastShownDate,
        shouldShowAgain = shouldShowAgain,
        unknownFields = unknownFields
    )
}

/**
 * The date merges recursively as a nested message. shouldShowAgain follows the same rule as id:
 * receiver true with incoming null stays true, and incoming false replaces true.
 */
internal fun RemoteInterstitialShownDataProto.protoMergeImpl(plus: Message?): RemoteInterstitialShownDataProto = (plus as? RemoteInterstitialShownDataProto)?.let {
    it.copy(
        lastShownDate = lastShownDate?.plus(it.lastShownDate) ?: it.lastShownDate,
        shouldShowAgain = it.shouldShowAgain ?: shouldShowAgain,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
