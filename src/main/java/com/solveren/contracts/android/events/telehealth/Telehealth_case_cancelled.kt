/*
 * Turns pbandk wire data into a case-cancelled message, gives callers a non-null fallback, and
 * merges two such messages. The decoder fills string locals by field number and builds the message
 * from them. The merge keeps the incoming message's values and joins the unknown fields.
 */
package com.solveren.contracts.android.events.telehealth

/**
 * A user cancels a case
 */
internal fun CaseCancelledProto.Companion.decodeWithImpl(
  u: pbandk.MessageDecoder,
): com.solveren.contracts.android.events.telehealth.CaseCancelledProto {
  // A field missing from the input stays an empty string.
  var user_id = ""
  var case_id = ""
  var reason_code = ""

  val unknownFields = u.readMessage(CaseCancelledProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> user_id = fieldValue as String
      2 -> case_id = fieldValue as String
      3 -> reason_code = fieldValue as String
    }
  }

  return CaseCancelledProto(user_id, case_id, reason_code, unknownFields)
}

@Suppress("NOTHING_TO_INLINE")
@pbandk.Export
@pbandk.JsName("orDefaultCaseCancelledProto")
public inline fun CaseCancelledProto?.orDefault(): com.solveren.contracts.android.events.telehealth.CaseCancelledProto = this ?: CaseCancelledProto.defaultInstance

/**
 * A null or differently typed argument returns this unchanged.
 */
internal fun CaseCancelledProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.events.telehealth.CaseCancelledProto = (plus as? com.solveren.contracts.android.events.telehealth.CaseCancelledProto)?.let {
  it.copy(
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this
