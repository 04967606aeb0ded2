/*
 * Defines an immutable protobuf message, built on the pbandk library, that holds a string id and
 * an optional nested ParentResourceProto. The companion's descriptor links each property to its
 * field number and wire type, and the encode, decode and merge calls work from that descriptor.
 */
package com.solveren.contracts.android.partner.sharefile

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ResourceProto(
    val id: String = "",
    val parent: ParentResourceProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached. This works because every property is a
     * val, so the encoded size of an instance cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ResourceProto> {
        /**
         * A shared instance with every default set: an empty id, a null parent and no unknown
         * fields.
         */
        val defaultInstance by lazy { ResourceProto() }

        override fun decodeWith(u: MessageDecoder) = ResourceProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the tags written on the wire. Changing them would make data
         * already encoded unreadable. Each field's messageDescriptor is the property reference
         * this::descriptor, so it can point back to this descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<ResourceProto> =
            MessageDescriptor(
                fullName = "noom_contracts.partner.sharefile.ResourceProto",
                messageClass = ResourceProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ResourceProto::id,
                        jsonName = "Id"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "parent",
                        number = 2,
                        type = FieldDescriptor.Type.Message(ParentResourceProto.Companion),
                        value = ResourceProto::parent,
                        jsonName = "Parent"
                    )
                )
            )
    }
}
