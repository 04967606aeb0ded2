/*
 * Supplies the protobuf plumbing for three message families: null-to-default helpers exported to
 * JavaScript, merge functions and decoders. Each decodeWithImpl passes a per-field callback to the
 * pbandk MessageDecoder's readMessage. It gathers values in local variables or builders, then
 * builds the immutable message from them plus the unknown fields that readMessage returns. Each
 * protoMergeImpl combines the receiver with another message of the same type. It returns the
 * receiver unchanged when the argument is null or of another type. Nested message values are
 * combined through their plus operator.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName

/**
 * Each orDefault lets callers, including JavaScript through the JsName export, treat a missing
 * message as the type's defaultInstance instead of null.
 */
@Export @JsName("mapWithMessageValueProtoOrDefault")
fun MapWithMessageValueProto?.orDefault(): MapWithMessageValueProto = this ?: MapWithMessageValueProto.defaultInstance
@Export @JsName("mapWithMessageValueProtoPayloadOrDefault")
fun MapWithMessageValueProto.Payload?.orDefault(): MapWithMessageValueProto.Payload = this ?: MapWithMessageValueProto.Payload.defaultInstance
@Export @JsName("mapWithMessageValueProtoPayloadsEntryOrDefault")
fun MapWithMessageValueProto.PayloadsEntry?.orDefault(): MapWithMessageValueProto.PayloadsEntry = this ?: MapWithMessageValueProto.PayloadsEntry.defaultInstance
@Export @JsName("doubleNestedMapProtoOrDefault")
fun DoubleNestedMapProto?.orDefault(): DoubleNestedMapProto = this ?: DoubleNestedMapProto.defaultInstance
@Export @JsName("doubleNestedMapProtoNestedMapOrDefault")
fun DoubleNestedMapProto.NestedMap?.orDefault(): DoubleNestedMapProto.NestedMap = this ?: DoubleNestedMapProto.NestedMap.defaultInstance
@Export @JsName("doubleNestedMapProtoNestedMapMapStringStringEntryOrDefault")
fun DoubleNestedMapProto.NestedMap.MapStringStringEntry?.orDefault(): DoubleNestedMapProto.NestedMap.MapStringStringEntry = this ?: DoubleNestedMapProto.NestedMap.MapStringStringEntry.defaultInstance
@Export @JsName("doubleNestedMapProtoMapStringNestedMapEntryOrDefault")
fun DoubleNestedMapProto.MapStringNestedMapEntry?.orDefault(): DoubleNestedMapProto.MapStringNestedMapEntry = this ?: DoubleNestedMapProto.MapStringNestedMapEntry.defaultInstance
@Export @JsName("mapWithMessageValuePossibleMitigationProtoOrDefault")
fun MapWithMessageValuePossibleMitigationProto?.orDefault(): MapWithMessageValuePossibleMitigationProto = this ?: MapWithMessageValuePossibleMitigationProto.defaultInstance
@Export @JsName("mapWithMessageValuePossibleMitigationProtoPayloadOrDefault")
fun MapWithMessageValuePossibleMitigationProto.Payload?.orDefault(): MapWithMessageValuePossibleMitigationProto.Payload = this ?: MapWithMessageValuePossibleMitigationProto.Payload.defaultInstance

/**
 * The safe cast turns a null or foreign argument into the elvis branch, so the result is simply
 * this. The copy starts from the argument, and map addition lets the argument's entry win on a
 * duplicate key: merging {1: a} with {1: b, 2: c} yields {1: b, 2: c}.
 */
