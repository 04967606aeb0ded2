@file:JvmName("Rewards_balance_update_recordedKt")

package com.solveren.contracts.android.events.rewards

import com.solveren.contracts.android.rewards.CurrencyProto
import com.solveren.contracts.android.rewards.RedeemableProto
import com.solveren.contracts.android.rewards.RewardsMoneyProto
import com.solveren.contracts.android.rewards.UserFacingReasonProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField
import pbandk.wkt.Timestamp

internal fun RewardsBalanceUpdateRecordedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    RewardsBalanceUpdateRecordedProto {
  var idValue: String = ""
  var balanceValue: RewardsMoneyProto? = null
  var balanceChangeValue: RewardsMoneyProto? = null
  var updateTimeValue: Timestamp? = null
  var isEventValue: Boolean = false
  var balanceChangedTransaction: RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction<*>? =
      null
  // Each casted field number must arrive with its declared type, or the cast throws
  // ClassCastException. A field that repeats overwrites the earlier value, so the last one wins.
  // Absent fields keep the defaults set above.
  val unknownFields: Map<Int, UnknownField> = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
    when(_fieldNumber) {
      1 -> idValue = _fieldValue as String
      2 -> balanceValue = _fieldValue as RewardsMoneyProto
      3 -> balanceChangeValue = _fieldValue as RewardsMoneyProto
      4 -> updateTimeValue = _fieldValue as Timestamp
      5 -> isEventValue = _fieldValue as Boolean
      // Fields 6, 7 and 8 share one variable, so whichever of them appears last in the input
      // decides the kind. An earlier Earned is dropped entirely when a later Spent arrives.
      6 -> balanceChangedTransaction =
          RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Earned(_fieldValue as
          RewardsBalanceUpdateRecordedProto.BalanceEarnedProto)
      7 -> balanceChangedTransaction =
          RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Spent(_fieldValue as
          RewardsBalanceUpdateRecordedProto.BalanceSpentProto)
      8 -> balanceChangedTransaction =
          RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Expired(_fieldValue as
          RewardsBalanceUpdateRecordedProto.BalanceExpiredProto)
    }
  }
  // The unknown fields returned by readMessage are carried into the message so they are not lost.
  return RewardsBalanceUpdateRecordedProto(
      accessCode = idValue,
      balance = balanceValue,
      balanceChange = balanceChangeValue,
      updateTime = updateTimeValue,
      isFirstBalanceUpdate = isEventValue,
      balanceChangedTransaction = balanceChangedTransaction,
      unknownFields = unknownFields
  )
}

