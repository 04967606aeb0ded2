/*
 * Supplies the decode and merge logic and the null-to-default helpers for two pbandk messages.
 * Each decodeWithImpl gathers the fields that MessageDecoder reports into local state, then builds
 * an immutable message from it. Each protoMergeImpl combines two instances of the same type.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder

@Export
@JsName("programOrDefault")
public fun TelehealthUserProgramEnumProto?.orDefault(): TelehealthUserProgramEnumProto =
    this?: TelehealthUserProgramEnumProto.defaultInstance

@Export
@JsName("responseOrDefault")
public fun GetTelehealthEligibleStatesResponseProto?.orDefault(): GetTelehealthEligibleStatesResponseProto =
    this ?: GetTelehealthEligibleStatesResponseProto.defaultInstance

internal fun TelehealthUserProgramEnumProto.Companion.decodeWithImpl(u: MessageDecoder): TelehealthUserProgramEnumProto {
    // The message has no known fields, so every field ends up in unknownFields
    val unknownFields = u.readMessage(this) { _, _ -> }

    return TelehealthUserProgramEnumProto(unknownFields)
}

internal fun GetTelehealthEligibleStatesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetTelehealthEligibleStatesResponseProto {
    var eligibleStates: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field may arrive in several chunks, so every chunk is appended to one
            // builder, which is created on the first occurrence. For example, chunks ["CA"] and
            // ["NY","TX"] give three states.
            1 -> eligibleStates = (eligibleStates ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }
    // If field 1 never appears, the builder is still null when it is passed to fixed.
    return GetTelehealthEligibleStatesResponseProto(ListWithSize.Builder.fixed(eligibleStates), unknownFields)
}

/**
 * A null or differently typed argument returns this unchanged. Otherwise the unknown-field maps
 * are joined, and entries from plus win on equal field numbers.
 */
internal fun TelehealthUserProgramEnumProto.protoMergeImpl(plus: pbandk.Message?): TelehealthUserProgramEnumProto = (plus as? TelehealthUserProgramEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as TelehealthUserProgramEnumProto).unknownFields
    )
} ?: this

internal fun GetTelehealthEligibleStatesResponseProto.protoMergeImpl(plus: pbandk.Message?): GetTelehealthEligibleStatesResponseProto = (plus as? GetTelehealthEligibleStatesResponseProto)?.let {
    // The states of this come first, followed by those of plus.
    it.copy(
        eligibleStates = eligibleStates + (plus as GetTelehealthEligibleStatesResponseProto).eligibleStates,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
