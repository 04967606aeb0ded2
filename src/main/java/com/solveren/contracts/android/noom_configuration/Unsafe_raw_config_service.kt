/*
 * Provides decoding, null fallback and merging for the request and response messages of a
 * configuration service, using the same pattern throughout. Descriptor field numbers drive the
 * readMessage callbacks, orDefault returns the shared default instance, and plus hands off to
 * protoMergeImpl. The response carries an optional ConfigProto and merges it through ConfigProto's
 * own plus.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * If field 1 is absent, the property keeps the initial value set here. If it repeats, the last
 * occurrence wins.
 */
internal fun GetConfigurationRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetConfigurationRequestProto {
    var shaFor32CharsHex: String = ""

    val unknownFields = u.readMessage(GetConfigurationRequestProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> shaFor32CharsHex = fieldValue as String
        }
    }

    // The value is passed by position, so it must stay the first constructor parameter.
    return GetConfigurationRequestProto(
        shaFor32CharsHex,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultGetConfigurationRequestProto")
fun GetConfigurationRequestProto?.orDefault(): GetConfigurationRequestProto = this ?: GetConfigurationRequestProto.defaultInstance

// Keeps the other message's field; unknown fields of both are combined.
internal fun GetConfigurationRequestProto.protoMergeImpl(plus: pbandk.Message?): GetConfigurationRequestProto = (plus as? GetConfigurationRequestProto)?.let {
    // When a key exists in both unknown-field maps, the other message's entry replaces this one's.
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Config starts at null, so a response without field 1 decodes with no config. The cast relies on
 * the descriptor typing field 1 as ConfigProto.
 */
internal fun GetConfigurationResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetConfigurationResponseProto {
    var config: ConfigProto? = null

    val unknownFields = u.readMessage(GetConfigurationResponseProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> config = fieldValue as ConfigProto
        }
    }

    return GetConfigurationResponseProto(
        config = config,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultGetConfigurationResponseProto")
fun GetConfigurationResponseProto?.orDefault(): GetConfigurationResponseProto = this ?: GetConfigurationResponseProto.defaultInstance

// Configs are merged recursively; unknown fields of both are combined.
internal fun GetConfigurationResponseProto.protoMergeImpl(plus: pbandk.Message?): GetConfigurationResponseProto = (plus as? GetConfigurationResponseProto)?.let {
    it.copy(
        config = this@protoMergeImpl.config?.plus(it.config) ?: it.config,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
