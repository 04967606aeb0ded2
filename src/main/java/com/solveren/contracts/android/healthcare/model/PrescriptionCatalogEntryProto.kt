/*
 * Models one prescription catalog entry as an immutable pbandk protobuf message. The constructor
 * fields hold the values. The companion's descriptor maps each field to its wire number, wire
 * type, JSON name and property getter, so pbandk's generic routines can encode, decode, size and
 * merge the message from that one table. The instance members and decodeWith only hand off to the
 * companion descriptor or to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Each default is what a field holds when it is absent from decoded input. Unset strings become
 * empty and daysSupply becomes 0. Nested messages stay null, and externalIds becomes an empty
 * list. refills is an Int? so that "not set" (null) stays distinct from an explicit 0.
 * prescriptionType defaults to the enum entry for wire value 0. Any fields not named in the
 * descriptor are kept in unknownFields rather than dropped.
 */
@Export
data class PrescriptionCatalogEntryProto(
    val prescriptionType: MedicationCatalogTypeProto.Value = MedicationCatalogTypeProto.Value.fromValue(
        0
    ),
    val internalDrugId: String = "",
    val drugDisplayName: String = "",
    val drugDisplayUrl: String = "",
    val displayInstructions: String = "",
    val totalQuantity: MedicationQuantityProto? = null,
    val initialDoseQuantity: MedicationQuantityProto? = null,
    val daysSupply: Int = 0,
    val schedule: MedicationScheduleProto? = null,
    val externalIds: List<PrescriptionExternalIdProto> = listOf(),
    val refills: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    /**
     * Every property is a val, so the encoded size cannot change after construction. The size is
     * computed on first access by the superclass from the descriptor and then cached for later
     * calls.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance returns the single companion descriptor, so descriptor work is not repeated
     * per message.
     */
    override val descriptor: MessageDescriptor<PrescriptionCatalogEntryProto>
        get() = Companion.descriptor

    /**
     * Merging delegates to protoMergeImpl and always yields a new instance, leaving both operands
     * unchanged. Callers must use the returned value.
     */
    override operator fun plus(other: pbandk.Message?): PrescriptionCatalogEntryProto = protoMergeImpl(other)

    /**
     * Acting as Message.Companion lets pbandk decode into this type when it is given only the
     * companion, for example when this message is nested in another.
     */
    companion object : Message.Companion<PrescriptionCatalogEntryProto> {
        // Built on first use and then reused. It is equal to a freshly constructed instance with
        // every default.
        val defaultInstance: PrescriptionCatalogEntryProto by lazy { PrescriptionCatalogEntryProto() }

        // The decoder is passed straight to decodeWithImpl, which builds the instance from the
        // fields it reads.
        override fun decodeWith(u: MessageDecoder): PrescriptionCatalogEntryProto =
            PrescriptionCatalogEntryProto.decodeWithImpl(u)

        // Lists the 11 fields with wire numbers 1 through 11, and their order matches the
        // constructor. Each entry passes this::descriptor as a property reference rather than a
        // value, because the descriptor is still being built while its fields are created. Fields
        // 1 to 3 also carry an option entry numbered 1052, which is kept as an unknown field.
        // refills is marked hasPresence, so null is left off the wire but an explicit 0 is
        // written. daysSupply has no presence, so 0 is treated as unset. Changing a number or wire
        // type here breaks compatibility with data encoded under the current numbers and types.
        override val descriptor: MessageDescriptor<PrescriptionCatalogEntryProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.model.PrescriptionCatalogEntryProto",
                messageClass = PrescriptionCatalogEntryProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "prescription_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = MedicationCatalogTypeProto.Value
                        ),
                        value = PrescriptionCatalogEntryProto::prescriptionType,
                        jsonName = "prescriptionType",
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "internal_drug_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PrescriptionCatalogEntryProto::internalDrugId,
                        jsonName = "internalDrugId",
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "drug_display_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PrescriptionCatalogEntryProto::drugDisplayName,
                        jsonName = "drugDisplayName",
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "drug_display_url",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PrescriptionCatalogEntryProto::drugDisplayUrl,
                        jsonName = "drugDisplayUrl"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "display_instructions",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PrescriptionCatalogEntryProto::displayInstructions,
                        jsonName = "displayInstructions"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "total_quantity",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MedicationQuantityProto
                        ),
                        value = PrescriptionCatalogEntryProto::totalQuantity,
                        jsonName = "totalQuantity"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "initial_dose_quantity",
                        number = 7,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MedicationQuantityProto
                        ),
                        value = PrescriptionCatalogEntryProto::initialDoseQuantity,
                        jsonName = "initialDoseQuantity"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "days_supply",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = PrescriptionCatalogEntryProto::daysSupply,
                        jsonName = "daysSupply"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "schedule",
                        number = 9,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MedicationScheduleProto
                        ),
                        value = PrescriptionCatalogEntryProto::schedule,
                        jsonName = "schedule"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_ids",
                        number = 10,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = PrescriptionExternalIdProto
                            )
                        ),
                        value = PrescriptionCatalogEntryProto::externalIds,
                        jsonName = "externalIds"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refills",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        value = PrescriptionCatalogEntryProto::refills,
                        jsonName = "refills"
                    )
                )
            )
    }
}
