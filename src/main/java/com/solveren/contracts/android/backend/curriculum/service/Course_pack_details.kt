/*
 * Decodes, merges and defaults the course pack details request and response messages, plus the
 * section messages nested in the response, as pbandk extension functions. Each decodeWithImpl
 * reads fields by number through decoder.readMessage. Singular fields keep the last value seen,
 * repeated fields append, and the map readMessage returns is stored as the message's unknown
 * fields. Each protoMergeImpl takes a message of the same type: its non-null fields win, lists and
 * unknown fields are concatenated with the receiver's first, and a null or differently typed
 * argument returns the receiver unchanged. The orDefault functions replace a null reference with
 * the type's default instance.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.content.curriculum.ToolProto

import com.solveren.contracts.android.backend.curriculum.service.CoursePackDetailsResponseProto.CoursePackDetailsSection
import com.solveren.contracts.android.backend.curriculum.service.CoursePackDetailsResponseProto.CoursePackDetailsSection.Section
import com.solveren.contracts.android.backend.program.model.CoursePackProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Both strings start as "" and stay "" if their field never appears. A repeated field number
 * overwrites the earlier value, so a stream carrying field 2 as "en" then "de" yields "de".
 */
internal fun CoursePackDetailsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CoursePackDetailsRequestProto {
                var userModelIntegrationId = ""
                var deviceLanguage = ""
                val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
                    when (fieldNum) {
                        1 -> userModelIntegrationId = fieldVal as String
                        2 -> deviceLanguage = fieldVal as String
                    }
                }
                return CoursePackDetailsRequestProto(userModelIntegrationId, deviceLanguage, unknownFields)
}

/**
 * The JsName gives each orDefault overload its own JavaScript name, since every one of these
 * functions shares the Kotlin name orDefault.
 */
@Export
@JsName("orDefaultCoursePackDetailsRequestProto")
public fun CoursePackDetailsRequestProto?.orDefault() = this ?: CoursePackDetailsRequestProto.defaultInstance

/**
 * Only unknown fields are combined here. The copy starts from the argument, so its two strings
 * replace the receiver's even when they are "": merging "abc" with "" gives "".
 */
