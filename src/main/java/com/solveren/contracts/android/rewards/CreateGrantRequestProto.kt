/*
 * Defines a protobuf request message whose only field, number 1, is an optional GrantProto. The
 * descriptor ties that field to GrantProto's companion, so the nested message is decoded through
 * GrantProto. A null body means the field is absent from the message.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreateGrantRequestProto(
    val body: GrantProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CreateGrantRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateGrantRequestProto> get() = Companion.descriptor
    /**
     * Size is computed once on first read; both properties are val, so the cached value cannot go
     * stale.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<CreateGrantRequestProto> {
        override fun decodeWith(u: MessageDecoder): CreateGrantRequestProto = decodeWithImpl(u)

        /**
         * The field refers back to this descriptor through a property reference rather than its
         * value, because the value is still being assigned here.
         */
        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<CreateGrantRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.rewards.CreateGrantRequestProto",
            messageClass = CreateGrantRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = GrantProto),
                    jsonName = "body",
                    value = CreateGrantRequestProto::body
                )
            )
        )
        /**
         * The default instance has a null body and an empty unknownFields map.
         */
        val defaultInstance: CreateGrantRequestProto by lazy { CreateGrantRequestProto() }
    }
}
