/*
 * Wraps one optional enum field in a pbandk protobuf message so that a medication type can be
 * encoded, decoded and merged. The data class holds the field plus any unknown fields from
 * decoding. The nested sealed Value class lists the known numeric codes and falls back to an
 * UNRECOGNIZED instance for any other number. The companion's descriptor binds field number 1 to
 * the value property and to Value's companion, which the pbandk runtime uses when encoding and
 * decoding.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class MedicationTypeEnumProto(
    val value: MedicationTypeEnumProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and always returns a new MedicationTypeEnumProto.
     */
    override operator fun plus(other: Message?): MedicationTypeEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MedicationTypeEnumProto>
        get() = Companion.descriptor
    /**
     * Computed once on first access, which is sound because every property of this data class is
     * immutable.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(16) equals OTHER, and hashCode agrees.
         */
        override fun equals(other: Any?): Boolean = other is MedicationTypeEnumProto.Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so it prints as "UNRECOGNIZED(value=n)".
         */
        override fun toString(): String = "MedicationTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object OZEMPIC : Value(1, "OZEMPIC")
        object MOUNJARO : Value(2, "MOUNJARO")
        object WEGOVY : Value(3, "WEGOVY")
        object SAXENDA : Value(4, "SAXENDA")
        object METFOMIN : Value(5, "METFOMIN")
        object ZEPBOUND : Value(6, "ZEPBOUND")
        object CONTRAVE : Value(7, "CONTRAVE")
        object XENICAL : Value(8, "XENICAL")
        object TOPIRAMATE : Value(9, "TOPIRAMATE")
        object BUPROPRION_NALTREXONE : Value(10, "BUPROPRION_NALTREXONE")
        object TRULICITY : Value(11, "TRULICITY")
        object BYETTA : Value(12, "BYETTA")
        object BYDUREON : Value(13, "BYDUREON")
        object RYBELSUS : Value(14, "RYBELSUS")
        object VICTOZA : Value(15, "VICTOZA")
        object OTHER : Value(16, "OTHER")
        object NONE : Value(17, "NONE")
        /**
         * Keeps codes not listed here, so 42 decodes to UNRECOGNIZED(42) and keeps the number 42
         * when encoded again.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * UNRECOGNIZED is not in this list, so both lookups below search only the named codes.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, OZEMPIC, MOUNJARO, WEGOVY, SAXENDA, METFOMIN, ZEPBOUND, CONTRAVE, XENICAL, TOPIRAMATE, BUPROPRION_NALTREXONE, TRULICITY, BYETTA, BYDUREON, RYBELSUS, VICTOZA, OTHER, NONE) }
            /**
             * Linear search: 17 yields NONE, while 18 yields a new UNRECOGNIZED(18).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Throws for any name not listed, including "UNRECOGNIZED".
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<MedicationTypeEnumProto> {
        /**
         * Value is null and there are no unknown fields.
         */
        val defaultInstance: MedicationTypeEnumProto by lazy { MedicationTypeEnumProto() }

        override fun decodeWith(u: MessageDecoder): MedicationTypeEnumProto = MedicationTypeEnumProto.decodeWithImpl(u)

        /**
         * The single field's options carry one custom option, stored as raw unknown-field bytes.
         */
        override val descriptor: MessageDescriptor<MedicationTypeEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.features.MedicationTypeEnumProto",
            messageClass = MedicationTypeEnumProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "value",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = Value, hasPresence = true),
                    jsonName = "value",
                    value = MedicationTypeEnumProto::value,
                    options = FieldOptions(
                        unknownFields = mapOf(
                            20210608 to UnknownField(
                                fieldNum = 20210608,
                                values = listOf(
                                    UnknownField.Value(2, byteArrayOf(2, 8, 1))
                                )
                            )
                        )
                    )
                )
            )
        )
    }
}
