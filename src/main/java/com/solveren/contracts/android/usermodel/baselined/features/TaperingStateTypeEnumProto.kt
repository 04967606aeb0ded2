/*
 * Wraps one optional enum value in a pbandk protobuf message whose descriptor declares a single
 * enum field, number 1, named "value". Decoding and merging go through decodeWithImpl and
 * protoMergeImpl. The nested Value sealed class maps wire integers to named objects. Any number it
 * does not list becomes an UNRECOGNIZED instance, so decoding keeps the raw number instead of
 * failing.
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
data class TaperingStateTypeEnumProto(
    val value: Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<TaperingStateTypeEnumProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): TaperingStateTypeEnumProto = protoMergeImpl(other)

    /**
     * Every property is a val, so the encoded size is computed on first access and reused for this
     * instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TaperingStateTypeEnumProto> {
        /**
         * This instance has a null value and no unknown fields.
         */
        val defaultInstance: TaperingStateTypeEnumProto by lazy { TaperingStateTypeEnumProto() }

        override fun decodeWith(u: MessageDecoder): TaperingStateTypeEnumProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TaperingStateTypeEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.features.TaperingStateTypeEnumProto",
            messageClass = TaperingStateTypeEnumProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value.Companion, hasPresence = true),
                        jsonName = "value",
                        value = TaperingStateTypeEnumProto::value,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20210608 to UnknownField(
                                    20210608,
                                    listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1)))
                                )
                            )
                        )
                    )
                )
            }
        )
    }

    @Suppress("Deprecation")
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object LONG_TERM : Value(1, "LONG_TERM")
        object TAPERING_OFF : Value(2, "TAPERING_OFF")
        object CONSIDERING_TAPERING_OFF : Value(3, "CONSIDERING_TAPERING_OFF")
        object NOT_SURE : Value(4, "NOT_SURE")
        object OTHER : Value(5, "OTHER")
        /**
         * This variant carries no name, so toString prints "UNRECOGNIZED" for it and fromName can
         * never return it.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality depends only on the number, so UNRECOGNIZED(3) equals CONSIDERING_TAPERING_OFF.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "TaperingStateTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            /**
             * Lists only the six named objects and leaves out UNRECOGNIZED, which fromValue
             * creates per call.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, LONG_TERM, TAPERING_OFF, CONSIDERING_TAPERING_OFF, NOT_SURE, OTHER) }
            /**
             * Scans the six known values in order, for example 2 gives TAPERING_OFF and 9 gives a
             * new UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive, and an unknown name throws instead of falling
             * back.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
