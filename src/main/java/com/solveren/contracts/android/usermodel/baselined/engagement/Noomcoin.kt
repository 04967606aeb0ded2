/*
 * Decodes, defaults and merges a message with an optional level enum (field 1) and an optional
 * count (field 2). Unmatched fields are kept as unknown fields.
 */
package com.solveren.contracts.android.usermodel.baselined.engagement

import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEnumsProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun NoomcoinProto.Companion.decodeWithImpl(u: MessageDecoder): NoomcoinProto {
  var level: NoomcoinEnumsProto.Level? = null
  var count: Int? = null

  val unknownFields = u.readMessage(NoomcoinProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> level = fieldValue as NoomcoinEnumsProto.Level
      2 -> count = fieldValue as Int
    }
  }

  return NoomcoinProto(level, count, unknownFields)
}

@Export
@JsName("orDefaultForNoomcoinProto")
fun NoomcoinProto?.orDefault() = this ?: NoomcoinProto.defaultInstance

/**
 * Each non-null field of plus overrides, so merging {level=null, count=3} into {level=X, count=1}
 * gives {X, 3}. Unknown maps are joined, and plus wins on shared numbers.
 */
internal fun NoomcoinProto.protoMergeImpl(plus: Message?): NoomcoinProto = (plus as? NoomcoinProto)?.let {
  it.copy(
    level = it.level ?: this.level,
    count = it.count ?: this.count,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this