/**
 * A null receiver maps to the shared defaultInstance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefault")
public fun RewardsBalanceUpdateRecordedProto?.orDefault(): RewardsBalanceUpdateRecordedProto =
    this ?: RewardsBalanceUpdateRecordedProto.defaultInstance

internal fun RewardsBalanceUpdateRecordedProto.protoMergeImpl(plus: Message?):
    RewardsBalanceUpdateRecordedProto {
  // A null argument or a message of another type leaves this unchanged.
  val proto = plus as? RewardsBalanceUpdateRecordedProto ?: return this
  // The id and isEvent fields are always copied from plus, even when plus holds "" or false.
  // Message fields are merged recursively when both sides have one; otherwise plus's value is
  // used.
  return RewardsBalanceUpdateRecordedProto(
      id = proto.id,
      balance = balance?.plus((plus as RewardsBalanceUpdateRecordedProto).balance as Message?) ?:
          (plus as RewardsBalanceUpdateRecordedProto).balance,
      balanceChange =
          balanceChange?.plus((plus as
          RewardsBalanceUpdateRecordedProto).balanceChange as Message?) ?: (plus as
          RewardsBalanceUpdateRecordedProto).balanceChange,
      updateTime = updateTime?.plus((plus as RewardsBalanceUpdateRecordedProto).updateTime as
          Message?) ?: (plus as RewardsBalanceUpdateRecordedProto).updateTime,
      isEvent = proto.isEvent,
      // Oneof values of the same kind are merged; otherwise the incoming value wins if set.
      balanceChangedTransaction = when {
        // When both sides hold Earned, the two payloads are merged field by field rather than
        // replaced. For example, this Earned with grantSlug set and an incoming Earned with only
        // userFacingReason set yield an Earned carrying both.
        balanceChangedTransaction is RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Earned
            && (plus as RewardsBalanceUpdateRecordedProto).balanceChangedTransaction is
            RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Earned -> RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Earned((balanceChangedTransaction
            as
            RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Earned).value.plus(((plus
            as
            RewardsBalanceUpdateRecordedProto).balanceChangedTransaction
            as
            RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Earned).value))
        balanceChangedTransaction is RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Spent
            && (plus as RewardsBalanceUpdateRecordedProto).balanceChangedTransaction is
            RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Spent -> RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Spent((balanceChangedTransaction
            as
            RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Spent).value.plus(((plus
            as
            RewardsBalanceUpdateRecordedProto).balanceChangedTransaction
            as
            RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Spent).value))
        // If the kinds differ, such as this Spent and incoming Expired, the else branch applies
        // and the incoming Expired replaces the Spent whole.
        balanceChangedTransaction is RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Expired
            && (plus as RewardsBalanceUpdateRecordedProto).balanceChangedTransaction is
            RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Expired -> RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Expired((balanceChangedTransaction
            as
            RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Expired).value.plus(((plus
            as
            RewardsBalanceUpdateRecordedProto).balanceChangedTransaction
            as
            RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Expired).value))
        else -> (plus as
            RewardsBalanceUpdateRecordedProto).balanceChangedTransaction ?: balanceChangedTransaction
      },
      unknownFields = unknownFields + plus.unknownFields
  )
}

@Export
@JsName("orDefault")
public fun RewardsBalanceUpdateRecordedProto.BalanceEarnedProto?.orDefault():
    RewardsBalanceUpdateRecordedProto.BalanceEarnedProto = this ?:
    RewardsBalanceUpdateRecordedProto.BalanceEarnedProto.defaultInstance

@Export
@JsName("orDefault")
public fun RewardsBalanceUpdateRecordedProto.BalanceSpentProto?.orDefault():
    RewardsBalanceUpdateRecordedProto.BalanceSpentProto = this ?:
    RewardsBalanceUpdateRecordedProto.BalanceSpentProto.defaultInstance

@Export
@JsName("orDefault")
public fun RewardsBalanceUpdateRecordedProto.BalanceExpiredProto?.orDefault():
    RewardsBalanceUpdateRecordedProto.BalanceExpiredProto = this ?:
    RewardsBalanceUpdateRecordedProto.BalanceExpiredProto.defaultInstance

internal fun RewardsBalanceUpdateRecordedProto.BalanceEarnedProto.Companion.decodeWithImpl(decoder:
    MessageDecoder): RewardsBalanceUpdateRecordedProto.BalanceEarnedProto {
  // Only changeReason is a non-null Int. The other fields start as null, so an absent field stays
  // distinguishable from a zero value.
  var changeReasonValue: Int = 0
  var reachedRedeemableValue: RedeemableProto? = null
  var nextRedeemableValue: RedeemableProto? = null
  var userFacingReasonValue: UserFacingReasonProto.Value? = null
  var grantSlugValue: String? = null
  val unknownFields: Map<Int, UnknownField> = decoder.readMessage(this) { _fieldNumber,
      _fieldValue ->
    when(_fieldNumber) {
      1 -> changeReasonValue = _fieldValue as Int
      2 -> userFacingReasonValue = _fieldValue as UserFacingReasonProto.Value
      3 -> reachedRedeemableValue = _fieldValue as RedeemableProto
      4 -> nextRedeemableValue = _fieldValue as RedeemableProto
      5 -> grantSlugValue = _fieldValue as String
    }
  }
  return RewardsBalanceUpdateRecordedProto.BalanceEarnedProto(
      rewardId = changeReasonValue,
      reachedRedeemable = reachedRedeemableValue,
      nextRedeemable = nextRedeemableValue,
      userFacingReason = userFacingReasonValue,
      grantSlug = grantSlugValue,
      unknownFields = unknownFields
  )
}

internal fun RewardsBalanceUpdateRecordedProto.BalanceEarnedProto.protoMergeImpl(plus: Message?):
    RewardsBalanceUpdateRecordedProto.BalanceEarnedProto {
  // The changeReason field is always taken from plus, so a 0 there overwrites a set value. The
  // nullable userFacingReason and grantSlug fields keep this side's value when plus leaves them
  // null.
  val proto = plus as? RewardsBalanceUpdateRecordedProto.BalanceEarnedProto ?: return this
  return RewardsBalanceUpdateRecordedProto.BalanceEarnedProto(
      changeReason = (plus as RewardsBalanceUpdateRecordedProto.BalanceEarnedProto).changeReason,
      reachedRedeemable = reachedRedeemable?.plus((plus as
          RewardsBalanceUpdateRecordedProto.BalanceEarnedProto).reachedRedeemable as Message?) ?:
          (plus as RewardsBalanceUpdateRecordedProto.BalanceEarnedProto).reachedRedeemable,
      nextRedeemable = nextRedeemable?.plus((plus as
          RewardsBalanceUpdateRecordedProto.BalanceEarnedProto).nextRedeemable as Message?) ?:
          (plus as RewardsBalanceUpdateRecordedProto.BalanceEarnedProto).nextRedeemable,
      userFacingReason = (plus as
          RewardsBalanceUpdateRecordedProto.BalanceEarnedProto).userFacingReason ?:
          userFacingReason,
      grantSlug = (plus as RewardsBalanceUpdateRecordedProto.BalanceEarnedProto).grantSlug ?:
          grantSlug,
      unknownFields = unknownFields + plus.unknownFields
  )
}

internal fun RewardsBalanceUpdateRecordedProto.BalanceSpentProto.Companion.decodeWithImpl(decoder:
    MessageDecoder): RewardsBalanceUpdateRecordedProto.BalanceSpentProto {
  // Every field here is nullable, and merging keeps this side's value wherever plus has null.
  var skuIdValue: Int? = null
  var redeemableNameValue: String? = null
  var productSlugValue: String? = null
  val unknownFields: Map<Int, UnknownField> = decoder.readMessage(this) { _fieldNumber,
      _fieldValue ->
    when(_fieldNumber) {
      1 -> skuIdValue = _fieldValue as Int
      2 -> redeemableNameValue = _fieldValue as String
      3 -> productSlugValue = _fieldValue as String
    }
  }
  return RewardsBalanceUpdateRecordedProto.BalanceSpentProto(
      skuId = skuIdValue,
      redeemableName = redeemableNameValue,
      productSlug = productSlugValue,
      unknownFields = unknownFields
  )
}

internal fun RewardsBalanceUpdateRecordedProto.BalanceSpentProto.protoMergeImpl(plus: Message?):
    RewardsBalanceUpdateRecordedProto.BalanceSpentProto {
  // Because every field falls back with ?:, merging an empty BalanceSpentProto returns the same
  // field values as this.
  val proto = plus as? RewardsBalanceUpdateRecordedProto.BalanceSpentProto ?: return this
  return RewardsBalanceUpdateRecordedProto.BalanceSpentProto(
      skuId = (plus as RewardsBalanceUpdateRecordedProto.BalanceSpentProto).skuId ?: skuId,
      redeemableName = (plus as
          RewardsBalanceUpdateRecordedProto.BalanceSpentProto).redeemableName ?: redeemableName,
      productSlug = (plus as
          RewardsBalanceUpdateRecordedProto.BalanceSpentProto).productSlug ?: productSlug,
      unknownFields = unknownFields + plus.unknownFields
  )
}

internal fun RewardsBalanceUpdateRecordedProto.BalanceExpiredProto.Companion.decodeWithImpl(decoder:
    MessageDecoder): RewardsBalanceUpdateRecordedProto.BalanceExpiredProto {
  var idValue: String = ""
  var expirationTimeValue: Timestamp? = null
  // The currency field starts at the enum's zero value, so a missing field decodes to that value
  // and never to null.
  var currencyValue: CurrencyProto.Value = CurrencyProto.Value.fromValue(0)
  val unknownFields: Map<Int, UnknownField> = decoder.readMessage(this) { _fieldNumber,
      _fieldValue ->
    when(_fieldNumber) {
      1 -> idValue = _fieldValue as String
      2 -> expirationTimeValue = _fieldValue as Timestamp
      3 -> currencyValue = _fieldValue as CurrencyProto.Value
    }
  }
  return RewardsBalanceUpdateRecordedProto.BalanceExpiredProto(
      lastEligibleEarningActionId = idValue,
      expirationTime = expirationTimeValue,
      expiredCurrency = currencyValue,
      unknownFields = unknownFields
  )
}

internal fun RewardsBalanceUpdateRecordedProto.BalanceExpiredProto.protoMergeImpl(plus: Message?):
    RewardsBalanceUpdateRecordedProto.BalanceExpiredProto {
  // The id and currency fields are always taken from plus. The expirationTime field is merged when
  // both sides set it, otherwise plus's value is used.
  val proto = plus as? RewardsBalanceUpdateRecordedProto.BalanceExpiredProto ?: return this
  return RewardsBalanceUpdateRecordedProto.BalanceExpiredProto(
      id = (plus as RewardsBalanceUpdateRecordedProto.BalanceExpiredProto).id,
      expirationTime = expirationTime?.plus((plus as
          RewardsBalanceUpdateRecordedProto.BalanceExpiredProto).expirationTime as Message?) ?:
          (plus as RewardsBalanceUpdateRecordedProto.BalanceExpiredProto).expirationTime,
      currency = (plus as RewardsBalanceUpdateRecordedProto.BalanceExpiredProto).currency,
      unknownFields = unknownFields + plus.unknownFields
  )
}