internal fun MapWithMessageValueProto.protoMergeImpl(plus: pbandk.Message?): MapWithMessageValueProto = (plus as? MapWithMessageValueProto)?.let {
    it.copy(
        payloads = payloads + plus.payloads,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Scalars prefer the argument's value and fall back to the receiver's only when the argument's is
 * null. For example, this(name="x", score=1f) merged with plus(name=null, score=2f) gives name "x"
 * and score 2f.
 */
internal fun MapWithMessageValueProto.Payload.protoMergeImpl(plus: pbandk.Message?): MapWithMessageValueProto.Payload = (plus as? MapWithMessageValueProto.Payload)?.let {
    it.copy(
        name = plus.name ?: name,
        score = plus.score ?: score,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * If the receiver has no value, the argument's value is taken as is, which may also be null.
 * Otherwise the two Payloads are combined with plus. The key comes from the argument because the
 * copy starts from it.
 */
internal fun MapWithMessageValueProto.PayloadsEntry.protoMergeImpl(plus: pbandk.Message?): MapWithMessageValueProto.PayloadsEntry = (plus as? MapWithMessageValueProto.PayloadsEntry)?.let {
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Map field 2 arrives from the decoder as a sequence of entries. The builder is created lazily on
 * first sight and keeps growing if the field appears again in the stream.
 */
internal fun MapWithMessageValueProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MapWithMessageValueProto {
    var payloads: pbandk.MessageMap.Builder<Int, MapWithMessageValueProto.Payload?>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            2 -> payloads = (payloads ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<Int, MapWithMessageValueProto.Payload?>> }
        }
    }

    // fixed receives the builder, or null when field 2 never appeared, and freezes it into the map
    // stored in the message.
    return MapWithMessageValueProto(payloads = pbandk.MessageMap.Builder.fixed(payloads), unknownFields = unknownFields)
}

/**
 * Both fields stay null when absent, so a decoded Payload can tell "not sent" apart from an empty
 * name or a zero score. When a field repeats, the later value overwrites the earlier one.
 */
internal fun MapWithMessageValueProto.Payload.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MapWithMessageValueProto.Payload {
    var name: String? = null
    var score: Float? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> name = fieldVal as String
            2 -> score = fieldVal as Float
        }
    }

    return MapWithMessageValueProto.Payload(
        name = name,
        score = score,
        unknownFields = unknownFields
    )
}

/**
 * Unlike Payload, the key starts at 0 rather than null, so an entry without field 1 decodes with
 * key 0. The value stays null when field 2 is missing.
 */
internal fun MapWithMessageValueProto.PayloadsEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MapWithMessageValueProto.PayloadsEntry {
    var key: Int = 0
    var value: MapWithMessageValueProto.Payload? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = fieldVal as Int
            2 -> value = fieldVal as MapWithMessageValueProto.Payload
        }
    }

    return MapWithMessageValueProto.PayloadsEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * Same rule as the map variant, but payloads is a list. The receiver's items come first, then the
 * argument's, and duplicates are kept because there is no key to collapse them.
 */
internal fun MapWithMessageValuePossibleMitigationProto.protoMergeImpl(plus: pbandk.Message?): MapWithMessageValuePossibleMitigationProto = (plus as? MapWithMessageValuePossibleMitigationProto)?.let {
    it.copy(
        payloads = payloads + plus.payloads,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Each of key, name and score independently takes the argument's value when it is non-null, else
 * keeps the receiver's.
 */
internal fun MapWithMessageValuePossibleMitigationProto.Payload.protoMergeImpl(plus: pbandk.Message?): MapWithMessageValuePossibleMitigationProto.Payload = (plus as? MapWithMessageValuePossibleMitigationProto.Payload)?.let {
    it.copy(
        key = plus.key ?: key,
        name = plus.name ?: name,
        score = plus.score ?: score,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun MapWithMessageValuePossibleMitigationProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MapWithMessageValuePossibleMitigationProto {
    var payloads: pbandk.ListWithSize.Builder<MapWithMessageValuePossibleMitigationProto.Payload>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // The list arrives as field 3. Every occurrence appends its sequence to one builder,
            // which keeps all items in stream order.
            3 -> payloads = (payloads ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as Sequence<MapWithMessageValuePossibleMitigationProto.Payload> }
        }
    }

    return MapWithMessageValuePossibleMitigationProto(
        payloads = pbandk.ListWithSize.Builder.fixed(payloads),
        unknownFields = unknownFields
    )
}

/**
 * Here the key is an ordinary nullable field 1 inside each Payload, not a map key. A list item can
 * therefore lack a key, and nothing stops two items from sharing one.
 */
internal fun MapWithMessageValuePossibleMitigationProto.Payload.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MapWithMessageValuePossibleMitigationProto.Payload {
    var key: Int? = null
    var name: String? = null
    var score: Float? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = fieldVal as Int
            2 -> name = fieldVal as String
            3 -> score = fieldVal as Float
        }
    }

    return MapWithMessageValuePossibleMitigationProto.Payload(
        key = key,
        name = name,
        score = score,
        unknownFields = unknownFields
    )
}

/**
 * The repeated list is concatenated and both maps are joined with the argument's entries winning.
 * The single nestedMap is merged via plus when the receiver has one, else replaced by the
 * argument's value.
 */
