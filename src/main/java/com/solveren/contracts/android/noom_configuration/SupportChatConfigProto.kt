/*
 * Defines an immutable protobuf message for support chat settings whose content is a oneof with a
 * single vendor option. Decoding and merging are handed to separate implementation functions. The
 * descriptor exposes the oneof option as field 1, which generic serialization reads through the
 * typed accessor.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SupportChatConfigProto(
    val vendor: Vendor<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computing the size once is sound because every property is read-only.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Vendor<V>(value: V) : Message.OneOf<V>(value) {
        class DecagonConfig(decagonConfig: DecagonConfigProto) : Vendor<DecagonConfigProto>(decagonConfig)
    }

    /**
     * Null when no vendor is set; otherwise it unwraps the value held by the oneof case.
     */
    val decagonConfig: DecagonConfigProto?
        get() = (vendor as? Vendor.DecagonConfig)?.value

    companion object : Message.Companion<SupportChatConfigProto> {
        /**
         * Built with no vendor and no unknown fields.
         */
        val defaultInstance: SupportChatConfigProto by lazy { SupportChatConfigProto() }
        override fun decodeWith(u: MessageDecoder) = SupportChatConfigProto.decodeWithImpl(u)

        /**
         * The single field reads through decagonConfig, so its value is null unless vendor holds
         * the DecagonConfig case.
         */
        override val descriptor: MessageDescriptor<SupportChatConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.SupportChatConfigProto",
                messageClass = SupportChatConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "decagon_config",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = DecagonConfigProto),
                        oneofMember = true,
                        jsonName = "decagonConfig",
                        value = SupportChatConfigProto::decagonConfig
                    )
                )
            )
    }
}
