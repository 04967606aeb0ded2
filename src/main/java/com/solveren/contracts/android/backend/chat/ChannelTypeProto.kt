/*
 * Models a channel type message that declares no fields, along with its Value enumeration of
 * numbered channel kinds. Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 * The companion descriptor lists no known fields, so every field that is read ends up in
 * unknownFields.
 */
package com.solveren.contracts.android.backend.chat

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ChannelTypeProto(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Numbers that have no named object are kept as UNRECOGNIZED instances instead of being
     * rejected, so unlisted values survive decoding.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing look only at the number, so UNRECOGNIZED(3) equals USER_TO_USER
         * even though it has no name.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "ChannelTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object POOL_COACHING : Value(1, "POOL_COACHING")
        object POOL_CARE : Value(2, "POOL_CARE")
        object USER_TO_USER : Value(3, "USER_TO_USER")
        object USER_TO_NONGUIDE_COACH : Value(4, "USER_TO_NONGUIDE_COACH")
        object POOL_CLINICIAN : Value(5, "POOL_CLINICIAN")
        object MEALBOT : Value(6, "MEALBOT")
        object POOL_MHT_CLINICIAN : Value(7, "POOL_MHT_CLINICIAN")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, POOL_COACHING, POOL_CARE, USER_TO_USER, USER_TO_NONGUIDE_COACH, POOL_CLINICIAN, MEALBOT, POOL_MHT_CLINICIAN) }
            /**
             * fromValue never throws: 9 is not listed, so it returns UNRECOGNIZED(9), which prints
             * as ChannelTypeProto.Value.UNRECOGNIZED(value=9). fromName instead throws for any
             * name not in values, including UNRECOGNIZED.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ChannelTypeProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance, which is valid because every property is read-only.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ChannelTypeProto> {
        val defaultInstance by lazy { ChannelTypeProto() }
        override fun decodeWith(u: MessageDecoder) = ChannelTypeProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ChannelTypeProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.backend.chat.ChannelTypeProto",
                        messageClass = ChannelTypeProto::class,
                        messageCompanion = this,
                        fields = emptyList()
                )
    }
}
