/*
 * Decodes, defaults and merges the one-field motivation message. Decoding fills a local while
 * reading, then builds the message with the returned unknown fields.
 */
package com.solveren.contracts.android.usermodel.baselined.engagement

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MotivationProto.Companion.decodeWithImpl(u: MessageDecoder): MotivationProto {
  var weight_loss_motivation_consistency: MotivationProto.Consistency? = null

  // Only field 1 is assigned in this block; the unknown-field map comes from readMessage's return
  // value.
  val unknownFields = u.readMessage(MotivationProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> weight_loss_motivation_consistency = fieldValue as MotivationProto.Consistency
    }
  }

  return MotivationProto(
    weight_loss_motivation_consistency,
    unknownFields
  )
}

@Export
@JsName("orDefaultForMotivationProto")
fun MotivationProto?.orDefault() = this ?: MotivationProto.defaultInstance

/**
 * A non-null field in plus wins, and null keeps this value. Unknown maps are joined, and plus wins
 * on shared numbers. A null or other-typed plus returns this.
 */
internal fun MotivationProto.protoMergeImpl(plus: Message?): MotivationProto = (plus as? MotivationProto)?.let {
  it.copy(
    weightLossMotivationConsistency = it.weightLossMotivationConsistency ?: this.weightLossMotivationConsistency,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this
