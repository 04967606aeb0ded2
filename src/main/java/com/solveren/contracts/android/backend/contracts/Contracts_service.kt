package com.solveren.contracts.android.backend.contracts

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance, so the result is never null.
 */
@Export
@JsName(name = "orDefaultGetJsonSchemaRequestProto")
public fun GetJsonSchemaRequestProto?.orDefault(): GetJsonSchemaRequestProto =
    this ?: GetJsonSchemaRequestProto.defaultInstance

// Values set in `plus` take precedence; unknown fields of both messages are combined.
internal fun GetJsonSchemaRequestProto.protoMergeImpl(plus: Message?): GetJsonSchemaRequestProto = (plus as? GetJsonSchemaRequestProto)?.let {
    // fullyQualifiedName has no presence, so it is taken from `plus` even when empty; only version
    // falls back to this message's value when `plus` leaves it null.
    it.copy(
        version = it.version ?: version,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetJsonSchemaRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetJsonSchemaRequestProto {
    // These start values match the constructor defaults, so an absent field 1 decodes to "" and an
    // absent field 2 stays null, while a sent empty version stays "".
    var fullyQualifiedName: String = ""
    var version: String? = null

    // The field variables are filled in while the message is read, so read it before building the result.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when(fieldNumber) {
            // If a field number repeats, the later value overwrites the earlier one.
            1 -> fullyQualifiedName = _fieldValue as String
            2 -> version = _fieldValue as String
        }
    }
    return GetJsonSchemaRequestProto(
        fullyQualifiedName = fullyQualifiedName,
        version = version,
        unknownFields = unknownFields
    )
}

@Export
@JsName(name = "orDefaultJsonSchemaResponseProto")
public fun JsonSchemaResponseProto?.orDefault(): JsonSchemaResponseProto =
    this ?: JsonSchemaResponseProto.defaultInstance

// Values set in `plus` take precedence; unknown fields of both messages are combined.
internal fun JsonSchemaResponseProto.protoMergeImpl(plus: Message?): JsonSchemaResponseProto = (plus as? JsonSchemaResponseProto)?.let {
    it.copy(
        jsonSchemaSerialized = it.jsonSchemaSerialized ?: jsonSchemaSerialized,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun JsonSchemaResponseProto.Companion.decodeWithImpl(u: MessageDecoder): JsonSchemaResponseProto {
    // Null means field 1 was not sent; an empty string is kept as set.
    var jsonSchemaSerialized: String? = null

    // The field variable is filled in while the message is read, so read it before building the result.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when(fieldNumber) {
            1 -> jsonSchemaSerialized = _fieldValue as String
        }
    }
    return JsonSchemaResponseProto(
        jsonSchemaSerialized = jsonSchemaSerialized,
        unknownFields = unknownFields
    )
}
