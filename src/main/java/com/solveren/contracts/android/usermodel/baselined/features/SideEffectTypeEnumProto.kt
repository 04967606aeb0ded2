/*
 * Wraps one optional enum value in a protobuf message. Value lists the known numeric codes. Any
 * other integer becomes UNRECOGNIZED instead of causing an error. The companion's descriptor ties
 * field 1 to Value's companion, and pbandk uses it to encode, decode and merge the message.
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
data class SideEffectTypeEnumProto(
    val value: Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing look only at the numeric code. So UNRECOGNIZED(3) equals FATIGUE,
         * and two UNRECOGNIZED instances with the same number are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has no name, so UNRECOGNIZED(42) prints as
         * SideEffectTypeEnumProto.Value.UNRECOGNIZED(value=42).
         */
        override fun toString(): String = "SideEffectTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object BLOATING : Value(5, "BLOATING")
        object BOWEL_MOVEMENT : Value(6, "BOWEL_MOVEMENT")
        object FATIGUE : Value(3, "FATIGUE")
        object HEADACHE : Value(1, "HEADACHE")
        object HEARTBURN : Value(4, "HEARTBURN")
        object MILD_ABDOMINAL_DISCOMFORT : Value(7, "MILD_ABDOMINAL_DISCOMFORT")
        object NAUSEA : Value(2, "NAUSEA")
        object NONE : Value(9, "NONE")
        object OTHER : Value(8, "OTHER")
        object UNKNOWN : Value(0, "UNKNOWN")
        /**
         * Holds codes that are not listed here, so they survive decoding without an error and keep
         * their number when re-encoded.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * The list is ordered by numeric code, not by declaration order. Both lookups below
             * scan it from the start and take the first match.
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

            /**
             * For example, fromValue(9) gives NONE, while fromValue(42) creates a new
             * UNRECOGNIZED(42) on each call.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Names must match exactly, including case. UNRECOGNIZED is not in the list, so
             * fromName("UNRECOGNIZED") throws.
             */
            override fun fromName(name: String): Value =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override fun plus(other: Message?): SideEffectTypeEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SideEffectTypeEnumProto> get() = Companion.descriptor
    /**
     * Cached on first read, like the other messages. It stays valid because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SideEffectTypeEnumProto> {

        val defaultInstance: SideEffectTypeEnumProto by lazy { SideEffectTypeEnumProto() }

        override val descriptor: MessageDescriptor<SideEffectTypeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.SideEffectTypeEnumProto",
                messageClass = SideEffectTypeEnumProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value, hasPresence = true),
                        jsonName = "value",
                        value = SideEffectTypeEnumProto::value,
                        options = FieldOptions(
                            // custom field option 20210608, kept as raw length-delimited bytes
                            unknownFields = mapOf(
                                20210608 to UnknownField(
                                    20210608,
                                    listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1)))
                                )
                            )
                        )
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): SideEffectTypeEnumProto = decodeWithImpl(u)
    }
}
