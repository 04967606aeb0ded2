/*
 * Holds the response message for fetching community guidelines, with one optional nested
 * guidelines message as field 1. Decoding enters through the companion's decodeWith, which hands
 * the decoder to decodeWithImpl. The companion descriptor links field 1 to the guidelines
 * property, and serialization and merging use that link.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetCommunityGuidelinesResponseProto(
    val guidelines: CommunityGuidelinesProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which uses the descriptor's field list to combine this
     * message with other.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Size is computed on first access and then cached; this holds only because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<GetCommunityGuidelinesResponseProto> get() = Companion.descriptor

    companion object : Message.Companion<GetCommunityGuidelinesResponseProto> {
        /**
         * Shared empty instance, built on first use, with guidelines null and no unknown fields.
         */
        val defaultInstance by lazy { GetCommunityGuidelinesResponseProto() }
        override fun decodeWith(u: MessageDecoder) = GetCommunityGuidelinesResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetCommunityGuidelinesResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.GetCommunityGuidelinesResponseProto",
                messageClass = GetCommunityGuidelinesResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "guidelines",
                        number = 1,
                        type = FieldDescriptor.Type.Message(CommunityGuidelinesProto),
                        jsonName = "guidelines",
                        value = GetCommunityGuidelinesResponseProto::guidelines
                    )
                )
            )
    }
}
