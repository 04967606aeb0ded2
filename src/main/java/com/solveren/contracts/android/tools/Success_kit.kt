/*
 * Decodes, merges and defaults the SuccessKitProto message tree: a kit holds sections, each
 * section holds tools and section items, and each item carries either a tool or an article. Each
 * decodeWithImpl reads fields from a pbandk.MessageDecoder into local variables, then builds the
 * immutable message with the unknown fields that readMessage returns. Each protoMergeImpl copies
 * the incoming message, concatenating repeated fields and letting non-null incoming scalars win
 * over the receiver's. The orDefault extensions turn a null message into its default instance.
 */
package com.solveren.contracts.android.tools

import pbandk.JsName

/**
 * Repeated field 1 may arrive in several chunks; each chunk is appended to one builder, created
 * lazily on the first chunk, so sections keep wire order.
 */
internal fun SuccessKitProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SuccessKitProto {
    var sections: pbandk.ListWithSize.Builder<SuccessKitProto.Section>? = null
    // readMessage calls the lambda once for each decoded field, and its result is kept as
    // unknownFields; field numbers other than 1 do nothing in the lambda.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sections = (sections ?: pbandk.ListWithSize.Builder()).apply { plusAssign(fieldValue as Sequence<SuccessKitProto.Section>) }
        }
    }
    // sections is still null when field 1 never appeared, and fixed accepts that null builder as
    // well as a filled one.
    return SuccessKitProto(pbandk.ListWithSize.Builder.fixed(sections), unknownFields)
}

/**
 * Every orDefault overload shares one Kotlin name, so JsName gives each a distinct name for
 * JavaScript callers.
 */
@JsName("orDefaultSuccessKitProto")
@pbandk.Export
public fun SuccessKitProto?.orDefault(): SuccessKitProto = this ?: SuccessKitProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another message type. Otherwise sections are this
 * kit's followed by plus's, e.g. [a] merged with [b] gives [a, b], and unknown fields are combined
 * the same way.
 */
internal fun SuccessKitProto.protoMergeImpl(plus: pbandk.Message?): SuccessKitProto = (plus as? SuccessKitProto)?.let {
    it.copy(
        sections = sections + plus.sections,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun SuccessKitProto.Section.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SuccessKitProto.Section {
    // An absent id stays "", while absent title and subhead stay null, so merges can tell unset
    // text from set text.
    var id: String = ""
    var tools: pbandk.ListWithSize.Builder<SuccessKitProto.Section.Tool>? = null
    var sectionItems: pbandk.ListWithSize.Builder<SuccessKitProto.Section.SectionItem>? = null
    var title: String? = null
    var subhead: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> title = fieldValue as String
            3 -> subhead = fieldValue as String
            4 -> tools = (tools ?: pbandk.ListWithSize.Builder()).apply { plusAssign(fieldValue as Sequence<SuccessKitProto.Section.Tool>) }
            5 -> sectionItems = (sectionItems ?: pbandk.ListWithSize.Builder()).apply { plusAssign(fieldValue as Sequence<SuccessKitProto.Section.SectionItem>) }
        }
    }
    // Argument order follows the Section constructor, not field numbers: tools (4) and
    // sectionItems (5) come before title (2) and subhead (3).
    return SuccessKitProto.Section(id, pbandk.ListWithSize.Builder.fixed(tools), pbandk.ListWithSize.Builder.fixed(sectionItems), title, subhead, unknownFields)
}

@JsName("orDefaultSuccessKitProtoSection")
@pbandk.Export
public fun SuccessKitProto.Section?.orDefault(): SuccessKitProto.Section = this ?: SuccessKitProto.Section.defaultInstance

/**
 * The copy starts from plus, so id comes from plus; title and subhead take plus's value unless it
 * is null, e.g. this "A" with plus null keeps "A", and with plus "B" gives "B". Tools and items
 * are concatenated, receiver first.
 */
internal fun SuccessKitProto.Section.protoMergeImpl(plus: pbandk.Message?): SuccessKitProto.Section = (plus as? SuccessKitProto.Section)?.let {
    it.copy(
        tools = tools + plus.tools,
        sectionItems = sectionItems + plus.sectionItems,
        title = plus.title ?: title,
        subhead = plus.subhead ?: subhead,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun SuccessKitProto.Section.SectionItem.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SuccessKitProto.Section.SectionItem {
    var title: String? = null
    var subhead: String? = null
    var imageUrl: String? = null
    // Fields 4 and 5 both write item, so whichever appears last on the wire decides whether it
    // holds a Tool or an Article.
    var item: SuccessKitProto.Section.SectionItem.Item<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> title = fieldValue as String
            2 -> subhead = fieldValue as String
            3 -> imageUrl = fieldValue as String
            4 -> item = SuccessKitProto.Section.SectionItem.Item.Tool(fieldValue as SuccessKitProto.Section.Tool)
            5 -> item = SuccessKitProto.Section.SectionItem.Item.Article(fieldValue as SuccessKitProto.Section.Article)
        }
    }
    return SuccessKitProto.Section.SectionItem(title, subhead, imageUrl, item, unknownFields)
}

