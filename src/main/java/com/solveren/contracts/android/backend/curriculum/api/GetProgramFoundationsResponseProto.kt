/*
 * Defines the response message that returns a list of foundation messages. It follows the same
 * pattern as the request: the companion descriptor drives decoding through decodeWith, merging
 * through plus and size computation. Each list element is decoded through FoundationProto's
 * companion.
 */
package com.solveren.contracts.android.backend.curriculum.api

import com.solveren.contracts.android.backend.curriculum.model.FoundationProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * An empty list is the default, so a response with no foundations encodes no field 1 entries.
 * Unrecognised tags are kept in unknownFields.
 */
@Export
data class GetProgramFoundationsResponseProto(
    val foundations: List<FoundationProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetProgramFoundationsResponseProto> {
        val defaultInstance: GetProgramFoundationsResponseProto by lazy { GetProgramFoundationsResponseProto() }
        override fun decodeWith(u: MessageDecoder) = GetProgramFoundationsResponseProto.decodeWithImpl(u)

        /**
         * Field 1 is repeated, so each FoundationProto found on the wire appends one element, in
         * the order it arrives.
         */
        override val descriptor: MessageDescriptor<GetProgramFoundationsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.api.GetProgramFoundationsResponseProto",
                messageClass = GetProgramFoundationsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "foundations",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(FoundationProto.Companion)),
                        jsonName = "foundations",
                        value = GetProgramFoundationsResponseProto::foundations
                    )
                )
            )
    }
}
