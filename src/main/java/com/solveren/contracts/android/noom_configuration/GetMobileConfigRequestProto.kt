/*
 * Defines a request message that carries a single access code string as protobuf field 1. The
 * field is named access_code in the schema and accessCode in JSON. The instance descriptor getter
 * returns the companion's descriptor, so every instance shares one field table for decoding,
 * encoding and merging.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetMobileConfigRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetMobileConfigRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetMobileConfigRequestProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetMobileConfigRequestProto> {
        /**
         * Built lazily on first access and then reused, so every caller that asks for the default
         * gets the same instance.
         */
        val defaultInstance by lazy { GetMobileConfigRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetMobileConfigRequestProto = GetMobileConfigRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetMobileConfigRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GetMobileConfigRequestProto",
                messageClass = GetMobileConfigRequestProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<GetMobileConfigRequestProto, *>>(1) {
                    // The descriptor is referenced through this@Companion::descriptor because it
                    // is not yet assigned while this list is being built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = GetMobileConfigRequestProto::accessCode
                        )
                    )
                }
            )
    }
}
