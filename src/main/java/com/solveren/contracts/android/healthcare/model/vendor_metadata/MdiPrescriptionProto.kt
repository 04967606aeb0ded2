/*
 * Defines an immutable protobuf message for a prescription record on the pbandk runtime. A data
 * class holds nineteen typed fields plus any unknown fields, and its companion holds the
 * descriptor that maps each property to a wire field number, a proto field name and a JSON name.
 * Encoding, size calculation, merging and decoding are not written out here. The instance and
 * companion members hand off to helper functions and to pbandk, so the descriptor's field list is
 * what defines the wire format. Decoding enters through the companion's decodeWith and merging
 * through plus, and since no property is reassigned the encoded size can be cached per object.
 */
package com.solveren.contracts.android.healthcare.model.vendor_metadata

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each property defaults to its type's zero value (0, empty or false), as in proto3, where a field
 * left unset and a field set to that default cannot be told apart once encoded. unknownFields is
 * keyed by field number and holds fields the descriptor does not list. Because this is a data
 * class, unknownFields takes part in equals, hashCode and copy, so two messages with the same
 * known fields but different unknown ones are not equal.
 */
@Export
data class MdiPrescriptionProto(
        val pharmacyId: Int = 0,
        val dosespotPrescriptionId: String = "",
        val medicationId: String = "",
        val medicationDisplayName: String = "",
        val quantity: Int = 0,
        val refills: Int = 0,
        val daysSupply: Int = 0,
        val directions: String = "",
        val name: String = "",
        val pharmacyName: String = "",
        val statusDetails: String = "",
        val partnerCompoundId: String = "",
        val partnerSupplyId: String = "",
        val pharmacyNotes: String = "",
        val thankYouNote: String = "",
        val noSubstitutions: Boolean = false,
        val title: String = "",
        val dispenseUnitId: Int = 0,
        val casePrescriptionId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Overrides the merge operator declared by pbandk's Message and narrows the result type to
     * this class, so callers get an MdiPrescriptionProto back without a cast. The signature
     * accepts a null other, and all of the work is done in protoMergeImpl.
     */
    override operator fun plus(other: Message?): MdiPrescriptionProto {
        return protoMergeImpl(other)
    }

    /**
     * Returns the companion's single descriptor, so every instance shares one field table instead
     * of building its own.
     */
    override val descriptor: MessageDescriptor<MdiPrescriptionProto> get() = Companion.descriptor

    /**
     * The size is computed on first read by Message's default implementation, working from the
     * descriptor, and is then cached for the life of the instance. This relies on every
     * constructor property being a val. The delegate is marked Transient, so it is left out of
     * Java serialization.
     */
    @delegate:Transient
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Serves as this message's Message.Companion, the object pbandk uses to reach the descriptor
     * and to decode bytes when no instance exists yet.
     */
    companion object : Message.Companion<MdiPrescriptionProto> {
        /**
         * Built on first access and then reused, so every caller gets the same object, with every
         * field at its default.
         */
        val defaultInstance: MdiPrescriptionProto by lazy { MdiPrescriptionProto() }

        /**
         * Field numbers, not property order or names, identify fields on the wire, so renumbering
         * an entry breaks compatibility with data already encoded. name is the proto field name
         * and jsonName the key used in JSON. Each FieldDescriptor points back to descriptor
         * through a property reference rather than its value, because that value is still being
         * built while this list is evaluated. Numbers 1 to 15 fit a one-byte tag, and from 16 on
         * the tag takes two bytes. For example, field 16, a varint bool, gives tag (16 shl 3) or 0
         * = 128, which needs two varint bytes.
         */
        override val descriptor: MessageDescriptor<MdiPrescriptionProto> = MessageDescriptor(
                fullName = "noom_contracts.healthcare.model.vendor_metadata.MdiPrescriptionProto",
                messageClass = MdiPrescriptionProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 1,
                                name = "pharmacy_id",
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "pharmacyId",
                                value = MdiPrescriptionProto::pharmacyId
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 2,
                                name = "dosespot_prescription_id",
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "dosespotPrescriptionId",
                                value = MdiPrescriptionProto::dosespotPrescriptionId
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 3,
                                name = "medication_id",
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "medicationId",
                                value = MdiPrescriptionProto::medicationId
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 4,
                                name = "medication_display_name",
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "medicationDisplayName",
                                value = MdiPrescriptionProto::medicationDisplayName
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 5,
                                name = "quantity",
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "quantity",
                                value = MdiPrescriptionProto::quantity
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 6,
                                name = "refills",
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "refills",
                                value = MdiPrescriptionProto::refills
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 7,
                                name = "days_supply",
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "daysSupply",
                                value = MdiPrescriptionProto::daysSupply
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 8,
                                name = "directions",
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "directions",
                                value = MdiPrescriptionProto::directions
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 9,
                                name = "name",
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "name",
                                value = MdiPrescriptionProto::name
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 10,
                                name = "pharmacy_name",
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "pharmacyName",
                                value = MdiPrescriptionProto::pharmacyName
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 11,
                                name = "status_details",
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "statusDetails",
                                value = MdiPrescriptionProto::statusDetails
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 12,
                                name = "partner_compound_id",
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "partnerCompoundId",
                                value = MdiPrescriptionProto::partnerCompoundId
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 13,
                                name = "partner_supply_id",
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "partnerSupplyId",
                                value = MdiPrescriptionProto::partnerSupplyId
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 14,
                                name = "pharmacy_notes",
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "pharmacyNotes",
                                value = MdiPrescriptionProto::pharmacyNotes
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 15,
                                name = "thank_you_note",
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "thankYouNote",
                                value = MdiPrescriptionProto::thankYouNote
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 16,
                                name = "no_substitutions",
                                type = FieldDescriptor.Type.Primitive.Bool(),
                                jsonName = "noSubstitutions",
                                value = MdiPrescriptionProto::noSubstitutions
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 17,
                                name = "title",
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "title",
                                value = MdiPrescriptionProto::title
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 18,
                                name = "dispense_unit_id",
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "dispenseUnitId",
                                value = MdiPrescriptionProto::dispenseUnitId
                        ),
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                number = 19,
                                name = "case_prescription_id",
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "casePrescriptionId",
                                value = MdiPrescriptionProto::casePrescriptionId
                        )
                )
        )

        /**
         * Delegates to decodeWithImpl and returns its result, keeping the per-field decoding out
         * of the companion. This is the hook reached when a caller decodes this type through its
         * companion.
         */
        override fun decodeWith(u: MessageDecoder): MdiPrescriptionProto = decodeWithImpl(u)
    }
}
