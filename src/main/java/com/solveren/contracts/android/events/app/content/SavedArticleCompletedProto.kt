/*
 * Models a protobuf message that pairs a content id with a completion flag, serialized through
 * pbandk. The companion's descriptor maps each property to its wire number and JSON name. Decoding
 * and merging are handed to helper functions, and tags the decoder does not recognize are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.events.app.content

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SavedArticleCompletedProto(
    public val contentId: String = "",
    public val completed: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SavedArticleCompletedProto = protoMergeImpl(other)

    /**
     * Cached on first access; the cache stays valid because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<SavedArticleCompletedProto> get() = Companion.descriptor

    public companion object : Message.Companion<SavedArticleCompletedProto> {
        /**
         * Holds "" and false, the values that proto3 treats as unset.
         */
        public val defaultInstance: SavedArticleCompletedProto by lazy { SavedArticleCompletedProto() }

        override fun decodeWith(u: MessageDecoder): SavedArticleCompletedProto = decodeWithImpl(u)

        /**
         * The fields refer back through this::descriptor, a property reference, so they can reach
         * the descriptor without reading it while it is being built; hasPresence = false makes an
         * empty id or a false flag indistinguishable from an absent field.
         */
        override val descriptor: MessageDescriptor<SavedArticleCompletedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.content.SavedArticleCompletedProto",
            messageClass = SavedArticleCompletedProto::class, 
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "content_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "contentId",
                    value = SavedArticleCompletedProto::contentId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "completed",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                    jsonName = "completed",
                    value = SavedArticleCompletedProto::completed
                )
            )
        )
    }
}
