/*
 * Decodes and merges the protobuf messages that describe success-kit sections, and gives null-safe
 * defaults for each of them, using pbandk. Each decodeWithImpl passes a field-number callback to
 * decoder.readMessage. The callback overwrites a local for each singular field and appends map
 * entries to a builder that is created when the field first appears. The function then builds the
 * message, keeping the unread fields as unknownFields. Each protoMergeImpl returns the receiver
 * unchanged when the argument is null or of another type; otherwise it copies the argument and
 * combines maps and unknown fields with the receiver's.
 */
@file:JvmName("Sections_configKt")

package com.solveren.contracts.android.noom_configuration.success_kit

import com.solveren.contracts.android.tools.ToolIdEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Fields that never appear keep the defaults set below: empty strings and 0.0. Field 4 fills tools
 * and field 5 fills sectionItems.
 */
internal fun SectionProto.Companion.decodeWithImpl(decoder: MessageDecoder): SectionProto {
    var id = ""
    var title = ""
    var weight = 0.0
    var sectionItems: MessageMap.Builder<String, SectionProto.SectionItem>? = null
    var tools: MessageMap.Builder<String, SectionProto.ToolsForSectionConfig>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> title = fieldValue as String
            3 -> weight = fieldValue as Double
            // A map can arrive split over several occurrences of the same field number. For
            // example, two field-4 chunks of one entry each leave two entries in the builder,
            // because each chunk is appended rather than replacing the earlier ones.
            4 -> tools = (tools ?: MessageMap.Builder()).apply { this.entries.addAll(fieldValue as Sequence<Map.Entry<String, SectionProto.ToolsForSectionConfig>>) }
            5 -> sectionItems = (sectionItems ?: MessageMap.Builder()).apply { this.entries.addAll(fieldValue as Sequence<Map.Entry<String, SectionProto.SectionItem>>) }
        }
    }
    // The constructor takes sectionItems (field 5) before tools (field 4), so the argument order
    // here differs from the field numbers.
    return SectionProto(id, title, weight, MessageMap.Builder.fixed(sectionItems), MessageMap.Builder.fixed(tools), unknownFields)
}

/**
 * Each orDefault extension turns a null receiver into that type's shared defaultInstance, so
 * callers can read fields without null checks.
 */
@Export
@JsName(name = "SectionProtoOrDefaultImpl")
public fun SectionProto?.orDefault(): SectionProto = this ?: SectionProto.defaultInstance

/**
 * id, title and weight come only from plus, because copy is called on it. Only the two maps and
 * the unknown fields keep the receiver's content, combined with the + operator.
 */
internal fun SectionProto.protoMergeImpl(plus: Message?): SectionProto = (plus as? SectionProto)?.let { it.copy(sectionItems = sectionItems + it.sectionItems, tools = tools + it.tools, unknownFields = unknownFields + it.unknownFields) } ?: this

@Export
@JsName(name = "SectionItemOrDefaultImpl")
public fun SectionProto.SectionItem?.orDefault(): SectionProto.SectionItem = this ?: SectionProto.SectionItem.defaultInstance

@Export
@JsName(name = "SectionItemToolItemOrDefaultImpl")
public fun SectionProto.SectionItem.ToolItem?.orDefault(): SectionProto.SectionItem.ToolItem = this ?: SectionProto.SectionItem.ToolItem.defaultInstance

@Export
@JsName(name = "SectionItemsEntryOrDefaultImpl")
public fun SectionProto.SectionItemsEntry?.orDefault(): SectionProto.SectionItemsEntry = this ?: SectionProto.SectionItemsEntry.defaultInstance

@Export
@JsName(name = "SectionItemArticleItemOrDefaultImpl")
public fun SectionProto.SectionItem.ArticleItem?.orDefault(): SectionProto.SectionItem.ArticleItem = this ?: SectionProto.SectionItem.ArticleItem.defaultInstance

@Export
@JsName(name = "ToolsEntryOrDefaultImpl")
public fun SectionProto.ToolsEntry?.orDefault(): SectionProto.ToolsEntry = this ?: SectionProto.ToolsEntry.defaultInstance

@Export
@JsName(name = "ToolsForSectionConfigOrDefaultImpl")
public fun SectionProto.ToolsForSectionConfig?.orDefault(): SectionProto.ToolsForSectionConfig = this ?: SectionProto.ToolsForSectionConfig.defaultInstance

