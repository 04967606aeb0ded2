/*
 * Defines an immutable protobuf message for one scheduled prescription refill, built on the pbandk
 * runtime. The companion's descriptor maps each Kotlin property to its wire field number, proto
 * name, JSON name and type. Decoding through decodeWith, merging through plus and the size
 * calculation all rely on that table rather than on hand-written code. Adding a field therefore
 * takes both a constructor property and a matching FieldDescriptor entry.
 */
package com.solveren.contracts.android.events.scheduled.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to its proto3 zero value: empty strings, 0 for the two Int32 counts,
 * null for the nested date, and the enum entry for number 0. So a freshly constructed instance
 * matches defaultInstance. unknownFields holds fields read from the wire whose numbers the
 * descriptor does not list.
 */
@Export
data class ScheduledPrescriptionRefillProto(
     val accessCode: String = "",
     val refillDate: CivilDateProto? = null,
     val totalNumberOfRefills: Int = 0,
     val refillOrdinal: Int = 0,
     val externalEncounterId: String = "",
     val externalPrescriptionOrderId: String = "",
     val programVersion: TelehealthProgramVersionProto.Values = TelehealthProgramVersionProto.Values.fromValue(0),
     val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
     val internalDrugId: String = "",
     val pharmacyVendor: DispensingPharmacyEnumProto.Value = DispensingPharmacyEnumProto.Value.fromValue(0),
           override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Delegates to protoMergeImpl to combine other with this message. This instance itself is
     * never changed, since every property is a val.
     */
    override operator fun plus(other: Message?): ScheduledPrescriptionRefillProto = protoMergeImpl(other)
    /**
     * Returns the single companion descriptor, so every instance reports the same field table.
     */
    override val descriptor: MessageDescriptor<ScheduledPrescriptionRefillProto> get() = Companion.descriptor
    /**
     * Caching the size with lazy is sound only because all properties are immutable. The value is
     * computed once per instance on first access and reused after that.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ScheduledPrescriptionRefillProto> {
        /**
         * Field numbers 1 to 10 are what appear on the wire, so changing one breaks decoding of
         * data encoded earlier. The name and jsonName values govern the proto text and JSON forms.
         * messageDescriptor is passed as a property reference rather than a value because
         * descriptor is still being initialized while this list is built.
         */
        override val descriptor: MessageDescriptor<ScheduledPrescriptionRefillProto> = MessageDescriptor(
            fullName = "noom_contracts.events.scheduled.telehealth.ScheduledPrescriptionRefillProto",
            messageClass = ScheduledPrescriptionRefillProto::class,
            messageCompanion = this,
            fields = listOf(
               FieldDescriptor(
                    type = Type.Primitive.String(),
                    messageDescriptor = this::descriptor,
                    number = 1,
                    name = "access_code",
                    jsonName = "accessCode",
                    value = ScheduledPrescriptionRefillProto::accessCode
                ), 
               FieldDescriptor(
                    type = Type.Message(CivilDateProto),
                    messageDescriptor = this::descriptor,
                    number = 2,
                    name = "refill_date",
                    jsonName = "refillDate",
                    value = ScheduledPrescriptionRefillProto::refillDate
                ), 
               FieldDescriptor(
                    type = Type.Primitive.Int32(),
                    messageDescriptor = this::descriptor,
                    number = 3,
                    name = "total_number_of_refills",
                    jsonName = "totalNumberOfRefills",
                    value = ScheduledPrescriptionRefillProto::totalNumberOfRefills
                ), 
               FieldDescriptor(
                    type = Type.Primitive.Int32(),
                    messageDescriptor = this::descriptor,
                    number = 4,
                    name = "refill_ordinal",
                    jsonName = "refillOrdinal",
                    value = ScheduledPrescriptionRefillProto::refillOrdinal
                ), 
               FieldDescriptor(
                    type = Type.Primitive.String(),
                    messageDescriptor = this::descriptor,
                    number = 5,
                    name = "external_encounter_id",
                    jsonName = "externalEncounterId",
                    value = ScheduledPrescriptionRefillProto::externalEncounterId
                ), 
               FieldDescriptor(
                    type = Type.Primitive.String(),
                    messageDescriptor = this::descriptor,
                    number = 6,
                    name = "external_prescription_order_id",
                    jsonName = "externalPrescriptionOrderId",
                    value = ScheduledPrescriptionRefillProto::externalPrescriptionOrderId
                ), 
               FieldDescriptor(
                    type = Type.Enum(TelehealthProgramVersionProto.Values),
                    messageDescriptor = this::descriptor,
                    number = 7,
                    name = "program_version",
                    jsonName = "programVersion",
                    value = ScheduledPrescriptionRefillProto::programVersion
                ), 
               FieldDescriptor(
                    type = Type.Enum(ClinicianVendorEnumProto.Value),
                    messageDescriptor = this::descriptor,
                    number = 8,
                    name = "clinician_vendor",
                    jsonName = "clinicianVendor",
                    value = ScheduledPrescriptionRefillProto::clinicianVendor
                ), 
               FieldDescriptor(
                    type = Type.Primitive.String(),
                    messageDescriptor = this::descriptor,
                    number = 9,
                    name = "internal_drug_id",
                    jsonName = "internalDrugId",
                    value = ScheduledPrescriptionRefillProto::internalDrugId
                ), 
               FieldDescriptor(
                    type = Type.Enum(DispensingPharmacyEnumProto.Value),
                    messageDescriptor = this::descriptor,
                    number = 10,
                    name = "pharmacy_vendor",
                    jsonName = "pharmacyVendor",
                    value = ScheduledPrescriptionRefillProto::pharmacyVendor
                ), 
            )
        )
        /**
         * Built lazily on first use. It equals a message with no fields set, including a null
         * refillDate.
         */
        val defaultInstance: ScheduledPrescriptionRefillProto by lazy { ScheduledPrescriptionRefillProto() }
        /**
         * Entry point the runtime calls to build an instance from u. The work is delegated to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): ScheduledPrescriptionRefillProto = decodeWithImpl(u)
    }
}
