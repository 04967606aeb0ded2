/*
 * Null-safe defaults, merging and wire decoding for the batch contract end-date log message and
 * its sync-status message. Each decoder starts from default values, lets
 * MessageDecoder.readMessage assign each recognised field number, and passes the results
 * positionally to the constructor. Fields it does not recognise are kept in unknownFields. Merging
 * takes the incoming message as its base and combines nested fields with this one's.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Suppress("RedundantVisibilityModifier", "unused")
@Export
@JsName("orDefaultBatchContractEndDateLogProto")
public fun BatchContractEndDateLogProto?.orDefault(): BatchContractEndDateLogProto = this ?: BatchContractEndDateLogProto.defaultInstance

/**
 * When plus is the same type, the result is a copy of plus, so its scalar fields win. Each
 * timestamp is merged onto this one's with plus(), or taken from plus if this has none. A null
 * argument or one of another type returns this unchanged.
 */
internal fun BatchContractEndDateLogProto.protoMergeImpl(plus: pbandk.Message?): BatchContractEndDateLogProto = (plus as? BatchContractEndDateLogProto)?.let {
  it.copy(
    contractEndDate = contractEndDate?.plus(plus.contractEndDate) ?: plus.contractEndDate,
    runTime = runTime?.plus(plus.runTime) ?: plus.runTime,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun BatchContractEndDateLogProto.Companion.decodeWithImpl(u: MessageDecoder): BatchContractEndDateLogProto {
  var device_local_id = 0
  var batch_membership_id = 0
  // Starts at the enum's zero value, so a message without field 3 decodes to it.
  var sync_status: BatchContractDateSyncStatusProto.Value = BatchContractDateSyncStatusProto.Value.fromValue(0)
  var end_date: Timestamp? = null
  var originally_ran_at: Timestamp? = null

  // If a field number appears twice, the later assignment overwrites the earlier one, so the last
  // occurrence wins.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> device_local_id = _fieldValue as Int
      2 -> batch_membership_id = _fieldValue as Int
      3 -> sync_status = _fieldValue as BatchContractDateSyncStatusProto.Value
      4 -> end_date = _fieldValue as Timestamp
      5 -> originally_ran_at = _fieldValue as Timestamp
    }
  }

  return BatchContractEndDateLogProto(device_local_id, batch_membership_id, sync_status, end_date, originally_ran_at, unknownFields)
}

@Suppress("RedundantVisibilityModifier", "unused")
@Export
@JsName("orDefaultBatchContractDateSyncStatusProto")
public fun BatchContractDateSyncStatusProto?.orDefault(): BatchContractDateSyncStatusProto = this ?: BatchContractDateSyncStatusProto.defaultInstance

internal fun BatchContractDateSyncStatusProto.protoMergeImpl(plus: pbandk.Message?): BatchContractDateSyncStatusProto = (plus as? BatchContractDateSyncStatusProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun BatchContractDateSyncStatusProto.Companion.decodeWithImpl(u: MessageDecoder): BatchContractDateSyncStatusProto {
  // The message has no fields; everything read ends up in unknownFields
  val unknownFields = u.readMessage(this) { _, _ -> }

  return BatchContractDateSyncStatusProto(unknownFields)
}
