/*
 * Holds five optional encounter metadata values (allergies, medications, conditions and blood
 * pressure as text, plus a lab-intake flag) as an immutable pbandk protobuf message. Each property
 * defaults to null, and with hasPresence = true in its field descriptor an unset field stays
 * distinct from an empty string or false. The companion's descriptor ties each property to its
 * protobuf field number and JSON name, and encoding, decoding and merging all go through that
 * descriptor. Fields the descriptor does not list are carried in unknownFields.
 */
package com.solveren.contracts.android.healthcare.model.vendor_metadata

import pbandk.Export

/**
 * Metadata fields for a Beluga Encounter
 */
@Export
data class BelugaEncounterMetadataProto(
    val allergies: kotlin.String? = null,
    val medications: kotlin.String? = null,
    val medicalConditons: kotlin.String? = null,
    val bloodPressure: kotlin.String? = null,
    val hasLabsOnIntake: kotlin.Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging delegates to protoMergeImpl and yields a BelugaEncounterMetadataProto; since every
     * property is a val, this receiver itself is not changed.
     */
    override operator fun plus(other: pbandk.Message?): BelugaEncounterMetadataProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: pbandk.MessageDescriptor<BelugaEncounterMetadataProto>
        get() = Companion.descriptor
    /**
     * The size is computed once on first access and then cached, which holds only because every
     * property is a val and the encoding cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<BelugaEncounterMetadataProto> {
        /**
         * Decoding builds an instance through decodeWithImpl, and the companion being a
         * pbandk.Message.Companion lets generic pbandk decode calls produce this type.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): BelugaEncounterMetadataProto = decodeWithImpl(u)
        /**
         * Built lazily with every field null and unknownFields empty, so it encodes no fields.
         */
        val defaultInstance: com.solveren.contracts.android.healthcare.model.vendor_metadata.BelugaEncounterMetadataProto by lazy { BelugaEncounterMetadataProto() }
        /**
         * Field numbers 1 to 5 fix the wire format, and a renumbered field would misread data
         * already encoded. JSON keys come from jsonName, e.g. field 3 "medical_conditons" maps to
         * key "medicalConditons".
         */
        override val descriptor: pbandk.MessageDescriptor<BelugaEncounterMetadataProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.model.vendor_metadata.BelugaEncounterMetadataProto",
                messageClass = BelugaEncounterMetadataProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = BelugaEncounterMetadataProto.Companion::descriptor,
                        name = "allergies",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "allergies",
                        value = BelugaEncounterMetadataProto::allergies
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = BelugaEncounterMetadataProto.Companion::descriptor,
                        name = "medications",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "medications",
                        value = BelugaEncounterMetadataProto::medications
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = BelugaEncounterMetadataProto.Companion::descriptor,
                        name = "medical_conditons",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "medicalConditons",
                        value = BelugaEncounterMetadataProto::medicalConditons
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = BelugaEncounterMetadataProto.Companion::descriptor,
                        name = "blood_pressure",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "bloodPressure",
                        value = BelugaEncounterMetadataProto::bloodPressure
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = BelugaEncounterMetadataProto.Companion::descriptor,
                        name = "has_labs_on_intake",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "hasLabsOnIntake",
                        value = BelugaEncounterMetadataProto::hasLabsOnIntake
                    )
                )
            )
    }
}
