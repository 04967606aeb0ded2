/*
 * Merges and decodes the field-less message, and maps a null message to the shared default
 * instance.
 */
package com.solveren.contracts.android.usermodel.baselined.health.medications

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null or differently typed argument returns this unchanged. When both maps share a key, the
 * argument's entry wins.
 */
internal fun MedicationWeightLossInterestProto.protoMergeImpl(plus: Message?): MedicationWeightLossInterestProto = (plus as? MedicationWeightLossInterestProto)?.let {
    it.copy( unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun MedicationWeightLossInterestProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationWeightLossInterestProto {
    // The callback ignores every field, so only the unknown fields that readMessage collects are
    // kept.
    val unknownFields = u.readMessage(this) { _, _ ->  }
    return MedicationWeightLossInterestProto( unknownFields = unknownFields )
}

@Export
@JsName("orDefaultMedicationWeightLossInterestProto")
public fun MedicationWeightLossInterestProto?.orDefault(): MedicationWeightLossInterestProto = this ?: MedicationWeightLossInterestProto.defaultInstance
