/*
 * Defines an immutable protobuf message with two string fields, a request UUID and an access code,
 * for the pbandk runtime. The companion's descriptor maps each field's proto name, wire number and
 * type to its Kotlin property, and the instance-level descriptor points back to it. Merging goes
 * through protoMergeImpl and decoding through decodeWithImpl.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class FrontLoadActivityCancellationRequestProto(
    val requestUuid: String = "",
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl; the argument may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then reused, which stays correct because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Every instance returns the single companion descriptor rather than building its own.
     */
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<FrontLoadActivityCancellationRequestProto> {
        override val descriptor: MessageDescriptor<FrontLoadActivityCancellationRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.curriculum.service.FrontLoadActivityCancellationRequestProto",
                FrontLoadActivityCancellationRequestProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "request_uuid",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        FrontLoadActivityCancellationRequestProto::requestUuid,
                        false,
                        "requestUuid",
                        FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(
                                        UnknownField.Value(
                                            0,
                                            byteArrayOf(2)
                                        )
                                    )
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "access_code",
                        2,
                        FieldDescriptor.Type.Primitive.String(),
                        FrontLoadActivityCancellationRequestProto::accessCode,
                        false,
                        "accessCode",
                        FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(
                                        UnknownField.Value(
                                            0,
                                            byteArrayOf(2)
                                        )
                                    )
                                )
                            )
                        )
                    ),
                )
            )
        /**
         * Built lazily on first use, with empty strings and no unknown fields.
         */
        val defaultInstance: FrontLoadActivityCancellationRequestProto by lazy { FrontLoadActivityCancellationRequestProto() }
        /**
         * Parsing from the decoder is handed to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
