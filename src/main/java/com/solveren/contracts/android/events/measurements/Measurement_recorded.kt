/*
 * Supplies the null-default, merge and decode logic for MeasurementRecordedProto. Decoding reads
 * each field number into a local variable and wraps field 4 as the AccessCode case of the UserId
 * oneof. It then passes the locals and the leftover unknown fields to the constructor, while
 * merging folds another message's values into a copy of this one.
 */
package com.solveren.contracts.android.events.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Lets callers read fields from a possibly null message without null checks by falling back to the
 * shared default instance.
 */
@Export
@JsName("orDefaultMeasurementRecordedProto")
fun MeasurementRecordedProto?.orDefault(): MeasurementRecordedProto =
    this ?: MeasurementRecordedProto.defaultInstance

// Nested messages are merged field by field; the oneof and the enum take the other message's value when set.
internal fun MeasurementRecordedProto.protoMergeImpl(plus: Message?): MeasurementRecordedProto =
    (plus as? MeasurementRecordedProto)?.copy(
        measurementData = measurementData?.plus(plus.measurementData) ?: plus.measurementData,
        serverTimeCreated = serverTimeCreated?.plus(plus.serverTimeCreated) ?: plus.serverTimeCreated,
        serverTimeUpdated = serverTimeUpdated?.plus(plus.serverTimeUpdated) ?: plus.serverTimeUpdated,
        clientCivilDatetime = clientCivilDatetime?.plus(plus.clientCivilDatetime) ?: plus.clientCivilDatetime,
        clientTimestamp = clientTimestamp?.plus(plus.clientTimestamp) ?: plus.clientTimestamp,
        userId = plus.userId ?: userId,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

internal fun MeasurementRecordedProto.Companion.decodeWithImpl(u: MessageDecoder): MeasurementRecordedProto {
    var measurementData: MeasurementDataProto? = null
    var serverTimeCreated: Timestamp? = null
    var serverTimeUpdated: Timestamp? = null
    var clientCivilDatetime: CivilDateTimeProto? = null
    var clientTimestamp: Timestamp? = null
    // Starts at the enum's zero value, so a message without field 7 decodes to that value instead
    // of null.
    var action: MeasurementRecordedActionProto.Action = MeasurementRecordedActionProto.Action.fromValue(0)
    var userId: MeasurementRecordedProto.UserId<*>? = null

    // Field numbers not matched below come back in the returned map and are kept on the message as
    // unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> measurementData = _fieldValue as MeasurementDataProto
            2 -> serverTimeCreated = _fieldValue as Timestamp
            3 -> serverTimeUpdated = _fieldValue as Timestamp
            // Field 4 is a string that becomes the AccessCode case of the UserId oneof; if it
            // appears twice, the later value wins.
            4 -> userId = MeasurementRecordedProto.UserId.AccessCode(_fieldValue as String)
            5 -> clientCivilDatetime = _fieldValue as CivilDateTimeProto
            6 -> clientTimestamp = _fieldValue as Timestamp
            7 -> action = _fieldValue as MeasurementRecordedActionProto.Action
        }
    }

    // Arguments are positional and follow the constructor's order, not field numbers: action,
    // field 7, comes sixth.
    return MeasurementRecordedProto(
        measurementData, serverTimeCreated, serverTimeUpdated, clientCivilDatetime,
        clientTimestamp, action, userId, unknownFields
    )
}