internal fun CoursePackDetailsRequestProto.protoMergeImpl(plus: Message?): CoursePackDetailsRequestProto = plus?.let { it as? CoursePackDetailsRequestProto }?.let {
                it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultCoursePackDetailsResponseProto")
public fun CoursePackDetailsResponseProto?.orDefault() = this ?: CoursePackDetailsResponseProto.defaultInstance

/**
 * The copy starts from the argument, so the slug, which is not listed, comes from the argument.
 * Nullable fields fall back to the receiver only when the argument's value is null. For example, a
 * receiver title "A" with an argument title null keeps "A". A receiver isPurchased true with an
 * argument value false gives false. Sections are the receiver's list followed by the argument's.
 */
internal fun CoursePackDetailsResponseProto.protoMergeImpl(plus: Message?): CoursePackDetailsResponseProto = plus?.let { it as? CoursePackDetailsResponseProto }?.let {
                it.copy(sections = this.sections + it.sections, userModelSegment = it.userModelSegment ?: this.userModelSegment, title = it.title ?: this.title, description = it.description ?: this.description, bannerImageUrl = it.bannerImageUrl ?: this.bannerImageUrl, isPurchased = it.isPurchased ?: this.isPurchased, notPurchasedCtaText = it.notPurchasedCtaText ?: this.notPurchasedCtaText, purchasedCtaText = it.purchasedCtaText ?: this.purchasedCtaText, tileImageUrl = it.tileImageUrl ?: this.tileImageUrl, isSelectable = it.isSelectable ?: this.isSelectable, unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * The slug starts from the enum value for 0, so a response without field 1 still has a slug. Every
 * other singular field stays null when absent, which keeps "not sent" apart from an empty value.
 */
internal fun CoursePackDetailsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): CoursePackDetailsResponseProto {
                var slug = CoursePackProto.CoursePackSlug.Value.fromValue(0)
                // The builder is created lazily on the first field 9 and then reused, so elements
                // from every occurrence collect in one list.
                var sections: ListWithSize.Builder<CoursePackDetailsSection>? = null
                var userModelSegment: String? = null
                var title: String? = null
                var description: String? = null
                var bannerImageUrl: String? = null
                var purchased: Boolean? = null
                var notPurchasedCtaText: String? = null
                var purchasedCtaText: String? = null
                var tileImageUrl: String? = null
                var selectable: Boolean? = null
                val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
                    when (fieldNum) {
                        1 -> slug = fieldVal as CoursePackProto.CoursePackSlug.Value
                        // Each occurrence of field 9 appends its elements rather than replacing
                        // the list. Chunks of 2 and then 3 sections give 5 sections in arrival
                        // order.
                        9 -> (sections ?: ListWithSize.Builder()).also { sections = it }.apply { addAll(fieldVal as Sequence<CoursePackDetailsSection>) }
                        2 -> userModelSegment = fieldVal as String
                        3 -> title = fieldVal as String
                        4 -> description = fieldVal as String
                        5 -> bannerImageUrl = fieldVal as String
                        6 -> purchased = fieldVal as Boolean
                        7 -> notPurchasedCtaText = fieldVal as String
                        8 -> purchasedCtaText = fieldVal as String
                        10 -> tileImageUrl = fieldVal as String
                        11 -> selectable = fieldVal as Boolean
                    }
                }
                // The arguments are passed by position, so their order must follow the
                // constructor's parameter order. Field 9 is the second argument even though it is
                // decoded under the highest list number.
                return CoursePackDetailsResponseProto(slug, ListWithSize.Builder.fixed(sections), userModelSegment, title, description, bannerImageUrl, purchased, notPurchasedCtaText, purchasedCtaText, tileImageUrl, selectable, unknownFields)
}

@Export
@JsName("orDefaultCoursePackDetailsSection")
public fun CoursePackDetailsSection?.orDefault() = this ?: CoursePackDetailsSection.defaultInstance

@Export
@JsName("orDefaultLearningsSection")
public fun CoursePackDetailsSection.LearningsSection?.orDefault() = this ?: CoursePackDetailsSection.LearningsSection.defaultInstance

@Export
@JsName("orDefaultLearningItem")
public fun CoursePackDetailsSection.LearningsSection.LearningItem?.orDefault() = this ?: CoursePackDetailsSection.LearningsSection.LearningItem.defaultInstance

@Export
@JsName("orDefaultSummarySection")
public fun CoursePackDetailsSection.SummarySection?.orDefault() = this ?: CoursePackDetailsSection.SummarySection.defaultInstance

/**
 * The argument's colours and messages win when non-null, otherwise the receiver's are kept. A
 * receiver durationMessage "5 min" merged with a null one stays "5 min".
 */
internal fun CoursePackDetailsSection.SummarySection.protoMergeImpl(plus: Message?): CoursePackDetailsSection.SummarySection = plus?.let { it as? CoursePackDetailsSection.SummarySection }?.let {
                it.copy(messageBackgroundColorHex = it.messageBackgroundColorHex ?: this.messageBackgroundColorHex, messageForegroundColorHex = it.messageForegroundColorHex ?: this.messageForegroundColorHex, durationMessage = it.durationMessage ?: this.durationMessage, modulesMessage = it.modulesMessage ?: this.modulesMessage, unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Items concatenate with the receiver's first: 2 items merged with 1 give 3. The title follows the
 * non-null-wins rule.
 */
internal fun CoursePackDetailsSection.LearningsSection.protoMergeImpl(plus: Message?): CoursePackDetailsSection.LearningsSection = plus?.let { it as? CoursePackDetailsSection.LearningsSection }?.let {
                it.copy(items = this.items + it.items, title = it.title ?: this.title, unknownFields = this.unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultObservationsSection")
public fun CoursePackDetailsSection.ObservationsSection?.orDefault() = this ?: CoursePackDetailsSection.ObservationsSection.defaultInstance

@Export
@JsName("orDefaultToolsSection")
public fun CoursePackDetailsSection.ToolsSection?.orDefault() = this ?: CoursePackDetailsSection.ToolsSection.defaultInstance

@Export
@JsName("orDefaultModulesSection")
public fun CoursePackDetailsSection.ModulesSection?.orDefault() = this ?: CoursePackDetailsSection.ModulesSection.defaultInstance

@Export
@JsName("orDefaultCoursePackModule")
public fun CoursePackDetailsSection.CoursePackModule?.orDefault() = this ?: CoursePackDetailsSection.CoursePackModule.defaultInstance

/**
 * The slug is not listed, so the result always carries the argument's slug, even if that is "".
 * The other four fields fall back to the receiver only when the argument's value is null.
 */
internal fun CoursePackDetailsSection.CoursePackModule.protoMergeImpl(plus: Message?): CoursePackDetailsSection.CoursePackModule = plus?.let { it as? CoursePackDetailsSection.CoursePackModule }?.let {
                it.copy(title = it.title ?: this.title, subtitle = it.subtitle ?: this.subtitle, description = it.description ?: this.description, iconUrl = it.iconUrl ?: this.iconUrl, unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Fields 1 to 5 are alternatives for one section slot, and each assignment replaces the previous
 * one. A stream with field 1 then field 4 decodes as a Tools section, and the summary is dropped.
 * With none of them present, the section stays null.
 */
internal fun CoursePackDetailsSection.Companion.decodeWithImpl(decoder: MessageDecoder): CoursePackDetailsSection {
                var section: CoursePackDetailsSection.Section<*>? = null
                val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
                    when (fieldNum) {
                        1 -> section = Section.Summary(fieldVal as CoursePackDetailsSection.SummarySection)
                        2 -> section = Section.Learnings(fieldVal as CoursePackDetailsSection.LearningsSection)
                        3 -> section = Section.Observations(fieldVal as CoursePackDetailsSection.ObservationsSection)
                        4 -> section = Section.Tools(fieldVal as CoursePackDetailsSection.ToolsSection)
                        5 -> section = Section.Modules(fieldVal as CoursePackDetailsSection.ModulesSection)
                    }
                }
                return CoursePackDetailsSection(section, unknownFields)
}

/**
 * When both sides hold the same kind of section, the two values are combined with their +
 * operator. Otherwise the argument's section is used if it is non-null, else the receiver's. A
 * receiver Summary merged with an argument Tools gives Tools. Merged with a null section, it keeps
 * Summary.
 */
internal fun CoursePackDetailsSection.protoMergeImpl(plus: Message?): CoursePackDetailsSection = plus?.let { it as? CoursePackDetailsSection }?.let {
                it.copy(section = when {
                    this.section is Section.Summary && it.section is Section.Summary -> { Section.Summary((this.section as Section.Summary).value + (it.section as Section.Summary).value) }
                    this.section is Section.Learnings && it.section is Section.Learnings -> { Section.Learnings((this.section as Section.Learnings).value + (it.section as Section.Learnings).value) }
                    this.section is Section.Observations && it.section is Section.Observations -> { Section.Observations((this.section as Section.Observations).value + (it.section as Section.Observations).value) }
                    this.section is Section.Tools && it.section is Section.Tools -> { Section.Tools((this.section as Section.Tools).value + (it.section as Section.Tools).value) }
                    this.section is Section.Modules && it.section is Section.Modules -> { Section.Modules((this.section as Section.Modules).value + (it.section as Section.Modules).value) }
                    else -> it.section ?: this.section }, unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * All four fields are optional strings, and each one is null when its field number is absent.
 */
internal fun CoursePackDetailsSection.SummarySection.Companion.decodeWithImpl(decoder: MessageDecoder): CoursePackDetailsSection.SummarySection {
                var messageBackgroundColorHex: String? = null
                var messageForegroundColorHex: String? = null
                var durationMessage: String? = null
                var modulesMessage: String? = null
                val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
                    when (fieldNum) {
                        1 -> messageBackgroundColorHex = fieldVal as String
                        2 -> messageForegroundColorHex = fieldVal as String
                        3 -> durationMessage = fieldVal as String
                        4 -> modulesMessage = fieldVal as String
                    }
                }
                return CoursePackDetailsSection.SummarySection(messageBackgroundColorHex, messageForegroundColorHex, durationMessage, modulesMessage, unknownFields)
}

/**
 * Field 2 may occur several times, and each occurrence appends to the same item builder. Field 1
 * is the title, with the last value winning.
 */
internal fun CoursePackDetailsSection.LearningsSection.Companion.decodeWithImpl(decoder: MessageDecoder): CoursePackDetailsSection.LearningsSection {
                var items: ListWithSize.Builder<CoursePackDetailsSection.LearningsSection.LearningItem>? = null
                var title: String? = null
                val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
                    when (fieldNum) {
                        2 -> (items ?: ListWithSize.Builder()).also { items = it }.apply { addAll(fieldVal as Sequence<CoursePackDetailsSection.LearningsSection.LearningItem>) }
                        1 -> title = fieldVal as String
                    }
                }
                return CoursePackDetailsSection.LearningsSection(ListWithSize.Builder.fixed(items), title, unknownFields)
}

/**
 * Every field is an optional string. Numbers other than 1 to 4 do not match the when and are not
 * assigned to any variable.
 */
internal fun CoursePackDetailsSection.LearningsSection.LearningItem.Companion.decodeWithImpl(decoder: MessageDecoder): CoursePackDetailsSection.LearningsSection.LearningItem {
                var title: String? = null
                var description: String? = null
                var iconUrl: String? = null
                var backgroundColorHex: String? = null
                val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
                    when (fieldNum) {
                        1 -> title = fieldVal as String
                        2 -> description = fieldVal as String
                        3 -> iconUrl = fieldVal as String
                        4 -> backgroundColorHex = fieldVal as String
                    }
                }
                return CoursePackDetailsSection.LearningsSection.LearningItem(title, description, iconUrl, backgroundColorHex, unknownFields)
}

/**
 * This section has the same layout as the learnings section, except that its repeated field 2
 * holds plain strings instead of nested messages.
 */
internal fun CoursePackDetailsSection.ObservationsSection.Companion.decodeWithImpl(decoder: MessageDecoder): CoursePackDetailsSection.ObservationsSection {
                var items: ListWithSize.Builder<String>? = null
                var title: String? = null
                val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
                    when (fieldNum) {
                        2 -> (items ?: ListWithSize.Builder()).also { items = it }.apply { addAll(fieldVal as Sequence<String>) }
                        1 -> title = fieldVal as String
                    }
                }
                return CoursePackDetailsSection.ObservationsSection(ListWithSize.Builder.fixed(items), title, unknownFields)
}

/**
 * Each of the four strings comes from the argument unless it is null. For example, an argument
 * iconUrl null keeps the receiver's iconUrl.
 */
internal fun CoursePackDetailsSection.LearningsSection.LearningItem.protoMergeImpl(plus: Message?): CoursePackDetailsSection.LearningsSection.LearningItem = plus?.let { it as? CoursePackDetailsSection.LearningsSection.LearningItem }?.let {
                it.copy(title = it.title ?: this.title, description = it.description ?: this.description, iconUrl = it.iconUrl ?: this.iconUrl, backgroundColorHex = it.backgroundColorHex ?: this.backgroundColorHex, unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * The repeated field 2 collects ToolProto entries across all its occurrences into one list. Field
 * 1 sets the title.
 */
internal fun CoursePackDetailsSection.ToolsSection.Companion.decodeWithImpl(decoder: MessageDecoder): CoursePackDetailsSection.ToolsSection {
                var tools: ListWithSize.Builder<ToolProto>? = null
                var title: String? = null
                val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
                    when (fieldNum) {
                        2 -> (tools ?: ListWithSize.Builder()).also { tools = it }.apply { addAll(fieldVal as Sequence<ToolProto>) }
                        1 -> title = fieldVal as String
                    }
                }
                return CoursePackDetailsSection.ToolsSection(ListWithSize.Builder.fixed(tools), title, unknownFields)
}

/**
 * The repeated field 2 gathers CoursePackModule entries, appended in arrival order. Field 1 sets
 * the title.
 */
internal fun CoursePackDetailsSection.ModulesSection.Companion.decodeWithImpl(decoder: MessageDecoder): CoursePackDetailsSection.ModulesSection {
                var modules: ListWithSize.Builder<CoursePackDetailsSection.CoursePackModule>? = null
                var title: String? = null
                val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
                    when (fieldNum) {
                        2 -> (modules ?: ListWithSize.Builder()).also { modules = it }.apply { addAll(fieldVal as Sequence<CoursePackDetailsSection.CoursePackModule>) }
                        1 -> title = fieldVal as String
                    }
                }
                return CoursePackDetailsSection.ModulesSection(ListWithSize.Builder.fixed(modules), title, unknownFields)
}

/**
 * The slug is non-null and defaults to "" when field 1 is missing. The other four fields stay null
 * when their numbers are absent.
 */
internal fun CoursePackDetailsSection.CoursePackModule.Companion.decodeWithImpl(decoder: MessageDecoder): CoursePackDetailsSection.CoursePackModule {
                var slug: String = ""
                var title: String? = null
                var subtitle: String? = null
                var description: String? = null
                var iconUrl: String? = null
                val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
                    when (fieldNum) {
                        1 -> slug = fieldVal as String
                        2 -> title = fieldVal as String
                        3 -> subtitle = fieldVal as String
                        4 -> description = fieldVal as String
                        5 -> iconUrl = fieldVal as String
                    }
                }
                return CoursePackDetailsSection.CoursePackModule(slug, title, subtitle, description, iconUrl, unknownFields)
}

/**
 * The observation strings concatenate with the receiver's first, and duplicates are kept, so ["a"]
 * merged with ["a"] gives ["a", "a"].
 */
internal fun CoursePackDetailsSection.ObservationsSection.protoMergeImpl(plus: Message?): CoursePackDetailsSection.ObservationsSection = plus?.let { it as? CoursePackDetailsSection.ObservationsSection }?.let {
                it.copy(items = this.items + it.items, title = it.title ?: this.title, unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Tools concatenate in receiver-then-argument order. The argument's title wins unless it is null.
 */
internal fun CoursePackDetailsSection.ToolsSection.protoMergeImpl(plus: Message?): CoursePackDetailsSection.ToolsSection = plus?.let { it as? CoursePackDetailsSection.ToolsSection }?.let {
                it.copy(tools = this.tools + it.tools, title = it.title ?: this.title, unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Modules concatenate in receiver-then-argument order, with no check for repeated slugs. The title
 * falls back to the receiver's only when the argument's title is null.
 */
internal fun CoursePackDetailsSection.ModulesSection.protoMergeImpl(plus: Message?): CoursePackDetailsSection.ModulesSection = plus?.let { it as? CoursePackDetailsSection.ModulesSection }?.let {
                it.copy(modules = this.modules + it.modules, title = it.title ?: this.title, unknownFields = this.unknownFields + it.unknownFields)
} ?: this
