/*
 * Decodes, defaults and merges the scheduled prescription refill message. decodeWithImpl starts
 * one local per field at its zero, empty or null value and overwrites it as the decoder reports
 * each field, then builds the message with the unrecognised fields. protoMergeImpl lets the
 * incoming message win on every field except refill date, which is merged through its own plus.
 */
package com.solveren.contracts.android.events.scheduled.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields absent from the input keep their starting value, so an empty input gives an all-default
 * message.
 */
internal fun ScheduledPrescriptionRefillProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduledPrescriptionRefillProto {
    var program_variation_id = ""
    var refill_date: CivilDateProto? = null
    var supply_days_requested = 0
    var quantity_requested = 0
    var provider_id = ""
    var pharmacy_id = ""
    // Enum fields start at the value numbered 0.
    var program_version: TelehealthProgramVersionProto.Values =
        TelehealthProgramVersionProto.Values.fromValue(0)
    var vendor = ClinicianVendorEnumProto.Value.fromValue(0)
    var noom_pharmacy_program_variation_id = ""
    var dispensing_pharmacy = DispensingPharmacyEnumProto.Value.fromValue(0)

    // A field seen twice ends with the later value, because each branch simply reassigns. Numbers
    // outside 1 to 10 match no branch.
    val unknownFields = u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> program_variation_id = value as String
            2 -> refill_date = value as CivilDateProto
            3 -> supply_days_requested = value as Int
            4 -> quantity_requested = value as Int
            5 -> provider_id = value as String
            6 -> pharmacy_id = value as String
            7 -> program_version = value as TelehealthProgramVersionProto.Values
            8 -> vendor = value as ClinicianVendorEnumProto.Value
            9 -> noom_pharmacy_program_variation_id = value as String
            10 -> dispensing_pharmacy = value as DispensingPharmacyEnumProto.Value
        }
    }
    // Arguments are positional, so their order must follow the constructor's parameter order.
    return ScheduledPrescriptionRefillProto(
        program_variation_id,
        refill_date,
        supply_days_requested,
        quantity_requested,
        provider_id,
        pharmacy_id,
        program_version,
        vendor,
        noom_pharmacy_program_variation_id,
        dispensing_pharmacy,
        unknownFields
    )
}

/**
 * A null receiver yields the shared defaultInstance. The distinct JsName keeps this apart from
 * other orDefault extensions, such as the test event's.
 */
@Export
@JsName("orDefaultForScheduledPrescriptionRefillProto")
fun ScheduledPrescriptionRefillProto?.orDefault() = this ?: ScheduledPrescriptionRefillProto.defaultInstance

/**
 * copy is called on the incoming message, so every scalar comes from it, even when that value is
 * empty. For example, provider "x" merged with provider "" gives "". If this refillDate is null,
 * the incoming one is taken. In the unknown-field map, keys from the incoming message replace
 * equal keys. Null or another message type returns this unchanged.
 */
internal fun ScheduledPrescriptionRefillProto.protoMergeImpl(plus: Message?): ScheduledPrescriptionRefillProto =
    (plus as? ScheduledPrescriptionRefillProto)?.let {
        it.copy(
            refillDate = refillDate?.plus(it.refillDate) ?: it.refillDate,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
