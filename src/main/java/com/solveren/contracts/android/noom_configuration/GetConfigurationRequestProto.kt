/*
 * Defines a request message that carries one configuration name as protobuf field 1. Its pbandk
 * descriptor maps the Kotlin property to the schema name config_name and the JSON key configName.
 * Decoding goes through the companion's decodeWith and merging goes through plus, and both read
 * the one shared companion descriptor for the field layout.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetConfigurationRequestProto(
    val configName: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetConfigurationRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetConfigurationRequestProto> get() = Companion.descriptor
    /**
     * Lazy, so the encoded size is computed at most once per instance. Caching is sound because
     * every property is a val and cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetConfigurationRequestProto> {
        val defaultInstance by lazy { GetConfigurationRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetConfigurationRequestProto = GetConfigurationRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConfigurationRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GetConfigurationRequestProto",
                messageClass = GetConfigurationRequestProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<GetConfigurationRequestProto, *>>(1) {
                    // The descriptor is passed as a property reference because it is still being
                    // built at this point, so its value cannot be read yet.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "config_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "configName",
                            value = GetConfigurationRequestProto::configName
                        )
                    )
                }
            )
    }
}
