/*
 * Defines a protobuf message with no declared fields; it mainly wraps the nested Values enum,
 * which maps program-version integers to named singletons. Decoding, merging and sizing go through
 * the pbandk helpers decodeWithImpl and protoMergeImpl, and the message itself carries only
 * unknownFields. An integer missing from Values becomes an UNRECOGNIZED instance rather than an
 * error.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TelehealthProgramVersionProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Equality and hashing use only value, so UNRECOGNIZED(2) equals MED_BRANDED.
     */
    abstract class Values(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean {
            return other is Values && other.value == value
        }

        override fun hashCode() = value.hashCode()

        /**
         * MED_ORAL prints as TelehealthProgramVersionProto.Values.MED_ORAL(value=5), while
         * UNRECOGNIZED(9) prints with UNRECOGNIZED in place of its null name.
         */
        override fun toString() = "TelehealthProgramVersionProto.Values.${name ?: "UNRECOGNIZED"}(value=$value)"

        @Suppress("unused")
        object UNKNOWN : Values(0, "UNKNOWN")
        object LEGACY_BASELINE : Values(1, "LEGACY_BASELINE")
        object MED_BRANDED : Values(2, "MED_BRANDED")
        object MED_COMPOUNDED : Values(3, "MED_COMPOUNDED")
        object MED_B2B : Values(4, "MED_B2B")
        object MED_ORAL : Values(5, "MED_ORAL")
        object MED_MHT : Values(6, "MED_MHT")
        object MED_LIRAGLUTIDE : Values(7, "MED_LIRAGLUTIDE")

        class UNRECOGNIZED(value: Int) : Values(value)

        companion object : Message.Enum.Companion<Values> {
            /**
             * Scans values in list order, so 7 yields MED_LIRAGLUTIDE and 9 yields a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The match is exact and case-sensitive, and UNRECOGNIZED has a null name, so it can
             * never be found here.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Values with name: $name")

            /**
             * A new constant must be added to this list too, or fromValue will map its number to
             * UNRECOGNIZED.
             */
            val values: List<Values> by lazy { listOf(UNKNOWN, LEGACY_BASELINE, MED_BRANDED, MED_COMPOUNDED,
                    MED_B2B, MED_ORAL, MED_MHT, MED_LIRAGLUTIDE) }
        }
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = TelehealthProgramVersionProto.descriptor
    /**
     * The size is computed once on first read, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TelehealthProgramVersionProto> {
        val defaultInstance by lazy { TelehealthProgramVersionProto() }
        override fun decodeWith(u: MessageDecoder) = TelehealthProgramVersionProto.decodeWithImpl(u)

        /**
         * The field list is built empty, so the descriptor declares no fields.
         */
        override val descriptor: MessageDescriptor<TelehealthProgramVersionProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.usermodel.baselined.features.TelehealthProgramVersionProto",
                        messageClass = TelehealthProgramVersionProto::class,
                        messageCompanion = this,
                        fields = buildList(0) {
                        }
                )
    }
}
