/*
 * Defines an immutable protobuf message that holds a pharmacy's store name and postal address as
 * six optional strings, encoded and decoded through the pbandk runtime. The companion's descriptor
 * maps each property to its wire number, proto name and JSON name, and the library reads that
 * table to serialize, parse and merge instances. Parsing enters through decodeWith and merging
 * through plus.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to null, so a message built with no arguments has no fields set.
 * unknownFields keeps wire fields whose numbers fall outside 1 to 6, so they are not lost when the
 * message is re-encoded.
 */
@Export
public data class PatientPrescriptionPharmacyProto(
    
    public val storeName: String? = null,
    
    public val address1: String? = null,
    
    public val address2: String? = null,
    
    public val city: String? = null,
    
    public val state: String? = null,
    
    public val zipCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Hands the merge to protoMergeImpl and narrows the result to this class, so callers get the
     * concrete type without a cast.
     */
    override operator fun plus(other: Message?): PatientPrescriptionPharmacyProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds only because the data class is
     * immutable and its encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Returns the single companion descriptor, so every instance reports the same field layout.
     */
    override val descriptor: MessageDescriptor<PatientPrescriptionPharmacyProto> get() = PatientPrescriptionPharmacyProto.descriptor
    public companion object : Message.Companion<PatientPrescriptionPharmacyProto> {
        /**
         * Numbers 1 to 6 are the wire tags, and renumbering them would misread data encoded
         * earlier. hasPresence = true keeps an empty string distinct from an unset null field.
         */
        override val descriptor: MessageDescriptor<PatientPrescriptionPharmacyProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.service.healthcare.PatientPrescriptionPharmacyProto",
            messageClass = PatientPrescriptionPharmacyProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "store_name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "storeName",
                    value = PatientPrescriptionPharmacyProto::storeName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "address1",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "address1",
                    value = PatientPrescriptionPharmacyProto::address1
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "address2",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "address2",
                    value = PatientPrescriptionPharmacyProto::address2
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "city",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "city",
                    value = PatientPrescriptionPharmacyProto::city
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "state",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "state",
                    value = PatientPrescriptionPharmacyProto::state
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "zip_code",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "zipCode",
                    value = PatientPrescriptionPharmacyProto::zipCode
                )
            )
        )
        /**
         * Built on first use, this is equal to PatientPrescriptionPharmacyProto() with every field
         * null and no unknown fields.
         */
        public val defaultInstance: PatientPrescriptionPharmacyProto by lazy { PatientPrescriptionPharmacyProto() }
        /**
         * Decoding entry point: passes the decoder to decodeWithImpl and returns its result.
         */
        override fun decodeWith(u: MessageDecoder): PatientPrescriptionPharmacyProto = PatientPrescriptionPharmacyProto.decodeWithImpl(u)
    }
}
