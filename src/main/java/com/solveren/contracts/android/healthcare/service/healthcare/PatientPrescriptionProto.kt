/*
 * Defines an immutable protobuf message for one prescription record (drug, dates, quantities,
 * prescriber, pharmacy and prior authorization) and tells pbandk how to encode, decode, merge and
 * print it as JSON. The companion's descriptor maps each Kotlin property to a wire field number,
 * proto name, JSON name and type. Every instance returns that one shared descriptor, and the
 * library reads and writes fields through the property references it holds. Nested messages are
 * carried as their own message types, and wire fields this class does not declare are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.wkt.Timestamp

/**
 * Each constructor parameter has a default, so an instance can be built from any subset of fields.
 * Only drugName is non-null: an empty string is its unset state. Every other field uses null to
 * mean absent.
 */
@pbandk.Export
data class PatientPrescriptionProto(
        val drugName: String = "",
        val writtenDate: Timestamp? = null,
        val pharmacy: PatientPrescriptionPharmacyProto? = null,
        val priorAuth: PriorAuthorizationProto? = null,
        val daysSupply: Int? = null,
        val quantity: Float? = null,
        val directions: String? = null,
        val clinicianName: String? = null,
        val clinicianNpi: String? = null,
        val drugExternalId: String? = null,
        val refills: Int? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one through pbandk's generic merge helper and returns a new
     * instance; neither operand is modified.
     */
    override operator fun plus(other: pbandk.Message?): PatientPrescriptionProto = protoMergeImpl(other)
    /**
     * The size is computed at most once per instance, on first access. This holds only because
     * every property is a val; adding a var field would let the cached size go stale.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the single companion descriptor, so there is no per-object descriptor
     * state.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Serves as the factory and metadata entry point that pbandk uses when it decodes this type
     * from bytes or JSON.
     */
    companion object : pbandk.Message.Companion<PatientPrescriptionProto> {
        /**
         * The wire field numbers, not the order of the properties, fix the encoding. For example,
         * pharmacy is declared third but is field 8. Renumbering or reusing a number breaks
         * reading of data already encoded. Each entry passes this::descriptor as a reference
         * because the descriptor is still being built while this list is created. The nullable
         * scalars pass true to their type, which matches their null-as-absent properties, while
         * drug_name uses the no-argument String type.
         */
        override val descriptor: pbandk.MessageDescriptor<PatientPrescriptionProto> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.PatientPrescriptionProto",
                messageClass = PatientPrescriptionProto::class,
                messageCompanion = this,
                fields = listOf(
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "drug_name",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                jsonName = "drugName",
                                value = PatientPrescriptionProto::drugName
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "written_date",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Message(Timestamp.Companion),
                                jsonName = "writtenDate",
                                value = PatientPrescriptionProto::writtenDate
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "days_supply",
                                number = 3,
                                type = pbandk.FieldDescriptor.Type.Primitive.Int32(true),
                                jsonName = "daysSupply",
                                value = PatientPrescriptionProto::daysSupply
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "quantity",
                                number = 4,
                                type = pbandk.FieldDescriptor.Type.Primitive.Float(true),
                                jsonName = "quantity",
                                value = PatientPrescriptionProto::quantity
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "directions",
                                number = 5,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "directions",
                                value = PatientPrescriptionProto::directions
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "clinician_name",
                                number = 6,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "clinicianName",
                                value = PatientPrescriptionProto::clinicianName
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "clinician_npi",
                                number = 7,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "clinicianNpi",
                                value = PatientPrescriptionProto::clinicianNpi
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "pharmacy",
                                number = 8,
                                type = pbandk.FieldDescriptor.Type.Message(PatientPrescriptionPharmacyProto.Companion),
                                jsonName = "pharmacy",
                                value = PatientPrescriptionProto::pharmacy
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "drug_external_id",
                                number = 9,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "drugExternalId",
                                value = PatientPrescriptionProto::drugExternalId
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "prior_auth",
                                number = 10,
                                type = pbandk.FieldDescriptor.Type.Message(PriorAuthorizationProto.Companion),
                                jsonName = "priorAuth",
                                value = PatientPrescriptionProto::priorAuth
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "refills",
                                number = 11,
                                type = pbandk.FieldDescriptor.Type.Primitive.Int32(true),
                                jsonName = "refills",
                                value = PatientPrescriptionProto::refills
                        )
                )
        )
        /**
         * Built lazily on first use. It has drugName "", every nullable field null and no unknown
         * fields.
         */
        val defaultInstance by lazy { PatientPrescriptionProto() }
        /**
         * Decoding is handed to pbandk's generic implementation, which fills fields from decoder u
         * using the descriptor above.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): PatientPrescriptionProto = decodeWithImpl(u)
    }
}
