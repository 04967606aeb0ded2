/*
 * Defines an immutable protobuf message tree on the pbandk runtime: a kit holds sections, each
 * section holds legacy tools and section items, and each section item carries either a tool or an
 * article. Each message type pairs a data class with a companion whose descriptor maps Kotlin
 * properties to protobuf field numbers, proto names and JSON names, and the pbandk runtime reads
 * that descriptor to encode and decode. Fields of message type point at the nested companions, so
 * reading a kit recurses through Section, SectionItem, Tool and Article. Nullable strings are
 * declared with presence, so null (absent) stays distinct from an empty string. Non-null fields
 * default to empty values. Instances are never changed after construction, which lets each one
 * cache its encoded size.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * @property sections sections to be shown on the kit
 */
@Export
public data class SuccessKitProto(
    val sections: List<Section> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to protoMergeImpl and narrows the return type to SuccessKitProto, so merges chain
     * with + and need no casts. The signature also accepts a null other.
     */
    override operator fun plus(other: Message?): SuccessKitProto = protoMergeImpl(other)

    /**
     * The size is computed by the Message default on first read and then reused. Caching is only
     * valid because the instance never changes after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Implementing Message.Companion lets the type itself be passed wherever pbandk needs a
     * decoder and descriptor, as the sections field does below with messageCompanion.
     */
    public companion object : Message.Companion<SuccessKitProto> {

        override fun decodeWith(u: MessageDecoder): SuccessKitProto = SuccessKitProto.decodeWithImpl(u)

        /**
         * The capacity hint of 1 passed to buildList matches the single field added below.
         */
        override val descriptor: MessageDescriptor<SuccessKitProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.SuccessKitProto",
            messageClass = SuccessKitProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<SuccessKitProto, *>>(1) {
                // The back-reference to descriptor is passed as a property reference, not a value,
                // because descriptor is still being initialised while this list is built. The same
                // pattern repeats in every descriptor below. Field 1 is repeated, and each element
                // is read through the Section companion.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = SuccessKitProto.Section)),
                        name = "sections",
                        number = 1,
                        jsonName = "sections",
                        value = SuccessKitProto::sections,
                    )
                )
            },
        )

        /**
         * Built on first access with an empty sections list and no unknown fields. Every later
         * access returns that same instance.
         */
        public val defaultInstance: SuccessKitProto by lazy { SuccessKitProto() }
    }

    /**
     * @property id used to differentiate sections
     * @property tools legacy section tools to be shown
     * @property sectionItems Items to be shown in the section
     * @property title title to be shown at the header
     * @property subhead subtitle to show at the header
     */
    public data class Section(
        val id: String = "",
        @Deprecated(
             message = "Field marked deprecated in noom_contracts/tools/success_kit.proto", 
        )
        val tools: List<SuccessKitProto.Section.Tool> = emptyList(),
        val sectionItems: List<SuccessKitProto.Section.SectionItem> = emptyList(),
        val title: String? = null,
        val subhead: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Same merge contract as the kit, narrowed to Section.
         */
        override operator fun plus(other: Message?): Section = protoMergeImpl(other)

        /**
         * Cached once per instance, like the kit's size.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<SuccessKitProto.Section> {

            override fun decodeWith(u: MessageDecoder): Section = Section.decodeWithImpl(u)

            /**
             * Entries are listed by field number: id 1, title 2, subhead 3, tools 4, section_items
             * 5. This order differs from the constructor order. Field numbers, not list position
             * or property order, fix the wire format, so renumbering breaks data that was already
             * encoded.
             */
            override val descriptor: MessageDescriptor<Section> = MessageDescriptor(
                fullName = "noom_contracts.tools.SuccessKitProto.Section",
                messageClass = SuccessKitProto.Section::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<Section, *>>(5) {
                    // The id field has no presence and is non-null. An unset id therefore reads as
                    // the empty string and cannot be told apart from an id that was set to "".
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Primitive.String(),
                            name = "id",
                            number = 1,
                            jsonName = "id",
                            value = SuccessKitProto.Section::id,
                        )
                    )
                    // Presence matches the nullable title: null means the field is absent, while
                    // "" means it was set to empty.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            name = "title",
                            number = 2,
                            jsonName = "title",
                            value = SuccessKitProto.Section::title,
                        )
                    )
                    // Declared like title, with presence, so null and "" remain distinct.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            name = "subhead",
                            number = 3,
                            jsonName = "subhead",
                            value = SuccessKitProto.Section::subhead,
                        )
                    )
                    // Deprecated both here, through FieldOptions, and on the Kotlin property. The
                    // field stays listed, so it is still read and written; dropping the entry
                    // would leave field 4 unrecognised.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = SuccessKitProto.Section.Tool)),
                            name = "tools",
                            number = 4,
                            jsonName = "tools",
                            value = SuccessKitProto.Section::tools,
                            options = FieldOptions(deprecated = true),
                        )
                    )
                    // The proto name is snake_case while jsonName is camelCase, so JSON uses
                    // "sectionItems". Each element is read through the SectionItem companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = SuccessKitProto.Section.SectionItem)),
                            name = "section_items",
                            number = 5,
                            jsonName = "sectionItems",
                            value = SuccessKitProto.Section::sectionItems,
                        )
                    )
                },
            )

            /**
             * Holds an empty id, no title or subhead, and empty tools and sectionItems lists.
             */
            public val defaultInstance: Section by lazy { Section() }
        }

        /**
         * @property contentUrl  URL of the article
         * @property analyticsTag a tag to track interactions with this card
         */
        public data class Article(
            val contentUrl: String = "",
            val analyticsTag: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {
            /**
             * Merge narrowed to Article.
             */
            override operator fun plus(other: Message?): Article = protoMergeImpl(other)

            override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<SuccessKitProto.Section.Article> {

                override fun decodeWith(u: MessageDecoder): Article = Article.decodeWithImpl(u)

                /**
                 * Two fields, matching the capacity hint of 2.
                 */
                override val descriptor: MessageDescriptor<Article> = MessageDescriptor(
                    fullName = "noom_contracts.tools.SuccessKitProto.Section.Article",
                    messageClass = SuccessKitProto.Section.Article::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<Article, *>>(2) {
                        // content_url has no presence and defaults to "", so an article without a
                        // URL still decodes, with contentUrl empty.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                type = FieldDescriptor.Type.Primitive.String(),
                                name = "content_url",
                                number = 1,
                                jsonName = "contentUrl",
                                value = SuccessKitProto.Section.Article::contentUrl,
                            )
                        )
                        // With presence, analyticsTag stays null when the field is absent, rather
                        // than becoming "".
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                name = "analytics_tag",
                                number = 2,
                                jsonName = "analyticsTag",
                                value = SuccessKitProto.Section.Article::analyticsTag,
                            )
                        )
                    },
                )

                /**
                 * Default article: empty contentUrl and null analyticsTag.
                 */
                public val defaultInstance: Article by lazy { Article() }
            }
        }

        /**
         * Legacy tool entry. Only id is free of deprecation; title, subhead, imageUrl and
         * contentUrl are deprecated nullable strings with presence. A Tool with only id set is
         * still a complete message.
         */
        public data class Tool(
            val id: String = "",
            @Deprecated(
                 message = "Field marked deprecated in noom_contracts/tools/success_kit.proto", 
            )
            val title: String? = null,
            @Deprecated(
                 message = "Field marked deprecated in noom_contracts/tools/success_kit.proto", 
            )
            val subhead: String? = null,
            @Deprecated(
                 message = "Field marked deprecated in noom_contracts/tools/success_kit.proto", 
            )
            val imageUrl: String? = null,
            @Deprecated(
                 message = "Field marked deprecated in noom_contracts/tools/success_kit.proto", 
            )
            val contentUrl: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {
            /**
             * Merge narrowed to Tool.
             */
            override operator fun plus(other: Message?): Tool = protoMergeImpl(other)

            override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<SuccessKitProto.Section.Tool> {

                override fun decodeWith(u: MessageDecoder): Tool = Tool.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<Tool> = MessageDescriptor(
                    fullName = "noom_contracts.tools.SuccessKitProto.Section.Tool",
                    messageClass = SuccessKitProto.Section.Tool::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<Tool, *>>(5) {
                        // Like Section.id, this id has no presence and defaults to "".
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                type = FieldDescriptor.Type.Primitive.String(),
                                name = "id",
                                number = 1,
                                jsonName = "id",
                                value = SuccessKitProto.Section.Tool::id,
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                name = "title",
                                number = 2,
                                jsonName = "title",
                                value = SuccessKitProto.Section.Tool::title,
                                options = FieldOptions(deprecated = true),
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                name = "subhead",
                                number = 3,
                                jsonName = "subhead",
                                value = SuccessKitProto.Section.Tool::subhead,
                                options = FieldOptions(deprecated = true),
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                name = "image_url",
                                number = 4,
                                jsonName = "imageUrl",
                                value = SuccessKitProto.Section.Tool::imageUrl,
                                options = FieldOptions(deprecated = true),
                            )
                        )
                        // Unlike Article.content_url, which is non-null and has no presence, this
                        // content_url is nullable and has presence. The shared name does not mean
                        // the same rules apply.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                name = "content_url",
                                number = 5,
                                jsonName = "contentUrl",
                                value = SuccessKitProto.Section.Tool::contentUrl,
                                options = FieldOptions(deprecated = true),
                            )
                        )
                    },
                )

                /**
                 * Default tool: empty id and all deprecated fields null.
                 */
                public val defaultInstance: Tool by lazy { Tool() }
            }
        }

        /**
         * @property title a title to display at the card
         * @property subhead a subtitle to display at the card
         * @property imageUrl the url for the illustrative image
         * @property item this card can display either a tool or an article.
         */
        public data class SectionItem(
            val title: String? = null,
            val subhead: String? = null,
            val imageUrl: String? = null,
            val item: SectionItem.Item<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {
            /**
             * Merge narrowed to SectionItem.
             */
            override operator fun plus(other: Message?): SectionItem = protoMergeImpl(other)

            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Safe-casts item and returns null both when item is null and when the article case is
             * chosen. For example, item = Item.Article(a) gives tool = null and article = a.
             */
            public val tool: SuccessKitProto.Section.Tool?
                get() = (item as? SectionItem.Item.Tool)?.value

            /**
             * Mirrors tool: non-null only when item holds Item.Article.
             */
            public val article: SuccessKitProto.Section.Article?
                get() = (item as? SectionItem.Item.Article)?.value

            public companion object : Message.Companion<SuccessKitProto.Section.SectionItem> {

                override fun decodeWith(u: MessageDecoder): SectionItem = SectionItem.decodeWithImpl(u)

                /**
                 * Fields 1 to 3 are plain strings with presence. Fields 4 and 5 form the item
                 * choice and are read through the tool and article getters rather than through
                 * item.
                 */
                override val descriptor: MessageDescriptor<SectionItem> = MessageDescriptor(
                    fullName = "noom_contracts.tools.SuccessKitProto.Section.SectionItem",
                    messageClass = SuccessKitProto.Section.SectionItem::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<SectionItem, *>>(5) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                name = "title",
                                number = 1,
                                jsonName = "title",
                                value = SuccessKitProto.Section.SectionItem::title,
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                name = "subhead",
                                number = 2,
                                jsonName = "subhead",
                                value = SuccessKitProto.Section.SectionItem::subhead,
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                name = "image_url",
                                number = 3,
                                jsonName = "imageUrl",
                                value = SuccessKitProto.Section.SectionItem::imageUrl,
                            )
                        )
                        // Marked as a oneof member and read through the tool getter. Because the
                        // getters return null for the case that is not chosen, at most one of
                        // fields 4 and 5 has a value to encode.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                type = FieldDescriptor.Type.Message(messageCompanion = SuccessKitProto.Section.Tool),
                                name = "tool",
                                number = 4,
                                jsonName = "tool",
                                value = SuccessKitProto.Section.SectionItem::tool,
                                oneofMember = true,
                            )
                        )
                        // The article half of the item choice, field 5, read through the article
                        // getter in the same way as tool.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                type = FieldDescriptor.Type.Message(messageCompanion = SuccessKitProto.Section.Article),
                                name = "article",
                                number = 5,
                                jsonName = "article",
                                value = SuccessKitProto.Section.SectionItem::article,
                                oneofMember = true,
                            )
                        )
                    },
                )

                /**
                 * Default item: every string is null and item is null, so both tool and article
                 * read as null.
                 */
                public val defaultInstance: SectionItem by lazy { SectionItem() }
            }
            /**
             * A sealed class with exactly two cases, so a when over item is exhaustive once a null
             * branch is added. Message.OneOf holds the wrapped value. Inside this scope the names
             * Tool and Article refer to these wrappers, which is why the message types are written
             * fully qualified.
             */
            public sealed class Item<V>(value: V) : Message.OneOf<V>(value) {
                /**
                 * Wraps a Section.Tool. SectionItem(item = Item.Tool(t)) makes the tool getter
                 * return t and field 4 the chosen case.
                 */
                public class Tool(tool: SuccessKitProto.Section.Tool) : Item<SuccessKitProto.Section.Tool>(tool)

                /**
                 * Wraps a Section.Article. Because item holds a single value, a copy with
                 * Item.Article replaces any tool that was set before.
                 */
                public class Article(article: SuccessKitProto.Section.Article) : Item<SuccessKitProto.Section.Article>(article)
            }
        }
    }
}
