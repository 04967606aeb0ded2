/*
 * Defines a protobuf message that pairs an optional GenericConfigProto patch with an update-mask
 * string and keeps unknown fields. Decoding and merging delegate to decodeWithImpl and
 * protoMergeImpl. The companion's descriptor binds field numbers 1 and 2, their proto and JSON
 * names, and their property getters. The library reads this descriptor to serialize the message
 * and to compute its size.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GenericConfigPatchProto(val patch: GenericConfigProto? = null, val updateMask: String = "", override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached on first access because the size depends only on the immutable property values.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<GenericConfigPatchProto> {
        /**
         * Both fields at their defaults: patch null and updateMask empty, with no unknown fields.
         */
        val defaultInstance by lazy { GenericConfigPatchProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The field order and numbers here define the wire format. Patch is a nested message typed
         * through GenericConfigProto's companion. Update_mask has no presence tracking, so its
         * default value cannot be told apart from an unset field.
         */
        override val descriptor: MessageDescriptor<GenericConfigPatchProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.config_platform.GenericConfigPatchProto",
                messageClass = GenericConfigPatchProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "patch",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = GenericConfigProto),
                        jsonName ="patch",
                        value = GenericConfigPatchProto::patch
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "update_mask",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName ="updateMask",
                        value = GenericConfigPatchProto::updateMask
                    )
                )
            )
    }
}
