/*
 * Decoding, merging and null-to-default helpers for the DSAR messages: UserIdentifiersProto,
 * ActionEnumProto, DsarProto and the nested DsarProto.ResultProto. Each decodeWithImpl collects
 * values from readMessage into local vars, builds the message once, and keeps unmatched field
 * numbers in unknownFields. Each protoMergeImpl returns this when the other message is null or of
 * another type. Otherwise nested messages merge recursively, repeated lists are joined, and
 * scalars take the other side's value when it is non-null.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@JsName("orDefaultUserIdentifiersProto")
@Export
public fun UserIdentifiersProto?.orDefault(): UserIdentifiersProto = this ?:
    UserIdentifiersProto.defaultInstance

internal fun UserIdentifiersProto.Companion.decodeWithImpl(u: MessageDecoder): UserIdentifiersProto {
  // Builders stay null until their field appears.
  var accessCodes: ListWithSize.Builder<String>? = null
  var userIds: ListWithSize.Builder<Int>? = null
  var brazeExternalIds: ListWithSize.Builder<String>? = null
  var email: String? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
    when (fieldNum) {
      // If field 1 occurs more than once, the last value wins.
      1 -> email = fieldValue as String
      // A repeated field can arrive in several chunks, so each chunk is appended to the same
      // builder: field 4 read as [1, 2] and then [3] gives [1, 2, 3].
      2 -> (accessCodes ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<String>) }.also { accessCodes = it }
      3 -> (brazeExternalIds ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<String>) }.also { brazeExternalIds = it }
      4 -> (userIds ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<Int>) }.also { userIds = it }
    }
  }

  // The arguments are positional and follow the constructor's order, not field-number order.
  // accessCodes and the field-3 list are both String lists, so a mismatch here would swap them
  // without a type error.
  return UserIdentifiersProto(ListWithSize.Builder.fixed(accessCodes), ListWithSize.Builder.fixed(userIds),
      ListWithSize.Builder.fixed(brazeExternalIds), email, unknownFields)
}

internal fun ActionEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ActionEnumProto {
  // This message declares no fields, so everything read ends up in unknownFields.
  val unknownFields = u.readMessage(this) { fieldNum, fieldValue -> }
  return ActionEnumProto(unknownFields)
}

/**
 * Only unknown fields are combined; with Map plus, the argument's entries replace any entries with
 * the same field number.
 */
internal fun ActionEnumProto.protoMergeImpl(plus: Message?): ActionEnumProto = plus?.let {
  (plus as? ActionEnumProto)?.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@JsName("orDefaultActionEnumProto")
@Export
public fun ActionEnumProto?.orDefault(): ActionEnumProto = this ?: ActionEnumProto.defaultInstance

@JsName("orDefaultDsarProto")
@Export
public fun DsarProto?.orDefault(): DsarProto = this ?: DsarProto.defaultInstance

internal fun DsarProto.Companion.decodeWithImpl(u: MessageDecoder): DsarProto {
  var dsarUuid: String? = null
  var userIdentifiers: UserIdentifiersProto? = null
  var action: ActionEnumProto.Action? = null
  var state: DsarProto.State? = null
  var skipWaitingPeriod: Boolean? = null
  var result: DsarProto.ResultProto? = null
  var timeCreated: Timestamp? = null
  var timeUpdated: Timestamp? = null

  // Field 6 has no case here, so it is kept in unknownFields.
  val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
    when (fieldNum) {
      1 -> dsarUuid = fieldValue as String
      2 -> userIdentifiers = fieldValue as UserIdentifiersProto
      3 -> action = fieldValue as ActionEnumProto.Action
      4 -> state = fieldValue as DsarProto.State
      5 -> skipWaitingPeriod = fieldValue as Boolean
      7 -> result = fieldValue as DsarProto.ResultProto
      8 -> timeCreated = fieldValue as Timestamp
      9 -> timeUpdated = fieldValue as Timestamp
    }
  }

  // Positional order: the message-typed fields first, then the scalars, then unknownFields.
  return DsarProto(userIdentifiers, result, timeCreated, timeUpdated, dsarUuid, action, state, skipWaitingPeriod, unknownFields)
}

/**
 * A nested field merges when both sides are set and otherwise takes whichever side exists. For
 * example, results with url "a" and url "b" merge to "b". A scalar keeps this value only when plus
 * has null there.
 */
internal fun DsarProto.protoMergeImpl(plus: Message?): DsarProto = plus?.let {
  (plus as? DsarProto)?.copy(
      userIdentifiers = userIdentifiers?.plus(plus.userIdentifiers) ?: plus.userIdentifiers,
      result = result?.plus(plus.result) ?: plus.result,
      timeCreated = timeCreated?.plus(plus.timeCreated) ?: plus.timeCreated,
      timeUpdated = timeUpdated?.plus(plus.timeUpdated) ?: plus.timeUpdated,

      dsarUuid = plus.dsarUuid ?: dsarUuid,
      action = plus.action ?: action,
      state = plus.state ?: state,
      skipWaitingPeriod = plus.skipWaitingPeriod ?: skipWaitingPeriod,


      unknownFields = unknownFields + plus.unknownFields
  )
} ?: this


@JsName("orDefaultResultProto")
@Export
public fun DsarProto.ResultProto?.orDefault(): DsarProto.ResultProto =
    this ?: DsarProto.ResultProto.defaultInstance

/**
 * Field 1 is url and field 2 is timeExpires, but the constructor takes timeExpires first.
 */
internal fun DsarProto.ResultProto.Companion.decodeWithImpl(u: MessageDecoder): DsarProto.ResultProto {
  var timeExpires: Timestamp? = null
  var url: String? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
    when (fieldNum) {
      1 -> url = fieldValue as String
      2 -> timeExpires = fieldValue as Timestamp
    }
  }

  return DsarProto.ResultProto(timeExpires, url, unknownFields)
}

internal fun DsarProto.ResultProto.protoMergeImpl(plus: Message?): DsarProto.ResultProto = plus?.let {
  (plus as? DsarProto.ResultProto)?.copy(
      timeExpires = timeExpires?.plus(plus.timeExpires) ?: plus.timeExpires,
      url = plus.url ?: url,
      unknownFields = unknownFields + plus.unknownFields
  )
} ?: this


/**
 * Lists are concatenated with duplicates kept: userIds [1] merged with [1, 2] gives [1, 1, 2].
 * email follows the scalar rule.
 */
internal fun UserIdentifiersProto.protoMergeImpl(plus: Message?): UserIdentifiersProto = plus?.let {
  (plus as? UserIdentifiersProto)?.copy(
      accessCodes = accessCodes + plus.accessCodes,
      userIds = userIds + plus.userIds,
      brazeExternalIds = brazeExternalIds + plus.brazeExternalIds,
      email = plus.email ?: email,

      unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
