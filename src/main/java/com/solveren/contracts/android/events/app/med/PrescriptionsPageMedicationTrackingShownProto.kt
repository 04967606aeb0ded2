/*
 * Declares a protobuf message with no fields of its own, so an instance carries only the unknown
 * fields kept from decoding; two instances are equal exactly when those maps are equal.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Shown event for the medication tracking card of the prescriptions page; it has no fields.
 */
@Export
data class PrescriptionsPageMedicationTrackingShownProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PrescriptionsPageMedicationTrackingShownProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PrescriptionsPageMedicationTrackingShownProto>
        get() = Companion.descriptor

    /**
     * For an instance built with no unknown fields this is 0, as an empty message encodes to no
     * bytes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PrescriptionsPageMedicationTrackingShownProto> {
        val defaultInstance: PrescriptionsPageMedicationTrackingShownProto by lazy { PrescriptionsPageMedicationTrackingShownProto() }

        override fun decodeWith(u: MessageDecoder): PrescriptionsPageMedicationTrackingShownProto = decodeWithImpl(u)

        /**
         * An empty field list means any field number met while decoding has no descriptor here and
         * can only be kept as unknown.
         */
        override val descriptor: MessageDescriptor<PrescriptionsPageMedicationTrackingShownProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.med.PrescriptionsPageMedicationTrackingShownProto",
                messageClass = PrescriptionsPageMedicationTrackingShownProto::class,
                messageCompanion = this,
                fields = emptyList()
            )
    }
}