internal fun DoubleNestedMapProto.protoMergeImpl(plus: pbandk.Message?): DoubleNestedMapProto = (plus as? DoubleNestedMapProto)?.let {
    it.copy(
        repeatedNestedMap = repeatedNestedMap + plus.repeatedNestedMap,
        nestedMap = nestedMap?.plus(plus.nestedMap) ?: plus.nestedMap,
        mapStringNestedMap = mapStringNestedMap + plus.mapStringNestedMap,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun DoubleNestedMapProto.NestedMap.protoMergeImpl(plus: pbandk.Message?): DoubleNestedMapProto.NestedMap = (plus as? DoubleNestedMapProto.NestedMap)?.let {
    it.copy(
        mapStringString = mapStringString + plus.mapStringString,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only unknown fields are combined. Key and value come from the argument through the copy.
 */
internal fun DoubleNestedMapProto.NestedMap.MapStringStringEntry.protoMergeImpl(plus: pbandk.Message?): DoubleNestedMapProto.NestedMap.MapStringStringEntry = (plus as? DoubleNestedMapProto.NestedMap.MapStringStringEntry)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The key comes from the argument. The receiver's NestedMap is merged with the argument's through
 * plus, and if the receiver has none the argument's is used.
 */
internal fun DoubleNestedMapProto.MapStringNestedMapEntry.protoMergeImpl(plus: pbandk.Message?): DoubleNestedMapProto.MapStringNestedMapEntry = (plus as? DoubleNestedMapProto.MapStringNestedMapEntry)?.let {
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Three fields feed three different holders: a list builder for field 1, a plain variable for
 * field 2 and a map builder for field 3.
 */
internal fun DoubleNestedMapProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DoubleNestedMapProto {
    var repeatedNestedMap: pbandk.ListWithSize.Builder<DoubleNestedMapProto.NestedMap>? = null
    var nestedMap: DoubleNestedMapProto.NestedMap? = null
    var mapStringNestedMap: pbandk.MessageMap.Builder<String, DoubleNestedMapProto.NestedMap>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> repeatedNestedMap = (repeatedNestedMap ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<DoubleNestedMapProto.NestedMap> }
            // Plain assignment, so if field 2 occurs twice the last occurrence replaces the first
            // instead of being merged.
            2 -> nestedMap = _fieldValue as DoubleNestedMapProto.NestedMap
            3 -> mapStringNestedMap = (mapStringNestedMap ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, DoubleNestedMapProto.NestedMap>> }
        }
    }

    // Both builders go through fixed, which also accepts null when their field never appeared.
    return DoubleNestedMapProto(repeatedNestedMap = pbandk.ListWithSize.Builder.fixed(repeatedNestedMap), nestedMap = nestedMap, mapStringNestedMap = pbandk.MessageMap.Builder.fixed(mapStringNestedMap), unknownFields = unknownFields)
}

internal fun DoubleNestedMapProto.NestedMap.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DoubleNestedMapProto.NestedMap {
    var mapStringString: pbandk.MessageMap.Builder<String, String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // String-to-string map entries accumulate across repeated occurrences of field 1, just
            // as in the outer maps.
            1 -> mapStringString = (mapStringString ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, String>> }
        }
    }

    return DoubleNestedMapProto.NestedMap(mapStringString = pbandk.MessageMap.Builder.fixed(mapStringString), unknownFields = unknownFields)
}

internal fun DoubleNestedMapProto.NestedMap.MapStringStringEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DoubleNestedMapProto.NestedMap.MapStringStringEntry {
    // Both strings start empty, so a missing key or value decodes as an empty string rather than
    // null.
    var key: String = ""
    var value: String = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = fieldVal as String
            2 -> value = fieldVal as String
        }
    }

    return DoubleNestedMapProto.NestedMap.MapStringStringEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

internal fun DoubleNestedMapProto.MapStringNestedMapEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DoubleNestedMapProto.MapStringNestedMapEntry {
    var key: String = ""
    // The key defaults to an empty string and the value to null when field 2 is absent, unlike the
    // string entry, whose value is never null.
    var value: DoubleNestedMapProto.NestedMap? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = fieldVal as String
            2 -> value = fieldVal as DoubleNestedMapProto.NestedMap
        }
    }

    return DoubleNestedMapProto.MapStringNestedMapEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}
