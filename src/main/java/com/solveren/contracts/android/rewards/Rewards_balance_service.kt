/*
 * Supplies null-to-default helpers, merge logic and wire decoding for four balance request and
 * response messages. Each orDefault replaces a null receiver with the type's shared
 * defaultInstance. Each decodeWithImpl first sets locals to default values, then lets
 * MessageDecoder.readMessage call back once per decoded field to overwrite them by field number.
 * It builds the message from those locals and the unknown fields that readMessage returns. Each
 * protoMergeImpl keeps the receiver when the other message has a different type, and otherwise
 * returns a copy of the other message with both sets of unknown fields combined.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultBalanceRequestProto")
fun BalanceRequestProto?.orDefault(): BalanceRequestProto = this ?: BalanceRequestProto.defaultInstance

/**
 * Every scalar field is taken from plus, even one left at its default. Only unknownFields are
 * combined, and plus's entry wins on a shared key: {5:a} + {5:b, 6:c} gives {5:b, 6:c}.
 */
private fun protoMergeImpl(receiver: BalanceRequestProto, plus: Message?): BalanceRequestProto =
    if (plus is BalanceRequestProto) plus.copy(unknownFields = receiver.unknownFields + plus.unknownFields)
    else receiver

@Export
@JsName("orDefaultBalanceExpirationRequestProto")
fun BalanceExpirationRequestProto?.orDefault(): BalanceExpirationRequestProto =
    this ?: BalanceExpirationRequestProto.defaultInstance

@Export
@JsName("orDefaultBalanceResponseProto")
fun BalanceResponseProto?.orDefault(): BalanceResponseProto = this ?: BalanceResponseProto.defaultInstance

@Export
@JsName("orDefaultBalanceExpirationResponseProto")
fun BalanceExpirationResponseProto?.orDefault(): BalanceExpirationResponseProto =
    this ?: BalanceExpirationResponseProto.defaultInstance

private fun protoMergeImpl(receiver: BalanceResponseProto, plus: Message?): BalanceResponseProto =
    if (plus is BalanceResponseProto) plus.copy(unknownFields = receiver.unknownFields + plus.unknownFields)
    else receiver

private fun decodeWithImpl(companion: BalanceRequestProto.Companion, u: MessageDecoder): BalanceRequestProto {
    var accountId: String = ""
    var currency: CurrencyProto.Value = CurrencyProto.Value.fromValue(0)

    // If a field number arrives more than once, the later value overwrites the earlier one.
    val unknownFields = u.readMessage(companion) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            // The cast relies on the decoder handing back a String for field 1; any other type
            // would throw ClassCastException.
            1 -> accountId = _fieldValue as String
            2 -> currency = _fieldValue as CurrencyProto.Value
        }
    }

    return BalanceRequestProto(accountId, currency, unknownFields)
}

private fun decodeWithImpl(companion: BalanceResponseProto.Companion, u: MessageDecoder): BalanceResponseProto {
    // These starting values match the constructor defaults, so a field missing from the input
    // leaves zero units, zero nanos and currency value 0.
    var units: Long = 0L
    var nanos: Long = 0L
    var currency: CurrencyProto.Value = CurrencyProto.Value.fromValue(0)

    val unknownFields = u.readMessage(companion) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> units = _fieldValue as Long
            2 -> nanos = _fieldValue as Long
            3 -> currency = _fieldValue as CurrencyProto.Value
        }
    }

    return BalanceResponseProto(units, nanos, currency, unknownFields)
}

private fun protoMergeImpl(
    receiver: BalanceExpirationRequestProto,
    plus: Message?
): BalanceExpirationRequestProto =
    if (plus is BalanceExpirationRequestProto) plus.copy(unknownFields = receiver.unknownFields + plus.unknownFields)
    else receiver

private fun decodeWithImpl(
    companion: BalanceExpirationRequestProto.Companion,
    u: MessageDecoder
): BalanceExpirationRequestProto {
    var accountId: String = ""

    // Only field 1 is read into a property; nothing else in this message is assigned here.
    val unknownFields = u.readMessage(companion) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> accountId = _fieldValue as String
        }
    }

    return BalanceExpirationRequestProto(accountId, unknownFields)
}

private fun protoMergeImpl(
    receiver: BalanceExpirationResponseProto,
    plus: Message?
): BalanceExpirationResponseProto =
    if (plus is BalanceExpirationResponseProto) {
        // Only the timestamp is merged from both messages. When the receiver has one, it is
        // combined with plus's through Timestamp's own plus; otherwise plus's value is used as it
        // is.
        plus.copy(
            scheduledExpirationTimestamp = (receiver.scheduledExpirationTimestamp?.plus(plus.scheduledExpirationTimestamp)
                ?: plus.scheduledExpirationTimestamp),
            unknownFields = receiver.unknownFields + plus.unknownFields
        )
    } else {
        receiver
    }

private fun decodeWithImpl(
    companion: BalanceExpirationResponseProto.Companion,
    u: MessageDecoder
): BalanceExpirationResponseProto {
    // Stays null when field 1 never appears, so a missing timestamp stays distinct from one that
    // is present with zero values.
    var scheduledExpirationTimestamp: Timestamp? = null

    val unknownFields = u.readMessage(companion) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> scheduledExpirationTimestamp = _fieldValue as Timestamp
        }
    }

    return BalanceExpirationResponseProto(scheduledExpirationTimestamp, unknownFields)
}
