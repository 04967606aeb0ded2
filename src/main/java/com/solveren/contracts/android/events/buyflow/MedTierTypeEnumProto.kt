/*
 * Defines a pbandk protobuf message with no declared fields, which serves as a holder for the
 * nested MedTierType enum. Decoding collects every field it reads into unknownFields, and merging
 * joins two messages' unknown-field maps. The enum maps wire integers to named singleton entries
 * and falls back to UNRECOGNIZED for any other number.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MedTierTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl at the end of the file.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MedTierTypeEnumProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and reused after that.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MedTierTypeEnumProto> {
        val defaultInstance by lazy { MedTierTypeEnumProto() }

        override fun decodeWith(u: MessageDecoder) = MedTierTypeEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MedTierTypeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.MedTierTypeEnumProto",
                messageClass = MedTierTypeEnumProto::class,
                messageCompanion = this,
                fields = emptyList()
            )
    }

    /**
     * name is null only for UNRECOGNIZED, which is why toString substitutes that word.
     */
    sealed class MedTierType(override val value: Int, override val name: String? = null) :
        Message.Enum {
        // Enum entries are equal when their numeric values match
        override fun equals(other: Any?) = other is MedTierType && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "MedTierTypeEnumProto.MedTierType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : MedTierType(0, "UNKNOWN")

        object COMPOUNDED : MedTierType(1, "COMPOUNDED")

        object BRANDED : MedTierType(2, "BRANDED")

        object ORALS_METFORMIN : MedTierType(3, "ORALS_METFORMIN")

        object HRT_CREAM : MedTierType(4, "HRT_CREAM")

        object HRT_PATCH : MedTierType(5, "HRT_PATCH")

        object BRANDED_ZEPBOUND_VIAL : MedTierType(6, "BRANDED_ZEPBOUND_VIAL")

        object COMPOUNDED_LIRAGLUTIDE : MedTierType(7, "COMPOUNDED_LIRAGLUTIDE")

        object COMPOUNDED_MICRODOSE : MedTierType(8, "COMPOUNDED_MICRODOSE")

        /**
         * Keeps wire numbers that no entry covers so they are not lost. For example, fromValue(9)
         * returns UNRECOGNIZED(9), which prints as
         * MedTierTypeEnumProto.MedTierType.UNRECOGNIZED(value=9).
         */
        class UNRECOGNIZED(value: Int) : MedTierType(value)

        companion object : Message.Enum.Companion<MedTierType> {
            val values: List<MedTierType> by lazy {
                listOf(
                    UNKNOWN,
                    COMPOUNDED,
                    BRANDED,
                    ORALS_METFORMIN,
                    HRT_CREAM,
                    HRT_PATCH,
                    BRANDED_ZEPBOUND_VIAL,
                    COMPOUNDED_LIRAGLUTIDE,
                    COMPOUNDED_MICRODOSE
                )
            }

            /**
             * Does a linear scan over the nine listed entries.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws for an unknown name, because there is no number to
             * carry in UNRECOGNIZED.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No MedTierType with name: $name")
        }
    }
}

internal fun MedTierTypeEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MedTierTypeEnumProto {
    // The callback ignores each field because the descriptor lists none, so every decoded field
    // ends up in the returned unknown map.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return MedTierTypeEnumProto(unknownFields = unknownFields)
}

/**
 * Map plus lets the other message's entry win when both have the same key. A null argument, or a
 * message of another type, returns this unchanged.
 */
internal fun MedTierTypeEnumProto.protoMergeImpl(plus: pbandk.Message?): MedTierTypeEnumProto = (plus as? MedTierTypeEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
