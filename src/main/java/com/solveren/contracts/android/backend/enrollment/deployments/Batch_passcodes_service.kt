/*
 * Decodes, merges and null-defaults the protobuf request and response messages for batch
 * passcodes, UPID generation and activity updates, using pbandk. Each decodeWithImpl starts every
 * field at its proto3 default. It then lets MessageDecoder.readMessage hand over each field by
 * number, and keeps the map readMessage returns as unknownFields. Each protoMergeImpl builds its
 * result by copying the incoming message, so scalar fields come from that message and the
 * unknown-field maps are joined. Each orDefault turns a null reference into the type's shared
 * defaultInstance.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CreateBatchPasscodeRequestProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): CreateBatchPasscodeRequestProto {
  // Fields absent from the input keep these values: 0 for the id and null for the nested message.
  var deploymentId = 0
  var batchPasscode: BatchPasscodeProto? = null

  // The lambda runs once per field read, and a repeated field number simply overwrites the earlier
  // assignment.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> deploymentId = fieldValue as Int
      2 -> batchPasscode = fieldValue as BatchPasscodeProto
    }
  }

  return CreateBatchPasscodeRequestProto(deploymentId, batchPasscode, unknownFields)
}

@Export
@JsName("orDefaultCreateBatchPasscodeRequestProto")
fun CreateBatchPasscodeRequestProto?.orDefault(): CreateBatchPasscodeRequestProto = this ?: CreateBatchPasscodeRequestProto.defaultInstance
/**
 * A null or differently typed argument returns this unchanged. Otherwise deploymentId comes from
 * plus, and the nested message is merged only when both sides have one. For example, this null and
 * plus X gives X, and this Y and plus null gives Y.
 */
internal fun CreateBatchPasscodeRequestProto.protoMergeImpl(plus: Message?): CreateBatchPasscodeRequestProto {
  plus as? CreateBatchPasscodeRequestProto ?: return this
  return plus.copy(
    batchPasscode = batchPasscode?.plus(plus.batchPasscode) ?: plus.batchPasscode,
    unknownFields = unknownFields + plus.unknownFields
  )
}@Export
@JsName("orDefaultBatchPasscodeProto")
fun BatchPasscodeProto?.orDefault(): BatchPasscodeProto = this ?: BatchPasscodeProto.defaultInstance
  internal fun BatchPasscodeProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): BatchPasscodeProto {
  // A message carrying only field 2 = 5 decodes as contractId "", batchNumber 5, isActive false.
  var contractId = ""
  var batchNumber = 0
  var isActive = false

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> contractId = fieldValue as String
      2 -> batchNumber = fieldValue as Int
      3 -> isActive = fieldValue as Boolean
    }
  }

  return BatchPasscodeProto(contractId, batchNumber, isActive, unknownFields)
}
/**
 * Every scalar is taken from plus, even when plus holds the default "", 0 or false, so only
 * unknown fields from this survive the merge.
 */
internal fun BatchPasscodeProto.protoMergeImpl(plus: Message?): BatchPasscodeProto {
  plus as? BatchPasscodeProto ?: return this
  return plus.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
}@Export
@JsName("orDefaultGenerateUpidRequestProto")
fun GenerateUpidRequestProto?.orDefault(): GenerateUpidRequestProto = this ?: GenerateUpidRequestProto.defaultInstance
/**
 * This is the same decode pattern with a single string field, which defaults to "" when absent.
 */
internal fun GenerateUpidRequestProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): GenerateUpidRequestProto {
  var contractId = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> contractId = fieldValue as String
    }
  }

  return GenerateUpidRequestProto(contractId, unknownFields)
}
internal fun GenerateUpidRequestProto.protoMergeImpl(plus: Message?): GenerateUpidRequestProto {
  plus as? GenerateUpidRequestProto ?: return this
  return plus.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
}@Export
@JsName("orDefaultGenerateUpidForPartnerRequestProto")
fun GenerateUpidForPartnerRequestProto?.orDefault(): GenerateUpidForPartnerRequestProto = this ?: GenerateUpidForPartnerRequestProto.defaultInstance
/**
 * Both string fields default to "", so a missing identifier cannot be told apart from an empty
 * one.
 */
internal fun GenerateUpidForPartnerRequestProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): GenerateUpidForPartnerRequestProto {
  var contractId = ""
  var identifier = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> contractId = fieldValue as String
      2 -> identifier = fieldValue as String
    }
  }

  return GenerateUpidForPartnerRequestProto(contractId, identifier, unknownFields)
}
internal fun GenerateUpidForPartnerRequestProto.protoMergeImpl(plus: Message?): GenerateUpidForPartnerRequestProto {
  plus as? GenerateUpidForPartnerRequestProto ?: return this
  return plus.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
}@Export
@JsName("orDefaultUpdateIsActiveRequestProto")
fun UpdateIsActiveRequestProto?.orDefault(): UpdateIsActiveRequestProto = this ?: UpdateIsActiveRequestProto.defaultInstance
/**
 * The three fields follow the same numbering as the when branches below, and each defaults to 0,
 * "" or false.
 */
internal fun UpdateIsActiveRequestProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): UpdateIsActiveRequestProto {
  var deploymentId = 0
  var contractId = ""
  var isActive = false

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> deploymentId = fieldValue as Int
      2 -> contractId = fieldValue as String
      3 -> isActive = fieldValue as Boolean
    }
  }

  return UpdateIsActiveRequestProto(deploymentId, contractId, isActive, unknownFields)
}
internal fun UpdateIsActiveRequestProto.protoMergeImpl(plus: Message?): UpdateIsActiveRequestProto {
  plus as? UpdateIsActiveRequestProto ?: return this
  return plus.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
}internal fun UpidResponseProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): UpidResponseProto {
  // An absent field 1 leaves upid as "", which is also what the default instance holds.
  var upid = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> upid = fieldValue as String
    }
  }

  return UpidResponseProto(upid, unknownFields)
}
/**
 * The upid comes from plus and the unknown-field maps are joined, with plus winning on duplicate
 * numbers.
 */
internal fun UpidResponseProto.protoMergeImpl(plus: Message?): UpidResponseProto {
  plus as? UpidResponseProto ?: return this
  return plus.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
}@Export
@JsName("orDefaultUpidResponseProto")
fun UpidResponseProto?.orDefault(): UpidResponseProto = this ?: UpidResponseProto.defaultInstance
