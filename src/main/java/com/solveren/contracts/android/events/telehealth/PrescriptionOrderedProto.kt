/*
 * Models a prescription-order event as an immutable protocol buffer message for the pbandk
 * runtime, with one constructor parameter per schema field plus a map of unrecognized fields.
 * Decoding enters through the companion's decodeWith, which hands the decoder to decodeWithImpl.
 * Encoding, size and JSON mapping are driven by the descriptor, whose field list binds each wire
 * number to a property reference. Merging goes through plus, and the encoded size is cached per
 * instance. The descriptor, not constructor order, fixes the wire numbering, so caseId is field 6
 * although it is declared near the end.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import com.solveren.contracts.android.healthcare.service.healthcare.PatientPrescriptionPharmacyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Every non-null default equals the proto3 zero value for its type, so an instance built with no
 * arguments matches defaultInstance. Fields without presence that hold their default, such as
 * refills = 0 or ndc = "", cannot be told apart from fields never set. Only caseId and
 * partnerCompoundMetadata are nullable strings with presence, so null means absent while "" means
 * an explicitly sent empty value. timestamp and dispensingPharmacyAddress are nullable messages
 * for the same reason. unknownFields holds entries keyed by wire number for fields the descriptor
 * does not list.
 */
@Export
@Suppress("UNCHECKED_CAST", "DEPRECATION")
data class PrescriptionOrderedProto(
    val accessCode: String = "",
    val dispensingPharmacy: DispensingPharmacyEnumProto.Value = DispensingPharmacyEnumProto.Value.fromValue(0),
    val orderId: String = "",
    val externalOrderId: String = "",
    val timestamp: Timestamp? = null,
    val prescriptionStatusDetails: String = "",
    val refills: Int = 0,
    val quantity: Int = 0,
    val daysSupply: Int = 0,
    val ndc: String = "",
    val displayName: String = "",
    val prescriptionOrderEventType: String = "",
    val partnerCompoundId: String = "",
    val dispensingPharmacyAddress: PatientPrescriptionPharmacyProto? = null,
    val externalEncounterId: String = "",
    @Deprecated("Field marked deprecated in noom_contracts/events/telehealth/prescription_orders.proto")
    val caseId: String? = null,
    val partnerCompoundMetadata: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging to protoMergeImpl with the other message, which may be null. Because every
     * property is a val, merging cannot change this instance, so callers must use the returned
     * value.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed from the descriptor on first access and then cached, which relies on every
     * constructor property being a val. As a body property it is not part of the data class
     * equals, hashCode or copy, so each copy computes its own size.
     */
    override val protoSize by lazy { super<Message>.protoSize }
    /**
     * Returns the single companion descriptor, so all instances share one field table instead of
     * each building its own.
     */
    override val descriptor get() = PrescriptionOrderedProto.descriptor
    /**
     * Suppresses the deprecation warning raised because the descriptor below references the
     * deprecated caseId property.
     */
    @Suppress("DEPRECATION")
    companion object : Message.Companion<PrescriptionOrderedProto> {
        /**
         * Built lazily on first use. Every field holds its default, and dispensingPharmacy is
         * whatever fromValue maps wire value 0 to.
         */
        val defaultInstance by lazy { PrescriptionOrderedProto() }
        /**
         * Entry point for decoding: the decoder is passed straight to decodeWithImpl, which
         * produces the instance.
         */
        override fun decodeWith(u: MessageDecoder) = PrescriptionOrderedProto.decodeWithImpl(u)
        /**
         * Each FieldDescriptor pairs a snake_case schema name and wire number with a camelCase
         * jsonName and a property reference used to read the value. messageDescriptor is passed as
         * the reference this::descriptor rather than its value, because the descriptor is still
         * being constructed here and reading it directly would see it uninitialized. hasPresence =
         * true appears only on case_id and partner_compound_metadata, matching their nullable
         * types. The enum field uses DispensingPharmacyEnumProto.Value as its companion to map
         * numbers to entries. The case_id options mark the field deprecated and carry one further
         * option as a raw unknown field.
         */
        override val descriptor: MessageDescriptor<PrescriptionOrderedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.telehealth.PrescriptionOrderedProto",
            messageClass = PrescriptionOrderedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "accessCode",
                    value = PrescriptionOrderedProto::accessCode
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "dispensing_pharmacy",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = DispensingPharmacyEnumProto.Value,
                        hasPresence = false
                    ),
                    jsonName = "dispensingPharmacy",
                    value = PrescriptionOrderedProto::dispensingPharmacy
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "order_id",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "orderId",
                    value = PrescriptionOrderedProto::orderId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "external_order_id",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "externalOrderId",
                    value = PrescriptionOrderedProto::externalOrderId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "timestamp",
                    number = 5,
                    type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                    jsonName = "timestamp",
                    value = PrescriptionOrderedProto::timestamp
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "case_id",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "caseId",
                    options = FieldOptions(
                        deprecated = true,
                        unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))
                        )
                    ),
                    value = PrescriptionOrderedProto::caseId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "prescription_status_details",
                    number = 7,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "prescriptionStatusDetails",
                    value = PrescriptionOrderedProto::prescriptionStatusDetails
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "refills",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                    jsonName = "refills",
                    value = PrescriptionOrderedProto::refills
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "quantity",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                    jsonName = "quantity",
                    value = PrescriptionOrderedProto::quantity
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "days_supply",
                    number = 10,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                    jsonName = "daysSupply",
                    value = PrescriptionOrderedProto::daysSupply
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ndc",
                    number = 11,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "ndc",
                    value = PrescriptionOrderedProto::ndc
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "display_name",
                    number = 12,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "displayName",
                    value = PrescriptionOrderedProto::displayName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "prescription_order_event_type",
                    number = 13,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "prescriptionOrderEventType",
                    value = PrescriptionOrderedProto::prescriptionOrderEventType
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "partner_compound_id",
                    number = 14,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "partnerCompoundId",
                    value = PrescriptionOrderedProto::partnerCompoundId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "partner_compound_metadata",
                    number = 15,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "partnerCompoundMetadata",
                    value = PrescriptionOrderedProto::partnerCompoundMetadata
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "dispensing_pharmacy_address",
                    number = 16,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = PatientPrescriptionPharmacyProto
                    ),
                    jsonName = "dispensingPharmacyAddress",
                    value = PrescriptionOrderedProto::dispensingPharmacyAddress
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "external_encounter_id",
                    number = 17,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "externalEncounterId",
                    value = PrescriptionOrderedProto::externalEncounterId
                )
            )
        )
    }
}
