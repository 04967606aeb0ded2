/*
 * Decodes, defaults and merges the shipping-status update for a prescription order. Decoding
 * starts both enum fields at the entry for wire value 0 and leaves fillDate null until field 4
 * arrives. Merging copies the incoming message but combines fill dates recursively, since fillDate
 * is the only nested message here.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import com.solveren.contracts.android.healthcare.model.PrescriptionOrderStatusEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ShippingStatusUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): ShippingStatusUpdatedProto {
    var orderId: String = ""
    var trackingNumber: String = ""
    var newStatus: PrescriptionOrderStatusEnumProto.Status = PrescriptionOrderStatusEnumProto.Status.fromValue(0)
    var fillDate: CivilDateProto? = null
    var pharmacy: DispensingPharmacyEnumProto.Value = DispensingPharmacyEnumProto.Value.fromValue(0)

    // The casts show that fields 3 and 5 arrive already converted to their enum types, not as raw
    // numbers.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> orderId = fieldValue as String
            2 -> trackingNumber = fieldValue as String
            3 -> newStatus = fieldValue as PrescriptionOrderStatusEnumProto.Status
            4 -> fillDate = fieldValue as CivilDateProto
            5 -> pharmacy = fieldValue as DispensingPharmacyEnumProto.Value
        }
    }

    return ShippingStatusUpdatedProto(orderId, trackingNumber, newStatus, fillDate, pharmacy, unknownFields)
}

@Export @JsName("orDefaultShippingStatusUpdatedProto")
fun ShippingStatusUpdatedProto?.orDefault(): ShippingStatusUpdatedProto = this ?: ShippingStatusUpdatedProto.defaultInstance

internal fun ShippingStatusUpdatedProto.protoMergeImpl(plus: Message?): ShippingStatusUpdatedProto = (plus as? ShippingStatusUpdatedProto)?.let {
    // If this message has a fillDate, it is merged with plus's fillDate. Otherwise plus's
    // fillDate, possibly null, is used.
    it.copy(
        fillDate = fillDate?.plus(plus.fillDate) ?: plus.fillDate,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
