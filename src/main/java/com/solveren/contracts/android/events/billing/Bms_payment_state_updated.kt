/*
 * Adds null fallback, merge and decode helpers for the payment state-change message. The message
 * holds an id, optional before and after payment messages and an event type enum, read from wire
 * fields 1 to 4.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.bms.payments.PaymentEventProto
import com.solveren.contracts.android.billing.bms.payments.PaymentProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder


@Export
@JsName("orDefaultForBmsPaymentStateUpdatedProto")
public fun BmsPaymentStateUpdatedProto?.orDefault(): BmsPaymentStateUpdatedProto =
    this ?: BmsPaymentStateUpdatedProto.defaultInstance

// Payment states are merged recursively; the id and the event type are taken from the other message.
internal fun BmsPaymentStateUpdatedProto.protoMergeImpl(plus: Message?): BmsPaymentStateUpdatedProto =
    (plus as? BmsPaymentStateUpdatedProto)?.let {
        // eventType is not listed here, so the result keeps the other message's value even when
        // that value is the default.
        it.copy(
            fromState = fromState?.plus(plus.fromState) ?: plus.fromState,
            toState = toState?.plus(plus.toState) ?: plus.toState,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun BmsPaymentStateUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): BmsPaymentStateUpdatedProto {
    var foreignPaymentId = ""
    var fromState: PaymentProto? = null
    var toState: PaymentProto? = null
    // Defaults to the enum entry for wire value 0, which stays in place if field 4 is absent.
    var eventType: PaymentEventProto.Type = PaymentEventProto.Type.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> foreignPaymentId = _fieldValue as String
            2 -> fromState = _fieldValue as PaymentProto
            3 -> toState = _fieldValue as PaymentProto
            4 -> eventType = _fieldValue as PaymentEventProto.Type
        }
    }
    // Any field left unread keeps its default: an empty id, null states and the value-0 event
    // type.
    return BmsPaymentStateUpdatedProto(foreignPaymentId, fromState, toState, eventType, unknownFields)
}
