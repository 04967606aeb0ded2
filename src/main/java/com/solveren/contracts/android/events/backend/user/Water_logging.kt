/*
 * Supplies decoding, null-defaulting and merging for WaterIntakeLoggedProto.
 */
package com.solveren.contracts.android.events.backend.user

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

@Suppress("UNCHECKED_CAST")
internal fun WaterIntakeLoggedProto.Companion.decodeWithImpl(u: MessageDecoder): WaterIntakeLoggedProto {
    var eventCivilDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    var amountDrunkInLiters = 0.0f
    // The lambda runs once per recognised field, and a repeated field overwrites the earlier
    // value, so amount 1.5 followed by 2.0 decodes as 2.0. Unrecognised field numbers are returned
    // as unknownFields.
    val unknownFields = u.readMessage(WaterIntakeLoggedProto) { fieldNum, _fieldValue ->
        when (fieldNum) {
            1 -> eventCivilDate = _fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
            2 -> amountDrunkInLiters = _fieldValue as Float
        }
    }
    return WaterIntakeLoggedProto(
        eventCivilDate = eventCivilDate,
        amountDrunkInLiters = amountDrunkInLiters,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultWaterIntakeLoggedProto")
fun WaterIntakeLoggedProto?.orDefault() = this ?: WaterIntakeLoggedProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun WaterIntakeLoggedProto.protoMergeImpl(plus: pbandk.Message?): WaterIntakeLoggedProto = (plus as? WaterIntakeLoggedProto)?.let {
    it.copy(
        eventCivilDate = eventCivilDate?.plus(it.eventCivilDate) ?: it.eventCivilDate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
