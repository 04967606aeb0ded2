/*
 * Decodes and merges the screen-viewed event message and its screen-state wrapper for pbandk, and
 * gives null-safe defaults for all three types. While the decoder walks the input, the latest name
 * and state are kept in locals and the repeated content is collected in a builder, then the
 * message is built once. Merging lets the incoming message's scalars win and concatenates the
 * content lists.
 */
package com.solveren.contracts.android.events.app.progress

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun ProgressScreenViewedProto.Companion.decodeWithImpl(u: MessageDecoder): ProgressScreenViewedProto {
    // If the field is absent, the name defaults to an empty string and the state defaults to enum
    // number 0.
    var name = ""
    var state = ProgressScreenStateProto.Value.fromValue(0)
    // This stays null until field 3 first appears. Each occurrence appends its sequence, so
    // content split across several entries keeps its input order.
    var screenContent: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(
        this,
        { fieldNumber, _fieldValue ->
            when (fieldNumber) {
                1 -> name = _fieldValue as String
                2 -> state = _fieldValue as ProgressScreenStateProto.Value
                3 -> screenContent = (screenContent ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
                else -> {}
            }
        }
    )

    return ProgressScreenViewedProto(
        screenName = name,
        screenState = state,
        screenContent = ListWithSize.Builder.fixed(screenContent),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForProgressScreenViewedProto")
fun ProgressScreenViewedProto?.orDefault(): ProgressScreenViewedProto = this ?: ProgressScreenViewedProto.defaultInstance

/**
 * The other message's name and state replace these, and content is appended after this one's, e.g.
 * [a] merged with [b, c] gives [a, b, c]. A null or other message type returns this unchanged.
 */
internal fun ProgressScreenViewedProto.protoMergeImpl(plus: Message?): ProgressScreenViewedProto = (plus as? ProgressScreenViewedProto)?.let {
    it.copy(
        screenContent = screenContent + it.screenContent,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForProgressScreenStateProto")
fun ProgressScreenStateProto?.orDefault(): ProgressScreenStateProto = this ?: ProgressScreenStateProto.defaultInstance

internal fun ProgressScreenStateProto.protoMergeImpl(plus: Message?): ProgressScreenStateProto = (plus as? ProgressScreenStateProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ProgressScreenStateProto.Companion.decodeWithImpl(u: MessageDecoder): ProgressScreenStateProto {

    // The state wrapper has no known fields, so all of its input ends up in unknown fields.
    val unknownFields = u.readMessage(
        this,
        { fieldNumber, _fieldValue ->
            when (fieldNumber) {
                else -> {}
            }
        }
    )

    return ProgressScreenStateProto(
        unknownFields = unknownFields
    )
}
