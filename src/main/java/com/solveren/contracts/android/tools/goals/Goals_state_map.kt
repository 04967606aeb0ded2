/*
 * Merges and decodes a message holding a string-keyed map of GoalStateProto values, along with the
 * map's entry message. Decoding gathers every field-1 map entry into a single builder and freezes
 * it into the final map, while unrecognised fields are kept in unknownFields. Merging combines the
 * maps with Kotlin's map `+`, so for a key present in both messages the incoming GoalStateProto
 * replaces the existing one. It does not merge the two values.
 */
package com.solveren.contracts.android.tools.goals

import pbandk.Export
import pbandk.JsName

/** Returns the [GoalsStateMapProto] passed in or [GoalsStateMapProto.defaultInstance] if it's `null` */
@Export
@JsName("orDefaultGoalsStateMapProto")
fun GoalsStateMapProto?.orDefault(): GoalsStateMapProto = this ?: GoalsStateMapProto.defaultInstance

/** Returns the [GoalsStateMapProto.GoalsStateEntry] passed in or [GoalsStateMapProto.GoalsStateEntry.defaultInstance] if it's `null` */
@Export
@JsName("orDefaultGoalsStateEntry")
fun GoalsStateMapProto.GoalsStateEntry?.orDefault(): GoalsStateMapProto.GoalsStateEntry = this ?: GoalsStateMapProto.GoalsStateEntry.defaultInstance
/**
 * A null or different message type returns this unchanged; otherwise the result is a copy of plus
 * whose map and unknown fields are this's combined with plus's, with plus winning on duplicate
 * keys.
 */
internal fun GoalsStateMapProto.protoMergeImpl(plus: pbandk.Message?): GoalsStateMapProto = (plus as? GoalsStateMapProto)?.copy(
    goalsState = goalsState + plus.goalsState,
    unknownFields = unknownFields + plus.unknownFields
) ?: this
/**
 * Because the copy is taken from plus, the key always comes from plus; the value is merged field
 * by field when this has one, and otherwise plus's value (possibly null) is used.
 */
internal fun GoalsStateMapProto.GoalsStateEntry.protoMergeImpl(plus: pbandk.Message?): GoalsStateMapProto.GoalsStateEntry = (plus as? GoalsStateMapProto.GoalsStateEntry)?.copy(
    value = value?.plus(plus.value) ?: plus.value,
    unknownFields = unknownFields + plus.unknownFields
) ?: this
internal fun GoalsStateMapProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): GoalsStateMapProto {
    // Stays null until the first field-1 entry is read, so a message without map entries decodes
    // to an empty map.
    var goalsState: pbandk.MessageMap.Builder<kotlin.String, com.solveren.contracts.android.tools.goals.GoalStateProto>? = null

    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Map entries arrive as a sequence and accumulate into one builder
            1 -> goalsState = (goalsState ?: pbandk.MessageMap.Builder()).apply {
                this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<kotlin.String, com.solveren.contracts.android.tools.goals.GoalStateProto>>
            }
        }
    }

    return GoalsStateMapProto(
        goalsState = pbandk.MessageMap.Builder.fixed(goalsState),
        unknownFields = unknownFields
    )
}
internal fun GoalsStateMapProto.GoalsStateEntry.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): GoalsStateMapProto.GoalsStateEntry {
    // An absent key stays as the empty string and an absent value stays null; if a field repeats,
    // the last occurrence read wins.
    var key = ""
    var value: com.solveren.contracts.android.tools.goals.GoalStateProto? = null

    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as kotlin.String
            2 -> value = _fieldValue as com.solveren.contracts.android.tools.goals.GoalStateProto
        }
    }

    return GoalsStateMapProto.GoalsStateEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}
