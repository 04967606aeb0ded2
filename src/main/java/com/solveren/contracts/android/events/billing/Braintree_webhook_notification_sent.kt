/*
 * Handles the Braintree webhook-sent message the same way: a null receiver becomes the default,
 * merging starts from a copy of plus and keeps the receiver's values where plus leaves optional
 * fields unset, and decoding fills five fields by number before building the message. Field
 * numbers not handled in the when are left to readMessage, which returns them as unknown fields.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultForBraintreeWebhookNotificationSentProto")
public fun BraintreeWebhookNotificationSentProto?.orDefault(): BraintreeWebhookNotificationSentProto =
    this ?: BraintreeWebhookNotificationSentProto.defaultInstance

internal fun BraintreeWebhookNotificationSentProto.protoMergeImpl(plus: Message?): BraintreeWebhookNotificationSentProto =
    (plus as? BraintreeWebhookNotificationSentProto)?.let {
        // The timestamp message is merged; the optional fields take the incoming value when it is set.
        it.copy(
            braintreeSentTimestamp = braintreeSentTimestamp?.plus(plus.braintreeSentTimestamp) ?: plus.braintreeSentTimestamp,
            braintreeSubscriptionStatus = plus.braintreeSubscriptionStatus ?: braintreeSubscriptionStatus,
            webhookNotificationJsonString = plus.webhookNotificationJsonString ?: webhookNotificationJsonString,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun BraintreeWebhookNotificationSentProto.Companion.decodeWithImpl(u: MessageDecoder): BraintreeWebhookNotificationSentProto {
    var braintreeNotificationId = ""
    // Falls back to the kind for value 0 when field 2 is missing from the input.
    var braintreeNotificationKind: BraintreeWebhookNotificationSentProto.BraintreeNotificationKind =
        BraintreeWebhookNotificationSentProto.BraintreeNotificationKind.fromValue(0)
    var braintreeSentTimestamp: Timestamp? = null
    var braintreeSubscriptionStatus: BraintreeWebhookNotificationSentProto.BraintreeSubscriptionStatus? = null
    var webhookNotificationJsonString: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> braintreeNotificationId = _fieldValue as String
            2 -> braintreeNotificationKind = _fieldValue as BraintreeWebhookNotificationSentProto.BraintreeNotificationKind
            3 -> braintreeSubscriptionStatus = _fieldValue as BraintreeWebhookNotificationSentProto.BraintreeSubscriptionStatus
            4 -> braintreeSentTimestamp = _fieldValue as Timestamp
            5 -> webhookNotificationJsonString = _fieldValue as String
        }
    }
    // The constructor takes the timestamp before the status, so the positional order here differs
    // from field numbers 3 and 4.
    return BraintreeWebhookNotificationSentProto(
        braintreeNotificationId, braintreeNotificationKind, braintreeSentTimestamp,
        braintreeSubscriptionStatus, webhookNotificationJsonString, unknownFields
    )
}
