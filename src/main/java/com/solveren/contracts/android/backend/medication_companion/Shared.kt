/*
 * Holds the merge and decode logic used by the message class, plus a helper that turns a null
 * message into the shared default instance.
 */
package com.solveren.contracts.android.backend.medication_companion

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Both maps are joined with Map plus, so when a key appears in both, the entry from plus wins.
 */
internal fun MedicationCompanionUpdateReasonEnumProto.protoMergeImpl(plus: Message?) = (plus as? MedicationCompanionUpdateReasonEnumProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun MedicationCompanionUpdateReasonEnumProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationCompanionUpdateReasonEnumProto {
    // The message has no fields; everything read ends up in the unknown fields
    val unknownFields = u.readMessage(this) { _, _ -> }
    return MedicationCompanionUpdateReasonEnumProto(unknownFields)
}

/**
 * A null receiver gets the lazily built defaultInstance, so every caller shares the same empty
 * message.
 */
@Export
@JsName("orDefaultMedicationCompanionUpdateReasonEnumProto")
public fun MedicationCompanionUpdateReasonEnumProto?.orDefault(): MedicationCompanionUpdateReasonEnumProto =
    this ?: MedicationCompanionUpdateReasonEnumProto.defaultInstance
