/*
 * Decodes, defaults and merges PrescriptionWrittenProto messages through the pbandk runtime.
 * Decoding gathers each known field into a local and builds the message once at the end. Merging
 * starts from the incoming message and then combines the two timestamps, the optional
 * prescriptionId and the unknown fields.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * readMessage calls the lambda once for each field it reads, so a field number seen twice keeps
 * its last value, and absent fields keep these initial defaults.
 */
internal fun PrescriptionWrittenProto.Companion.decodeWithImpl(u: MessageDecoder): PrescriptionWrittenProto {
    var dispensaryCity: String = ""
    var dispensaryName: String = ""
    var dispensaryPhoneNumber: String = ""
    var quantity = 0.0
    var dispensaryState: String = ""
    var daysSupply = 0
    var refills = 0
    var writtenOn: Timestamp? = null
    var dispensaryAddressLine1: String = ""
    var dispensaryAddressLine2: String = ""
    var prescriptionEffectiveDate: Timestamp? = null
    // Unlike the other strings, this starts as null, so a message without field 12 stays
    // distinguishable from one that sets it.
    var prescriptionId: String? = null

    // Fields not matched below are skipped here; readMessage returns them so they survive
    // re-encoding.
    val unknownFields = u.readMessage(
        this,
        { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> dispensaryCity = fieldValue as String
                2 -> dispensaryName = fieldValue as String
                3 -> dispensaryPhoneNumber = fieldValue as String
                4 -> quantity = fieldValue as Double
                5 -> dispensaryState = fieldValue as String
                6 -> daysSupply = fieldValue as Int
                7 -> refills = fieldValue as Int
                8 -> writtenOn = fieldValue as Timestamp?
                9 -> dispensaryAddressLine1 = fieldValue as String
                10 -> dispensaryAddressLine2 = fieldValue as String
                11 -> prescriptionEffectiveDate = fieldValue as Timestamp?
                12 -> prescriptionId = fieldValue as String
                else -> {}
            }
        },
    )
    return PrescriptionWrittenProto(
        dispensaryCity,
        dispensaryName,
        dispensaryPhoneNumber,
        quantity,
        dispensaryState,
        daysSupply,
        refills,
        writtenOn,
        dispensaryAddressLine1,
        dispensaryAddressLine2,
        prescriptionEffectiveDate,
        prescriptionId,
        unknownFields,
    )
}

/**
 * Lets callers read fields without null checks by falling back to the shared default instance.
 */
@Export
@JsName("orDefaultPrescriptionWrittenProto")
public fun PrescriptionWrittenProto?.orDefault(): PrescriptionWrittenProto = this ?: PrescriptionWrittenProto.defaultInstance


/**
 * A null plus or a plus of another message type leaves this unchanged. For prescriptionId, a plus
 * value of null keeps "a" from this, while a plus value of "b" wins.
 */
internal fun PrescriptionWrittenProto.protoMergeImpl(plus: Message?): PrescriptionWrittenProto = (plus as? PrescriptionWrittenProto)?.let {
    it.copy(
        writtenOn = this.writtenOn?.plus(plus.writtenOn) ?: plus.writtenOn,
        prescriptionEffectiveDate = this.prescriptionEffectiveDate?.plus(plus.prescriptionEffectiveDate)
            ?: plus.prescriptionEffectiveDate,
        prescriptionId = plus.prescriptionId ?: this.prescriptionId,
        unknownFields = this.unknownFields + plus.unknownFields,
    )
} ?: this
