/*
 * Null-safe defaults, merging and wire decoding for three batch membership messages: the
 * membership record, a request holding a program UUID, and a response wrapping the active
 * membership. Each decoder starts from default values and assigns fields by wire number inside
 * readMessage. Unrecognised fields are kept as unknownFields, and the message is then built
 * positionally. Each merge uses the incoming message as its base, merges nested messages with
 * plus(), and combines unknown fields.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

@Suppress("RedundantVisibilityModifier", "unused")
@Export
@JsName("orDefaultBatchMembershipProto")
public fun BatchMembershipProto?.orDefault(): BatchMembershipProto = this ?: BatchMembershipProto.defaultInstance

/**
 * programUuid takes plus's value unless it is null, in which case this one's is kept. For example,
 * if this has "a" and plus has null, the result keeps "a". The two civil date-times are merged
 * with plus() when this has them, and otherwise come from plus.
 */
internal fun BatchMembershipProto.protoMergeImpl(plus: pbandk.Message?): BatchMembershipProto = (plus as? BatchMembershipProto)?.let {
  it.copy(
    timeMembershipStarted = timeMembershipStarted?.plus(plus.timeMembershipStarted) ?: plus.timeMembershipStarted,
    timeMembershipEnded = timeMembershipEnded?.plus(plus.timeMembershipEnded) ?: plus.timeMembershipEnded,
    programUuid = plus.programUuid ?: programUuid,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun BatchMembershipProto.Companion.decodeWithImpl(u: MessageDecoder): BatchMembershipProto {
  var user_id = 0L
  var memberships_batch_user_id = ""
  var coaching_batch_id = 0L
  var membership_started: CivilDateTimeProto? = null
  var membership_ended: CivilDateTimeProto? = null
  // Nullable, unlike the other string here, so a message without field 4 leaves it null instead of
  // giving it a default.
  var program_uuid: String? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> user_id = _fieldValue as Long
      2 -> memberships_batch_user_id = _fieldValue as String
      3 -> coaching_batch_id = _fieldValue as Long
      // Wire field 4 maps to program_uuid, even though that value is passed last to the
      // constructor below.
      4 -> program_uuid = _fieldValue as String
      5 -> membership_started = _fieldValue as CivilDateTimeProto
      6 -> membership_ended = _fieldValue as CivilDateTimeProto
    }
  }

  // Arguments are positional: user_id, memberships_batch_user_id, coaching_batch_id, start, end,
  // program_uuid, then unknown fields. Reordering them would silently swap values of the same
  // type, such as the two Long IDs.
  return BatchMembershipProto(user_id, memberships_batch_user_id, coaching_batch_id, membership_started, membership_ended, program_uuid, unknownFields)
}

@Suppress("RedundantVisibilityModifier", "unused")
@Export
@JsName("orDefaultBatchMembershipRequestProto")
public fun BatchMembershipRequestProto?.orDefault(): BatchMembershipRequestProto = this ?: BatchMembershipRequestProto.defaultInstance

internal fun BatchMembershipRequestProto.protoMergeImpl(plus: pbandk.Message?): BatchMembershipRequestProto = (plus as? BatchMembershipRequestProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun BatchMembershipRequestProto.Companion.decodeWithImpl(u: MessageDecoder): BatchMembershipRequestProto {
  var program_uuid = ""

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> program_uuid = _fieldValue as String
    }
  }

  return BatchMembershipRequestProto(program_uuid, unknownFields)
}

@Suppress("RedundantVisibilityModifier", "unused")
@Export
@JsName("orDefaultActiveBatchMembershipResponseProto")
public fun ActiveBatchMembershipResponseProto?.orDefault(): ActiveBatchMembershipResponseProto = this ?: ActiveBatchMembershipResponseProto.defaultInstance

/**
 * If this has no active membership, plus's is taken as is. If both have one, they are merged with
 * plus().
 */
internal fun ActiveBatchMembershipResponseProto.protoMergeImpl(plus: pbandk.Message?): ActiveBatchMembershipResponseProto = (plus as? ActiveBatchMembershipResponseProto)?.let {
  it.copy(
    activeMembership = activeMembership?.plus(plus.activeMembership) ?: plus.activeMembership,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun ActiveBatchMembershipResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ActiveBatchMembershipResponseProto {
  // Stays null when field 1 is absent, which is distinct from holding a default
  // BatchMembershipProto.
  var active_membership: BatchMembershipProto? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> active_membership = _fieldValue as BatchMembershipProto
    }
  }

  return ActiveBatchMembershipResponseProto(active_membership, unknownFields)
}
