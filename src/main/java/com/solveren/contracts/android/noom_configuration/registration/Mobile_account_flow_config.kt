/*
 * Supplies the decode, merge and null-default helpers that MobileAccountFlowConfigProto hands off
 * to. Decoding collects two optional booleans by field number. Merging lets the incoming message's
 * set flags win and keeps this one's where the incoming flags are null.
 */
package com.solveren.contracts.android.noom_configuration.registration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultMobileAccountFlowConfigProto")
fun MobileAccountFlowConfigProto?.orDefault(): MobileAccountFlowConfigProto = this ?: MobileAccountFlowConfigProto.defaultInstance

internal fun MobileAccountFlowConfigProto.Companion.decodeWithImpl(u: MessageDecoder): MobileAccountFlowConfigProto {
  var freemiumCreateAccountFlowEnabled: Boolean? = null
  var unifiedLoginAccountFlowEnabled: Boolean? = null
  // readMessage calls the lambda for each field it reads and returns the rest as unknown fields,
  // so numbers other than 1 and 2 are not handled here and a repeated field keeps its last value.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> freemiumCreateAccountFlowEnabled = fieldValue as Boolean?
      2 -> unifiedLoginAccountFlowEnabled = fieldValue as Boolean?
    }
  }
  return MobileAccountFlowConfigProto(freemiumCreateAccountFlowEnabled, unifiedLoginAccountFlowEnabled, unknownFields)
}

/**
 * Example: this=(true, null) merged with other=(null, false) gives (true, false); the
 * unknown-field maps are combined, with other's entries replacing this's on equal numbers.
 */
internal fun MobileAccountFlowConfigProto.protoMergeImpl(other: Message?): MobileAccountFlowConfigProto = (other as? MobileAccountFlowConfigProto)?.let {
  it.copy(
      isFreemiumCreateAccountFlowEnabled = other.isFreemiumCreateAccountFlowEnabled ?: this.isFreemiumCreateAccountFlowEnabled,
      isUnifiedLoginAccountFlowEnabled = other.isUnifiedLoginAccountFlowEnabled ?: this.isUnifiedLoginAccountFlowEnabled,
      unknownFields = this.unknownFields + other.unknownFields
  )
} ?: this
