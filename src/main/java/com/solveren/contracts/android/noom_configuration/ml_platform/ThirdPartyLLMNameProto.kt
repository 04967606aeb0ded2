/*
 * Declares a pbandk protobuf message with no fields of its own and a nested enum of third-party
 * language model identifiers numbered 0 to 9. Each known number is a singleton object listed in
 * the companion's values. Numbers outside that list decode to an UNRECOGNIZED instance that keeps
 * the raw number, so the value is not lost. Lookups by number or by name scan values in order.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("RedundantVisibilityModifier")
public data class ThirdPartyLLMNameProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ThirdPartyLLMNameProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ThirdPartyLLMNameProto>
        get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ThirdPartyLLMNameProto> {
        public val defaultInstance: ThirdPartyLLMNameProto by lazy { ThirdPartyLLMNameProto() }
        override fun decodeWith(u: MessageDecoder): ThirdPartyLLMNameProto = ThirdPartyLLMNameProto.decodeWithImpl(u)

        /**
         * Because the field list is empty, any field present in encoded input can only end up in
         * unknownFields.
         */
        override val descriptor: MessageDescriptor<ThirdPartyLLMNameProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ml_platform.ThirdPartyLLMNameProto",
                messageClass = ThirdPartyLLMNameProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(3) == OPEN_AI_GPT_4O is true
         * even though the two are different classes.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * UNKNOWN prints as ThirdPartyLLMNameProto.Value.UNKNOWN(value=0). UNRECOGNIZED(42) has no
         * name and prints as ThirdPartyLLMNameProto.Value.UNRECOGNIZED(value=42).
         */
        override fun toString(): kotlin.String = "ThirdPartyLLMNameProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, OPEN_AI_GPT_3_POINT_5_TURBO_0125, OPEN_AI_GPT_4_0125_PREVIEW, OPEN_AI_GPT_4O, OPEN_AI_GPT_4O_2024_08_06, OPEN_AI_GPT_4O_MINI_2024_07_18, VERTEX_AI_TEXT_BISON_002, VERTEX_AI_GEMINI_PRO_001, VERTEX_AI_GEMINI_2_0_FLASH_001, OPEN_AI_GPT_4O_2024_11_20) }
            /**
             * fromValue(8) returns the singleton with number 8, while fromValue(42) matches
             * nothing and returns a new UNRECOGNIZED(42).
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * An unmatched name throws rather than falling back. "UNRECOGNIZED" never matches,
             * because that class is not in values and has a null name.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }

        /**
         * fromValue(0) yields UNKNOWN, the value proto3 reads for an unset enum field.
         */
        public object UNKNOWN : Value(0, "UNKNOWN")
        public object OPEN_AI_GPT_3_POINT_5_TURBO_0125 : Value(1, "OPEN_AI_GPT_3_POINT_5_TURBO_0125")
        public object OPEN_AI_GPT_4_0125_PREVIEW : Value(2, "OPEN_AI_GPT_4_0125_PREVIEW")
        public object OPEN_AI_GPT_4O : Value(3, "OPEN_AI_GPT_4O")
        public object OPEN_AI_GPT_4O_2024_08_06 : Value(4, "OPEN_AI_GPT_4O_2024_08_06")
        public object OPEN_AI_GPT_4O_MINI_2024_07_18 : Value(5, "OPEN_AI_GPT_4O_MINI_2024_07_18")
        public object VERTEX_AI_TEXT_BISON_002 : Value(6, "VERTEX_AI_TEXT_BISON_002")
        public object VERTEX_AI_GEMINI_PRO_001 : Value(7, "VERTEX_AI_GEMINI_PRO_001")
        public object VERTEX_AI_GEMINI_2_0_FLASH_001 : Value(8, "VERTEX_AI_GEMINI_2_0_FLASH_001")
        public object OPEN_AI_GPT_4O_2024_11_20 : Value(9, "OPEN_AI_GPT_4O_2024_11_20")

        public class UNRECOGNIZED(
            value: Int
        ) : Value(value)
    }
}
