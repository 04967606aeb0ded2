/*
 * Defines the response message returned after community guidelines are updated, holding at most
 * one nested CommunityGuidelinesProto as proto field 1 and relying on the pbandk runtime for
 * encoding, decoding and merging. The companion builds the field metadata once. Every instance
 * reports that shared descriptor, and decodeWith turns a MessageDecoder into an instance.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpdateCommunityGuidelinesResponseProto(
    public val guidelines: CommunityGuidelinesProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which applies pbandk's merge rules for combining this message
     * with other.
     */
    override operator fun plus(other: Message?): UpdateCommunityGuidelinesResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpdateCommunityGuidelinesResponseProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then cached; this stays accurate only because every property is a
     * val fixed at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UpdateCommunityGuidelinesResponseProto> {
        public val defaultInstance: UpdateCommunityGuidelinesResponseProto by lazy {
            UpdateCommunityGuidelinesResponseProto()
        }

        /**
         * The property reference this::descriptor lets the field point back to this descriptor
         * while it is still being initialized. Number 1 is the binary tag, so changing it breaks
         * reading data encoded earlier.
         */
        override val descriptor: MessageDescriptor<UpdateCommunityGuidelinesResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.UpdateCommunityGuidelinesResponseProto",
                messageClass = UpdateCommunityGuidelinesResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "guidelines",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CommunityGuidelinesProto.Companion),
                        value = UpdateCommunityGuidelinesResponseProto::guidelines,
                        jsonName = "guidelines"
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): UpdateCommunityGuidelinesResponseProto =
            decodeWithImpl(u)
    }
}
