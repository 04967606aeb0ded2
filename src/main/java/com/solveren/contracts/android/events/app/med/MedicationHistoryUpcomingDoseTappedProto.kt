/*
 * Defines an immutable pbandk protobuf message with one optional string field, medication_name
 * (number 1), plus any unknown fields kept from decoding. The companion's descriptor is the single
 * source of field metadata, and decoding, merging and size calculation all go through pbandk
 * helpers driven by that descriptor.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.UnknownField

@Export
public data class MedicationHistoryUpcomingDoseTappedProto(
    @pbandk.FieldNumber(1)
    public val medicationName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, which combines this message with other field by field using the
     * descriptor's field list.
     */
    override operator fun plus(other: pbandk.Message?): MedicationHistoryUpcomingDoseTappedProto =
        protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MedicationHistoryUpcomingDoseTappedProto>
        get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which holds only because every property of
     * this data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<MedicationHistoryUpcomingDoseTappedProto> {
        /**
         * All fields null and no unknown fields, so it encodes as an empty message.
         */
        public val defaultInstance: MedicationHistoryUpcomingDoseTappedProto by lazy { MedicationHistoryUpcomingDoseTappedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MedicationHistoryUpcomingDoseTappedProto = decodeWithImpl(u)

        /**
         * String(hasPresence = true) means a null medicationName is left off the wire, while an
         * empty string is still written.
         */
        override val descriptor: pbandk.MessageDescriptor<MedicationHistoryUpcomingDoseTappedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.med.MedicationHistoryUpcomingDoseTappedProto",
                messageClass = MedicationHistoryUpcomingDoseTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "medication_name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "medicationName",
                        value = MedicationHistoryUpcomingDoseTappedProto::medicationName
                    )
                )
            )
    }
}