@JsName("orDefaultSuccessKitProtoSectionSectionItem")
@pbandk.Export
public fun SuccessKitProto.Section.SectionItem?.orDefault(): SuccessKitProto.Section.SectionItem = this ?: SuccessKitProto.Section.SectionItem.defaultInstance

internal fun SuccessKitProto.Section.SectionItem.protoMergeImpl(plus: pbandk.Message?): SuccessKitProto.Section.SectionItem = (plus as? SuccessKitProto.Section.SectionItem)?.let {
    it.copy(
        title = it.title ?: title,
        subhead = it.subhead ?: subhead,
        imageUrl = it.imageUrl ?: imageUrl,
        // Matching oneof values are merged; otherwise the incoming value wins
        item = when {
            // When both sides hold a Tool, the two tools are combined with +. A Tool meeting an
            // Article or a null falls to the else branch, where plus's item wins unless it is
            // null.
            item is SuccessKitProto.Section.SectionItem.Item.Tool && plus.item is SuccessKitProto.Section.SectionItem.Item.Tool ->
                SuccessKitProto.Section.SectionItem.Item.Tool((item as SuccessKitProto.Section.SectionItem.Item.Tool).value + (plus.item as SuccessKitProto.Section.SectionItem.Item.Tool).value)
            item is SuccessKitProto.Section.SectionItem.Item.Article && plus.item is SuccessKitProto.Section.SectionItem.Item.Article ->
                SuccessKitProto.Section.SectionItem.Item.Article((item as SuccessKitProto.Section.SectionItem.Item.Article).value + (plus.item as SuccessKitProto.Section.SectionItem.Item.Article).value)
            else -> plus.item ?: item
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Tool has no repeated fields, so each field is a plain assignment and a repeated field number
 * overwrites the earlier value.
 */
internal fun SuccessKitProto.Section.Tool.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SuccessKitProto.Section.Tool {
    var id: String = ""
    var title: String? = null
    var subhead: String? = null
    var imageUrl: String? = null
    var contentUrl: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> title = fieldValue as String
            3 -> subhead = fieldValue as String
            4 -> imageUrl = fieldValue as String
            5 -> contentUrl = fieldValue as String
        }
    }
    return SuccessKitProto.Section.Tool(id, title, subhead, imageUrl, contentUrl, unknownFields)
}

@JsName("orDefaultSuccessKitProtoSectionTool")
@pbandk.Export
public fun SuccessKitProto.Section.Tool?.orDefault(): SuccessKitProto.Section.Tool = this ?: SuccessKitProto.Section.Tool.defaultInstance

/**
 * it is plus, so id comes from plus and each nullable field keeps plus's value unless null,
 * falling back to this tool's value.
 */
internal fun SuccessKitProto.Section.Tool.protoMergeImpl(plus: pbandk.Message?): SuccessKitProto.Section.Tool = (plus as? SuccessKitProto.Section.Tool)?.let {
    it.copy(
        title = it.title ?: title,
        subhead = it.subhead ?: subhead,
        imageUrl = it.imageUrl ?: imageUrl,
        contentUrl = it.contentUrl ?: contentUrl,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun SuccessKitProto.Section.Article.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SuccessKitProto.Section.Article {
    var id: String = ""
    var analyticsTag: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> analyticsTag = fieldValue as String
        }
    }
    return SuccessKitProto.Section.Article(id, analyticsTag, unknownFields)
}

@JsName("orDefaultSuccessKitProtoSectionArticle")
@pbandk.Export
public fun SuccessKitProto.Section.Article?.orDefault(): SuccessKitProto.Section.Article = this ?: SuccessKitProto.Section.Article.defaultInstance

/**
 * As with Tool, id is taken from plus, and analyticsTag from plus unless it is null.
 */
internal fun SuccessKitProto.Section.Article.protoMergeImpl(plus: pbandk.Message?): SuccessKitProto.Section.Article = (plus as? SuccessKitProto.Section.Article)?.let {
    it.copy(
        analyticsTag = it.analyticsTag ?: analyticsTag,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
