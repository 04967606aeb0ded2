/*
 * Decodes and merges a rewards balance update message and its three nested transaction messages,
 * and gives each a null-to-default helper. Each decodeWithImpl collects values into local
 * variables as readMessage hands them over by field number, then builds the message once,
 * attaching the unknown-field map that readMessage returns. Each protoMergeImpl combines the
 * receiver with an incoming message of the same type: incoming scalars win, nested messages merge
 * through plus, and unknown-field maps are joined. The top-level message carries at most one of
 * Earned, Spent or Expired in its balanceChangedTransaction slot.
 */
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

/**
 * Builds the message from one decoder pass, and any field missing from the input keeps the default
 * set below.
 */
internal fun RewardsBalanceUpdateRecordedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    RewardsBalanceUpdateRecordedProto {
  // An absent field 1 leaves an empty string, and an absent field 5 leaves false, so the result
  // never holds null for these two.
  var idValue: String = ""
  var balanceValue: RewardsMoneyProto? = null
  var balanceChangeValue: RewardsMoneyProto? = null
  var updateTimeValue: Timestamp? = null
  var isEventValue: Boolean = false
  // Fields 6, 7 and 8 all write this one variable, so if several appear in the input, the last one
  // read is the one kept.
  var balanceChangedTransaction: RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction<*>? =
      null
  // The lambda runs once per field the decoder reads. A repeated message field replaces the
  // earlier value here rather than merging with it. Each cast throws ClassCastException if the
  // decoder supplies another type.
  val unknownFields: Map<Int, UnknownField> = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
    when(_fieldNumber) {
      1 -> idValue = _fieldValue as String
      2 -> balanceValue = _fieldValue as RewardsMoneyProto
      3 -> balanceChangeValue = _fieldValue as RewardsMoneyProto
      4 -> updateTimeValue = _fieldValue as Timestamp
      5 -> isEventValue = _fieldValue as Boolean
      // Wraps the decoded nested message in the oneof variant that matches its field number, for
      // example field 7 becomes Spent.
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
  // Field 1 becomes accessCode and field 5 becomes isFirstBalanceUpdate. The names of the locals
  // do not match these target properties.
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
 * Lets callers treat a missing message as the shared default instance. Each overload has its own
 * JsName so the four orDefault exports stay distinct in JavaScript.
 */
@Export
@JsName("orDefaultRewardsBalanceUpdateRecordedProto")
public fun RewardsBalanceUpdateRecordedProto?.orDefault(): RewardsBalanceUpdateRecordedProto =
    this ?: RewardsBalanceUpdateRecordedProto.defaultInstance

/**
 * Returns the receiver unchanged when plus is null or of another type.
 */
internal fun RewardsBalanceUpdateRecordedProto.protoMergeImpl(plus: pbandk.Message?): RewardsBalanceUpdateRecordedProto = (plus as? RewardsBalanceUpdateRecordedProto)?.let {
    // Starting from a copy of the incoming message means its scalar fields, such as accessCode and
    // isFirstBalanceUpdate, replace the receiver's. Nested messages merge when the receiver has
    // one; otherwise the incoming value is used.
    it.copy(
        balance = balance?.plus(it.balance) ?: it.balance,
        balanceChange = balanceChange?.plus(it.balanceChange) ?: it.balanceChange,
        updateTime = updateTime?.plus(it.updateTime) ?: it.updateTime,
        balanceChangedTransaction = when {
            // The oneof merges only when both sides hold the same variant. Earned(a) and Earned(b)
            // give Earned(a + b). Earned(a) and Spent(b) give Spent(b). Earned(a) with no incoming
            // transaction keeps Earned(a).
            balanceChangedTransaction is RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Earned && it.balanceChangedTransaction is RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Earned ->
                RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Earned((balanceChangedTransaction as RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Earned).value + (it.balanceChangedTransaction as RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Earned).value)
            balanceChangedTransaction is RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Spent && it.balanceChangedTransaction is RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Spent ->
                RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Spent((balanceChangedTransaction as RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Spent).value + (it.balanceChangedTransaction as RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Spent).value)
            balanceChangedTransaction is RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Expired && it.balanceChangedTransaction is RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Expired ->
                RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Expired((balanceChangedTransaction as RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Expired).value + (it.balanceChangedTransaction as RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Expired).value)
            else ->
                it.balanceChangedTransaction ?: balanceChangedTransaction
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRewardsBalanceUpdateRecordedProtoBalanceEarnedProto")
public fun RewardsBalanceUpdateRecordedProto.BalanceEarnedProto?.orDefault():
    RewardsBalanceUpdateRecordedProto.BalanceEarnedProto = this ?:
    RewardsBalanceUpdateRecordedProto.BalanceEarnedProto.defaultInstance

@Export
@JsName("orDefaultRewardsBalanceUpdateRecordedProtoBalanceSpentProto")
public fun RewardsBalanceUpdateRecordedProto.BalanceSpentProto?.orDefault():
    RewardsBalanceUpdateRecordedProto.BalanceSpentProto = this ?:
    RewardsBalanceUpdateRecordedProto.BalanceSpentProto.defaultInstance

@Export
@JsName("orDefaultRewardsBalanceUpdateRecordedProtoBalanceExpiredProto")
public fun RewardsBalanceUpdateRecordedProto.BalanceExpiredProto?.orDefault():
    RewardsBalanceUpdateRecordedProto.BalanceExpiredProto = this ?:
    RewardsBalanceUpdateRecordedProto.BalanceExpiredProto.defaultInstance

/**
 * Field 1 defaults to 0, and the optional fields stay null when absent.
 */
internal fun RewardsBalanceUpdateRecordedProto.BalanceEarnedProto.Companion.decodeWithImpl(decoder:
    MessageDecoder): RewardsBalanceUpdateRecordedProto.BalanceEarnedProto {
  var changeReasonValue: Int = 0
  var reachedRedeemableValue: RedeemableProto? = null
  var nextRedeemableValue: RedeemableProto? = null
  var userFacingReasonValue: UserFacingReasonProto.Value? = null
  var grantSlugValue: String? = null
  val unknownFields: Map<Int, UnknownField> = decoder.readMessage(this) { _fieldNumber,
      _fieldValue ->
    when(_fieldNumber) {
      // Field order on the wire does not matter: field 2 fills userFacingReason and fields 3 and 4
      // fill the two redeemables, whatever order they arrive in.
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

/**
 * rewardId comes from the incoming copy. userFacingReason and grantSlug keep the receiver's value
 * only when the incoming one is null, and the redeemables merge through plus.
 */
internal fun RewardsBalanceUpdateRecordedProto.BalanceEarnedProto.protoMergeImpl(plus: pbandk.Message?): RewardsBalanceUpdateRecordedProto.BalanceEarnedProto = (plus as? RewardsBalanceUpdateRecordedProto.BalanceEarnedProto)?.let {
    it.copy(
        reachedRedeemable = reachedRedeemable?.plus(it.reachedRedeemable) ?: it.reachedRedeemable,
        nextRedeemable = nextRedeemable?.plus(it.nextRedeemable) ?: it.nextRedeemable,
        userFacingReason = it.userFacingReason ?: userFacingReason,
        grantSlug = it.grantSlug ?: grantSlug,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * All three fields are nullable, so an absent field stays null rather than taking a zero or empty
 * default.
 */
internal fun RewardsBalanceUpdateRecordedProto.BalanceSpentProto.Companion.decodeWithImpl(decoder:
    MessageDecoder): RewardsBalanceUpdateRecordedProto.BalanceSpentProto {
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

/**
 * Each field takes the incoming value unless it is null; for example, an incoming skuId of null
 * keeps the receiver's skuId. On clashing keys, the incoming message's unknown fields override the
 * receiver's.
 */
internal fun RewardsBalanceUpdateRecordedProto.BalanceSpentProto.protoMergeImpl(plus: Message?):
    RewardsBalanceUpdateRecordedProto.BalanceSpentProto {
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

/**
 * The ID defaults to an empty string and the expiration time to null when absent.
 */
internal fun RewardsBalanceUpdateRecordedProto.BalanceExpiredProto.Companion.decodeWithImpl(decoder:
    MessageDecoder): RewardsBalanceUpdateRecordedProto.BalanceExpiredProto {
  var idValue: String = ""
  var expirationTimeValue: Timestamp? = null
  // Without field 3, the currency is whatever CurrencyProto maps the number 0 to.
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

/**
 * Only expirationTime merges through plus. lastEligibleEarningActionId and expiredCurrency come
 * from the incoming copy, even when they hold its defaults.
 */
internal fun RewardsBalanceUpdateRecordedProto.BalanceExpiredProto.protoMergeImpl(plus: pbandk.Message?): RewardsBalanceUpdateRecordedProto.BalanceExpiredProto = (plus as? RewardsBalanceUpdateRecordedProto.BalanceExpiredProto)?.let {
    it.copy(
        expirationTime = expirationTime?.plus(it.expirationTime) ?: it.expirationTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
