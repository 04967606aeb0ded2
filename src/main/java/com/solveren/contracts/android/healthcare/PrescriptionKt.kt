/*
 * Decodes, merges and defaults PrescriptionProto messages. decodeWithImpl gathers fields into
 * locals and builds the message once reading ends, and protoMergeImpl combines two instances,
 * preferring the incoming values.
 */
@file:JvmName("PrescriptionKt")

package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun PrescriptionProto.Companion.decodeWithImpl(u: MessageDecoder): PrescriptionProto {
    // id alone is non-null and starts empty, so a message without field 1 decodes with an empty
    // id.
    var id = ""
    var authoredOn: Timestamp? = null
    var consultId: String? = null
    var ndc: String? = null
    var refills: Int? = null
    var daysSupply: Int? = null
    var pharmacyId: String? = null
    var prescriptionId: String? = null
    var quantity: Float? = null
    var directions: String? = null

    // A repeated field number overwrites its local, so the last occurrence wins. Numbers outside 1
    // to 10 fall through the when.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> id = fieldVal as String
            2 -> authoredOn = fieldVal as Timestamp
            3 -> consultId = fieldVal as String
            4 -> ndc = fieldVal as String
            5 -> refills = fieldVal as Int?
            6 -> daysSupply = fieldVal as Int?
            7 -> pharmacyId = fieldVal as String
            8 -> prescriptionId = fieldVal as String
            9 -> quantity = fieldVal as Float?
            10 -> directions = fieldVal as String
        }
    }
    // Arguments are positional, so their order must match the constructor's parameters.
    return PrescriptionProto(
        id,
        authoredOn,
        consultId,
        ndc,
        refills,
        daysSupply,
        pharmacyId,
        prescriptionId,
        quantity,
        directions,
        unknownFields
    )
}

/**
 * A non-PrescriptionProto or null returns this unchanged. Otherwise the other's id always wins,
 * and other fields keep this value only where the other's is null; for example, refills 3 merged
 * with null stays 3.
 */
internal fun PrescriptionProto.protoMergeImpl(plus: pbandk.Message?): PrescriptionProto = (plus as? PrescriptionProto)?.let {
    it.copy(
        authoredOn = authoredOn?.plus(it.authoredOn) ?: it.authoredOn,
        consultId = it.consultId ?: consultId,
        ndc = it.ndc ?: ndc,
        refills = it.refills ?: refills,
        daysSupply = it.daysSupply ?: daysSupply,
        pharmacyId = it.pharmacyId ?: pharmacyId,
        prescriptionId = it.prescriptionId ?: prescriptionId,
        quantity = it.quantity ?: quantity,
        directions = it.directions ?: directions,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForPrescriptionProto")
public fun PrescriptionProto?.orDefault(): PrescriptionProto
    = this ?: PrescriptionProto.defaultInstance
