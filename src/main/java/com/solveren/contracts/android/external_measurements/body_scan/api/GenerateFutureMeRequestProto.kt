/*
 * Declares a protobuf request message whose only payload is an optional nested Body holding an
 * access code string. The outer class and Body follow the same pattern. Each is an immutable data
 * class of field values plus unknownFields, and its instance members forward merging, sizing and
 * descriptor lookups to pbandk. A companion-held MessageDescriptor maps each property to its wire
 * number and JSON name. Decoding walks from the outer descriptor into Body through the Message
 * field type.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class GenerateFutureMeRequestProto(
    val body: GenerateFutureMeRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): GenerateFutureMeRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GenerateFutureMeRequestProto> get() = Companion.descriptor
    /**
     * The size is cached lazily because the class is immutable, and it includes the encoded size
     * of a nested Body when one is set.
     */
    override val protoSize: Int by lazy { super.protoSize }

    data class Body(
        val accessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Shared all-default Body with an empty accessCode, created on first use.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.api.GenerateFutureMeRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "access_code",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                jsonName = "accessCode",
                                value = Body::accessCode,
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                                )
                            )
                        )
                    }
                )
        }
    }

    companion object : Message.Companion<GenerateFutureMeRequestProto> {
        /**
         * Default request whose body is null, so field 1 is absent.
         */
        val defaultInstance: GenerateFutureMeRequestProto by lazy { GenerateFutureMeRequestProto() }
        override fun decodeWith(u: MessageDecoder): GenerateFutureMeRequestProto = GenerateFutureMeRequestProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<GenerateFutureMeRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.GenerateFutureMeRequestProto",
                messageClass = GenerateFutureMeRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(GenerateFutureMeRequestProto.Body),
                            jsonName = "body",
                            value = GenerateFutureMeRequestProto::body
                        )
                    )
                }
            )
    }
}
