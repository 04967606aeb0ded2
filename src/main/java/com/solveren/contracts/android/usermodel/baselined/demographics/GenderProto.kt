/*
 * Defines GenderProto as a pbandk message with no declared fields, along with a nested Value enum
 * of gender codes. Merging, decoding and the default instance are handled by the extension helpers
 * defined alongside it. The descriptor's empty field list means only unknown fields survive a
 * round trip. Value wraps an int code, and an unlisted code becomes UNRECOGNIZED instead of
 * failing.
 */
package com.solveren.contracts.android.usermodel.baselined.demographics

import pbandk.Export

@Export
data class GenderProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GenderProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GenderProto> get() = Companion.descriptor
    /**
     * Computed once, on first access, by pbandk's default size calculation.
     */
    override val protoSize: Int by lazy {
 super.protoSize
}
    companion object : pbandk.Message.Companion<GenderProto> {
        val defaultInstance: GenderProto by lazy {
 GenderProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GenderProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GenderProto> =
                pbandk.MessageDescriptor(
                        fullName = "noom_contracts.usermodel.baselined.demographics.GenderProto",
                        messageClass = GenderProto::class,
                        messageCompanion = this,
                        fields =
                                listOf(

                                )
                )
    }

    @Suppress("UNCHECKED_CAST")
    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hash use only the numeric code, so UNRECOGNIZED(2) equals FEMALE.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "GenderProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object MALE : Value(1, "MALE")

        public object FEMALE : Value(2, "FEMALE")

        public object NONBINARY : Value(3, "NONBINARY")

        public class UNRECOGNIZED(value: Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, MALE, FEMALE, NONBINARY) }

            /**
             * Name lookup covers only the four listed values and throws for any other name,
             * including UNRECOGNIZED.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: $name")

            /**
             * Codes outside 0..3 are wrapped, e.g. fromValue(7) gives UNRECOGNIZED(7), which
             * prints as UNRECOGNIZED because it has no name.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
                    ?: UNRECOGNIZED(value)
        }
    }
}
