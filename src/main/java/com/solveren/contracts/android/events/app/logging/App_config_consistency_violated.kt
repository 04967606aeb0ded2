/*
 * Supplies the decoding, null-defaulting and merging that the app-config consistency event class
 * delegates to.
 */
package com.solveren.contracts.android.events.app.logging

import com.solveren.contracts.android.logging.DataConsistencyViolationPayloadProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun AppConfigConsistencyViolatedProto.Companion.decodeWithImpl(
    m: MessageDecoder
): AppConfigConsistencyViolatedProto {
    var dataConsistencyViolationPayload: DataConsistencyViolationPayloadProto? = null
    val unknownFields = m.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 holds the nested payload; each time it is delivered, the variable is
            // overwritten.
            1 -> dataConsistencyViolationPayload =
                fieldValue as DataConsistencyViolationPayloadProto
        }
    }
    return AppConfigConsistencyViolatedProto(
        dataConsistencyViolationPayload,
        unknownFields
    )
}

@Export
@JsName("orDefaultAppConfigConsistencyViolated")
public fun AppConfigConsistencyViolatedProto?.orDefault(): AppConfigConsistencyViolatedProto =
    this ?: AppConfigConsistencyViolatedProto.defaultInstance

internal fun AppConfigConsistencyViolatedProto.protoMergeImpl(plus: Message?): AppConfigConsistencyViolatedProto =
    (plus as? AppConfigConsistencyViolatedProto)?.let {
        it.copy(
            dataConsistencyViolationPayload = this.dataConsistencyViolationPayload?.plus(plus.dataConsistencyViolationPayload)
                ?: plus.dataConsistencyViolationPayload,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this
