/*
 * Defines an immutable protobuf message for the pbandk runtime that holds one optional nested
 * message, guidelines, as field 1. The companion's descriptor links field number 1 and JSON name
 * "guidelines" to that property, and encodes the nested value through CommunityGuidelinesProto's
 * companion. Each instance's descriptor returns that same shared object. decodeWith builds
 * instances, plus merges them, and protoSize is cached per instance.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetLatestCommunityGuidelinesResponseProto(
    val guidelines: CommunityGuidelinesProto? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    /**
     * plus narrows its return type to this class and hands the merge to protoMergeImpl. Its
     * signature also accepts a null other.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun plus(other: Message?): GetLatestCommunityGuidelinesResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetLatestCommunityGuidelinesResponseProto> get() = Companion.descriptor
    /**
     * Lazy, so the size is computed on first read and reused by every later read on the same
     * instance.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<GetLatestCommunityGuidelinesResponseProto> {
        /**
         * Number 1 is the wire tag. Changing it would make previously encoded bytes land in
         * unknownFields instead of guidelines.
         */
        override val descriptor: MessageDescriptor<GetLatestCommunityGuidelinesResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.GetLatestCommunityGuidelinesResponseProto",
                messageClass = GetLatestCommunityGuidelinesResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "guidelines",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CommunityGuidelinesProto
                        ),
                        jsonName = "guidelines",
                        value = GetLatestCommunityGuidelinesResponseProto::guidelines
                    )
                )
            )

        /**
         * Created on first use with guidelines null and no unknown fields.
         */
        public val defaultInstance: GetLatestCommunityGuidelinesResponseProto by lazy { GetLatestCommunityGuidelinesResponseProto() }
        /**
         * Entry point the decoder calls. Building the instance is handed to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): GetLatestCommunityGuidelinesResponseProto = decodeWithImpl(u)
    }
}
