/*
 * Decoding, null-defaulting and merging for SubscriptionRenewalScheduledProto, written as
 * extension functions on the message and its companion.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun SubscriptionRenewalScheduledProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionRenewalScheduledProto {
    // Absent fields keep these defaults: an empty id and no renewal timestamp.
    var _subscriptionId: String = ""
    var _willRenewAt: Timestamp? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        // Known fields are assigned to locals; all others are returned as unknown fields.
        when (_fieldNumber) {
            // If a field number repeats, the later value overwrites the earlier one.
            1 -> _subscriptionId = _fieldValue as String
            2 -> _willRenewAt = _fieldValue as Timestamp
        }
    }

    return com.solveren.contracts.android.events.billing.SubscriptionRenewalScheduledProto(
        _subscriptionId,
        _willRenewAt,
        unknownFields
    )
}

/**
 * A null receiver yields the shared default instance.
 */
@JsName("fromPartial")
@Export
fun SubscriptionRenewalScheduledProto?.orDefault(): SubscriptionRenewalScheduledProto = this
  ?: SubscriptionRenewalScheduledProto.defaultInstance

/**
 * A null or differently typed argument returns this unchanged. Otherwise the other's
 * subscriptionId is kept. willRenewAt is merged when this has one and taken from the other when it
 * does not. Where unknown-field keys clash, the other's entries win.
 */
internal fun SubscriptionRenewalScheduledProto.protoMergeImpl(plus: Message?): SubscriptionRenewalScheduledProto = (plus as? SubscriptionRenewalScheduledProto)?.let {
  it.copy(
      willRenewAt = this.willRenewAt?.plus(it.willRenewAt) ?: it.willRenewAt,
      unknownFields = this.unknownFields + it.unknownFields
      )
} ?: this
