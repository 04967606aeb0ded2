/*
 * Provides null-safe defaults, decoding and merging for a set of permission protobuf messages,
 * built on pbandk's MessageDecoder and Message types. Each decoder starts every field at its empty
 * or zero-number value and passes a callback to readMessage. The callback stores each known field
 * number's value; readMessage returns the fields the callback did not consume, and these become
 * unknownFields. Each merge function copies the argument message, so its scalar and enum values
 * win. Repeated lists are concatenated with the receiver's entries first, and unknown fields from
 * both sides are joined.
 */
package com.solveren.contracts.android.permissions

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver when it is non-null and otherwise the type's shared default instance, so
 * callers can read fields without null checks; every orDefault below follows this rule.
 */
@Export
@JsName("orDefaultPermissionsProto")
@Suppress("NON_EXPORTABLE_TYPE")
public fun PermissionsProto?.orDefault(): PermissionsProto =
    this ?: PermissionsProto.defaultInstance

internal fun PermissionsProto.Companion.decodeWithImpl(u: MessageDecoder): PermissionsProto {
    // The builder is created only when field 1 first appears; if the field never occurs, null is
    // passed to fixed.
    var types: ListWithSize.Builder<PermissionsTypeProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A repeated field can arrive as several occurrences, each delivered as a Sequence,
            // and addAll appends rather than replaces. For example, occurrences [A] and then [B,
            // C] decode to [A, B, C].
            1 -> types = (types ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as kotlin.sequences.Sequence<PermissionsTypeProto>) }
        }
    }
    return PermissionsProto(ListWithSize.Builder.fixed(types), unknownFields)
}

/**
 * A null argument, or one of another message type, fails the safe cast and returns the receiver
 * unchanged. Otherwise types become this.types followed by plus.types, so [A] merged with [B]
 * gives [A, B].
 */
internal fun PermissionsProto.protoMergeImpl(plus: Message?): PermissionsProto = (plus as? PermissionsProto)?.let {
    it.copy(
        types = this.types + it.types,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultPermissionsResponseProto")
@Suppress("NON_EXPORTABLE_TYPE")
public fun PermissionsResponseProto?.orDefault(): PermissionsResponseProto =
    this ?: PermissionsResponseProto.defaultInstance

@Export
@JsName("orDefaultPermissionsResponseProtoPermissionsResultProto")
@Suppress("NON_EXPORTABLE_TYPE")
public fun PermissionsResponseProto.PermissionsResultProto?.orDefault(): PermissionsResponseProto.PermissionsResultProto =
    this ?: PermissionsResponseProto.PermissionsResultProto.defaultInstance

@Export
@JsName("orDefaultPermissionsTypeProto")
@Suppress("NON_EXPORTABLE_TYPE")
public fun PermissionsTypeProto?.orDefault(): PermissionsTypeProto =
    this ?: PermissionsTypeProto.defaultInstance

@Export
@JsName("orDefaultPermissionsStatusProto")
@Suppress("NON_EXPORTABLE_TYPE")
public fun PermissionsStatusProto?.orDefault(): PermissionsStatusProto =
    this ?: PermissionsStatusProto.defaultInstance

/**
 * Same rule as the PermissionsProto merge, applied to results: the receiver's entries come first,
 * then the argument's.
 */
internal fun PermissionsResponseProto.protoMergeImpl(plus: Message?): PermissionsResponseProto =
    (plus as? PermissionsResponseProto)?.let {
        it.copy(
            results = this.results + it.results,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultDevicePermissionsRequestedSourceProto")
@Suppress("NON_EXPORTABLE_TYPE")
public fun DevicePermissionsRequestedSourceProto?.orDefault(): DevicePermissionsRequestedSourceProto =
    this ?: DevicePermissionsRequestedSourceProto.defaultInstance

internal fun PermissionsResponseProto.PermissionsResultProto.Companion.decodeWithImpl(u: MessageDecoder): PermissionsResponseProto.PermissionsResultProto {
    // Both enums start at the value for number 0, so an absent field decodes to it; a later
    // occurrence of a field overwrites an earlier one.
    var type: PermissionsTypeProto.Value = PermissionsTypeProto.Value.fromValue(0)
    var status: PermissionsStatusProto.Value = PermissionsStatusProto.Value.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The casts assume readMessage delivers fields 1 and 2 already decoded as these enum
            // types.
            1 -> type = fieldValue as PermissionsTypeProto.Value
            2 -> status = fieldValue as PermissionsStatusProto.Value
        }
    }
    return PermissionsResponseProto.PermissionsResultProto(type, status, unknownFields)
}

/**
 * Because copy starts from the argument, its type and status replace the receiver's even when they
 * hold the zero value. For example, a receiver status built from number 3, merged with an argument
 * at number 0, gives number 0.
 */
internal fun PermissionsResponseProto.PermissionsResultProto.protoMergeImpl(plus: Message?): PermissionsResponseProto.PermissionsResultProto =
    (plus as? PermissionsResponseProto.PermissionsResultProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Follows the same lazy-builder pattern as the PermissionsProto decoder, here for field 1,
 * results.
 */
internal fun PermissionsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PermissionsResponseProto {
    var results: ListWithSize.Builder<PermissionsResponseProto.PermissionsResultProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> results = (results ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as kotlin.sequences.Sequence<PermissionsResponseProto.PermissionsResultProto>) }
        }
    }
    return PermissionsResponseProto(ListWithSize.Builder.fixed(results), unknownFields)
}

internal fun PermissionsTypeProto.Companion.decodeWithImpl(u: MessageDecoder): PermissionsTypeProto {
    // The single enum field defaults to number 0, and the last occurrence in the input wins.
    var value: PermissionsTypeProto.Value = PermissionsTypeProto.Value.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as PermissionsTypeProto.Value
        }
    }
    return PermissionsTypeProto(value, unknownFields)
}

/**
 * Only unknown fields are combined; value comes from the argument.
 */
internal fun PermissionsTypeProto.protoMergeImpl(plus: Message?): PermissionsTypeProto =
    (plus as? PermissionsTypeProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun PermissionsStatusProto.Companion.decodeWithImpl(u: MessageDecoder): PermissionsStatusProto {
    // Same decoding as PermissionsTypeProto, with field 1 holding a status enum.
    var value: PermissionsStatusProto.Value = PermissionsStatusProto.Value.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as PermissionsStatusProto.Value
        }
    }
    return PermissionsStatusProto(value, unknownFields)
}

/**
 * Keeps the argument's value and joins both sides' unknown fields.
 */
internal fun PermissionsStatusProto.protoMergeImpl(plus: Message?): PermissionsStatusProto =
    (plus as? PermissionsStatusProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun DevicePermissionsRequestedSourceProto.Companion.decodeWithImpl(u: MessageDecoder): DevicePermissionsRequestedSourceProto {
    // An absent field 1 leaves the value at number 0.
    var value: DevicePermissionsRequestedSourceProto.Value =
        DevicePermissionsRequestedSourceProto.Value.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as DevicePermissionsRequestedSourceProto.Value
        }
    }
    return DevicePermissionsRequestedSourceProto(value, unknownFields)
}

/**
 * Same rule as the other single-value merges: the argument's value is kept and the unknown fields
 * are joined.
 */
internal fun DevicePermissionsRequestedSourceProto.protoMergeImpl(plus: Message?): DevicePermissionsRequestedSourceProto =
    (plus as? DevicePermissionsRequestedSourceProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
