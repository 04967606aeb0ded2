/*
 * Defines a pbandk protobuf message for one past medication dose: the medication's name, the
 * amount, the dose unit, when it was taken and any reported side effects. The companion's
 * descriptor maps each Kotlin property to its proto field number, type and JSON name. pbandk's
 * generic encoding, decoding, sizing and merging code reads that descriptor to process the
 * message. Every property is a read-only val, so merging and decoding yield new instances.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.measurements.MedicationDataProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults are the proto3 zero values, so an unset field reads as an empty string, 0.0, the
 * enum with number 0, null or an empty list.
 */
@Export
data class PastMedicationDoseProto(
    val medicationName: String = "",
    val dose: Double = 0.0,
    val unit: MedicationDataProto.DoseUnits = MedicationDataProto.DoseUnits.fromValue(0),
    val takenOn: CivilDateTimeProto? = null,
    val sideEffects: List<String> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Lets `a + b` merge two messages by handing `other` to `protoMergeImpl`.
     */
    override operator fun plus(other: Message?): PastMedicationDoseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PastMedicationDoseProto> get() = PastMedicationDoseProto.descriptor
    /**
     * The size is computed on first access and then reused for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PastMedicationDoseProto> {
        /**
         * `fullName` is the proto-side name and does not have to match the Kotlin package.
         */
        override val descriptor: MessageDescriptor<PastMedicationDoseProto> = MessageDescriptor(
            fullName = "noom_contracts.data_eng.ml_platform.PastMedicationDoseProto",
            messageClass = PastMedicationDoseProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<PastMedicationDoseProto, *>>(5) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "medication_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PastMedicationDoseProto::medicationName,
                        jsonName = "medicationName"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "dose",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        value = PastMedicationDoseProto::dose,
                        jsonName = "dose"
                    )
                )
                // The enum travels as its number and is resolved back through the `DoseUnits`
                // companion.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "unit",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MedicationDataProto.DoseUnits.Companion),
                        value = PastMedicationDoseProto::unit,
                        jsonName = "unit"
                    )
                )
                // Being message-typed, this field uses null to mean it is absent.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "taken_on",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                        value = PastMedicationDoseProto::takenOn,
                        jsonName = "takenOn"
                    )
                )
                // Each list element is a separate field-5 entry, and an empty list writes nothing.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "side_effects",
                        number = 5,
                        type = FieldDescriptor.Type.Repeated<String>(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        value = PastMedicationDoseProto::sideEffects,
                        jsonName = "sideEffects"
                    )
                )
            }
        )

        override fun decodeWith(u: MessageDecoder): PastMedicationDoseProto = PastMedicationDoseProto.decodeWithImpl(u)

        /**
         * A shared all-defaults instance, created on first use.
         */
        val defaultInstance: PastMedicationDoseProto by lazy { PastMedicationDoseProto() }
    }
}
