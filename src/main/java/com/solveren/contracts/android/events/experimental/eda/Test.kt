/*
 * Provides null-to-default, decoding and merging helpers for two protobuf event messages, a plain
 * one and a FIFO one that also carries a key. Decoding collects fields by number into locals, then
 * builds the message and keeps any unrecognised fields. Merging starts from the incoming message
 * and folds this one's date, text and unknown fields into it.
 */
package com.solveren.contracts.android.events.experimental.eda

import com.solveren.contracts.android.lib.time.CivilDateProto



@pbandk.Export
@pbandk.JsName("orDefaultForTestEventForEdaProto")
public fun TestEventForEdaProto?.orDefault(): TestEventForEdaProto = this ?: TestEventForEdaProto.defaultInstance

internal fun TestEventForEdaProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TestEventForEdaProto {
    var userCivilDate: CivilDateProto? = null
    var testMessage: String? = null

    // readMessage returns the fields it did not recognise
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // Field 1 is the text and field 2 the date, which is the reverse of the constructor's
            // argument order.
            1 -> testMessage = value as String
            2 -> userCivilDate = value as CivilDateProto
        }
    }
    return TestEventForEdaProto(userCivilDate, testMessage, unknownFields)
}

/**
 * A null or differently typed plus returns this unchanged. Otherwise the dates merge recursively
 * when both exist, and plus's non-null text wins.
 */
internal fun TestEventForEdaProto.protoMergeImpl(plus: pbandk.Message?): TestEventForEdaProto = (plus as? TestEventForEdaProto)?.let {
    it.copy(
        userCivilDate = userCivilDate?.plus(plus.userCivilDate) ?: plus.userCivilDate,
        testMessage = plus.testMessage ?: testMessage,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultForTestEventForEdaFifoProto")
public fun TestEventForEdaFifoProto?.orDefault(): TestEventForEdaFifoProto = this ?: TestEventForEdaFifoProto.defaultInstance

internal fun TestEventForEdaFifoProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TestEventForEdaFifoProto {
    var userCivilDate: CivilDateProto? = null
    // With no field 3 on the wire, the key stays empty rather than null.
    var fifoKey: String = ""
    var testMessage: String? = null

    // readMessage returns the fields it did not recognise
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> testMessage = value as String
            2 -> userCivilDate = value as CivilDateProto
            3 -> fifoKey = value as String
        }
    }
    return TestEventForEdaFifoProto(userCivilDate, fifoKey, testMessage, unknownFields)
}

/**
 * Because copy starts from plus, fifoKey always comes from plus. For example, this key "a" with
 * plus key "" merges to "".
 */
internal fun TestEventForEdaFifoProto.protoMergeImpl(plus: pbandk.Message?): TestEventForEdaFifoProto = (plus as? TestEventForEdaFifoProto)?.let {
    it.copy(
        userCivilDate = userCivilDate?.plus(plus.userCivilDate) ?: plus.userCivilDate,
        testMessage = plus.testMessage ?: testMessage,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
