/*
 * Holds the decoding, null-defaulting and merging logic that UnclaimedRewardUpdatedProto hands off
 * to.
 */
package com.solveren.contracts.android.events.rewards

import com.solveren.contracts.android.rewards.RewardsMoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.wkt.Timestamp

internal fun UnclaimedRewardUpdatedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
    UnclaimedRewardUpdatedProto {
  // The locals start at the proto defaults, so absent fields decode to them.
  var accessCode = ""
  var grantSlug = ""
  var unclaimedAmount: RewardsMoneyProto? = null
  var timeUnclaimedRewardUpdated: Timestamp? = null

  // The lambda gets each decoded value, typed by the descriptor, which makes the casts hold. A
  // repeated number overwrites the local. The returned map becomes unknownFields.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> accessCode = _fieldValue as String
      2 -> grantSlug = _fieldValue as String
      3 -> unclaimedAmount = _fieldValue as RewardsMoneyProto
      4 -> timeUnclaimedRewardUpdated = _fieldValue as Timestamp
    }
  }

  return UnclaimedRewardUpdatedProto(accessCode, grantSlug, unclaimedAmount,
      timeUnclaimedRewardUpdated, unknownFields)
}

/**
 * A null receiver yields the shared defaultInstance.
 */
@Export
@JsName("orDefaultUnclaimedRewardUpdatedProto")
public fun UnclaimedRewardUpdatedProto?.orDefault(): UnclaimedRewardUpdatedProto =
    this ?: UnclaimedRewardUpdatedProto.defaultInstance

internal fun UnclaimedRewardUpdatedProto.protoMergeImpl(plus: pbandk.Message?):
    UnclaimedRewardUpdatedProto = (plus as? UnclaimedRewardUpdatedProto)?.let {
  // The strings come from other unchanged. The nested messages merge when this one is non-null and
  // otherwise take other's. Other's unknown entries replace those with the same number.
  it.copy(
    unclaimedAmount = unclaimedAmount?.plus(plus.unclaimedAmount) ?: plus.unclaimedAmount,
    timeUnclaimedRewardUpdated = timeUnclaimedRewardUpdated?.plus(plus.timeUnclaimedRewardUpdated) ?: plus.timeUnclaimedRewardUpdated,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