/**
 * weight comes from plus. title, subheader and imageUrl take plus's value when it is non-null and
 * fall back to the receiver's otherwise.
 */
internal fun SectionProto.SectionItem.protoMergeImpl(plus: Message?): SectionProto.SectionItem = (plus as? SectionProto.SectionItem)?.let {
    it.copy(
        title = it.title ?: title,
        subheader = it.subheader ?: subheader,
        imageUrl = it.imageUrl ?: imageUrl,
        item = when {
            // When both sides hold the same oneof case, the inner messages are combined with +.
            // When the cases differ, plus's item wins if it is set. For example, a receiver
            // ToolItem merged with a plus ArticleItem yields the ArticleItem.
            item is SectionProto.SectionItem.Item.ToolItem && it.item is SectionProto.SectionItem.Item.ToolItem ->
                SectionProto.SectionItem.Item.ToolItem(item.value + it.item.value)
            item is SectionProto.SectionItem.Item.ArticleItem && it.item is SectionProto.SectionItem.Item.ArticleItem ->
                SectionProto.SectionItem.Item.ArticleItem(item.value + it.item.value)
            else -> it.item ?: item
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Fields 5 and 6 act as a oneof: each assignment replaces item, so the later of the two in the
 * stream wins. If neither appears, item stays null.
 */
internal fun SectionProto.SectionItem.Companion.decodeWithImpl(decoder: MessageDecoder): SectionProto.SectionItem {
    var weight = 0.0
    var title: String? = null
    var subheader: String? = null
    var imageUrl: String? = null
    var item: SectionProto.SectionItem.Item<*>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> weight = fieldValue as Double
            2 -> title = fieldValue as String
            3 -> subheader = fieldValue as String
            4 -> imageUrl = fieldValue as String
            // The decoded submessage is wrapped in the Item subtype, so its case can be told apart
            // at merge time.
            5 -> item = SectionProto.SectionItem.Item.ToolItem(fieldValue as SectionProto.SectionItem.ToolItem)
            6 -> item = SectionProto.SectionItem.Item.ArticleItem(fieldValue as SectionProto.SectionItem.ArticleItem)
        }
    }
    return SectionProto.SectionItem(weight, title, subheader, imageUrl, item, unknownFields)
}

/**
 * The enum value comes only from plus; only the unknown fields are combined with the receiver's.
 */
internal fun SectionProto.SectionItem.ToolItem.protoMergeImpl(plus: Message?): SectionProto.SectionItem.ToolItem = (plus as? SectionProto.SectionItem.ToolItem)?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?: this

internal fun SectionProto.SectionItem.ToolItem.Companion.decodeWithImpl(decoder: MessageDecoder): SectionProto.SectionItem.ToolItem {
    // When field 1 is absent, the value defaults to the enum entry for number 0.
    var value = ToolIdEnumProto.Value.fromValue(0)
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as ToolIdEnumProto.Value
        }
    }
    return SectionProto.SectionItem.ToolItem(value, unknownFields)
}

/**
 * articleId always comes from plus, while analyticsTag keeps the receiver's value when plus leaves
 * it null.
 */
internal fun SectionProto.SectionItem.ArticleItem.protoMergeImpl(plus: Message?): SectionProto.SectionItem.ArticleItem = (plus as? SectionProto.SectionItem.ArticleItem)?.let { it.copy(analyticsTag = it.analyticsTag ?: analyticsTag, unknownFields = unknownFields + it.unknownFields) } ?: this

/**
 * articleId defaults to an empty string, but analyticsTag stays null when absent, which lets merge
 * tell an unset tag from a set one.
 */
internal fun SectionProto.SectionItem.ArticleItem.Companion.decodeWithImpl(decoder: MessageDecoder): SectionProto.SectionItem.ArticleItem {
    var articleId = ""
    var analyticsTag: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> articleId = fieldValue as String
            2 -> analyticsTag = fieldValue as String
        }
    }
    return SectionProto.SectionItem.ArticleItem(articleId, analyticsTag, unknownFields)
}

/**
 * The key comes from plus. If the receiver has no value, plus's value is taken as is; otherwise
 * the receiver's value is combined with plus's via plus.
 */
internal fun SectionProto.SectionItemsEntry.protoMergeImpl(plus: Message?): SectionProto.SectionItemsEntry = (plus as? SectionProto.SectionItemsEntry)?.let { it.copy(value = value?.plus(it.value) ?: it.value, unknownFields = unknownFields + it.unknownFields) } ?: this

