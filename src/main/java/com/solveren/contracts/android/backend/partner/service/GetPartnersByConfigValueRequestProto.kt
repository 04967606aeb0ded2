/*
 * Defines a protobuf request for pbandk that carries a config key and a config value as two
 * strings. The companion's descriptor pairs field numbers 1 and 2 with the configKey and
 * configValue getters, and decodeWith builds instances through it.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export data class GetPartnersByConfigValueRequestProto(
    val configKey: String = "",
    val configValue: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Per-field merge behaviour comes from protoMergeImpl; this override only fixes the return
     * type.
     */
    override operator fun plus(other: Message?): GetPartnersByConfigValueRequestProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetPartnersByConfigValueRequestProto> {
        /**
         * Created lazily the first time it is read, after which the same instance is returned on
         * every read.
         */
        val defaultInstance by lazy { GetPartnersByConfigValueRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetPartnersByConfigValueRequestProto = GetPartnersByConfigValueRequestProto.decodeWithImpl(u)

        /**
         * Numbers 1 and 2 are the wire tags, and jsonName gives the camel-case keys used in JSON.
         * Each field points back through this::descriptor so it can name a descriptor that is not
         * yet initialized.
         */
        override val descriptor: MessageDescriptor<GetPartnersByConfigValueRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner.service.GetPartnersByConfigValueRequestProto",
                messageClass = GetPartnersByConfigValueRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "config_key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "configKey",
                        value = GetPartnersByConfigValueRequestProto::configKey
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "config_value",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "configValue",
                        value = GetPartnersByConfigValueRequestProto::configValue
                    )
                )
            )
    }
}
