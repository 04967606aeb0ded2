/*
 * Defines a protobuf event message for the pbandk runtime that carries three strings: a request id
 * and two access codes. The companion builds a descriptor that ties each property to a wire field
 * number and a JSON name. The runtime uses that descriptor to size, encode and decode instances.
 * Wire fields it does not recognize are kept in unknownFields.
 */
package com.solveren.contracts.android.events.coaching.ai_assisted_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WriteAwayMessageCanceledProto(
    val mlRequestId: String = "",
    val ufcAccessCode: String = "",
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which is declared outside this class; a null other is
     * passed to it unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance on first use; every constructor property is a val, so the cached
     * size matches the construction values.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<WriteAwayMessageCanceledProto> {
        /**
         * One shared instance with every string empty and no unknown fields, created on first
         * access.
         */
        val defaultInstance by lazy { WriteAwayMessageCanceledProto() }
        override fun decodeWith(u: MessageDecoder) = WriteAwayMessageCanceledProto.decodeWithImpl(u)

        /**
         * Numbers 1 to 3 are the wire tags; renumbering a field breaks decoding of bytes encoded
         * earlier. fullName uses the proto package path, not the Kotlin package.
         */
        override val descriptor: MessageDescriptor<WriteAwayMessageCanceledProto> = MessageDescriptor(
            fullName = "noom_contracts.events.coaching.ai_assisted_coaching.WriteAwayMessageCanceledProto",
            messageClass = WriteAwayMessageCanceledProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ml_request_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "mlRequestId",
                    value = WriteAwayMessageCanceledProto::mlRequestId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ufc_access_code",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "ufcAccessCode",
                    value = WriteAwayMessageCanceledProto::ufcAccessCode
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "cdu_access_code",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "cduAccessCode",
                    value = WriteAwayMessageCanceledProto::cduAccessCode
                )
            )
        )
    }
}
