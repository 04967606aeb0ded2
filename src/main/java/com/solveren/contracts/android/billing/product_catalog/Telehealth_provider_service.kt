/*
 * Supplies the null-to-default helpers and the decode and merge bodies for five billing catalog
 * messages. Each decodeWithImpl starts its locals at their defaults and lets
 * MessageDecoder.readMessage call a callback with every field number and its already-typed value.
 * The callback overwrites one local, and the message is then built from those locals plus the
 * unknown-field map that readMessage returns. Each protoMergeImpl combines the receiver with
 * another message of the same class and returns the receiver unchanged when the argument is null
 * or of another type.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read through a possibly null message by returning the shared empty instance instead
 * of null; the four overloads below follow the same rule and differ only in their JsName.
 */
@Export
@JsName("orDefaultForTelehealthProgramTypeEnumProto")
public fun TelehealthProgramTypeEnumProto?.orDefault(): TelehealthProgramTypeEnumProto =
    this ?: TelehealthProgramTypeEnumProto.defaultInstance

@Export
@JsName("orDefaultForListStateSubsidiaryMappingRequestProto")
public fun ListStateSubsidiaryMappingRequestProto?.orDefault(): ListStateSubsidiaryMappingRequestProto =
    this ?: ListStateSubsidiaryMappingRequestProto.defaultInstance

@Export
@JsName("orDefaultForStateSubsidiaryMappingProto")
public fun StateSubsidiaryMappingProto?.orDefault(): StateSubsidiaryMappingProto =
    this ?: StateSubsidiaryMappingProto.defaultInstance

@Export
@JsName("orDefaultForSubsidiaryProto")
public fun SubsidiaryProto?.orDefault(): SubsidiaryProto =
    this ?: SubsidiaryProto.defaultInstance

@Export
@JsName("orDefaultForListStateSubsidiaryMappingResponseProto")
public fun ListStateSubsidiaryMappingResponseProto?.orDefault(): ListStateSubsidiaryMappingResponseProto =
    this ?: ListStateSubsidiaryMappingResponseProto.defaultInstance

/**
 * Map plus lets entries from the other message replace the receiver's entries on the same field
 * number.
 */
internal fun TelehealthProgramTypeEnumProto.protoMergeImpl(plus: Message?): TelehealthProgramTypeEnumProto =
    (plus as? TelehealthProgramTypeEnumProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun TelehealthProgramTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): TelehealthProgramTypeEnumProto {
    // The callback is empty because the message declares no fields; everything readMessage reads
    // comes back as unknown fields.
    val unknownFields = u.readMessage(TelehealthProgramTypeEnumProto) { _, _ -> }
    return TelehealthProgramTypeEnumProto(unknownFields)
}

/**
 * Both fields are nullable, so a null in plus keeps the receiver's value, for example a receiver
 * state "CA" merged with a null state stays "CA".
 */
