/*
 * Defines a protobuf message with no declared fields of its own, so its whole state is the map of
 * unknown fields kept from decoding, plus a nested enum of menopause stages. Decoding and merging
 * are handed off to extension functions, and instances and the companion share one descriptor.
 * Looking up an enum by number never fails and falls back to UNRECOGNIZED, while looking one up by
 * name throws for any name it does not know.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MenopauseStatusProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MenopauseStatusProto> get() = Companion.descriptor
    /**
     * Computed once on first access, which is sound because the data class is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(3) equals MENOPAUSE.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so it prints as UNRECOGNIZED(value=7).
         */
        override fun toString() = "MenopauseStatusProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object PREMENOPAUSE : Value(1, "PREMENOPAUSE")
        object PERIMENOPAUSE : Value(2, "PERIMENOPAUSE")
        object MENOPAUSE : Value(3, "MENOPAUSE")
        object POSTMENOPAUSE : Value(4, "POSTMENOPAUSE")
        object PREFER_NOT_TO_SAY : Value(5, "PREFER_NOT_TO_SAY")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, PREMENOPAUSE, PERIMENOPAUSE, MENOPAUSE, POSTMENOPAUSE, PREFER_NOT_TO_SAY) }
            /**
             * Scans the six known entries, so fromValue(7) yields UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Requires an exact, case-sensitive match, so "menopause" throws.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<MenopauseStatusProto> {
        val defaultInstance by lazy { MenopauseStatusProto() }
        override fun decodeWith(u: MessageDecoder): MenopauseStatusProto = MenopauseStatusProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MenopauseStatusProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.lifestyle.MenopauseStatusProto",
                messageClass = MenopauseStatusProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
