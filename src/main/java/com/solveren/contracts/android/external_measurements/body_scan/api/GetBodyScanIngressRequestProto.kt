/*
 * Defines a request message, for the pbandk protobuf library, that holds an optional nested Body
 * carrying an access code string. Each message class merges through plus, takes its descriptor
 * from its companion object and computes its encoded size only once. The companion objects decode
 * messages and hold the field descriptors that map protobuf field numbers and JSON names onto
 * Kotlin properties. Because the outer body field points at Body's companion, encoding and
 * decoding go down into the nested message.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export

@Export
public data class GetBodyScanIngressRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Folds another message into this one through protoMergeImpl, and the result keeps this
     * class's type.
     */
    override operator fun plus(other: pbandk.Message?): GetBodyScanIngressRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetBodyScanIngressRequestProto>
        get() = Companion.descriptor
    /**
     * The size is worked out on first read and then reused, since every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public data class Body(
        val accessCode: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<Body> {
            public val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Field number 1 here belongs to Body's own numbering, so it does not clash with the
             * outer message's field 1.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScanIngressRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "accessCode",
                            value = Body::accessCode,
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2.toByte()))))))
                        )
                    )
                )
        }
    }

    public companion object : pbandk.Message.Companion<GetBodyScanIngressRequestProto> {
        /**
         * Created on first access and then shared, since lazy builds the instance only once.
         */
        public val defaultInstance: GetBodyScanIngressRequestProto by lazy { GetBodyScanIngressRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetBodyScanIngressRequestProto = GetBodyScanIngressRequestProto.decodeWithImpl(u)
        /**
         * A null body is the default value of this field in the outer message.
         */
        override val descriptor: pbandk.MessageDescriptor<GetBodyScanIngressRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScanIngressRequestProto",
                messageClass = GetBodyScanIngressRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body),
                        jsonName = "body",
                        value = GetBodyScanIngressRequestProto::body
                    )
                )
            )
    }
}
