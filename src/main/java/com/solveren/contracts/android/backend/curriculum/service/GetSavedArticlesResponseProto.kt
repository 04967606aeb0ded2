/*
 * Defines a protobuf message for the pbandk library that carries a list of saved articles. Each
 * article is a nested message with six string fields. Decoding enters through each companion's
 * decodeWith. Encoding and JSON mapping read the companion descriptor, whose FieldDescriptor list
 * ties each wire field number and JSON name to a Kotlin property getter. The defaults (empty list,
 * empty strings) are what absent fields take, so a bare constructor call gives the all-default
 * message.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetSavedArticlesResponseProto(
    val savedArticles: List<SavedArticleProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl. The narrowed return type keeps a + b typed as this
     * message rather than plain Message.
     */
    override operator fun plus(other: Message?): GetSavedArticlesResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetSavedArticlesResponseProto> get() = Companion.descriptor
    /**
     * The encoded size is computed once on first access and then reused. This holds because every
     * property is a val, so the size can never go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetSavedArticlesResponseProto> {
        /**
         * Built only on first access. Every field in it is at its default: an empty savedArticles
         * list and no unknown fields.
         */
        val defaultInstance: GetSavedArticlesResponseProto by lazy { GetSavedArticlesResponseProto() }

        /**
         * This is the hook the library calls to decode this type. It reads fields by the numbers
         * declared in the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): GetSavedArticlesResponseProto = GetSavedArticlesResponseProto.decodeWithImpl(u)

        /**
         * fullName is the protobuf type name, not the Kotlin one, so it must stay equal to the
         * schema's name. messageCompanion = this lets the library reach decodeWith and
         * defaultInstance through the descriptor.
         */
        override val descriptor: MessageDescriptor<GetSavedArticlesResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.GetSavedArticlesResponseProto",
                messageClass = GetSavedArticlesResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field 1 is repeated. Each occurrence on the wire is decoded through the
                    // SavedArticleProto companion and appended, so two entries in the input give a
                    // two-element savedArticles.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "saved_articles",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<SavedArticleProto>(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = SavedArticleProto
                                )
                            ),
                            jsonName = "savedArticles",
                            value = GetSavedArticlesResponseProto::savedArticles
                        )
                    )
                }
            )
    }

    /**
     * Nested article message. Every field, including the date and creation time, is kept as a raw
     * string, so no date parsing or validation happens in this type.
     */
    data class SavedArticleProto(
        val uuid: String = "",
        val title: String = "",
        val articleDate: String = "",
        val contentId: String = "",
        val contentUrl: String = "",
        val clientTimeCreated: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override operator fun plus(other: Message?): SavedArticleProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SavedArticleProto> get() = Companion.descriptor
        /**
         * Cached the same way as the outer message's size, for the same reason.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SavedArticleProto> {
            val defaultInstance: SavedArticleProto by lazy { SavedArticleProto() }

            override fun decodeWith(u: MessageDecoder): SavedArticleProto = SavedArticleProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<SavedArticleProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.curriculum.service.GetSavedArticlesResponseProto.SavedArticleProto",
                    messageClass = SavedArticleProto::class,
                    messageCompanion = this,
                    fields = buildList(6) {
                        // Field numbers 1 to 6 identify the fields on the wire. Renumbering any of
                        // them breaks decoding of data written with the old numbers.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "uuid",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "uuid",
                                value = SavedArticleProto::uuid
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "title",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "title",
                                value = SavedArticleProto::title
                            )
                        )
                        // article_date travels as a plain string, and its JSON key is camelCase
                        // articleDate.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "article_date",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "articleDate",
                                value = SavedArticleProto::articleDate
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "content_id",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "contentId",
                                value = SavedArticleProto::contentId
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "content_url",
                                number = 5,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "contentUrl",
                                value = SavedArticleProto::contentUrl
                            )
                        )
                        // client_time_created is also a string. If the sender omits it,
                        // clientTimeCreated stays the empty-string default.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "client_time_created",
                                number = 6,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "clientTimeCreated",
                                value = SavedArticleProto::clientTimeCreated
                            )
                        )
                    }
                )
        }
    }
}
