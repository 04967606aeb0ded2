/*
 * Decodes and merges two pbandk request wrappers, each holding an optional body message, together
 * with their body types. Each decodeWithImpl collects field values in local variables through the
 * readMessage callback. It then builds the immutable message with the unknown fields that
 * readMessage returns. Each protoMergeImpl returns the receiver unchanged when other is not the
 * same type; otherwise it copies other and combines the repeated, optional and unknown fields as
 * described on each. The orDefault extensions map null to the type's shared default instance.
 */
package com.solveren.contracts.android.experimental.eda.proxy

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import com.solveren.contracts.android.events.NoomEventProto

@Export
@JsName("_gk_PutEventsRequestProto_orDefault")
public fun PutEventsRequestProto?.orDefault(): PutEventsRequestProto = this ?: PutEventsRequestProto.defaultInstance

@Export
@JsName("_gk_PutEventsRequestProto_PutEventsRequest_orDefault")
public fun PutEventsRequestProto.PutEventsRequest?.orDefault(): PutEventsRequestProto.PutEventsRequest = this ?: PutEventsRequestProto.PutEventsRequest.defaultInstance

@Export
@JsName("_gk_TriggerRecurringJobRequestProto_orDefault")
public fun TriggerRecurringJobRequestProto?.orDefault(): TriggerRecurringJobRequestProto = this ?: TriggerRecurringJobRequestProto.defaultInstance

@Export
@JsName("_gk_TriggerRecurringJobRequestProto_TriggerRecurringJobRequest_orDefault")
public fun TriggerRecurringJobRequestProto.TriggerRecurringJobRequest?.orDefault(): TriggerRecurringJobRequestProto.TriggerRecurringJobRequest = this ?: TriggerRecurringJobRequestProto.TriggerRecurringJobRequest.defaultInstance
internal fun PutEventsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PutEventsRequestProto {
  var body: PutEventsRequestProto.PutEventsRequest? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
      // If field 1 occurs more than once, each assignment overwrites the previous one, so the last
      // body read is kept.
      1 -> body = value as PutEventsRequestProto.PutEventsRequest
      else -> {}
    }
  }
  return PutEventsRequestProto(
    body = body,
    unknownFields = unknownFields
  )
}

internal fun PutEventsRequestProto.protoMergeImpl(other: Message?): PutEventsRequestProto = (other as? PutEventsRequestProto)?.let {
  it.copy(
    body = this.body?.plus(it.body) ?: it.body,
    unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

internal fun PutEventsRequestProto.PutEventsRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PutEventsRequestProto.PutEventsRequest {
    // Created lazily so that repeated occurrences of field 1 can be appended into one builder
    // across callbacks.
    var events: pbandk.ListWithSize.Builder<NoomEventProto>? = null
    var allowUnknownFields: Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each callback for field 1 delivers a sequence of events, and these are appended in
            // arrival order; for example, chunks of 2 and 3 events give 5.
            1 -> events = (events ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<NoomEventProto> }
            2 -> allowUnknownFields = _fieldValue as Boolean
        }
    }

    return PutEventsRequestProto.PutEventsRequest(events = pbandk.ListWithSize.Builder.fixed(events), allowUnknownFields = allowUnknownFields, unknownFields = unknownFields)
}

internal fun PutEventsRequestProto.PutEventsRequest.protoMergeImpl(other: Message?): PutEventsRequestProto.PutEventsRequest = (other as? PutEventsRequestProto.PutEventsRequest)?.let {
  // Events are concatenated with the receiver's first. allowUnknownFields takes other's value
  // unless it is null, so true merged with null stays true.
  it.copy(
    events = this.events + it.events,
    allowUnknownFields = it.allowUnknownFields ?: this.allowUnknownFields,
    unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

internal fun TriggerRecurringJobRequestProto.Companion.decodeWithImpl(u: MessageDecoder): TriggerRecurringJobRequestProto {
  var body: TriggerRecurringJobRequestProto.TriggerRecurringJobRequest? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
      1 -> body = value as TriggerRecurringJobRequestProto.TriggerRecurringJobRequest
      else -> {}
    }
  }
  return TriggerRecurringJobRequestProto(
    body = body,
    unknownFields = unknownFields
  )
}

internal fun TriggerRecurringJobRequestProto.protoMergeImpl(other: Message?): TriggerRecurringJobRequestProto = (other as? TriggerRecurringJobRequestProto)?.let {
  it.copy(
    body = this.body?.plus(it.body) ?: it.body,
    unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

internal fun TriggerRecurringJobRequestProto.TriggerRecurringJobRequest.Companion.decodeWithImpl(u: MessageDecoder): TriggerRecurringJobRequestProto.TriggerRecurringJobRequest {
  var jobId: String = ""
  var jobPayload: String = ""
  var payloadVsn: String = ""
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
      1 -> jobId = value as String
      2 -> jobPayload = value as String
      3 -> payloadVsn = value as String
      else -> {}
    }
  }
  // Wire fields 1, 2 and 3 are passed as serviceName, jobName and deduplicationId, and absent
  // fields keep their initial values.
  return TriggerRecurringJobRequestProto.TriggerRecurringJobRequest(
    serviceName = jobId,
    jobName = jobPayload,
    deduplicationId = payloadVsn,
    unknownFields = unknownFields
  )
}

internal fun TriggerRecurringJobRequestProto.TriggerRecurringJobRequest.protoMergeImpl(other: Message?): TriggerRecurringJobRequestProto.TriggerRecurringJobRequest = (other as? TriggerRecurringJobRequestProto.TriggerRecurringJobRequest)?.let {
  // Only unknown fields are combined; the three string fields all come from other.
  it.copy(
    unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this
