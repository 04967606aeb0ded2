/*
 * Null-safe orDefault accessors plus decoding and merging helpers for FirebaseRemoteConfigProto
 * and its map entry type. Decoding gathers field 1 entries into a map builder and field 2 into
 * sourceOfTruth, then builds the message; merging overlays another instance onto this one.
 */
package com.solveren.contracts.android.noom_configuration

/**
 * A null receiver yields the shared default instance.
 */
@pbandk.Export
@pbandk.JsName("orDefaultFirebaseRemoteConfigProto")
public fun FirebaseRemoteConfigProto?.orDefault() : FirebaseRemoteConfigProto = this ?: FirebaseRemoteConfigProto.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultFirebaseRemoteConfigProtoParametersEntry")
public fun FirebaseRemoteConfigProto.ParametersEntry?.orDefault() : FirebaseRemoteConfigProto.ParametersEntry = this ?: FirebaseRemoteConfigProto.ParametersEntry.defaultInstance

internal fun FirebaseRemoteConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FirebaseRemoteConfigProto {
    var `parameters`: pbandk.MessageMap.Builder<String, String>? = null
    var sourceOfTruth: FirebaseRemoteConfigProto.SourceOfTruth? = null

    val unknownFields = u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> {
                // Field 1 can occur several times; each batch of entries is appended to one
                // builder, created on the first occurrence.
                parameters = (parameters ?: pbandk.MessageMap.Builder()).apply { entries += value as Sequence<FirebaseRemoteConfigProto.ParametersEntry> }
            }
            2 -> sourceOfTruth = value as FirebaseRemoteConfigProto.SourceOfTruth
        }
    }

    return FirebaseRemoteConfigProto(pbandk.MessageMap.Builder.fixed(parameters), sourceOfTruth, unknownFields)
}

/**
 * Parameters from plus replace entries with equal keys, and plus's sourceOfTruth wins unless it is
 * null; a null or differently typed plus returns this unchanged.
 */
internal fun FirebaseRemoteConfigProto.protoMergeImpl(plus: pbandk.Message?): FirebaseRemoteConfigProto = (plus as? FirebaseRemoteConfigProto)?.let {
    it.copy(
        parameters = parameters + plus.parameters,
        sourceOfTruth = plus.sourceOfTruth ?: sourceOfTruth,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun FirebaseRemoteConfigProto.ParametersEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FirebaseRemoteConfigProto.ParametersEntry {
    // Fields missing from the input leave key and value as empty strings.
    var key = ""
    var value = ""

    val unknownFields = u.readMessage(this) { fieldNum, value_ ->
        when (fieldNum) {
            1 -> key = value_ as String
            2 -> value = value_ as String
        }
    }

    return FirebaseRemoteConfigProto.ParametersEntry(key, value, unknownFields)
}

/**
 * Key and value are taken from plus; only the unknown fields of both sides are combined.
 */
internal fun FirebaseRemoteConfigProto.ParametersEntry.protoMergeImpl(plus: pbandk.Message?): FirebaseRemoteConfigProto.ParametersEntry = (plus as? FirebaseRemoteConfigProto.ParametersEntry)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
