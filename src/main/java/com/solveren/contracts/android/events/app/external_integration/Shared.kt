/*
 * Helpers for ExternalIntegrationEnumsProto, a message with no declared fields: decoding keeps
 * everything as unknown fields, and orDefault returns the shared default instance for null.
 */
package com.solveren.contracts.android.events.app.external_integration

import kotlin.collections.plus
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The field callback ignores every tag, so decoded data survives only in unknownFields.
 */
internal fun ExternalIntegrationEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): ExternalIntegrationEnumsProto {
  return ExternalIntegrationEnumsProto(unknownFields = u.readMessage(ExternalIntegrationEnumsProto.Companion) { _, _ -> Unit })
}

@Export
@JsName("orDefaultExternalIntegrationEnumsProto")
public fun ExternalIntegrationEnumsProto?.orDefault(): ExternalIntegrationEnumsProto =
    this ?: ExternalIntegrationEnumsProto.defaultInstance

// Only another ExternalIntegrationEnumsProto is merged; anything else leaves this message unchanged
internal fun ExternalIntegrationEnumsProto.protoMergeImpl(plus: Message?): ExternalIntegrationEnumsProto = (plus as? ExternalIntegrationEnumsProto)?.let {
  // When both maps hold the same field number, the entry from plus wins.
  it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
