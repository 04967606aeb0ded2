/*
 * Defines an immutable message holding a list of customer names, stored as repeated string field
 * 1. Merging delegates to protoMergeImpl and decoding to decodeWithImpl. The companion's
 * descriptor maps the customerNames property to that field for encoding and JSON.
 */
package com.solveren.contracts.android.noom_configuration.b2b.partner

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A default-constructed instance has an empty list and no unknown fields, and defaultInstance
 * returns exactly that.
 */
@Export data class OptumOptOutCustomerNamesConfigProto(
    val customerNames: List<String> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): OptumOptOutCustomerNamesConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<OptumOptOutCustomerNamesConfigProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached, which holds because every field is a
     * read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<OptumOptOutCustomerNamesConfigProto> {
        val defaultInstance by lazy { OptumOptOutCustomerNamesConfigProto() }

        override fun decodeWith(u: MessageDecoder): OptumOptOutCustomerNamesConfigProto = decodeWithImpl(u)

        /**
         * The descriptor reads customerNames through the value property reference when encoding.
         */
        override val descriptor: MessageDescriptor<OptumOptOutCustomerNamesConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.b2b.partner.OptumOptOutCustomerNamesConfigProto",
                messageClass = OptumOptOutCustomerNamesConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "customer_names",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "customerNames",
                        value = OptumOptOutCustomerNamesConfigProto::customerNames
                    )
                )
            )
    }
}
