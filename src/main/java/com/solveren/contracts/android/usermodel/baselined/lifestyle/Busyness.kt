/*
 * Decode, default and merge helpers for BusynessProto, whose descriptor declares no fields, so all
 * decoded content ends up in unknownFields.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun BusynessProto.Companion.decodeWithImpl(u: MessageDecoder): BusynessProto {

  // No known fields; everything read ends up in unknownFields
  val unknownFields = u.readMessage(this) { _, _ -> }
  return BusynessProto(unknownFields = unknownFields)}

@Export
@JsName("orDefaultBusynessProto")
public fun BusynessProto?.orDefault(): BusynessProto = this ?: BusynessProto.defaultInstance

/**
 * Merging with null or another message type returns this unchanged.
 */
internal fun BusynessProto.protoMergeImpl(plus: Message?): BusynessProto = (plus as?
    BusynessProto)?.let {
  it.copy(
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this
