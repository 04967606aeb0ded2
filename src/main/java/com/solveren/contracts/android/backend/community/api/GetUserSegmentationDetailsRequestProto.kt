/*
 * Defines an immutable protobuf request message that carries a single access code string,
 * described to pbandk through its companion descriptor. Decoding goes through decodeWith and
 * merging through plus, both driven by that descriptor. Because accessCode defaults to an empty
 * string, a request built with no arguments is equal to defaultInstance.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetUserSegmentationDetailsRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is cached on first read, which holds because both properties are vals and never
     * change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetUserSegmentationDetailsRequestProto> {
        /**
         * Created once on first use, then shared as the all-default instance.
         */
        val defaultInstance by lazy { GetUserSegmentationDetailsRequestProto() }
        override fun decodeWith(u: MessageDecoder) =
            GetUserSegmentationDetailsRequestProto.decodeWithImpl(u)
        /**
         * Field 1 is declared as a primitive string with the JSON name accessCode, so changing its
         * number or type changes the wire format other parties expect.
         */
        override val descriptor: MessageDescriptor<GetUserSegmentationDetailsRequestProto> =
            MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.GetUserSegmentationDetailsRequestProto",
            messageClass = GetUserSegmentationDetailsRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = GetUserSegmentationDetailsRequestProto::accessCode
                )
            )
        )
    }
}
