/*
 * Defines a protobuf message that pairs an access code string with an optional nested MessageProto
 * body, for use with the pbandk runtime. The companion's descriptor lists both fields with their
 * names, numbers and JSON names, and pbandk reads each field's value through the property
 * reference it holds. Decoding goes through the companion's decodeWith, and merging goes through
 * the plus operator.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ForwardMessageRequestProto(
    val accessCode: String = "",
    val body: MessageProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once, on first access; caching is sound because every property of the
     * data class is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<ForwardMessageRequestProto>
        get() = Companion.descriptor

    companion object : Message.Companion<ForwardMessageRequestProto> {
        /**
         * Created on first use, with an empty access code, a null body and no unknown fields.
         */
        val defaultInstance by lazy { ForwardMessageRequestProto() }
        override fun decodeWith(u: MessageDecoder) = ForwardMessageRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 identify access_code and body in encoded data, so changing them
         * would break reading data encoded earlier.
         */
        override val descriptor: MessageDescriptor<ForwardMessageRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.ForwardMessageRequestProto",
                messageClass = ForwardMessageRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = ForwardMessageRequestProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MessageProto
                        ),
                        jsonName = "body",
                        value = ForwardMessageRequestProto::body
                    )
                )
            )
    }
}
