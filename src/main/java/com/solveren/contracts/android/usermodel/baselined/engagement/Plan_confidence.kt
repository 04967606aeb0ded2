package com.solveren.contracts.android.usermodel.baselined.engagement

import pbandk.MessageDecoder

internal fun decodeWithImpl(companion: PlanConfidenceProto.Companion, u: MessageDecoder): PlanConfidenceProto {
  // The message has no known fields, so every field read is kept only as an unknown field
  val unknownFields = u.readMessage(companion, { _, _ -> })

  return PlanConfidenceProto(
      unknownFields
  )
}

/**
 * A null or different message type leaves the receiver unchanged. On a duplicate key, the unknown
 * field from plus wins.
 */
internal fun protoMergeImpl(receiver: PlanConfidenceProto, plus: pbandk.Message?): PlanConfidenceProto = (plus as? PlanConfidenceProto)?.let {
    it.copy(
      unknownFields = receiver.unknownFields + plus.unknownFields
    )
} ?: receiver

/**
 * Turns a null message into the shared empty default instance.
 */
@pbandk.Export
@pbandk.JsName("orDefaultPlanConfidenceProto")
public fun PlanConfidenceProto?.orDefault(): PlanConfidenceProto = this ?: PlanConfidenceProto.defaultInstance
