/*
 * A pbandk protobuf message that carries three optional string template keys as fields 1 to 3,
 * with unknownFields holding any fields not described here. The companion's descriptor maps each
 * Kotlin property to its proto name, field number and JSON name. Decoding goes through
 * decodeWithImpl and merging through protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration.b2b.smsMessages

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class OptionalMessageKeysProto(
    val messageOneTemplateKey: String? = null,
    val messageTwoTemplateKey: String? = null,
    val messageThreeTemplateKey: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<OptionalMessageKeysProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached. Every property is a val, so the cached
     * size cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<OptionalMessageKeysProto> {
        /**
         * Created on first use, with all three keys null and no unknown fields.
         */
        val defaultInstance by lazy { OptionalMessageKeysProto() }
        override fun decodeWith(u: MessageDecoder): OptionalMessageKeysProto = OptionalMessageKeysProto.decodeWithImpl(u)

        /**
         * Each field holds this::descriptor as a property reference, which lets it point back to
         * this descriptor while the descriptor is still being built. With hasPresence = true, null
         * means the key was never set, which differs from an empty string.
         */
        override val descriptor: MessageDescriptor<OptionalMessageKeysProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.b2b.smsMessages.OptionalMessageKeysProto",
                messageClass = OptionalMessageKeysProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message_one_template_key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "messageOneTemplateKey",
                        value = OptionalMessageKeysProto::messageOneTemplateKey
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message_two_template_key",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "messageTwoTemplateKey",
                        value = OptionalMessageKeysProto::messageTwoTemplateKey
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message_three_template_key",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "messageThreeTemplateKey",
                        value = OptionalMessageKeysProto::messageThreeTemplateKey
                    )
                )
            )
    }
}
