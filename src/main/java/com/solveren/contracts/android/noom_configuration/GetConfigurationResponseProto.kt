/*
 * Defines a response message that wraps an optional nested configuration message as protobuf field
 * 1. The pbandk descriptor ties the config property to ConfigProto's companion, which handles the
 * nested bytes during decoding. Encoding, size calculation and merging all read the single
 * descriptor held by this message's companion.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetConfigurationResponseProto(
    val config: ConfigProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetConfigurationResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetConfigurationResponseProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached. The cached value stays correct because the
     * message, including its nullable config, is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetConfigurationResponseProto> {
        val defaultInstance by lazy { GetConfigurationResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetConfigurationResponseProto = GetConfigurationResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConfigurationResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GetConfigurationResponseProto",
                messageClass = GetConfigurationResponseProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<GetConfigurationResponseProto, *>>(1) {
                    // Field 1 is typed as a nested message rather than a primitive. Null is the
                    // constructor default, so a message without this field carries no nested
                    // configuration.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "config",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = ConfigProto
                            ),
                            jsonName = "config",
                            value = GetConfigurationResponseProto::config
                        )
                    )
                }
            )
    }
}
