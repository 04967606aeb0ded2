/*
 * Models a medicine amount as a dose unit paired with a float count, connected to protobuf through
 * pbandk. The companion descriptor tells pbandk that unit is field 1, converted through the
 * DoseUnits enum companion, and that number is field 2, a float. decodeWith and plus delegate to
 * decodeWithImpl and protoMergeImpl. Equality and hashing cover both values plus unknownFields.
 */
package com.solveren.contracts.android.healthcare.model

import com.solveren.contracts.android.tools.measurements.MedicationDataProto
import pbandk.Export

@Export
public data class MedicationQuantityProto(
    val unit: MedicationDataProto.DoseUnits = MedicationDataProto.DoseUnits.fromValue(0),
    val number: Float = 0f,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MedicationQuantityProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MedicationQuantityProto> get() = MedicationQuantityProto.descriptor
    /**
     * Computed once per instance, which holds because every property is read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MedicationQuantityProto

        if (unit != other.unit) return false
        // compareTo gives a total order: two NaN counts compare equal, while 0f and -0f differ.
        // This agrees with the bit-based number.hashCode used below.
        if (number.compareTo(other.number) != 0) return false
        if (unknownFields != other.unknownFields) return false

        return true
    }

    override fun hashCode(): Int {
        var result = unit.hashCode()
        // Combines the fields in the same order that equals checks them, using 31 as the
        // multiplier.
        result = 31 * result + number.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    public companion object : pbandk.Message.Companion<MedicationQuantityProto> {
        public val defaultInstance: MedicationQuantityProto by lazy { MedicationQuantityProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MedicationQuantityProto = MedicationQuantityProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 identify unit and number in the encoded bytes; changing them makes
         * data encoded earlier decode into the wrong field or into unknownFields.
         */
        override val descriptor: pbandk.MessageDescriptor<MedicationQuantityProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.model.MedicationQuantityProto",
                messageClass = MedicationQuantityProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "unit",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(MedicationDataProto.DoseUnits.Companion),
                        jsonName = "unit",
                        value = MedicationQuantityProto::unit
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "number",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Float(),
                        jsonName = "number",
                        value = MedicationQuantityProto::number
                    )
                )
            )
    }
}
