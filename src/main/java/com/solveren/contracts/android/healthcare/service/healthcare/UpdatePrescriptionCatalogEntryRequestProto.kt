/*
 * Models a request to update a prescription catalog entry: an outer message holding a string drug
 * identifier and an optional nested Body with display text, quantities, supply days, schedule and
 * refill count. Each class pairs immutable Kotlin properties with a companion MessageDescriptor,
 * whose FieldDescriptors map each property to a protobuf field number, wire type and JSON name for
 * pbandk's encoders and decoders. Decoding starts at a companion's decodeWith. The outer
 * descriptor names Body's companion as the type of field 1, so nested bytes are parsed with Body's
 * own descriptor.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.MedicationCatalogTypeProto
import com.solveren.contracts.android.healthcare.model.MedicationQuantityProto
import com.solveren.contracts.android.healthcare.model.MedicationScheduleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * With body null and internalDrugId empty, a default instance carries no set fields. unknownFields
 * keeps fields whose numbers are not listed in the descriptor, so they are not dropped when a
 * message is decoded and encoded again.
 */
@Export
data class UpdatePrescriptionCatalogEntryRequestProto(
    val body: Body? = null,
    val internalDrugId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the return type is narrowed so that a + b stays
     * typed as this class.
     */
    override operator fun plus(other: Message?): UpdatePrescriptionCatalogEntryRequestProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor instead of building its own, so field
     * metadata is shared.
     */
    override val descriptor: MessageDescriptor<UpdatePrescriptionCatalogEntryRequestProto> get() = UpdatePrescriptionCatalogEntryRequestProto.descriptor
    /**
     * The size is computed on first access and cached per instance; every property is a val, so
     * the cached value cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Message-typed fields are nullable, and null means not set. Strings and daysSupply use empty
     * and 0 as unset values, so a daysSupply of 0 cannot be told apart from an absent one.
     */
    data class Body(
        val prescriptionType: MedicationCatalogTypeProto.Value = MedicationCatalogTypeProto.Value.fromValue(0),
        val drugDisplayName: String = "",
        val drugDisplayUrl: String = "",
        val displayInstructions: String = "",
        val totalQuantity: MedicationQuantityProto? = null,
        val initialDoseQuantity: MedicationQuantityProto? = null,
        val daysSupply: Int = 0,
        val schedule: MedicationScheduleProto? = null,
        val refills: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Same merge delegation as the outer message, typed to Body.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Body.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The outer descriptor passes this companion to Type.Message, so it supplies both the
         * nested descriptor and the decoder for field 1 of the request.
         */
        companion object : Message.Companion<Body> {
            /**
             * Built on first use and then shared; it equals Body() with every field at its
             * default.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * messageDescriptor is given as a property reference rather than a value, because this
             * descriptor is still being initialized while the list is built; reading it directly
             * here would see an unset field.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.UpdatePrescriptionCatalogEntryRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList(9) {
                    // Field numbers are what appear on the wire, so renumbering any field breaks
                    // reading bytes encoded before the change. An absent enum falls back to
                    // fromValue(0).
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "prescription_type",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(MedicationCatalogTypeProto.Value),
                            value = Body::prescriptionType,
                            jsonName = "prescriptionType"
                        )
                    )
                    // Fields 2 to 4 are plain strings, and an empty string counts as unset.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "drug_display_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::drugDisplayName,
                            jsonName = "drugDisplayName"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "drug_display_url",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::drugDisplayUrl,
                            jsonName = "drugDisplayUrl"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "display_instructions",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::displayInstructions,
                            jsonName = "displayInstructions"
                        )
                    )
                    // Fields 5 and 6 share the MedicationQuantityProto type but are separate
                    // numbers, so each quantity is decoded and merged on its own.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "total_quantity",
                            number = 5,
                            type = FieldDescriptor.Type.Message(MedicationQuantityProto),
                            value = Body::totalQuantity,
                            jsonName = "totalQuantity"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "initial_dose_quantity",
                            number = 6,
                            type = FieldDescriptor.Type.Message(MedicationQuantityProto),
                            value = Body::initialDoseQuantity,
                            jsonName = "initialDoseQuantity"
                        )
                    )
                    // Int32 here has no presence tracking, so a value of 0 is treated as the
                    // default.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "days_supply",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            value = Body::daysSupply,
                            jsonName = "daysSupply"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "schedule",
                            number = 8,
                            type = FieldDescriptor.Type.Message(MedicationScheduleProto),
                            value = Body::schedule,
                            jsonName = "schedule"
                        )
                    )
                    // Int32(true) gives refills explicit presence, matching the nullable Int. Null
                    // means the field is omitted, while a set 0 is kept, so a request can state
                    // zero refills, which daysSupply cannot.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "refills",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.Int32(true),
                            value = Body::refills,
                            jsonName = "refills"
                        )
                    )
                }
            )

        }

    }

    companion object : Message.Companion<UpdatePrescriptionCatalogEntryRequestProto> {
        /**
         * Created lazily and shared; it has body null and an empty internalDrugId.
         */
        val defaultInstance: UpdatePrescriptionCatalogEntryRequestProto by lazy { UpdatePrescriptionCatalogEntryRequestProto() }
        /**
         * Entry point for decoding a whole request; nested Body bytes are handed to Body's
         * companion through the field 1 descriptor.
         */
        override fun decodeWith(u: MessageDecoder): UpdatePrescriptionCatalogEntryRequestProto = UpdatePrescriptionCatalogEntryRequestProto.decodeWithImpl(u)

        /**
         * buildList(2) sizes the list for exactly the two fields added below.
         */
        override val descriptor: MessageDescriptor<UpdatePrescriptionCatalogEntryRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.service.healthcare.UpdatePrescriptionCatalogEntryRequestProto",
            messageClass = UpdatePrescriptionCatalogEntryRequestProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // Type.Message(Body) links this field to Body's companion, so a missing body stays
                // null instead of becoming Body.defaultInstance.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Body),
                        value = UpdatePrescriptionCatalogEntryRequestProto::body,
                        jsonName = "body"
                    )
                )
                // The options attach a raw UnknownField entry, number 1052 holding a single byte
                // value, to this field's descriptor. It is metadata carried alongside the field
                // definition and leaves the string value itself untouched.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "internal_drug_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = UpdatePrescriptionCatalogEntryRequestProto::internalDrugId,
                        jsonName = "internalDrugId",
                        options = FieldOptions(unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(
                                0, byteArrayOf(2)))
                            )
                        ))
                    )
                )
            }
        )

    }


}
