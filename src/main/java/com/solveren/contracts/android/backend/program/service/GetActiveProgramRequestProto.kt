/*
 * Defines the request message whose only field, accessCode, is field 1 on the wire. The companion
 * provides decoding and the descriptor that links that property to its wire number and JSON name.
 */
package com.solveren.contracts.android.backend.program.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetActiveProgramRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once per instance on first read; all properties are vals, so the cached size stays
     * accurate.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetActiveProgramRequestProto> {
        val defaultInstance: GetActiveProgramRequestProto by lazy { GetActiveProgramRequestProto() }
        override fun decodeWith(u: MessageDecoder) = GetActiveProgramRequestProto.decodeWithImpl(u)

        /**
         * A string without presence means an empty accessCode is not told apart from an unset one.
         * The field points back through this::descriptor instead of the value, because the
         * descriptor is still being initialized at that point.
         */
        override val descriptor: MessageDescriptor<GetActiveProgramRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.program.service.GetActiveProgramRequestProto",
                messageClass = GetActiveProgramRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = GetActiveProgramRequestProto::accessCode
                    )
                )
            )
    }
}
