/*
 * Models a protobuf response that carries a list of articles, each with an id, URL, title and a
 * fixed flag, as immutable Kotlin data classes for the pbandk runtime. Decoding starts at each
 * companion's decodeWith, which uses the companion descriptor to map wire field numbers and JSON
 * names onto Kotlin properties. The outer message's one repeated field points at the nested
 * message's companion, so each list entry is decoded the same way. Fields the descriptors do not
 * list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetFixedAndSavedArticlesResponseProto(
    val articles: List<FixedAndSavedArticleProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The + operator hands merging to protoMergeImpl, and the declared return type keeps the
     * result typed as this message.
     */
    override operator fun plus(other: Message?): GetFixedAndSavedArticlesResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetFixedAndSavedArticlesResponseProto>
        get() = Companion.descriptor

    /**
     * The inherited implementation computes the size on first access, and each later access on
     * this instance reuses that value.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetFixedAndSavedArticlesResponseProto> {
        /**
         * A shared instance with every default value (an empty list and no unknown fields), built
         * lazily once.
         */
        val defaultInstance: GetFixedAndSavedArticlesResponseProto by lazy { GetFixedAndSavedArticlesResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetFixedAndSavedArticlesResponseProto = decodeWithImpl(u)

        /**
         * Binds the proto full name, the Kotlin class and this companion to the field list. Field
         * 1, articles, is repeated and decodes each element through
         * FixedAndSavedArticleProto.Companion, so a response with no entries on the wire decodes
         * to emptyList().
         */
        override val descriptor: MessageDescriptor<GetFixedAndSavedArticlesResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.curriculum.service.GetFixedAndSavedArticlesResponseProto",
                GetFixedAndSavedArticlesResponseProto::class,
                Companion, listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "articles",
                        1,
                        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(messageCompanion = FixedAndSavedArticleProto.Companion)),
                        GetFixedAndSavedArticlesResponseProto::articles,
                        jsonName = "articles"
                    )
                )
            )
    }

    /**
     * With hasPresence = false on every field, a field missing on the wire decodes to these
     * defaults (empty strings, false), and an explicit default cannot be told apart from an unset
     * one.
     */
    data class FixedAndSavedArticleProto(
        val articleId: String = "",
        val articleUrl: String = "",
        val title: String = "",
        val fixed: Boolean = false,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): FixedAndSavedArticleProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<FixedAndSavedArticleProto>
            get() = Companion.descriptor

        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<FixedAndSavedArticleProto> {
            val defaultInstance: FixedAndSavedArticleProto by lazy { FixedAndSavedArticleProto() }

            override fun decodeWith(u: MessageDecoder): FixedAndSavedArticleProto = decodeWithImpl(u)

            /**
             * Fields 1 to 3 are strings and field 4 is a bool. Each snake_case proto name maps to
             * a camelCase JSON name, for example article_id to articleId. Renumbering a field here
             * breaks wire compatibility with peers that still encode the old numbers.
             */
            override val descriptor: MessageDescriptor<FixedAndSavedArticleProto> =
                MessageDescriptor(
                    "noom_contracts.backend.curriculum.service.GetFixedAndSavedArticlesResponseProto.FixedAndSavedArticleProto",
                    FixedAndSavedArticleProto::class,
                    Companion, listOf(
                        FieldDescriptor(
                            Companion::descriptor,
                            "article_id",
                            1,
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            FixedAndSavedArticleProto::articleId,
                            jsonName = "articleId"
                        ), FieldDescriptor(
                            Companion::descriptor,
                            "article_url",
                            2,
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            FixedAndSavedArticleProto::articleUrl,
                            jsonName = "articleUrl"
                        ), FieldDescriptor(
                            Companion::descriptor,
                            "title",
                            3,
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            FixedAndSavedArticleProto::title,
                            jsonName = "title"
                        ), FieldDescriptor(
                            Companion::descriptor,
                            "fixed",
                            4,
                            FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                            FixedAndSavedArticleProto::fixed,
                            jsonName = "fixed"
                        )
                    )
                )
        }
    }
}
