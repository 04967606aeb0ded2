/*
 * Provides the null fallback, wire decoding and merge logic for ValidEventJsonPathsProto, which
 * its companion's decodeWith and its plus operator call.
 */
package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder

@Export
@JsName("orDefaultValidEventJsonPathsProto")
public fun ValidEventJsonPathsProto?.orDefault(): ValidEventJsonPathsProto =
    this ?: ValidEventJsonPathsProto.defaultInstance

internal fun ValidEventJsonPathsProto.Companion.decodeWithImpl(u: MessageDecoder): ValidEventJsonPathsProto {
    var jsonPaths: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The builder is created on the first field-1 record, and later records append to it,
            // so paths split across several records or concatenated messages build up in wire
            // order.
            1 -> jsonPaths = (jsonPaths ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }
    return ValidEventJsonPathsProto(jsonPaths = ListWithSize.Builder.fixed(jsonPaths), unknownFields = unknownFields)
}

internal fun ValidEventJsonPathsProto.protoMergeImpl(plus: pbandk.Message?): ValidEventJsonPathsProto =
    (plus as? ValidEventJsonPathsProto)?.let {
        // Lists concatenate with this message's paths first and keep duplicates, so ["a"] +
        // ["b","a"] gives ["a","b","a"]. When both messages hold an unknown field with the same
        // number, the entry from plus wins.
        it.copy(
            jsonPaths = jsonPaths + plus.jsonPaths,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
