/*
 * Defines a one-field protobuf message for the pbandk runtime, whose companion descriptor drives
 * encoding, decoding, merging and JSON naming of the string field name.
 */
package com.solveren.contracts.android.example.api_sdk_e2e_test

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress("DANGEROUS_CHARACTERS")
@Export
data class GetRequestProto(
    val name: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The + operator merges another message into this one through protoMergeImpl and returns a
     * GetRequestProto.
     */
    override operator fun plus(other: Message?): GetRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetRequestProto>
        get() = Companion.descriptor

    /**
     * The encoded size is computed once, on first access, and then reused, which holds because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetRequestProto> {
        /**
         * Holds one shared instance with all fields at their defaults, built on first use.
         */
        val defaultInstance: GetRequestProto by lazy { GetRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetRequestProto = GetRequestProto.decodeWithImpl(u)

        /**
         * Field number 1 is a proto string bound to the name property and the JSON key name. The
         * entry points back through this::descriptor, a property reference, because the descriptor
         * is still being built here.
         */
        override val descriptor: MessageDescriptor<GetRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_sdk_e2e_test.GetRequestProto",
                messageClass = GetRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = GetRequestProto::name,
                        jsonName = "name"
                    )
                )
            )
    }
}
