/*
 * Models per-environment settings as a protobuf message of two double ratios, serialized through
 * pbandk using the companion's descriptor. singleObserveChannelsRatio has no presence, so 0.0 and
 * an unset value look the same; boundedElasticRatio is nullable with hasPresence, so null means
 * not set while 0.0 is an explicit value. No range check is applied to either ratio here.
 */
package com.solveren.contracts.android.noom_configuration

@pbandk.Export
data class GqlRedisEnvironmentConfigProto(
    val singleObserveChannelsRatio: Double = 0.0,
    val boundedElasticRatio: Double? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GqlRedisEnvironmentConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GqlRedisEnvironmentConfigProto> get() = Companion.descriptor
    /**
     * Computed on first access and cached; all three constructor properties are read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GqlRedisEnvironmentConfigProto> {
        /**
         * Shared default with singleObserveChannelsRatio 0.0, boundedElasticRatio null and no
         * unknown fields.
         */
        val defaultInstance: GqlRedisEnvironmentConfigProto by lazy { GqlRedisEnvironmentConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GqlRedisEnvironmentConfigProto = GqlRedisEnvironmentConfigProto.decodeWithImpl(u)

        /**
         * Each name is the schema's snake_case field name and jsonName is its camelCase JSON key;
         * numbers 1 and 2 identify the fields on the wire and must not change.
         */
        override val descriptor: pbandk.MessageDescriptor<GqlRedisEnvironmentConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GqlRedisEnvironmentConfigProto",
                messageClass = GqlRedisEnvironmentConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "single_observe_channels_ratio",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "singleObserveChannelsRatio",
                        value = GqlRedisEnvironmentConfigProto::singleObserveChannelsRatio
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "bounded_elastic_ratio",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "boundedElasticRatio",
                        value = GqlRedisEnvironmentConfigProto::boundedElasticRatio
                    )
                )
            )
    }
}
