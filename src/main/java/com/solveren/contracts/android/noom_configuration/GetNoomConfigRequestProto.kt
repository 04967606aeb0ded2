/*
 * Models a pbandk protobuf message that names one configuration by a string in field 1 and keeps
 * unrecognised fields aside. Its companion builds the one descriptor that all instances share, and
 * it also provides the decoder and a lazily made default instance.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(
    "RemoveEmptyClassBody",
)
/**
 * An empty configName is the proto3 default and is not written on the wire, so it cannot be told
 * apart from an absent name.
 */
data class GetNoomConfigRequestProto(
    public val configName: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): GetNoomConfigRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetNoomConfigRequestProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetNoomConfigRequestProto> {
        public val defaultInstance: GetNoomConfigRequestProto by lazy { GetNoomConfigRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetNoomConfigRequestProto = GetNoomConfigRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetNoomConfigRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GetNoomConfigRequestProto",
                messageClass = GetNoomConfigRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "config_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "configName",
                        value = GetNoomConfigRequestProto::configName
                    )
                )
            )
    }
}
