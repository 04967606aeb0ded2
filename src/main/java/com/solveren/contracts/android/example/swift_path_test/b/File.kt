/*
 * Supplies the decode, merge and null-default helpers that AProto delegates to.
 */
package com.solveren.contracts.android.example.swift_path_test.b

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun decodeWithImpl(companion: AProto.Companion, u: MessageDecoder): AProto {
  return AProto(
    unknownFields = u.readMessage(companion) { _, _ ->
      
    }
  )
}

@Export
@JsName("_gk_AProto_orDefault")
public fun AProto?.orDefault(): AProto = this ?: AProto.defaultInstance

/**
 * Null or non-AProto input returns self; keys present in both maps take other's value.
 */
internal fun protoMergeImpl(self: AProto, other: Message?): AProto = (other as? AProto)?.let {
  it.copy(
    unknownFields = self.unknownFields + it.unknownFields
  )
} ?: self
