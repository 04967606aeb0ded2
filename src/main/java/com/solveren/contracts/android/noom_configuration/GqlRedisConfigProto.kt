/*
 * Models a protobuf message holding two optional GqlRedisEnvironmentConfigProto sub-messages, prod
 * at field 1 and other at field 2, serialized through pbandk. The companion's descriptor ties each
 * property to its wire number and JSON name, and the library uses it to encode, decode and size
 * the message. A null sub-message means that field is absent, and fields the descriptor does not
 * list are carried in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration

@pbandk.Export
data class GqlRedisConfigProto(
    val prod: GqlRedisEnvironmentConfigProto? = null,
    val other: GqlRedisEnvironmentConfigProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Inside this function the parameter named other shadows the other property; merging is
     * delegated to protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): GqlRedisConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GqlRedisConfigProto> get() = Companion.descriptor
    /**
     * Computed on first access and cached, since every constructor property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GqlRedisConfigProto> {
        val defaultInstance: GqlRedisConfigProto by lazy { GqlRedisConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GqlRedisConfigProto = GqlRedisConfigProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 must stay in step with the schema, because changing one breaks
         * reading previously encoded data; this@Companion::descriptor is a property reference so
         * each field can point back to the descriptor being built.
         */
        override val descriptor: pbandk.MessageDescriptor<GqlRedisConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GqlRedisConfigProto",
                messageClass = GqlRedisConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "prod",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = GqlRedisEnvironmentConfigProto
                        ),
                        jsonName = "prod",
                        value = GqlRedisConfigProto::prod
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "other",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = GqlRedisEnvironmentConfigProto
                        ),
                        jsonName = "other",
                        value = GqlRedisConfigProto::other
                    )
                )
            )
    }
}
