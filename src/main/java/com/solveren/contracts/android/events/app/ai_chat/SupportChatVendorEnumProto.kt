/*
 * Wraps a three-value vendor enum in a pbandk message that has no fields, so the enum can be
 * referred to through the message's protobuf type name. The outer message carries only unknown
 * fields. Merging through plus and decoding through decodeWith are passed to protoMergeImpl and
 * decodeWithImpl, which work from the companion's descriptor. The nested enum maps numbers to
 * singleton objects. Numbers outside the known set become UNRECOGNIZED instances instead of
 * causing a failure.
 */
package com.solveren.contracts.android.events.app.ai_chat

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SupportChatVendorEnumProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
    Message {
    override fun plus(other: Message?): SupportChatVendorEnumProto {
        return protoMergeImpl(other)
    }

    override val descriptor: MessageDescriptor<SupportChatVendorEnumProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which relies on the data class being
     * immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    abstract class SupportChatVendor private constructor(
        override val value: Int,
        override val name: String? =
            null
    ) : Message.Enum {
        /**
         * Equality and hash use only the number, so UNRECOGNIZED(1) equals IXRENO.
         */
        override fun equals(other: Any?): Boolean = other is SupportChatVendor && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "SupportChatVendorEnumProto.SupportChatVendor.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : SupportChatVendor(0, "UNKNOWN")
        object IXRENO : SupportChatVendor(1, "IXRENO")
        object DECAGON : SupportChatVendor(2, "DECAGON")

        /**
         * Holds any number that is not one of the known objects. Its name stays null, so toString
         * falls back to the UNRECOGNIZED label: fromValue(7) prints as
         * SupportChatVendorEnumProto.SupportChatVendor.UNRECOGNIZED(value=7).
         */
        class UNRECOGNIZED(value: Int) : SupportChatVendor(value)

        companion object :
            Message.Enum.Companion<SupportChatVendor> {
            val values: List<SupportChatVendor> by lazy { listOf(UNKNOWN, IXRENO, DECAGON) }

            /**
             * Does a linear search over the known list and never throws on an unknown number. This
             * differs from fromName below, which throws for any name not in the list, including
             * "UNRECOGNIZED".
             */
            override fun fromValue(value: Int): SupportChatVendor =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(
                    value
                )

            override fun fromName(name: String): SupportChatVendor =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No SupportChatVendor with name: $name")
        }
    }

    companion object :
        Message.Companion<SupportChatVendorEnumProto> {
        override fun decodeWith(u: MessageDecoder): SupportChatVendorEnumProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SupportChatVendorEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.ai_chat.SupportChatVendorEnumProto",
                messageClass = SupportChatVendorEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        val defaultInstance: SupportChatVendorEnumProto by lazy {
            SupportChatVendorEnumProto()
        }
    }
}
