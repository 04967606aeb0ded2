/*
 * Decodes and merges the protobuf messages for DSAR job and DSAR job-completed events, built on
 * pbandk. Each decoder starts its locals at defaults: null timestamps, empty strings, enum number
 * 0 and null list builders. It then lets MessageDecoder.readMessage hand over each field by number
 * and builds the message from those locals plus the unknown fields it returns. protoMergeImpl
 * copies the incoming message, joins repeated lists and merges timestamps, while orDefault
 * replaces null with the default instance.
 */
package com.solveren.contracts.android.events.dsar

import com.solveren.contracts.android.privacy.dsar.ActionEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Suppress("UNCHECKED_CAST")
internal fun DsarJobProto.Companion.decodeWithImpl(
  u: MessageDecoder
): DsarJobProto {
  var eventTimestamp: Timestamp? = null
  var jobId = ""
  var requestId = ""
  var environment = ""
  var accessCodes: ListWithSize.Builder<String>? = null
  var dsarAction: ActionEnumProto.Action = ActionEnumProto.Action.fromValue(0)
  var deleteUntil: Timestamp? = null
  var email = ""
  var userIds: ListWithSize.Builder<Int>? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> eventTimestamp = _fieldValue as Timestamp
      2 -> jobId = _fieldValue as String
      3 -> requestId = _fieldValue as String
      4 -> environment = _fieldValue as String
      // Repeated values arrive in chunks; keep appending to the same builder
      5 -> accessCodes = (accessCodes ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
      6 -> dsarAction = _fieldValue as ActionEnumProto.Action
      7 -> email = _fieldValue as String
      // Field numbers do not follow declaration order: email is 7 and deleteUntil is 8, which
      // matters to this when block but not to the constructor call.
      8 -> deleteUntil = _fieldValue as Timestamp
      // User ids collect Int chunks in the same way as access codes, kept in arrival order.
      9 -> userIds = (userIds ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Int> }
    }
  }

  // The arguments are positional, so deleteUntil comes before email here even though its field
  // number is higher.
  return DsarJobProto(
    eventTimestamp,
    jobId,
    requestId,
    environment,
    ListWithSize.Builder.fixed(accessCodes),
    dsarAction,
    deleteUntil,
    email,
    ListWithSize.Builder.fixed(userIds),
    unknownFields
  )
}

@Export
@JsName(name = "orDefaultForDsarJobProto")
fun DsarJobProto?.orDefault(): DsarJobProto = this ?: DsarJobProto.defaultInstance

/**
 * Plus supplies the scalar fields. A timestamp present on both sides is merged through
 * Timestamp.plus; otherwise plus's own value is taken, which may be null. Access codes and user
 * ids are joined with this message's entries first.
 */
internal fun DsarJobProto.protoMergeImpl(plus: Message?): DsarJobProto = (plus as? DsarJobProto)?.let {
  it.copy(
    eventTimestamp = eventTimestamp?.plus(plus.eventTimestamp) ?: plus.eventTimestamp,
    accessCodes = accessCodes + plus.accessCodes,
    deleteUntil = deleteUntil?.plus(plus.deleteUntil) ?: plus.deleteUntil,
    userIds = userIds + plus.userIds,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Export
@JsName(name = "orDefaultForDsarJobCompletedProto")
fun DsarJobCompletedProto?.orDefault(): DsarJobCompletedProto = this ?: DsarJobCompletedProto.defaultInstance

/**
 * The same rule as the job merge applies to both timestamps and to the access codes; a null or
 * differently typed plus returns this.
 */
internal fun DsarJobCompletedProto.protoMergeImpl(plus: Message?): DsarJobCompletedProto = (plus as? DsarJobCompletedProto)?.let {
  it.copy(
    eventTimestamp = eventTimestamp?.plus(plus.eventTimestamp) ?: plus.eventTimestamp,
    requestCreatedTimestamp = requestCreatedTimestamp?.plus(plus.requestCreatedTimestamp) ?: plus.requestCreatedTimestamp,
    accessCodes = accessCodes + plus.accessCodes,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun DsarJobCompletedProto.Companion.decodeWithImpl(
  u: MessageDecoder
): DsarJobCompletedProto {
  var eventTimestamp: Timestamp? = null
  var requestCreatedTimestamp: Timestamp? = null
  var jobId = ""
  var requestId = ""
  var environment = ""
  var accessCodes: ListWithSize.Builder<String>? = null
  var dsarAction: ActionEnumProto.Action = ActionEnumProto.Action.fromValue(0)
  var email = ""
  // Like dsarAction, completionStatus stays at the entry for enum number 0 when field 9 is absent.
  var completionStatus: DsarJobCompletedProto.CompletionStatus = DsarJobCompletedProto.CompletionStatus.fromValue(0)

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> eventTimestamp = _fieldValue as Timestamp
      2 -> requestCreatedTimestamp = _fieldValue as Timestamp
      3 -> jobId = _fieldValue as String
      4 -> requestId = _fieldValue as String
      5 -> environment = _fieldValue as String
      // Chunks of access codes are appended to one builder, so codes split across several reads
      // end up in a single list.
      6 -> accessCodes = (accessCodes ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
      7 -> dsarAction = _fieldValue as ActionEnumProto.Action
      8 -> email = _fieldValue as String
      9 -> completionStatus = _fieldValue as DsarJobCompletedProto.CompletionStatus
    }
  }

  return DsarJobCompletedProto(
    eventTimestamp,
    requestCreatedTimestamp,
    jobId,
    requestId,
    environment,
    ListWithSize.Builder.fixed(accessCodes),
    dsarAction,
    email,
    completionStatus,
    unknownFields
  )
}
