/*
 * Carries one prescription event as a pbandk protobuf message: a data class holds twelve fields
 * with their defaults, and the companion's descriptor tells pbandk how each property maps to a
 * field number, wire type and JSON name. Encoding, decoding and merging all run through that
 * descriptor list via decodeWithImpl and protoMergeImpl. Field numbers in the message that the
 * descriptor does not list are kept in unknownFields, so they can be written back out on
 * re-encoding.
 */
package com.solveren.contracts.android.events.telehealth

/**
 * Properties without presence follow proto3 rules: a value equal to its default is not written, so
 * refills = 0 or drugName = "" reads back the same as never set. The two Timestamp fields are null
 * when absent. prescriptionId alone is a nullable String with presence, so null (absent) and ""
 * (present but empty) stay distinct after a round trip.
 */
@pbandk.Export
public data class PrescriptionWrittenProto(
    public val accessCode: String = "",
    public val drugName: String = "",
    public val ndc: String = "",
    public val dispenseQuantity: Double = 0.0,
    public val dispenseUnit: String = "",
    public val refills: Int = 0,
    public val daysSupply: Int = 0,
    public val writtenOn: pbandk.wkt.Timestamp? = null,
    public val pharmacyId: String = "",
    public val consultId: String = "",
    public val prescriptionEffectiveDate: pbandk.wkt.Timestamp? = null,
    public val prescriptionId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Folds other into this message under protobuf merge rules, returning a new instance; neither
     * operand is changed, since every property is a val.
     */
    override operator fun plus(other: pbandk.Message?): PrescriptionWrittenProto = protoMergeImpl(other)

    /**
     * Size is computed once per instance on first use; caching holds because the properties are
     * immutable, and copy() yields a new instance with its own lazy.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Serves as the Message.Companion for this type, so pbandk can decode a
     * PrescriptionWrittenProto given only the companion.
     */
    public companion object : pbandk.Message.Companion<PrescriptionWrittenProto> {
        /**
         * Shared all-defaults instance, built on first access; it equals
         * PrescriptionWrittenProto() because data-class equality compares every property.
         */
        public val defaultInstance: PrescriptionWrittenProto by lazy { PrescriptionWrittenProto() }

        /**
         * Entry point pbandk calls when decoding this type from any supported format; it hands the
         * decoder to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): PrescriptionWrittenProto = PrescriptionWrittenProto.decodeWithImpl(u)

        /**
         * The numbers 1 to 12 form the wire contract: renumbering or reusing one breaks decoding
         * of data that was already encoded, while name and jsonName only affect text and JSON
         * forms. Each FieldDescriptor takes this::descriptor as a property reference rather than a
         * value, because descriptor is still being initialized while this list is built.
         * Message-typed fields (written_on, prescription_effective_date) refer to
         * Timestamp.Companion so nested values decode as Timestamp.
         */
        override val descriptor: pbandk.MessageDescriptor<PrescriptionWrittenProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.PrescriptionWrittenProto",
                messageClass = PrescriptionWrittenProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = PrescriptionWrittenProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "drug_name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "drugName",
                        value = PrescriptionWrittenProto::drugName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ndc",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ndc",
                        value = PrescriptionWrittenProto::ndc
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dispense_quantity",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = false),
                        jsonName = "dispenseQuantity",
                        value = PrescriptionWrittenProto::dispenseQuantity
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dispense_unit",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "dispenseUnit",
                        value = PrescriptionWrittenProto::dispenseUnit
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refills",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "refills",
                        value = PrescriptionWrittenProto::refills
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "days_supply",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "daysSupply",
                        value = PrescriptionWrittenProto::daysSupply
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "written_on",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
                        jsonName = "writtenOn",
                        value = PrescriptionWrittenProto::writtenOn
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pharmacy_id",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "pharmacyId",
                        value = PrescriptionWrittenProto::pharmacyId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "consult_id",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "consultId",
                        value = PrescriptionWrittenProto::consultId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "prescription_effective_date",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
                        jsonName = "prescriptionEffectiveDate",
                        value = PrescriptionWrittenProto::prescriptionEffectiveDate
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "prescription_id",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "prescriptionId",
                        value = PrescriptionWrittenProto::prescriptionId
                    )
                )
            )
    }
}
