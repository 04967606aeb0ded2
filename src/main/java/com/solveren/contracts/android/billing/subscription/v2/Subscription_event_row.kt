/*
 * Decodes a SubscriptionEventRowProto from a pbandk field stream and merges two such rows.
 * Decoding gathers each known field number into a local and builds the row at the end. Merging
 * lays an incoming row over this one. orDefault swaps a null row for the shared default instance.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.events.billing.SubscriptionEventProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Suppress("NAME_SHADOWING")
internal fun SubscriptionEventRowProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionEventRowProto {
    // Every field starts null, so a field absent from the input stays null in the decoded row.
    var time: Timestamp? = null
    var noomEvent: SubscriptionEventProto? = null
    var subscriptionId: String? = null
    var eventId: Int? = null
    var type: SubscriptionEventRowProto.SubscriptionEventType? = null
    var billingCycle: Int? = null
    var sourceEventHistoryCheckpoint: String? = null

    // readMessage calls the lambda once per field read and returns the unknown fields, which are
    // kept on the row; a field number seen twice keeps its later value here.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscriptionId = fieldValue as String
            2 -> eventId = fieldValue as Int
            3 -> time = fieldValue as Timestamp
            4 -> type = fieldValue as SubscriptionEventRowProto.SubscriptionEventType
            5 -> billingCycle = fieldValue as Int
            6 -> noomEvent = fieldValue as SubscriptionEventProto
            7 -> sourceEventHistoryCheckpoint = fieldValue as String
            else -> {
            }
        }
    }
    return SubscriptionEventRowProto(
        time = time,
        noomEvent = noomEvent,
        subscriptionId = subscriptionId,
        eventId = eventId,
        type = type,
        billingCycle = billingCycle,
        sourceEventHistoryCheckpoint = sourceEventHistoryCheckpoint,
        unknownFields = unknownFields
    )
}

/**
 * The result is a copy of plus, so its values are the base. The nested time and event are merged
 * via plus when this row has them, else taken from plus. Each scalar keeps plus's value unless
 * that is null: subscriptionId "a" here and null in plus gives "a", while "b" in plus gives "b". A
 * plus that is null or of another type returns this unchanged.
 */
@Suppress("NAME_SHADOWING", "kotlin:S1192", "IMPLICIT_NOTHING_AS_TYPE_PARAMETER")
internal fun SubscriptionEventRowProto.protoMergeImpl(plus: Message?): SubscriptionEventRowProto =
    (plus as? SubscriptionEventRowProto)?.let {
        it.copy(
            time = time?.plus(it.time) ?: it.time,
            noomEvent = noomEvent?.plus(it.noomEvent) ?: it.noomEvent,
            subscriptionId = it.subscriptionId ?: subscriptionId,
            eventId = it.eventId ?: eventId,
            type = it.type ?: type,
            billingCycle = it.billingCycle ?: billingCycle,
            sourceEventHistoryCheckpoint = it.sourceEventHistoryCheckpoint
                ?: sourceEventHistoryCheckpoint,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/** A `null` receiver will be converted to the default instance. */
@Export
@JsName("orDefaultSubscriptionEventRowProto") fun SubscriptionEventRowProto?.orDefault(): SubscriptionEventRowProto =
    this
        ?: SubscriptionEventRowProto.defaultInstance
