/*
 * Defines a pbandk protobuf message that wraps one optional side-effect enum, along with that enum
 * type and the descriptor the runtime uses to encode, decode and merge it. The nested Value class
 * maps wire integers 0 to 9 to shared named singletons. Any other integer becomes an UNRECOGNIZED
 * instance instead of causing a failure, so the number is still held in memory. The companion's
 * descriptor binds field number 1 to the value property and to Value's companion, which converts
 * between numbers and enum instances.
 */
package com.solveren.contracts.android.usermodel.baselined.health.medications

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * value defaults to null and the field is declared with presence, so an absent field stays
 * distinct from an explicit UNKNOWN (0).
 */
@Export
data class MedicationsSideEffectEnumProto(
    val value: Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MedicationsSideEffectEnumProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached; the data class is immutable, so the cached size
     * cannot drift from the contents.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String?) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object HEADACHE : Value(1, "HEADACHE")
        object NAUSEA : Value(2, "NAUSEA")
        object FATIGUE : Value(3, "FATIGUE")
        object HEARTBURN : Value(4, "HEARTBURN")
        object BLOATING : Value(5, "BLOATING")
        object BOWEL_MOVEMENT : Value(6, "BOWEL_MOVEMENT")
        object MILD_ABDOMINAL_DISCOMFORT : Value(7, "MILD_ABDOMINAL_DISCOMFORT")
        object OTHER : Value(8, "OTHER")
        object NONE : Value(9, "NONE")

        /**
         * Holds any wire number without a named case; its name is null, so toString of
         * UNRECOGNIZED(12) gives MedicationsSideEffectEnumProto.Value.UNRECOGNIZED(value=12).
         */
        class UNRECOGNIZED(value: Int) : Value(value, null)

        // Values are equal when their numeric values match
        override fun equals(other: Any?) = other is Value && other.value == value

        /**
         * Hashes on the number alone to match equals, so UNRECOGNIZED(3) and FATIGUE compare equal
         * and hash alike.
         */
        override fun hashCode() = value.hashCode()

        override fun toString() = "MedicationsSideEffectEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            /**
             * Defined for every Int: 0 to 9 return the shared singletons, and any other number,
             * negatives included, yields a new UNRECOGNIZED.
             */
            override fun fromValue(value: Int): Value = when (value) {
                0 -> Value.UNKNOWN
                1 -> Value.HEADACHE
                2 -> Value.NAUSEA
                3 -> Value.FATIGUE
                4 -> Value.HEARTBURN
                5 -> Value.BLOATING
                6 -> Value.BOWEL_MOVEMENT
                7 -> Value.MILD_ABDOMINAL_DISCOMFORT
                8 -> Value.OTHER
                9 -> Value.NONE
                else -> UNRECOGNIZED(value)
            }

            /**
             * Unlike fromValue, matching is exact and case-sensitive, and any unlisted string,
             * "UNRECOGNIZED" included, throws IllegalArgumentException.
             */
            override fun fromName(name: String): Value = when (name) {
                "UNKNOWN" -> Value.UNKNOWN
                "HEADACHE" -> Value.HEADACHE
                "NAUSEA" -> Value.NAUSEA
                "FATIGUE" -> Value.FATIGUE
                "HEARTBURN" -> Value.HEARTBURN
                "BLOATING" -> Value.BLOATING
                "BOWEL_MOVEMENT" -> Value.BOWEL_MOVEMENT
                "MILD_ABDOMINAL_DISCOMFORT" -> Value.MILD_ABDOMINAL_DISCOMFORT
                "OTHER" -> Value.OTHER
                "NONE" -> Value.NONE
                else -> throw IllegalArgumentException("No Value with name: $name")
            }

            /**
             * Holds only the ten named cases in numeric order; UNRECOGNIZED instances never appear
             * in it.
             */
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    HEADACHE,
                    NAUSEA,
                    FATIGUE,
                    HEARTBURN,
                    BLOATING,
                    BOWEL_MOVEMENT,
                    MILD_ABDOMINAL_DISCOMFORT,
                    OTHER,
                    NONE
                )
            }
        }
    }


    companion object : Message.Companion<MedicationsSideEffectEnumProto> {
        /**
         * Built lazily on first use, with value null and no unknown fields.
         */
        val defaultInstance: MedicationsSideEffectEnumProto by lazy { MedicationsSideEffectEnumProto() }

        override fun decodeWith(u: MessageDecoder): MedicationsSideEffectEnumProto = decodeWithImpl(u)

        /**
         * Field 1 is an enum with presence, resolved through Value's companion. messageDescriptor
         * is passed as a property reference rather than a value because this descriptor is still
         * being initialized while the field list is built.
         */
        override val descriptor: MessageDescriptor<MedicationsSideEffectEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.health.medications.MedicationsSideEffectEnumProto",
                messageClass = MedicationsSideEffectEnumProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MedicationsSideEffectEnumProto.Value, hasPresence = true),
                        jsonName = "value",
                        value = MedicationsSideEffectEnumProto::value,
                        // Custom field option 20210608 kept as raw bytes
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(
                                    UnknownField.Value(2, byteArrayOf(2, 8, 1)),
                                    )))
                        )
                    )
                )
            )
    }


}
