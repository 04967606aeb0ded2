/*
 * Defines an immutable protobuf message of five string fields on the pbandk runtime. The companion
 * decodes instances through decodeWithImpl and exposes a descriptor that maps each property to its
 * field number, type and JSON name; the runtime uses this descriptor to encode, size and print the
 * message. Merging with + is handed to protoMergeImpl, and the encoded size is computed once, on
 * first access.
 */
package com.solveren.contracts.android.noom_configuration

/**
 * Each field defaults to an empty string and unknownFields to an empty map, so constructing with
 * no arguments yields the default message.
 */
@pbandk.Export
public data class FitonConfigProto(
    public val clientId: String = "",
    public val clientSecret: String = "",
    public val workoutApiEndpoint: String = "",
    public val webContentEndpoint: String = "",
    public val accessCodeSalt: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): FitonConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<FitonConfigProto> get() = Companion.descriptor
    /**
     * Cached after the first read of the runtime's size calculation; the cached value stays valid
     * because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<FitonConfigProto> {
        /**
         * Created on first access and reused afterwards.
         */
        public val defaultInstance: FitonConfigProto by lazy { FitonConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): FitonConfigProto = decodeWithImpl(u)

        /**
         * Properties are passed as references so the runtime can read each field's value from any
         * instance. messageDescriptor is given as the reference this::descriptor because the
         * descriptor is still being built when the field list is created.
         */
        override val descriptor: pbandk.MessageDescriptor<FitonConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.FitonConfigProto",
                messageClass = FitonConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "client_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "clientId",
                        value = FitonConfigProto::clientId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "client_secret",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "clientSecret",
                        value = FitonConfigProto::clientSecret
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "workout_api_endpoint",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "workoutApiEndpoint",
                        value = FitonConfigProto::workoutApiEndpoint
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "web_content_endpoint",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "webContentEndpoint",
                        value = FitonConfigProto::webContentEndpoint
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code_salt",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCodeSalt",
                        value = FitonConfigProto::accessCodeSalt
                    )
                )
            )

    }
}