internal fun ListStateSubsidiaryMappingRequestProto.protoMergeImpl(plus: Message?): ListStateSubsidiaryMappingRequestProto =
    (plus as? ListStateSubsidiaryMappingRequestProto)?.let {
        it.copy(
            state = plus.state ?: state,
            programType = plus.programType ?: programType,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ListStateSubsidiaryMappingRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ListStateSubsidiaryMappingRequestProto {
    // Null marks a field absent from the wire, whereas StateSubsidiaryMappingProto starts its
    // locals at an empty string and value 0.
    var state: String? = null
    var programType: TelehealthProgramTypeEnumProto.Type? = null

    val unknownFields = u.readMessage(ListStateSubsidiaryMappingRequestProto) { fieldNum, fieldVal ->
        state = when (fieldNum) {
            1 -> fieldVal as kotlin.String
            else -> state
        }
        programType = when (fieldNum) {
            2 -> fieldVal as com.solveren.contracts.android.billing.product_catalog.TelehealthProgramTypeEnumProto.Type
            else -> programType
        }
    }
    return ListStateSubsidiaryMappingRequestProto(state, programType, unknownFields)
}

// State and program type are taken from the other message; the subsidiary messages are merged.
internal fun StateSubsidiaryMappingProto.protoMergeImpl(plus: Message?): StateSubsidiaryMappingProto =
    (plus as? StateSubsidiaryMappingProto)?.let {
        // When the receiver has no subsidiary, plus's subsidiary is taken as is; a null
        // plus.subsidiary passed to SubsidiaryProto.plus returns the receiver's own.
        it.copy(
            subsidiary = subsidiary?.plus(plus.subsidiary) ?: plus.subsidiary,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun StateSubsidiaryMappingProto.Companion.decodeWithImpl(u: MessageDecoder): StateSubsidiaryMappingProto {
    var state = ""
    // fromValue(0) yields UNKNOWN_VALUE, the value kept when field 2 never appears.
    var programType = TelehealthProgramTypeEnumProto.Type.fromValue(0)
    var subsidiary: SubsidiaryProto? = null

    val unknownFields = u.readMessage(StateSubsidiaryMappingProto) { fieldNum, fieldVal ->
        state = when (fieldNum) {
            1 -> fieldVal as kotlin.String
            else -> state
        }
        programType = when (fieldNum) {
            2 -> fieldVal as com.solveren.contracts.android.billing.product_catalog.TelehealthProgramTypeEnumProto.Type
            else -> programType
        }
        subsidiary = when (fieldNum) {
            3 -> fieldVal as com.solveren.contracts.android.billing.product_catalog.SubsidiaryProto
            else -> subsidiary
        }
    }
    return StateSubsidiaryMappingProto(state, programType, subsidiary, unknownFields)
}

/**
 * Only the unknown fields are combined; name and code come from plus through copy, even when plus
 * holds empty strings.
 */
internal fun SubsidiaryProto.protoMergeImpl(plus: Message?): SubsidiaryProto =
    (plus as? SubsidiaryProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun SubsidiaryProto.Companion.decodeWithImpl(u: MessageDecoder): SubsidiaryProto {
    // Empty strings are the values kept when field 1 or 2 never appears.
    var name = ""
    var code = ""

    val unknownFields = u.readMessage(SubsidiaryProto) { fieldNum, fieldVal ->
        name = when (fieldNum) {
            1 -> fieldVal as kotlin.String
            else -> name
        }
        code = when (fieldNum) {
            2 -> fieldVal as kotlin.String
            else -> code
        }
    }
    return SubsidiaryProto(name, code, unknownFields)
}

internal fun ListStateSubsidiaryMappingResponseProto.protoMergeImpl(plus: Message?): ListStateSubsidiaryMappingResponseProto =
    (plus as? ListStateSubsidiaryMappingResponseProto)?.let {
        // Mapping lists are concatenated with the receiver's entries first, so merging [a] with
        // [b] gives [a, b].
        it.copy(
            stateSubsidiaryMappings = stateSubsidiaryMappings + plus.stateSubsidiaryMappings,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ListStateSubsidiaryMappingResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ListStateSubsidiaryMappingResponseProto {
    // Stays null until field 1 appears, so a message with no mappings creates no builder.
    var stateSubsidiaryMappings: ListWithSize.Builder<StateSubsidiaryMappingProto>? = null

    val unknownFields = u.readMessage(ListStateSubsidiaryMappingResponseProto) { fieldNum, fieldVal ->
        stateSubsidiaryMappings = when (fieldNum) {
            1 -> (stateSubsidiaryMappings ?: ListWithSize.Builder()).apply {
                // Each field-1 call delivers a sequence, which is appended to the same builder so
                // the entries keep their wire order.
                this.addAll(fieldVal as kotlin.sequences.Sequence<StateSubsidiaryMappingProto>)
            }
            else -> stateSubsidiaryMappings
        }
    }
    // fixed turns the accumulated builder into the list stored on the message.
    return ListStateSubsidiaryMappingResponseProto(ListWithSize.Builder.fixed(stateSubsidiaryMappings), unknownFields)
}
