/*
 * Defines a pbandk protobuf request for fetching body scans: an outer message that holds an
 * optional nested Body carrying the query parameters. Each class's companion owns a
 * MessageDescriptor listing field names, numbers, wire types and JSON names, which pbandk uses to
 * encode, decode and size instances. decodeWith and plus hand their work to decodeWithImpl and
 * protoMergeImpl. Both classes are immutable data classes, so a changed request is made with copy
 * rather than by mutation.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.external_measurements.SortOrderEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * body is null when the request carries none. unknownFields keeps fields whose numbers the
 * descriptor does not list, so they survive a decode followed by a re-encode.
 */
@Export
data class GetBodyScansRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging another message into this one is handed to protoMergeImpl. The parameter type allows
     * null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached per instance. Caching is sound
     * because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetBodyScansRequestProto> get() = GetBodyScansRequestProto.descriptor

    /**
     * Apart from accessCode, each field is nullable and marked hasPresence in the descriptor. So
     * null means the field is not sent, while a set value such as onlySuccessful = false is still
     * written. accessCode has no presence tracking.
     */
    data class Body(
        val accessCode: String = "",
        val onlySuccessful: Boolean? = null,
        val limit: Int? = null,
        val sortOrder: SortOrderEnumProto.Value? = null,
        val page: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<Body> get() = Body.descriptor

        companion object : Message.Companion<Body> {
            /**
             * pbandk calls this to read a Body from a decoder.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Each FieldDescriptor takes messageDescriptor as a lambda, which defers the read of
             * descriptor until after this property is assigned. The field numbers 1 to 5 fix the
             * wire format and must not be reused or reordered. access_code also carries a field
             * option, stored as unknown field 1052.
             */
            override val descriptor: MessageDescriptor<Body> =
                    MessageDescriptor(
                        fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScansRequestProto.Body",
                        messageClass = Body::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = { descriptor },
                                name = "access_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "accessCode",
                                value = Body::accessCode,
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(
                        2
                    ))))),
                                )
                            ),
                            FieldDescriptor(
                                messageDescriptor = { descriptor },
                                name = "only_successful",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                jsonName = "onlySuccessful",
                                value = Body::onlySuccessful
                            ),
                            FieldDescriptor(
                                messageDescriptor = { descriptor },
                                name = "limit",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "limit",
                                value = Body::limit
                            ),
                            FieldDescriptor(
                                messageDescriptor = { descriptor },
                                name = "sort_order",
                                number = 4,
                                type = FieldDescriptor.Type.Enum(
                    enumCompanion = SortOrderEnumProto.Value.Companion,
                    hasPresence = true
                ),
                                jsonName = "sortOrder",
                                value = Body::sortOrder
                            ),
                            FieldDescriptor(
                                messageDescriptor = { descriptor },
                                name = "page",
                                number = 5,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "page",
                                value = Body::page
                            )
                        )
                    )
            /**
             * A Body with every field at its default, created on first use and then shared.
             */
            val defaultInstance by lazy { Body() }
        }
    }
    companion object : Message.Companion<GetBodyScansRequestProto> {
        override fun decodeWith(u: MessageDecoder): GetBodyScansRequestProto = GetBodyScansRequestProto.decodeWithImpl(u)

        /**
         * The only field is body, number 1. Its type is resolved through Body's companion, which
         * ties nested decoding to Body's descriptor.
         */
        override val descriptor: MessageDescriptor<GetBodyScansRequestProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScansRequestProto",
                    messageClass = GetBodyScansRequestProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = { descriptor },
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                    messageCompanion = GetBodyScansRequestProto.Body
                ),
                            jsonName = "body",
                            value = GetBodyScansRequestProto::body
                        )
                    )
                )
        /**
         * A shared request with body unset, built lazily on first access.
         */
        val defaultInstance by lazy { GetBodyScansRequestProto() }
    }
}
