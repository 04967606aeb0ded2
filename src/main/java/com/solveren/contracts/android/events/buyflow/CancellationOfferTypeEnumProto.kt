/*
 * Wraps the CancellationOfferType enum in a message that declares no fields of its own, so
 * whatever is decoded is kept only as unknown fields. The nested enum maps wire numbers to three
 * named objects or to UNRECOGNIZED. The companion's descriptor and decodeWith, and the plus
 * operator, route pbandk calls to the two extension functions at the end of the file.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancellationOfferTypeEnumProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
    Message {
    /**
     * Merging delegates to protoMergeImpl, which only combines unknown fields because there are no
     * declared ones.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CancellationOfferTypeEnumProto>
        get() = Companion.descriptor

    // Computed once on first access.
    override val protoSize: Int by lazy { super.protoSize }

    abstract class CancellationOfferType private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        object UNKNOWN : CancellationOfferType(value = 0, name = "UNKNOWN")

        object DOWNGRADE : CancellationOfferType(value = 1, name = "DOWNGRADE")

        object CANCELLATION : CancellationOfferType(value = 2, name = "CANCELLATION")

        /**
         * Holds any wire number not in values, so fromValue(5) yields UNRECOGNIZED(5) instead of
         * failing, and the number is kept.
         */
        class UNRECOGNIZED(value: Int) : CancellationOfferType(value, null)

        /**
         * Equality looks only at value, so UNRECOGNIZED(1) equals DOWNGRADE, and hashCode agrees
         * with that.
         */
        override fun equals(other: Any?) = other is CancellationOfferType && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() =
            "CancellationOfferTypeEnumProto.CancellationOfferType.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<CancellationOfferType> {
            val values: List<CancellationOfferType> by lazy { listOf(UNKNOWN, DOWNGRADE, CANCELLATION) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the three listed names match; UNRECOGNIZED has a null name, so any other
             * string, including "UNRECOGNIZED", throws.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No CancellationOfferType with name: $name")
        }
    }

    // ============================
    // Static members/companion
    // ============================
    companion object : Message.Companion<CancellationOfferTypeEnumProto> {
        val defaultInstance: CancellationOfferTypeEnumProto by lazy { CancellationOfferTypeEnumProto() }
        override fun decodeWith(u: MessageDecoder) = CancellationOfferTypeEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CancellationOfferTypeEnumProto> = MessageDescriptor<CancellationOfferTypeEnumProto>(
            "noom_contracts.events.buyflow.CancellationOfferTypeEnumProto",
            CancellationOfferTypeEnumProto::class,
            this,
            listOf()
        )
    }
}

internal fun CancellationOfferTypeEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CancellationOfferTypeEnumProto {
    // The field callback ignores its arguments because the descriptor lists no fields; the map
    // readMessage returns becomes unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return CancellationOfferTypeEnumProto(unknownFields = unknownFields)
}

/**
 * Only another CancellationOfferTypeEnumProto is merged, and null or any other type returns this.
 * When both maps hold the same field number, the entry from plus wins, because Kotlin's Map plus
 * keeps right-hand values.
 */
internal fun CancellationOfferTypeEnumProto.protoMergeImpl(plus: pbandk.Message?): CancellationOfferTypeEnumProto = (plus as? CancellationOfferTypeEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
