/*
 * Defines an immutable protobuf message, read and written through pbandk, that holds an access
 * code, an optional limit and an optional cursor transaction id. The companion's descriptor maps
 * each property to its wire number and type. The instance descriptor, merge and decode entry
 * points all rely on that one descriptor.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetTransactionsRequestProto(
    val accessCode: String = "",
    val limit: Int? = null,
    val cursorTransactionId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetTransactionsRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetTransactionsRequestProto> get() = Companion.descriptor
    /**
     * Computed once per instance, on first use. This is sound because every property is a val, so
     * the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetTransactionsRequestProto> {
        val defaultInstance: GetTransactionsRequestProto by lazy { GetTransactionsRequestProto() }
        /**
         * Decoding is handed to decodeWithImpl, which builds a new instance from the decoder.
         */
        override fun decodeWith(u: MessageDecoder): GetTransactionsRequestProto = GetTransactionsRequestProto.decodeWithImpl(u)

        /**
         * The wire numbers are access_code 1, limit 2 and cursor_transaction_id 3. access_code has
         * no presence, so an empty string cannot be told apart from an unset one. limit and the
         * cursor have presence: null means absent, while 0 or "" is still sent.
         */
        override val descriptor: MessageDescriptor<GetTransactionsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.GetTransactionsRequestProto",
                messageClass = GetTransactionsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = GetTransactionsRequestProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "limit",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "limit",
                        value = GetTransactionsRequestProto::limit
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cursor_transaction_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "cursorTransactionId",
                        value = GetTransactionsRequestProto::cursorTransactionId
                    )
                )
            )
    }
}
