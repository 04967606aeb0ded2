/*
 * Declares the get billing user request as an immutable message that holds only an access code.
 * Its companion supplies the shared default instance, the decoder entry point, and the descriptor
 * that names the single field for binary and JSON serialization.
 */
package com.solveren.contracts.android.billing.user

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Suppress("DEPRECATION", "DEPRECATION_ERROR")
@Export data class GetBillingUserRequestProto(val accessCode: String = "", override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Delegates to protoMergeImpl, so merging with null or with another message type returns this
     * instance.
     */
    override operator fun plus(other: Message?): GetBillingUserRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetBillingUserRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance, on first access. The data class has only val
     * properties, so the cached value stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("DEPRECATION", "DEPRECATION_ERROR")
    companion object : Message.Companion<GetBillingUserRequestProto> {
        /**
         * Built lazily on first use and then shared, so orDefault returns the same instance on
         * every call.
         */
        val defaultInstance: GetBillingUserRequestProto by lazy { GetBillingUserRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetBillingUserRequestProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<GetBillingUserRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.user.GetBillingUserRequestProto",
            messageClass = GetBillingUserRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = GetBillingUserRequestProto::accessCode,
                    options = FieldOptions(
                        unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                    )
                )
            )
        )
    }
}
