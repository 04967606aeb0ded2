/*
 * Defines a protobuf request message, built on the pbandk runtime, whose only field is an optional
 * nested Body holding an access code string. Each class pairs immutable properties with a
 * companion MessageDescriptor that maps field numbers and JSON names to those properties.
 * Encoding, decoding and merging work from these descriptors, and nested decoding reaches Body
 * through its companion.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Request proto to get body scan settings.
 *
 * @param body body with the access code
 */
@Export
data class GetBodyScanSettingsRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl, so the result keeps this class as its static type.
     */
    override operator fun plus(other: Message?): GetBodyScanSettingsRequestProto = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The size is cached on first use; since every property is a val, the encoded size cannot
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * When access_code is absent on the wire, accessCode keeps its declared default.
     */
    data class Body(
        val accessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * The options for access_code hold entry 1052 only as a raw unknown field value, not
             * as a typed option.
             */
            @Suppress("MagicNumber")
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                "noom_contracts.external_measurements.body_scan.api.GetBodyScanSettingsRequestProto.Body",
                Body::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = Body::accessCode,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(
                                        pbandk.UnknownField.Value(
                                            0,
                                            byteArrayOf(2)
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
            /**
             * The default instance is built lazily, on first access.
             */
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)
        }
    }
    /**
     * The outer message and Body each number their fields from 1 in separate scopes, so the two
     * field-1 entries do not clash.
     */
    companion object : Message.Companion<GetBodyScanSettingsRequestProto> {
        val defaultInstance by lazy { GetBodyScanSettingsRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        @Suppress("MagicNumber")
        override val descriptor: MessageDescriptor<GetBodyScanSettingsRequestProto> = MessageDescriptor(
            "noom_contracts.external_measurements.body_scan.api.GetBodyScanSettingsRequestProto",
            GetBodyScanSettingsRequestProto::class,
            this,
            listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                    jsonName = "body",
                    value = GetBodyScanSettingsRequestProto::body
                )
            )
        )
    }
}
