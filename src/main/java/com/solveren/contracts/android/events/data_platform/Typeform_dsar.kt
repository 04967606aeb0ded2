/*
 * Decodes and merges the protobuf messages for Typeform DSAR deletion-requested and
 * deletion-completed events, built on pbandk. Each decodeWithImpl first sets every field to its
 * default. MessageDecoder.readMessage then calls back once per field read, and the matching local
 * is overwritten or appended to. Last, the message is built from those locals plus the unknown
 * fields that readMessage returns. The orDefault helpers turn a null message into the default
 * instance, and protoMergeImpl folds a second message of the same type into this one.
 */
package com.solveren.contracts.android.events.data_platform

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The suppression covers the cast of a repeated chunk to Sequence<String>, which type erasure
 * leaves unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal fun TypeformDsarDeletionRequestedProto.Companion.decodeWithImpl(
  u: MessageDecoder
): TypeformDsarDeletionRequestedProto {
  // These defaults stand when a field is absent from the input: empty strings, and a null builder
  // for the repeated ids.
  var userId = ""
  var requestId = ""
  var requestTime = ""
  var typeformJobIds: ListWithSize.Builder<String>? = null
  var environment = ""

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // If a scalar field appears twice, its last value is kept, because each read overwrites the
      // local.
      1 -> userId = _fieldValue as String
      2 -> requestId = _fieldValue as String
      3 -> requestTime = _fieldValue as String
      // Repeated values arrive in chunks; keep appending to the same builder
      4 -> typeformJobIds = (typeformJobIds ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
      5 -> environment = _fieldValue as String
    }
  }

  // The arguments are positional, so they must follow the constructor's parameter order; fixed
  // turns the builder into the list, including when field 4 never arrived and the builder is still
  // null.
  return TypeformDsarDeletionRequestedProto(
    userId,
    requestId,
    requestTime,
    ListWithSize.Builder.fixed(typeformJobIds),
    environment,
    unknownFields
  )
}

@Export
@JsName(name = "orDefaultForTypeformDsarDeletionRequestedProto")
fun TypeformDsarDeletionRequestedProto?.orDefault(): TypeformDsarDeletionRequestedProto = this ?: TypeformDsarDeletionRequestedProto.defaultInstance

/**
 * The copy is made from plus, so plus's scalar fields win, while job ids are joined with this
 * message's entries first; a null or differently typed plus returns this unchanged.
 */
internal fun TypeformDsarDeletionRequestedProto.protoMergeImpl(plus: Message?): TypeformDsarDeletionRequestedProto = (plus as? TypeformDsarDeletionRequestedProto)?.let {
  it.copy(
    typeformJobIds = typeformJobIds + plus.typeformJobIds,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Export
@JsName(name = "orDefaultForTypeformDsarDeletionCompletedProto")
fun TypeformDsarDeletionCompletedProto?.orDefault(): TypeformDsarDeletionCompletedProto = this ?: TypeformDsarDeletionCompletedProto.defaultInstance

internal fun TypeformDsarDeletionCompletedProto.protoMergeImpl(plus: Message?): TypeformDsarDeletionCompletedProto = (plus as? TypeformDsarDeletionCompletedProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * This message has no repeated field, so no unchecked cast needs suppressing here.
 */
internal fun TypeformDsarDeletionCompletedProto.Companion.decodeWithImpl(
  u: MessageDecoder
): TypeformDsarDeletionCompletedProto {
  var userId = ""
  var requestId = ""
  var requestTime = ""
  // When field 4 is absent, the status stays at the enum entry for number 0.
  var terminationStatus: TypeformDsarDeletionCompletedProto.TypeformDeletionTerminationStatus =
    TypeformDsarDeletionCompletedProto.TypeformDeletionTerminationStatus.fromValue(0)
  var environment = ""

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> userId = _fieldValue as String
      2 -> requestId = _fieldValue as String
      3 -> requestTime = _fieldValue as String
      4 -> terminationStatus = _fieldValue as TypeformDsarDeletionCompletedProto.TypeformDeletionTerminationStatus
      5 -> environment = _fieldValue as String
    }
  }

  return TypeformDsarDeletionCompletedProto(
    userId,
    requestId,
    requestTime,
    terminationStatus,
    environment,
    unknownFields
  )
}
