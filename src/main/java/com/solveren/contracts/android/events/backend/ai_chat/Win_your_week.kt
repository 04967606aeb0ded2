/*
 * Provides decoding, merging and null-to-default helpers for two event messages. Each
 * decodeWithImpl starts its locals at proto3 defaults and lets readMessage call back once per
 * decoded field so the matching local can be overwritten. It then builds the message with the
 * unknown fields the reader returns. Each protoMergeImpl takes scalars from the right-hand message
 * and merges nested messages through their own plus. It concatenates repeated values and combines
 * the unknown-field maps.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import com.solveren.contracts.android.data_eng.ml_platform.WYWReportTypeEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * The JsName gives each orDefault overload a distinct exported JavaScript name, so the two
 * same-named extensions do not clash.
 */
@Export
@JsName("orDefaultForReadyForWYWReportGenerationEventProto")
public fun ReadyForWYWReportGenerationEventProto?.orDefault():
        ReadyForWYWReportGenerationEventProto = this ?:
        ReadyForWYWReportGenerationEventProto.defaultInstance

internal fun ReadyForWYWReportGenerationEventProto.Companion.decodeWithImpl(u: MessageDecoder):
        ReadyForWYWReportGenerationEventProto {
    // Fields absent from the input keep these defaults; for example, input carrying only tag 2
    // decodes with accessCode "".
    var accessCode: String = ""
    var reportType: WYWReportTypeEnumProto.Value = WYWReportTypeEnumProto.Value.fromValue(0)
    var deliveryTime: Timestamp? = null

    // If a scalar tag appears more than once, the later assignment overwrites the earlier one.
    val unknownFields = u.readMessage(this) { tag, fieldValue ->
        when(tag) {
                1 -> accessCode = fieldValue as String
                2 -> reportType = fieldValue as WYWReportTypeEnumProto.Value
                3 -> deliveryTime = fieldValue as Timestamp
        }
    }

    return ReadyForWYWReportGenerationEventProto(accessCode, reportType, deliveryTime,
            unknownFields)
}

internal fun protoMergeImpl(
  aThis: ReadyForWYWReportGenerationEventProto,
  plus: Message?
): ReadyForWYWReportGenerationEventProto {
    // A null argument or a different message type leaves aThis as the result.
    val other = plus as? ReadyForWYWReportGenerationEventProto ?: return aThis

    // accessCode and reportType always come from other, even when those fields are empty or 0. The
    // timestamp is merged only when aThis has one; otherwise other's value, possibly null, is
    // used. On duplicate unknown-field keys, other's entry replaces aThis's.
    return ReadyForWYWReportGenerationEventProto(
        accessCode = other.accessCode,
        reportType = other.reportType,
        deliveryTime = aThis.deliveryTime?.plus(other.deliveryTime) ?: other.deliveryTime,
        unknownFields = aThis.unknownFields + other.unknownFields
    )
}

@Export
@JsName("orDefaultForWYWReportDeliveryScheduledEventProto")
public fun WYWReportDeliveryScheduledEventProto?.orDefault():
        WYWReportDeliveryScheduledEventProto = this ?:
        WYWReportDeliveryScheduledEventProto.defaultInstance

internal fun WYWReportDeliveryScheduledEventProto.Companion.decodeWithImpl(u: MessageDecoder):
        WYWReportDeliveryScheduledEventProto {
    var accessCode: String = ""
    var reportType: WYWReportTypeEnumProto.Value = WYWReportTypeEnumProto.Value.fromValue(0)
    var scheduledDeliveryCivilDate: CivilDateProto? = null
    var scheduledDeliveryLocalTime: String = ""
    var scheduledDeliveryTimeZone: String = ""
    var reportGenerationId: String = ""
    // The builder stays null until the first tag-7 occurrence arrives.
    var suggestedReplies: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { tag, fieldValue ->
        when(tag) {
                1 -> accessCode = fieldValue as String
                2 -> reportType = fieldValue as WYWReportTypeEnumProto.Value
                3 -> scheduledDeliveryCivilDate = fieldValue as CivilDateProto
                4 -> scheduledDeliveryLocalTime = fieldValue as String
                5 -> scheduledDeliveryTimeZone = fieldValue as String
                6 -> reportGenerationId = fieldValue as String
                // repeated field: values from every occurrence are accumulated
                7 -> suggestedReplies = (suggestedReplies ?:
                        ListWithSize.Builder<String>()).apply { this +=
                        fieldValue as Sequence<String> }
        }
    }

    // Builder.fixed turns the accumulated builder into the list stored in the message.
    return WYWReportDeliveryScheduledEventProto(accessCode, reportType,
            scheduledDeliveryCivilDate, scheduledDeliveryLocalTime, scheduledDeliveryTimeZone,
            reportGenerationId, ListWithSize.Builder.fixed(suggestedReplies), unknownFields)
}

internal fun protoMergeImpl(
  aThis: WYWReportDeliveryScheduledEventProto,
  plus: Message?
): WYWReportDeliveryScheduledEventProto {
    val other = plus as? WYWReportDeliveryScheduledEventProto ?: return aThis

    // Starting from other.copy means tags 1, 2, 4, 5 and 6 take other's values. Suggested replies
    // concatenate with aThis first, so ["a"] plus ["b","c"] gives ["a","b","c"].
    return other.copy(
        scheduledDeliveryCivilDate = aThis.scheduledDeliveryCivilDate?.plus(other.scheduledDeliveryCivilDate)
                ?: other.scheduledDeliveryCivilDate,
        suggestedReplies = aThis.suggestedReplies + other.suggestedReplies,
        unknownFields = aThis.unknownFields + other.unknownFields
    )
}
