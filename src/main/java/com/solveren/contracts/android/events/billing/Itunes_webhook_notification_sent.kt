/*
 * Decodes, defaults and merges ItunesWebhookNotificationSentProto: decoding fills locals from wire
 * fields 1 to 3, orDefault substitutes the shared default for null, and merging lets the
 * argument's fields win.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ItunesWebhookNotificationSentProto.Companion.decodeWithImpl(u: MessageDecoder): ItunesWebhookNotificationSentProto {
    var foreignSubscriptionId: String = ""
    var itunesNotificationKind: String = ""
    var webhookNotificationJsonString: String? = null

    // Other field numbers are not handled by this lambda, and a field that appears twice keeps its
    // last value; the map that readMessage returns is kept as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, pbandk_mthd_arg_fieldValue ->
        when (fieldNumber) {
            1 -> foreignSubscriptionId = pbandk_mthd_arg_fieldValue as String
            2 -> itunesNotificationKind = pbandk_mthd_arg_fieldValue as String
            3 -> webhookNotificationJsonString = pbandk_mthd_arg_fieldValue as String
        }
    }

    return ItunesWebhookNotificationSentProto(
        foreignSubscriptionId,
        itunesNotificationKind,
        webhookNotificationJsonString,
        unknownFields
    )
}

@Export
@JsName("orDefaultItunesWebhookNotificationSentProto")
fun ItunesWebhookNotificationSentProto?.orDefault(): ItunesWebhookNotificationSentProto =
    this ?: ItunesWebhookNotificationSentProto.defaultInstance

/**
 * A null or differently typed argument yields this; otherwise the argument's values win, a null
 * JSON string falls back to this one, and for a duplicate unknown-field number the argument's
 * entry wins.
 */
internal fun ItunesWebhookNotificationSentProto.protoMergeImpl(plus: Message?): ItunesWebhookNotificationSentProto =
    (plus as? ItunesWebhookNotificationSentProto)?.let {
        it.copy(
            webhookNotificationJsonString = it.webhookNotificationJsonString ?: webhookNotificationJsonString,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