/**
 * A map entry message has the key in field 1 and the value in field 2. The value stays null if
 * field 2 never appears.
 */
internal fun SectionProto.SectionItemsEntry.Companion.decodeWithImpl(decoder: MessageDecoder): SectionProto.SectionItemsEntry {
    var key = ""
    var value: SectionProto.SectionItem? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as SectionProto.SectionItem
        }
    }
    return SectionProto.SectionItemsEntry(key, value, unknownFields)
}

/**
 * weight always comes from plus; only the unknown fields are combined.
 */
internal fun SectionProto.ToolsForSectionConfig.protoMergeImpl(plus: Message?): SectionProto.ToolsForSectionConfig = (plus as? SectionProto.ToolsForSectionConfig)?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?: this

/**
 * weight is 0.0 when field 1 is absent.
 */
internal fun SectionProto.ToolsForSectionConfig.Companion.decodeWithImpl(decoder: MessageDecoder): SectionProto.ToolsForSectionConfig {
    var weight = 0.0
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> weight = fieldValue as Double
        }
    }
    return SectionProto.ToolsForSectionConfig(weight, unknownFields)
}

/**
 * Same rule as SectionItemsEntry: the receiver's value is combined with plus's when it exists, and
 * replaced by plus's otherwise.
 */
internal fun SectionProto.ToolsEntry.protoMergeImpl(plus: Message?): SectionProto.ToolsEntry = (plus as? SectionProto.ToolsEntry)?.let { it.copy(value = value?.plus(it.value) ?: it.value, unknownFields = unknownFields + it.unknownFields) } ?: this

internal fun SectionProto.ToolsEntry.Companion.decodeWithImpl(decoder: MessageDecoder): SectionProto.ToolsEntry {
    var key = ""
    var value: SectionProto.ToolsForSectionConfig? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as SectionProto.ToolsForSectionConfig
        }
    }
    return SectionProto.ToolsEntry(key, value, unknownFields)
}

/**
 * copy is called positionally here, so this code depends on sections being its first parameter and
 * unknownFields its second.
 */
internal fun SuccessKitSectionsConfigProto.protoMergeImpl(plus: Message?): SuccessKitSectionsConfigProto = (plus as? SuccessKitSectionsConfigProto)?.let { it.copy(sections + it.sections, unknownFields + it.unknownFields) } ?: this

/**
 * The sections map is built the same way as the maps in SectionProto: entries from repeated
 * field-1 occurrences are appended.
 */
internal fun SuccessKitSectionsConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): SuccessKitSectionsConfigProto {
    var sections: MessageMap.Builder<String, SectionProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sections = (sections ?: MessageMap.Builder()).apply { this.entries.addAll(fieldValue as Sequence<Map.Entry<String, SectionProto>>) }
        }
    }
    return SuccessKitSectionsConfigProto(MessageMap.Builder.fixed(sections), unknownFields)
}

/**
 * Entries of the top-level sections map combine their SectionProto values with the same
 * null-or-plus rule as the other entry types.
 */
internal fun SuccessKitSectionsConfigProto.SectionsEntry.protoMergeImpl(plus: Message?): SuccessKitSectionsConfigProto.SectionsEntry = (plus as? SuccessKitSectionsConfigProto.SectionsEntry)?.let { it.copy(value = value?.plus(it.value) ?: it.value, unknownFields = unknownFields + it.unknownFields) } ?: this

/**
 * key defaults to an empty string and value to null when their fields are absent.
 */
internal fun SuccessKitSectionsConfigProto.SectionsEntry.Companion.decodeWithImpl(decoder: MessageDecoder): SuccessKitSectionsConfigProto.SectionsEntry {
    var key = ""
    var value: SectionProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as SectionProto
        }
    }
    return SuccessKitSectionsConfigProto.SectionsEntry(key, value, unknownFields)
}

@Export
@JsName(name = "SuccessKitSectionsConfigProtoOrDefaultImpl")
public fun SuccessKitSectionsConfigProto?.orDefault(): SuccessKitSectionsConfigProto = this ?: SuccessKitSectionsConfigProto.defaultInstance

@Export
@JsName(name = "SuccessKitSectionsConfigProtoSectionsEntryOrDefaultImpl")
public fun SuccessKitSectionsConfigProto.SectionsEntry?.orDefault(): SuccessKitSectionsConfigProto.SectionsEntry = this ?: SuccessKitSectionsConfigProto.SectionsEntry.defaultInstance
