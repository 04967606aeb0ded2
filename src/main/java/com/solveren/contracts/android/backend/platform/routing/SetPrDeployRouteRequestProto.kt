/*
 * Represents a request message that carries a device identifier and an optional nested body
 * holding a pull request number, and maps it to protobuf wire and JSON form through the pbandk
 * runtime. Each class pairs an immutable data class with a companion whose descriptor lists each
 * field's name, number, type and property getter, which encoding, decoding and merging read.
 * Parsing enters through the companion's decodeWith, and plus combines another message with this
 * one. The outer descriptor points at Body's companion, so the nested message is handled by the
 * same machinery.
 */
package com.solveren.contracts.android.backend.platform.routing

import pbandk.Export

@Export
public data class SetPrDeployRouteRequestProto(
    public val deviceId: kotlin.String = "",
    public val body: SetPrDeployRouteRequestProto.Body? = null,
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes through protoMergeImpl and yields a SetPrDeployRouteRequestProto; every
     * property is a val, so this instance stays unchanged and callers must keep the returned
     * value.
     */
    override operator fun plus(other: pbandk.Message?): SetPrDeployRouteRequestProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.platform.routing.SetPrDeployRouteRequestProto>
        get() = SetPrDeployRouteRequestProto.descriptor

    /**
     * The encoded size is computed on first access and then cached, which relies on all properties
     * being read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Payload sent as field 2 of the outer message; prNumber defaults to 0 when the field is
     * absent from the input.
     */
    public data class Body(
        public val prNumber: kotlin.Int = 0,
        override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): SetPrDeployRouteRequestProto.Body = protoMergeImpl(other)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.platform.routing.SetPrDeployRouteRequestProto.Body>
            get() = SetPrDeployRouteRequestProto.Body.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<SetPrDeployRouteRequestProto.Body> {
            /**
             * Shared instance with every field at its default, built once on first use.
             */
            public val defaultInstance: SetPrDeployRouteRequestProto.Body by lazy { SetPrDeployRouteRequestProto.Body() }


            override fun decodeWith(u: pbandk.MessageDecoder): SetPrDeployRouteRequestProto.Body = SetPrDeployRouteRequestProto.Body.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.platform.routing.SetPrDeployRouteRequestProto.Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.platform.routing.SetPrDeployRouteRequestProto.Body",
                    messageClass = SetPrDeployRouteRequestProto.Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "pr_number",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "prNumber",
                            value = SetPrDeployRouteRequestProto.Body::prNumber
                        )
                    )
                )
        }
    }

    public companion object : pbandk.Message.Companion<SetPrDeployRouteRequestProto> {
        public val defaultInstance: SetPrDeployRouteRequestProto by lazy { SetPrDeployRouteRequestProto() }


        /**
         * Entry point the runtime calls when a payload is parsed as this message.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): SetPrDeployRouteRequestProto =
            SetPrDeployRouteRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.platform.routing.SetPrDeployRouteRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.platform.routing.SetPrDeployRouteRequestProto",
                messageClass = SetPrDeployRouteRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "device_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "deviceId",
                        value = SetPrDeployRouteRequestProto::deviceId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            SetPrDeployRouteRequestProto.Body.Companion
                        ),
                        jsonName = "body",
                        value = SetPrDeployRouteRequestProto::body
                    )
                )
            )
    }
}
