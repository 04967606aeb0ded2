/*
 * Decodes, defaults and merges HealthProto values. The decoder keeps field 1 as a MedicationsProto
 * and returns any other fields as unknown fields. orDefault swaps null for the shared default
 * instance. Merging combines two messages field by field.
 */
package com.solveren.contracts.android.usermodel.baselined.health

import pbandk.Export
import pbandk.JsName

internal fun HealthProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.usermodel.baselined.health.HealthProto {
    var medications: com.solveren.contracts.android.usermodel.baselined.health.MedicationsProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> medications = fieldValue as com.solveren.contracts.android.usermodel.baselined.health.MedicationsProto
        }
    }
    return HealthProto(medications, unknownFields)
}

@Export @JsName("orDefaultHealthProto")
fun HealthProto?.orDefault(): com.solveren.contracts.android.usermodel.baselined.health.HealthProto =
    this ?: com.solveren.contracts.android.usermodel.baselined.health.HealthProto.Companion.defaultInstance

/**
 * A null or non-HealthProto argument returns this unchanged. When both sides carry medications
 * they merge recursively, and a null right side never erases the left.
 */
internal fun HealthProto.protoMergeImpl(plus: pbandk.Message?): HealthProto = (plus as? com.solveren.contracts.android.usermodel.baselined.health.HealthProto)?.let {
    it.copy(
        medications = medications?.plus(it.medications) ?: it.medications,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
