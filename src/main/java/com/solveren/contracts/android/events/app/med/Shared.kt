/*
 * Helpers for MedicationEnumsProto, which declares no fields, so decoding and merging carry only
 * unknown fields.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefault")
public fun MedicationEnumsProto?.orDefault(): MedicationEnumsProto = this ?: MedicationEnumsProto.defaultInstance
internal fun MedicationEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationEnumsProto {

    return MedicationEnumsProto(unknownFields = u.readMessage(this) { _, _ -> })
}
/**
 * Null or another message type returns this unchanged, and on a shared field number the argument's
 * entry wins.
 */
internal fun MedicationEnumsProto.protoMergeImpl(plus: Message?): MedicationEnumsProto = (plus as? MedicationEnumsProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this
