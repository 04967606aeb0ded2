/*
 * A protobuf message, built on pbandk's Message interface, that pairs an optional content item
 * with a completed flag. The companion's descriptor lists both fields by wire number and JSON
 * name, and pbandk uses it to encode and size the message. Decoding and merging go to
 * decodeWithImpl and protoMergeImpl, which sit in the companion helper file. Any fields the
 * decoder does not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.curriculum.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CompletedContentItemProto(
    public val contentItem: ContentItemProto? = null,
    public val completed: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed on first access and then cached. Every field is a val, so the cached
     * value cannot go stale.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    /**
     * If other is null or is a different message type, the merge returns this unchanged.
     */
    public override operator fun plus(other: Message?): CompletedContentItemProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CompletedContentItemProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<CompletedContentItemProto> {
        /**
         * The default has a null contentItem, completed set to false and no unknown fields.
         * orDefault returns it in place of null.
         */
        public val defaultInstance: CompletedContentItemProto by lazy { CompletedContentItemProto() }

        public override fun decodeWith(u: MessageDecoder): CompletedContentItemProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CompletedContentItemProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.model.CompletedContentItemProto",
                messageCompanion = this,
                messageClass = CompletedContentItemProto::class,
                fields = buildList(2) {
                    // Field 1 is a nested message, so it is decoded through ContentItemProto's
                    // companion. The property reference to descriptor lets each field point back
                    // at a descriptor that is still being built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "content_item",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = ContentItemProto
                            ),
                            jsonName = "contentItem",
                            value = CompletedContentItemProto::contentItem
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "completed",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "completed",
                            value = CompletedContentItemProto::completed
                        )
                    )
                }
            )
    }

}
