/*
 * Defines an immutable protobuf message for one medication, holding an enum type, a text label, a
 * list of nested side-effect messages and a deprecation flag. The companion's descriptor maps each
 * property to its field number and wire type, and pbandk reads that table to encode, size, merge
 * and map JSON names. decodeWith is the entry point for building an instance from input. Every
 * field uses implicit presence, so a field that holds its default (wire value 0 for type, an empty
 * label, an empty list, false) is not written and reads back as that default.
 */
package com.solveren.contracts.android.backend.medication_companion.service

import com.solveren.contracts.android.usermodel.baselined.features.MedicationTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @property type The type of the medication.
 * @property label The label of the medication.
 * @property sideEffects The list of side effects associated with the medication.
 * @property deprecated Indicates if the medication has been deprecated.
 */
@Export
public data class MedicationProto(
    val `type`: MedicationTypeEnumProto.Value = MedicationTypeEnumProto.Value.fromValue(0),
    val label: String = "",
    val sideEffects: List<SideEffectProto> = emptyList(),
    val deprecated: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates merging with another message to protoMergeImpl and returns the result typed as
     * MedicationProto; this instance is left as is because every property is a val.
     */
    override operator fun plus(other: Message?): MedicationProto = protoMergeImpl(other)
    /**
     * Each instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: MessageDescriptor<MedicationProto> get() = Companion.descriptor

    /**
     * Computed from the descriptor on first read and then cached; caching holds because no
     * property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MedicationProto> {
        /**
         * Instance with every field at its default, built on first access and then shared.
         */
        public val defaultInstance: MedicationProto by lazy { MedicationProto() }

        /**
         * Decoding hook that pbandk calls for this type; it only delegates to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): MedicationProto = MedicationProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 and their types define the wire format, so changing one stops
         * existing encoded data from decoding into the same property. side_effects is a repeated
         * message with packed set to false, and its JSON name is sideEffects. Each field receives
         * the reference this::descriptor rather than a value, because the list is built while
         * descriptor is still being initialised.
         */
        override val descriptor: MessageDescriptor<MedicationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.medication_companion.service.MedicationProto",
                messageClass = MedicationProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = MedicationTypeEnumProto.Value.Companion,
                            hasPresence = false
                        ),
                        jsonName = "type",
                        value = MedicationProto::type
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "label",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "label",
                        value = MedicationProto::label
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "side_effects",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = SideEffectProto.Companion),
                            packed = false
                        ),
                        jsonName = "sideEffects",
                        value = MedicationProto::sideEffects
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "deprecated",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "deprecated",
                        value = MedicationProto::deprecated
                    ),
                )
            )
    }
}
