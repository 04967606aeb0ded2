/*
 * Models a configured content section as immutable pbandk protobuf messages: a section with title,
 * subhead and sort order holds string-keyed maps of items and of per-tool settings. Each message
 * pairs a data class with a companion object whose MessageDescriptor lists field numbers, wire
 * types and JSON names. Encoding and decoding follow those descriptors, not constructor order.
 * Decoding enters through a companion's decodeWith and merging through plus; both delegate to the
 * protoMergeImpl and decodeWithImpl helpers. Each SectionItem carries at most one tool or article
 * payload through the Item oneof.
 */
package com.solveren.contracts.android.noom_configuration.success_kit

import com.solveren.contracts.android.tools.ToolIdEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every field has a proto3-style default, so SectionProto() is the empty message held by
 * defaultInstance. Constructor order does not match field numbers: sectionItems is declared before
 * tools but is field 5, while tools is field 4. Only the descriptor's numbers decide the encoded
 * layout, so reordering parameters here does not change it.
 */
@Export
data class SectionProto(
    val title: String = "",
    val subhead: String = "",
    val order: Double = 0.0,
    val sectionItems: Map<String, SectionItem> = emptyMap(),
    @Deprecated("Field marked deprecated in noom_contracts/noom_configuration/success_kit/sections_config.proto")
    val tools: Map<String, ToolsForSectionConfig> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message through protoMergeImpl and returns the result typed as
     * SectionProto, so chained a + b calls need no cast.
     */
    override operator fun plus(other: Message?): SectionProto = protoMergeImpl(other)
    /**
     * Forwards to the companion descriptor, so every SectionProto instance shares one descriptor
     * object.
     */
    override val descriptor: MessageDescriptor<SectionProto>
        get() = SectionProto.descriptor
    /**
     * Computed through the Message default on first access, then cached for this instance; the
     * cache stays valid because every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Wire form of one sectionItems map entry, with the key as field 1 and the value as field 2.
     * value is nullable here, unlike the values of the map itself, because an entry record can
     * omit it.
     */
    data class SectionItemsEntry(
        override val key: String = "",
        override val value: SectionProto.SectionItem? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, SectionProto.SectionItem?> {
        override operator fun plus(other: Message?): SectionProto.SectionItemsEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SectionProto.SectionItemsEntry>
            get() = SectionProto.SectionItemsEntry.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SectionProto.SectionItemsEntry> {
            /**
             * FieldDescriptor receives a reference to this descriptor property instead of its
             * value, because that value is still being built while the field list is created.
             */
            override val descriptor: MessageDescriptor<SectionProto.SectionItemsEntry> =
                    MessageDescriptor("noom_contracts.noom_configuration.success_kit.SectionProto.SectionItemsEntry",
                    SectionProto.SectionItemsEntry::class, SectionProto.SectionItemsEntry, listOf(FieldDescriptor(this@Companion::descriptor,
                    "key", 1, FieldDescriptor.Type.Primitive.String(), SectionProto.SectionItemsEntry::key, jsonName = "key"), FieldDescriptor(this@Companion::descriptor,
                    "value", 2, FieldDescriptor.Type.Message(SectionProto.SectionItem), SectionProto.SectionItemsEntry::value, jsonName = "value")))

            /**
             * Empty entry built once, on first access.
             */
            val defaultInstance: SectionProto.SectionItemsEntry by lazy { SectionProto.SectionItemsEntry() }

            /**
             * Decodes one entry record by delegating to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): SectionProto.SectionItemsEntry =
                    SectionProto.SectionItemsEntry.decodeWithImpl(u)
        }
    }

    /**
     * Same key 1 / value 2 entry layout as SectionItemsEntry, here for the tools map at field 4.
     */
    data class ToolsEntry(
        override val key: String = "",
        override val value: SectionProto.ToolsForSectionConfig? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, SectionProto.ToolsForSectionConfig?> {
        override operator fun plus(other: Message?): SectionProto.ToolsEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SectionProto.ToolsEntry>
            get() = SectionProto.ToolsEntry.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SectionProto.ToolsEntry> {
            override val descriptor: MessageDescriptor<SectionProto.ToolsEntry> =
                    MessageDescriptor("noom_contracts.noom_configuration.success_kit.SectionProto.ToolsEntry",
                    SectionProto.ToolsEntry::class, SectionProto.ToolsEntry, listOf(FieldDescriptor(this@Companion::descriptor,
                    "key", 1, FieldDescriptor.Type.Primitive.String(), SectionProto.ToolsEntry::key, jsonName = "key"),
                    FieldDescriptor(this@Companion::descriptor,
                    "value", 2, FieldDescriptor.Type.Message(SectionProto.ToolsForSectionConfig),
                    SectionProto.ToolsEntry::value, jsonName = "value")))

            val defaultInstance: SectionProto.ToolsEntry by lazy { SectionProto.ToolsEntry() }

            override fun decodeWith(u: MessageDecoder): SectionProto.ToolsEntry = SectionProto.ToolsEntry.decodeWithImpl(u)
        }
    }

    /**
     * One item of a section. order is a plain double defaulting to 0.0. title, subheader and
     * imageUrl are nullable, so an unset value (null) stays distinct from a set empty string; the
     * descriptor marks them with Primitive.String(true). item holds the oneof payload and is null
     * when neither case is set.
     */
    data class SectionItem(
        val order: Double = 0.0,
        val title: String? = null,
        val subheader: String? = null,
        val imageUrl: String? = null,
        val item: Item<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): SectionProto.SectionItem = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SectionProto.SectionItem>
            get() = SectionProto.SectionItem.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Unwraps item only when it is the article case. Example: with item = Item.ToolItem(t),
         * articleItem is null and toolItem is t; with item = null, both are null.
         */
        val articleItem: SectionProto.SectionItem.ArticleItem?
            get() = (item as? Item.ArticleItem)?.value

        /**
         * Tool-case counterpart of articleItem. At most one of the two is non-null, because item
         * holds a single case.
         */
        val toolItem: SectionProto.SectionItem.ToolItem?
            get() = (item as? Item.ToolItem)?.value

        /**
         * Article payload: contentUrl is a plain string, while analyticsTag is optional and null
         * when unset.
         */
        data class ArticleItem(
            val contentUrl: String = "",
            val analyticsTag: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): SectionProto.SectionItem.ArticleItem = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<SectionProto.SectionItem.ArticleItem>
                get() = SectionProto.SectionItem.ArticleItem.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<SectionProto.SectionItem.ArticleItem> {
                /**
                 * analytics_tag uses String(true), so presence is tracked and an absent tag
                 * decodes as null instead of an empty string.
                 */
                override val descriptor:
                        MessageDescriptor<SectionProto.SectionItem.ArticleItem> =
                        MessageDescriptor("noom_contracts.noom_configuration.success_kit.SectionProto.SectionItem.ArticleItem",
                        SectionProto.SectionItem.ArticleItem::class, SectionProto.SectionItem.ArticleItem, listOf(FieldDescriptor(this@Companion::descriptor,
                        "content_url", 1, FieldDescriptor.Type.Primitive.String(),
                        SectionProto.SectionItem.ArticleItem::contentUrl, jsonName = "contentUrl"),
                        FieldDescriptor(this@Companion::descriptor,
                        "analytics_tag", 2, FieldDescriptor.Type.Primitive.String(true),
                        SectionProto.SectionItem.ArticleItem::analyticsTag, jsonName = "analyticsTag")))

                val defaultInstance: SectionProto.SectionItem.ArticleItem by lazy { SectionProto.SectionItem.ArticleItem() }

                override fun decodeWith(u: MessageDecoder): SectionProto.SectionItem.ArticleItem =
                        SectionProto.SectionItem.ArticleItem.decodeWithImpl(u)
            }
        }

        /**
         * Tool payload. toolId defaults to whatever ToolIdEnumProto.Value.fromValue returns for
         * number 0, the proto3 enum default.
         */
        data class ToolItem(
            val toolId: ToolIdEnumProto.Value = ToolIdEnumProto.Value.fromValue(0),
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): SectionProto.SectionItem.ToolItem = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<SectionProto.SectionItem.ToolItem>
                get() = SectionProto.SectionItem.ToolItem.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<SectionProto.SectionItem.ToolItem> {
                /**
                 * tool_id is described as an enum through ToolIdEnumProto.Value, which converts
                 * between the stored number and the Kotlin value.
                 */
                override val descriptor: MessageDescriptor<SectionProto.SectionItem.ToolItem> =
                        MessageDescriptor("noom_contracts.noom_configuration.success_kit.SectionProto.SectionItem.ToolItem",
                        SectionProto.SectionItem.ToolItem::class, SectionProto.SectionItem.ToolItem, listOf(FieldDescriptor(this@Companion::descriptor,
                        "tool_id", 1, FieldDescriptor.Type.Enum(ToolIdEnumProto.Value), SectionProto.SectionItem.ToolItem::toolId, jsonName = "toolId"))
                        )

                val defaultInstance: SectionProto.SectionItem.ToolItem by lazy { SectionProto.SectionItem.ToolItem() }

                override fun decodeWith(u: MessageDecoder): SectionProto.SectionItem.ToolItem =
                        SectionProto.SectionItem.ToolItem.decodeWithImpl(u)
            }
        }

        /**
         * Oneof holder for the item field. The sealed modifier and private constructor confine
         * cases to the two nested classes, so a when over item is exhaustive with ToolItem and
         * ArticleItem. These case classes share names with the payload messages they wrap, so
         * their types are written fully qualified to avoid the shadowed names.
         */
        sealed class Item<V> private constructor(value: V) : Message.OneOf<V>(value) {
            /**
             * Tool case of the oneof; it wraps a SectionItem.ToolItem message and is not that
             * message itself.
             */
            class ToolItem(
                toolItem: SectionProto.SectionItem.ToolItem
            ) : SectionProto.SectionItem.Item<SectionProto.SectionItem.ToolItem>(toolItem)

            /**
             * Article case of the oneof, wrapping a SectionItem.ArticleItem message.
             */
            class ArticleItem(
                articleItem: SectionProto.SectionItem.ArticleItem
            ) : SectionProto.SectionItem.Item<SectionProto.SectionItem.ArticleItem>(articleItem)
        }

        companion object : Message.Companion<SectionProto.SectionItem> {
            /**
             * Fields 5 and 6 read through the toolItem and articleItem getters, not through item
             * directly. They pass true as the oneof flag, so only the case that is set yields a
             * value; their JSON names are passed positionally instead of by jsonName.
             */
            override val descriptor: MessageDescriptor<SectionProto.SectionItem> =
                    MessageDescriptor("noom_contracts.noom_configuration.success_kit.SectionProto.SectionItem",
                    SectionProto.SectionItem::class, SectionProto.SectionItem, listOf(FieldDescriptor(this@Companion::descriptor,
                    "order", 1, FieldDescriptor.Type.Primitive.Double(),
                    SectionProto.SectionItem::order, jsonName = "order"), FieldDescriptor(this@Companion::descriptor,
                    "title", 2, FieldDescriptor.Type.Primitive.String(true),
                    SectionProto.SectionItem::title, jsonName = "title"), FieldDescriptor(this@Companion::descriptor,
                    "subheader", 3, FieldDescriptor.Type.Primitive.String(true),
                    SectionProto.SectionItem::subheader, jsonName = "subheader"), FieldDescriptor(this@Companion::descriptor,
                    "image_url", 4, FieldDescriptor.Type.Primitive.String(true),
                    SectionProto.SectionItem::imageUrl, jsonName = "imageUrl"), FieldDescriptor(this@Companion::descriptor,
                    "tool_item", 5, FieldDescriptor.Type.Message(SectionProto.SectionItem.ToolItem),
                    SectionProto.SectionItem::toolItem, true, "toolItem"), FieldDescriptor(this@Companion::descriptor,
                    "article_item", 6, FieldDescriptor.Type.Message(SectionProto.SectionItem.ArticleItem),
                    SectionProto.SectionItem::articleItem, true, "articleItem")))

            /**
             * Defaults: order 0.0, every optional string null and no item.
             */
            val defaultInstance: SectionProto.SectionItem by lazy { SectionProto.SectionItem() }

            override fun decodeWith(u: MessageDecoder): SectionProto.SectionItem =
                    SectionProto.SectionItem.decodeWithImpl(u)
        }
    }

    /**
     * Per-tool settings used as values of the tools map; it carries only a sort order at field 1.
     */
    data class ToolsForSectionConfig(
        val order: Double = 0.0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): SectionProto.ToolsForSectionConfig = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SectionProto.ToolsForSectionConfig>
            get() = SectionProto.ToolsForSectionConfig.descriptor
        /**
         * Cached like the other protoSize values; safe to reuse because order is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SectionProto.ToolsForSectionConfig> {
            override val descriptor: MessageDescriptor<SectionProto.ToolsForSectionConfig> =
                    MessageDescriptor("noom_contracts.noom_configuration.success_kit.SectionProto.ToolsForSectionConfig",
                    SectionProto.ToolsForSectionConfig::class, SectionProto.ToolsForSectionConfig, listOf(FieldDescriptor(this@Companion::descriptor,
                    "order", 1, FieldDescriptor.Type.Primitive.Double(),
                    SectionProto.ToolsForSectionConfig::order, jsonName = "order")))

            /**
             * Empty config built once on first access, with order 0.0.
             */
            val defaultInstance: SectionProto.ToolsForSectionConfig by lazy { SectionProto.ToolsForSectionConfig()
                    }

            override fun decodeWith(u: MessageDecoder): SectionProto.ToolsForSectionConfig =
                    SectionProto.ToolsForSectionConfig.decodeWithImpl(u)
        }
    }

    companion object : Message.Companion<SectionProto> {
        override val descriptor: MessageDescriptor<SectionProto> = MessageDescriptor("noom_contracts.noom_configuration.success_kit.SectionProto",
                SectionProto::class, SectionProto,
                listOf(FieldDescriptor(this@Companion::descriptor,
                "title", 1, FieldDescriptor.Type.Primitive.String(), SectionProto::title, jsonName = "title"),
                FieldDescriptor(this@Companion::descriptor,
                "subhead", 2, FieldDescriptor.Type.Primitive.String(), SectionProto::subhead, jsonName = "subhead"),
                FieldDescriptor(this@Companion::descriptor,
                "order", 3, FieldDescriptor.Type.Primitive.Double(), SectionProto::order, jsonName = "order"),
                FieldDescriptor(this@Companion::descriptor,
                "tools", 4, FieldDescriptor.Type.Map(FieldDescriptor.Type.Primitive.String(),
                FieldDescriptor.Type.Message(SectionProto.ToolsForSectionConfig)), SectionProto::tools, jsonName = "tools",
                options = FieldOptions(deprecated = true)), FieldDescriptor(this@Companion::descriptor,
                "section_items", 5, FieldDescriptor.Type.Map(FieldDescriptor.Type.Primitive.String(),
                FieldDescriptor.Type.Message(SectionProto.SectionItem)), SectionProto::sectionItems, jsonName = "sectionItems")))

        /**
         * Shared empty SectionProto, created on first access.
         */
        val defaultInstance: SectionProto by lazy { SectionProto() }

        /**
         * Entry point for decoding a SectionProto from a MessageDecoder; it delegates to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): SectionProto = SectionProto.decodeWithImpl(u)
    }
}
