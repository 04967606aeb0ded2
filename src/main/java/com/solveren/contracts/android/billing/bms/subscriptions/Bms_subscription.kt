/*
 * Supports SubscriptionProto with a null-to-default accessor, a merge and a decoder. The decoder
 * stores each field in a local variable as the MessageDecoder reports it. It then builds one
 * immutable message at the end, so repeated fields may arrive in several chunks before their lists
 * are fixed.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto

import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the shared, lazily built default instance in place of null, so callers can read fields
 * without checking for null.
 */
@Export
@JsName("orDefaultForSubscriptionProto")
fun SubscriptionProto?.orDefault(): SubscriptionProto = this ?: SubscriptionProto.defaultInstance

// Values of [plus] win; repeated fields are concatenated, nested messages merged,
// and an unset invoice id keeps the current one.
internal fun SubscriptionProto.protoMergeImpl(plus: Message?): SubscriptionProto = (plus as? SubscriptionProto)?.let {
  // Because this copies plus, id and code always take plus's values, even when they are empty
  // strings. A null or non-SubscriptionProto argument returns this unchanged.
  it.copy(
    stateHistory = stateHistory + plus.stateHistory,
    transitionHistory = transitionHistory + plus.transitionHistory,
    createdTimestamp = createdTimestamp?.plus(plus.createdTimestamp) ?: plus.createdTimestamp,
    subscriptionItems = subscriptionItems?.plus(plus.subscriptionItems) ?: plus.subscriptionItems,
    currentInvoiceId = plus.currentInvoiceId ?: currentInvoiceId,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun SubscriptionProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionProto {
  var id: String = ""
  var code: String = ""
  // Each builder stays null until field 3 or 4 first appears. Every later occurrence appends to
  // it, so a history split across several encoded chunks ends up in one list.
  var stateHistory: ListWithSize.Builder<SubscriptionStateProto>? = null
  var transitionHistory: ListWithSize.Builder<SubscriptionTransitionProto>? = null
  var createdTimestamp: Timestamp? = null
  var subscriptionItems: SubscriptionItemsProto? = null
  var currentInvoiceId: String? = null

  // Field numbers that match no branch below are collected into the returned unknown-field map.
  val unknownFields = u.readMessage(SubscriptionProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> id = fieldValue as String
      2 -> code = fieldValue as String
      3 -> {
        val list = stateHistory ?: ListWithSize.Builder()
        @Suppress("UNCHECKED_CAST")
        list.addAll(fieldValue as Sequence<SubscriptionStateProto>)
        stateHistory = list
      }
      4 -> {
        val list = transitionHistory ?: ListWithSize.Builder()
        @Suppress("UNCHECKED_CAST")
        list.addAll(fieldValue as Sequence<SubscriptionTransitionProto>)
        transitionHistory = list
      }
      5 -> createdTimestamp = fieldValue as Timestamp
      6 -> subscriptionItems = fieldValue as SubscriptionItemsProto
      // The invoice id is stored under field number 27, not 7.
      27 -> currentInvoiceId = fieldValue as String
    }
  }

  return SubscriptionProto(
    id,
    code,
    ListWithSize.Builder.fixed(stateHistory),
    ListWithSize.Builder.fixed(transitionHistory),
    createdTimestamp,
    subscriptionItems,
    currentInvoiceId,
    unknownFields
  )
}
