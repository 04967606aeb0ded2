/*
 * Defines a protobuf message with no fields that only wraps the SensitiveDataTag enum. The enum is
 * a sealed class with three named values, plus UNRECOGNIZED for any other number, so values not in
 * the list still round-trip. The message companion supplies the descriptor and hands decoding to
 * decodeWithImpl, while plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.data_eng.platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SensitiveDataTagEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and cached; this works because unknownFields is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class SensitiveDataTag(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(1) equals PII.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is SensitiveDataTag && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * For UNRECOGNIZED, name is null, so value 7 prints as
         * "SensitiveDataTagEnumProto.SensitiveDataTag.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String =
            "SensitiveDataTagEnumProto.SensitiveDataTag.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : SensitiveDataTag(0, "UNKNOWN")
        object PII : SensitiveDataTag(1, "PII")
        object PHI : SensitiveDataTag(2, "PHI")
        class UNRECOGNIZED(value: Int) : SensitiveDataTag(value)

        companion object : Message.Enum.Companion<SensitiveDataTag> {
            val values: List<SensitiveDataTag> by lazy { listOf(UNKNOWN, PII, PHI) }
            /**
             * fromValue never throws: 5 gives UNRECOGNIZED(5). fromName throws for any name not in
             * values, including "UNRECOGNIZED".
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                    "No SensitiveDataTag with name: $name"
                )
        }
    }

    companion object : Message.Companion<SensitiveDataTagEnumProto> {
        val defaultInstance by lazy { SensitiveDataTagEnumProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        /**
         * The fields list is empty, so a decoded message holds only unknown fields.
         */
        override val descriptor: MessageDescriptor<SensitiveDataTagEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.data_eng.platform.SensitiveDataTagEnumProto",
            messageClass = SensitiveDataTagEnumProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }
}
