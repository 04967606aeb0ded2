/*
 * Defines an immutable protocol-buffer message for a standalone content item, built on the pbandk
 * runtime. Its constructor holds the decoded values, and its companion's descriptor lists each
 * field's wire number, type, JSON name and property getter. Merging with plus, decoding through
 * decodeWith and size computation are each handed to pbandk helpers that read that descriptor.
 * Because instances only reach the descriptor through the companion, the companion must be
 * initialised before any of these operations run.
 */
package com.solveren.contracts.android.backend.curriculum.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Plain strings default to empty and cannot tell an unset field from an empty one, while audioUrl
 * and lastUpdatedAt use null for absent. Fields not in the descriptor survive in unknownFields,
 * keyed by field number.
 */
@Export
data class StandaloneContentItemProto(
    val contentId: String = "",
    val contentUrl: String = "",
    val title: String = "",
    val format: String = "",
    val imageUrl: String = "",
    val metadata: List<MetadataEntryProto> = emptyList(),
    val audioUrl: String? = null,
    val lastUpdatedAt: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and then reused, which holds only because every constructor
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the one companion descriptor rather than building its own.
     */
    override val descriptor get() = Companion.descriptor
    companion object : Message.Companion<StandaloneContentItemProto> {
        /**
         * Created lazily with every field at its default: five empty strings, an empty metadata
         * list, two nulls and no unknown fields.
         */
        val defaultInstance: StandaloneContentItemProto by lazy { StandaloneContentItemProto() }

        /**
         * Each field passes a reference to this property rather than its value, because the
         * property is still being assigned while the list is built.
         */
        override val descriptor: MessageDescriptor<StandaloneContentItemProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.api.StandaloneContentItemProto",
            messageClass = StandaloneContentItemProto::class,
            messageCompanion = this,
            fields = buildList(8) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "content_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contentId",
                        value = StandaloneContentItemProto::contentId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "content_url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contentUrl",
                        value = StandaloneContentItemProto::contentUrl
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "title",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "title",
                        value = StandaloneContentItemProto::title
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "format",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "format",
                        value = StandaloneContentItemProto::format
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "image_url",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "imageUrl",
                        value = StandaloneContentItemProto::imageUrl
                    )
                )
                // hasPresence = true pairs with the nullable property, so null means absent and an
                // empty string is a value that is actually present.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "audio_url",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "audioUrl",
                        value = StandaloneContentItemProto::audioUrl
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "last_updated_at",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "lastUpdatedAt",
                        value = StandaloneContentItemProto::lastUpdatedAt
                    )
                )
                // Field 8 although metadata is the sixth constructor parameter: wire numbers come
                // from this descriptor, not from parameter order. Each element is decoded with the
                // MetadataEntryProto companion.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "metadata",
                        number = 8,
                        type = FieldDescriptor.Type.Repeated<MetadataEntryProto>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = MetadataEntryProto.Companion)
                        ),
                        jsonName = "metadata",
                        value = StandaloneContentItemProto::metadata
                    )
                )
            }
        )

        /**
         * Returns a StandaloneContentItemProto built from the decoder through the descriptor
         * above.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
