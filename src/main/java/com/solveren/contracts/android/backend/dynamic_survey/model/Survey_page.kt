/*
 * Turns protobuf wire data into the dynamic-survey page message tree, and merges two instances of
 * the same message type. A page holds repeated page elements. Each element is either a question
 * (id, markdown text, answer type, answer options, optional section title) or a content block. A
 * content block is a container or a card, and each wraps a list of content elements: header,
 * markdown body, media, or a button whose action advances the survey, opens a link or starts a
 * module. Every message type gets three helpers: orDefault for null receivers, decodeWithImpl
 * called with the message's companion, and protoMergeImpl called on the receiving message.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each orDefault overload is exported with its own JsName because all of them share the Kotlin
 * name orDefault and differ only by receiver type, which JavaScript cannot tell apart; a null
 * receiver yields the type's shared defaultInstance.
 */
@Export
@JsName("orDefaultDynamicSurveyPageProto")
fun DynamicSurveyPageProto?.orDefault(): DynamicSurveyPageProto = this ?: DynamicSurveyPageProto.defaultInstance

/**
 * pbandk's readMessage calls the lambda once per known field occurrence and returns whatever it
 * could not match as unknownFields; the locals start at proto3 defaults so an absent field keeps
 * "" or an empty list.
 */
internal fun DynamicSurveyPageProto.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto {
    var id = ""
    // Created only when field 2 first appears, so a page without elements never allocates a
    // builder.
    var pageElements: ListWithSize.Builder<DynamicSurveyPageProto.SurveyPageElement>? = null
    // Scalars like id are simply overwritten, so if field 1 occurs twice the later value wins; a
    // value of the wrong runtime type would make the cast throw ClassCastException.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            // Repeated values arrive as a Sequence per occurrence and are appended in wire order,
            // so two occurrences carrying 2 and then 3 elements leave a builder of 5 elements in
            // that order.
            2 -> (pageElements ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<DynamicSurveyPageProto.SurveyPageElement>) }.also { pageElements = it }
        }
    }

    // fixed converts the accumulated builder, or its absence, into the immutable list the
    // constructor stores.
    return DynamicSurveyPageProto(id, ListWithSize.Builder.fixed(pageElements), unknownFields)
}

/**
 * Merging with null or with a message of another type returns this unchanged; otherwise repeated
 * page elements are concatenated with this page's first and the other's after, and unknown fields
 * of both are combined.
 */
internal fun DynamicSurveyPageProto.protoMergeImpl(other: Message?): DynamicSurveyPageProto = (other as? DynamicSurveyPageProto)?.let {
    copy(pageElements = pageElements + it.pageElements, unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoMarkdownFormattedText")
fun DynamicSurveyPageProto.MarkdownFormattedText?.orDefault(): DynamicSurveyPageProto.MarkdownFormattedText = this ?: DynamicSurveyPageProto.MarkdownFormattedText.defaultInstance

/**
 * Single-field decode: the last field 1 occurrence sets text, other field numbers go to
 * unknownFields.
 */
internal fun DynamicSurveyPageProto.MarkdownFormattedText.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.MarkdownFormattedText {
    var text = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> text = fieldValue as String
        }
    }

    return DynamicSurveyPageProto.MarkdownFormattedText(text, unknownFields)
}

/**
 * Only unknown fields are combined here; text stays as this message holds it.
 */
internal fun DynamicSurveyPageProto.MarkdownFormattedText.protoMergeImpl(other: Message?): DynamicSurveyPageProto.MarkdownFormattedText = (other as? DynamicSurveyPageProto.MarkdownFormattedText)?.let {
    copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoMedia")
fun DynamicSurveyPageProto.Media?.orDefault(): DynamicSurveyPageProto.Media = this ?: DynamicSurveyPageProto.Media.defaultInstance

/**
 * Fields 1 and 2 are two cases of one oneof, so whichever of them appears last on the wire decides
 * whether source is an ImageUrl or an AnimationUrl; with neither, source stays null.
 */
internal fun DynamicSurveyPageProto.Media.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.Media {
    var source: DynamicSurveyPageProto.Media.Source<*>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> source = DynamicSurveyPageProto.Media.Source.ImageUrl(fieldValue as String)
            2 -> source = DynamicSurveyPageProto.Media.Source.AnimationUrl(fieldValue as String)
        }
    }

    return DynamicSurveyPageProto.Media(source, unknownFields)
}

/**
 * Both oneof cases hold plain strings, so nothing is merged deeply: the other message's source
 * replaces this one when set, e.g. this ImageUrl and other AnimationUrl gives AnimationUrl, and
 * other null keeps this ImageUrl.
 */
internal fun DynamicSurveyPageProto.Media.protoMergeImpl(other: Message?): DynamicSurveyPageProto.Media = (other as? DynamicSurveyPageProto.Media)?.let {
    copy(source = it.source ?: source, unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoSurveyAction")
fun DynamicSurveyPageProto.SurveyAction?.orDefault(): DynamicSurveyPageProto.SurveyAction = this ?: DynamicSurveyPageProto.SurveyAction.defaultInstance

/**
 * actionType stays null when field 2 is absent, unlike name which defaults to "".
 */
internal fun DynamicSurveyPageProto.SurveyAction.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.SurveyAction {
    var name = ""
    var actionType: DynamicSurveyPageProto.SurveyActionType? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> actionType = fieldValue as DynamicSurveyPageProto.SurveyActionType
        }
    }

    return DynamicSurveyPageProto.SurveyAction(name, actionType, unknownFields)
}

internal fun DynamicSurveyPageProto.SurveyAction.protoMergeImpl(other: Message?): DynamicSurveyPageProto.SurveyAction = (other as? DynamicSurveyPageProto.SurveyAction)?.let {
    // If this action already has a type it is merged with the other's via the message plus
    // operator; if this has none the other's type is taken as is, which may also be null.
    copy(actionType = actionType?.plus(it.actionType) ?: it.actionType, unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoSurveyActionType")
fun DynamicSurveyPageProto.SurveyActionType?.orDefault(): DynamicSurveyPageProto.SurveyActionType = this ?: DynamicSurveyPageProto.SurveyActionType.defaultInstance

/**
 * Each field number wraps the decoded sub-message in the matching oneof case; if several of fields
 * 1 to 3 appear, the last one read decides the case.
 */
internal fun DynamicSurveyPageProto.SurveyActionType.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.SurveyActionType {
    var actionType: DynamicSurveyPageProto.SurveyActionType.ActionType<*>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // AdvanceSurvey carries no known fields of its own, so this case is chosen purely by
            // field 1 being present.
            1 -> actionType = DynamicSurveyPageProto.SurveyActionType.ActionType.AdvanceSurvey(fieldValue as DynamicSurveyPageProto.SurveyActionType.AdvanceSurvey)
            2 -> actionType = DynamicSurveyPageProto.SurveyActionType.ActionType.DeepLink(fieldValue as DynamicSurveyPageProto.SurveyActionType.DeepLink)
            3 -> actionType = DynamicSurveyPageProto.SurveyActionType.ActionType.StartModule(fieldValue as DynamicSurveyPageProto.SurveyActionType.StartModule)
        }
    }

    return DynamicSurveyPageProto.SurveyActionType(actionType, unknownFields)
}

/**
 * The oneof is merged case by case: only when both sides hold the same case are the inner messages
 * merged with plus.
 */
internal fun DynamicSurveyPageProto.SurveyActionType.protoMergeImpl(other: Message?): DynamicSurveyPageProto.SurveyActionType = (other as? DynamicSurveyPageProto.SurveyActionType)?.let {
    copy(actionType = when {
        // For differing cases the else branch takes the other's case when it is set and keeps this
        // one otherwise, e.g. this DeepLink with other StartModule yields StartModule, and this
        // DeepLink with other unset keeps DeepLink.
        actionType is DynamicSurveyPageProto.SurveyActionType.ActionType.AdvanceSurvey && it.actionType is DynamicSurveyPageProto.SurveyActionType.ActionType.AdvanceSurvey ->
            DynamicSurveyPageProto.SurveyActionType.ActionType.AdvanceSurvey(actionType.value + it.actionType.value)
        actionType is DynamicSurveyPageProto.SurveyActionType.ActionType.DeepLink && it.actionType is DynamicSurveyPageProto.SurveyActionType.ActionType.DeepLink ->
            DynamicSurveyPageProto.SurveyActionType.ActionType.DeepLink(actionType.value + it.actionType.value)
        actionType is DynamicSurveyPageProto.SurveyActionType.ActionType.StartModule && it.actionType is DynamicSurveyPageProto.SurveyActionType.ActionType.StartModule ->
            DynamicSurveyPageProto.SurveyActionType.ActionType.StartModule(actionType.value + it.actionType.value)
        else -> it.actionType ?: actionType
    }, unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoSurveyActionTypeAdvanceSurvey")
fun DynamicSurveyPageProto.SurveyActionType.AdvanceSurvey?.orDefault(): DynamicSurveyPageProto.SurveyActionType.AdvanceSurvey = this ?: DynamicSurveyPageProto.SurveyActionType.AdvanceSurvey.defaultInstance

/**
 * With no known fields, the lambda ignores every field and all of the input ends up in
 * unknownFields.
 */
internal fun DynamicSurveyPageProto.SurveyActionType.AdvanceSurvey.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.SurveyActionType.AdvanceSurvey {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DynamicSurveyPageProto.SurveyActionType.AdvanceSurvey(unknownFields)
}

/**
 * Merging an AdvanceSurvey only combines unknown fields, this message's first.
 */
internal fun DynamicSurveyPageProto.SurveyActionType.AdvanceSurvey.protoMergeImpl(other: Message?): DynamicSurveyPageProto.SurveyActionType.AdvanceSurvey = (other as? DynamicSurveyPageProto.SurveyActionType.AdvanceSurvey)?.let {
    copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoSurveyActionTypeDeepLink")
fun DynamicSurveyPageProto.SurveyActionType.DeepLink?.orDefault(): DynamicSurveyPageProto.SurveyActionType.DeepLink = this ?: DynamicSurveyPageProto.SurveyActionType.DeepLink.defaultInstance

/**
 * The last field 1 occurrence sets url; it defaults to "" when absent.
 */
internal fun DynamicSurveyPageProto.SurveyActionType.DeepLink.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.SurveyActionType.DeepLink {
    var url = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> url = fieldValue as String
        }
    }

    return DynamicSurveyPageProto.SurveyActionType.DeepLink(url, unknownFields)
}

/**
 * The url is not touched by the merge; only unknown fields are combined.
 */
internal fun DynamicSurveyPageProto.SurveyActionType.DeepLink.protoMergeImpl(other: Message?): DynamicSurveyPageProto.SurveyActionType.DeepLink = (other as? DynamicSurveyPageProto.SurveyActionType.DeepLink)?.let {
    copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoSurveyActionTypeStartModule")
fun DynamicSurveyPageProto.SurveyActionType.StartModule?.orDefault(): DynamicSurveyPageProto.SurveyActionType.StartModule = this ?: DynamicSurveyPageProto.SurveyActionType.StartModule.defaultInstance

/**
 * Same pattern as DeepLink: field 1 sets moduleName, defaulting to "".
 */
internal fun DynamicSurveyPageProto.SurveyActionType.StartModule.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.SurveyActionType.StartModule {
    var moduleName = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> moduleName = fieldValue as String
        }
    }

    return DynamicSurveyPageProto.SurveyActionType.StartModule(moduleName, unknownFields)
}

/**
 * Only unknown fields are combined; moduleName stays as this message holds it.
 */
internal fun DynamicSurveyPageProto.SurveyActionType.StartModule.protoMergeImpl(other: Message?): DynamicSurveyPageProto.SurveyActionType.StartModule = (other as? DynamicSurveyPageProto.SurveyActionType.StartModule)?.let {
    copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoButton")
fun DynamicSurveyPageProto.Button?.orDefault(): DynamicSurveyPageProto.Button = this ?: DynamicSurveyPageProto.Button.defaultInstance

/**
 * label defaults to "" and action to null; a nested action arrives already decoded as a
 * SurveyAction, so only the cast happens here.
 */
internal fun DynamicSurveyPageProto.Button.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.Button {
    var label = ""
    var action: DynamicSurveyPageProto.SurveyAction? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> label = fieldValue as String
            2 -> action = fieldValue as DynamicSurveyPageProto.SurveyAction
        }
    }

    return DynamicSurveyPageProto.Button(label, action, unknownFields)
}

internal fun DynamicSurveyPageProto.Button.protoMergeImpl(other: Message?): DynamicSurveyPageProto.Button = (other as? DynamicSurveyPageProto.Button)?.let {
    // When both buttons have an action they are merged with plus, which recurses into the
    // SurveyAction merge above; otherwise the other's action, possibly null, is used.
    copy(action = action?.plus(it.action) ?: it.action, unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoSurveyPageElement")
fun DynamicSurveyPageProto.SurveyPageElement?.orDefault(): DynamicSurveyPageProto.SurveyPageElement = this ?: DynamicSurveyPageProto.SurveyPageElement.defaultInstance

/**
 * Field 1 selects the Question case and field 2 the Content case of the element oneof; the last
 * one read wins and null means neither was sent.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.SurveyPageElement {
    var element: DynamicSurveyPageProto.SurveyPageElement.Element<*>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> element = DynamicSurveyPageProto.SurveyPageElement.Element.Question(fieldValue as DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion)
            2 -> element = DynamicSurveyPageProto.SurveyPageElement.Element.Content(fieldValue as DynamicSurveyPageProto.SurveyPageElement.SurveyContent)
        }
    }

    return DynamicSurveyPageProto.SurveyPageElement(element, unknownFields)
}

/**
 * Same-case pairs are merged deeply, e.g. two Question elements merge their SurveyQuestion
 * messages field by field; a Question merged with a Content becomes Content, and an unset other
 * keeps this element.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.protoMergeImpl(other: Message?): DynamicSurveyPageProto.SurveyPageElement = (other as? DynamicSurveyPageProto.SurveyPageElement)?.let {
    copy(element = when {
        element is DynamicSurveyPageProto.SurveyPageElement.Element.Question && it.element is DynamicSurveyPageProto.SurveyPageElement.Element.Question ->
            DynamicSurveyPageProto.SurveyPageElement.Element.Question(element.value + it.element.value)
        element is DynamicSurveyPageProto.SurveyPageElement.Element.Content && it.element is DynamicSurveyPageProto.SurveyPageElement.Element.Content ->
            DynamicSurveyPageProto.SurveyPageElement.Element.Content(element.value + it.element.value)
        else -> it.element ?: element
    }, unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoSurveyPageElementSurveyContentContentElement")
fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement?.orDefault(): DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement = this ?: DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.defaultInstance

/**
 * Four oneof cases: a plain string header, a markdown body, a media item or a button; as elsewhere
 * the last case read replaces any earlier one.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement {
    var element: DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element<*>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> element = DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element.Header(fieldValue as String)
            2 -> element = DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element.Body(fieldValue as DynamicSurveyPageProto.MarkdownFormattedText)
            3 -> element = DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element.Media(fieldValue as DynamicSurveyPageProto.Media)
            4 -> element = DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element.Button(fieldValue as DynamicSurveyPageProto.Button)
        }
    }

    return DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement(element, unknownFields)
}

/**
 * Header has no same-case branch because its value is a String, not a message, so two headers fall
 * through to the else branch and the other's header wins; Body, Media and Button merge their inner
 * messages when both sides share the case.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.protoMergeImpl(other: Message?): DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement = (other as? DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement)?.let {
    copy(element = when {
        element is DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element.Body && it.element is DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element.Body ->
            DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element.Body(element.value + it.element.value)
        element is DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element.Media && it.element is DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element.Media ->
            DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element.Media(element.value + it.element.value)
        element is DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element.Button && it.element is DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element.Button ->
            DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement.Element.Button(element.value + it.element.value)
        else -> it.element ?: element
    }, unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoSurveyPageElementSurveyQuestion")
fun DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion?.orDefault(): DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion = this ?: DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.defaultInstance

/**
 * Five fields feed the question; the field numbers do not follow the constructor order, since
 * field 2 is questionSectionTitle but that value is passed fifth.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion {
    var id = ""
    var questionText: DynamicSurveyPageProto.MarkdownFormattedText? = null
    // fromValue(0) gives the enum entry for wire value 0, the proto3 default used when field 4 is
    // never sent.
    var answerType = DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerType.fromValue(0)
    var answerOptions: ListWithSize.Builder<DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption>? = null
    // Nullable rather than "" so a missing section title can be told apart from an empty one,
    // which the merge below relies on.
    var questionSectionTitle: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> questionSectionTitle = fieldValue as String
            3 -> questionText = fieldValue as DynamicSurveyPageProto.MarkdownFormattedText
            4 -> answerType = fieldValue as DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerType
            // Answer options accumulate across occurrences of field 5 exactly like page elements,
            // e.g. occurrences with 1 and 2 options give 3 options in wire order.
            5 -> (answerOptions ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption>) }.also { answerOptions = it }
        }
    }

    // Argument order here is id, text, answer type, options, section title, matching the
    // constructor rather than the field numbers.
    return DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion(id, questionText, answerType, ListWithSize.Builder.fixed(answerOptions), questionSectionTitle, unknownFields)
}

internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.protoMergeImpl(other: Message?): DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion = (other as? DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion)?.let {
    // questionText is merged deeply when this has one, answer options are concatenated with this
    // question's first, and the section title is taken from the other only when it is non-null, so
    // other null keeps this title.
    copy(questionText = questionText?.plus(it.questionText) ?: it.questionText, answerOptions = answerOptions + it.answerOptions, questionSectionTitle = it.questionSectionTitle ?: questionSectionTitle, unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoSurveyPageElementSurveyQuestionAnswerOption")
fun DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption?.orDefault(): DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption = this ?: DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption.defaultInstance

/**
 * key and label each default to "" and take the last value of fields 1 and 2.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption {
    var key = ""
    var label = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> label = fieldValue as String
        }
    }

    return DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption(key, label, unknownFields)
}

/**
 * Only unknown fields are combined; key and label keep this message's values.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption.protoMergeImpl(other: Message?): DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption = (other as? DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption)?.let {
    copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoSurveyPageElementSurveyContent")
fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent?.orDefault(): DynamicSurveyPageProto.SurveyPageElement.SurveyContent = this ?: DynamicSurveyPageProto.SurveyPageElement.SurveyContent.defaultInstance

/**
 * Field 1 makes the content a Container and field 2 a Card; both wrap a message holding the same
 * Content_ list type.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.SurveyPageElement.SurveyContent {
    var content: DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content<*>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> content = DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content.Container(fieldValue as DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container)
            2 -> content = DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content.Card(fieldValue as DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card)
        }
    }

    return DynamicSurveyPageProto.SurveyPageElement.SurveyContent(content, unknownFields)
}

/**
 * Two Containers or two Cards merge their wrapped messages with plus; mixing a Container with a
 * Card yields the other's case, and an unset other keeps this content.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.protoMergeImpl(other: Message?): DynamicSurveyPageProto.SurveyPageElement.SurveyContent = (other as? DynamicSurveyPageProto.SurveyPageElement.SurveyContent)?.let {
    copy(content = when {
        content is DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content.Container && it.content is DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content.Container ->
            DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content.Container(content.value + it.content.value)
        content is DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content.Card && it.content is DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content.Card ->
            DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content.Card(content.value + it.content.value)
        else -> it.content ?: content
    }, unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoSurveyPageElementSurveyContentContainer")
fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container?.orDefault(): DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container = this ?: DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container.defaultInstance

/**
 * Container holds a single optional Content_ at field 1, null when absent.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container {
    var cardContent: DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> cardContent = fieldValue as DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_
        }
    }

    return DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container(cardContent, unknownFields)
}

/**
 * When both containers have content the Content_ messages are merged, which concatenates their
 * element lists; otherwise the other's content, possibly null, is taken.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container.protoMergeImpl(other: Message?): DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container = (other as? DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container)?.let {
    copy(cardContent = cardContent?.plus(it.cardContent) ?: it.cardContent, unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoSurveyPageElementSurveyContentCard")
fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card?.orDefault(): DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card = this ?: DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card.defaultInstance

/**
 * Card decodes exactly like Container: one optional Content_ at field 1.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card {
    var cardContent: DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> cardContent = fieldValue as DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_
        }
    }

    return DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card(cardContent, unknownFields)
}

/**
 * Same rule as the Container merge: merge both contents when this has one, else take the other's.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card.protoMergeImpl(other: Message?): DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card = (other as? DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card)?.let {
    copy(cardContent = cardContent?.plus(it.cardContent) ?: it.cardContent, unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultDynamicSurveyPageProtoSurveyPageElementSurveyContentContent_")
fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_?.orDefault(): DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_ = this ?: DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_.defaultInstance

/**
 * The repeated content elements use the same lazy builder as the page's element list, so an absent
 * field 1 never creates a builder.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_ {
    var contentElements: ListWithSize.Builder<DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence appends its Sequence, so content spread over several field 1
            // occurrences is kept in wire order.
            1 -> (contentElements ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement>) }.also { contentElements = it }
        }
    }

    return DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_(ListWithSize.Builder.fixed(contentElements), unknownFields)
}

/**
 * Merging concatenates content elements with this message's first, e.g. 2 elements plus 3 from the
 * other gives 5, and combines unknown fields; a null or other-typed argument returns this.
 */
internal fun DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_.protoMergeImpl(other: Message?): DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_ = (other as? DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_)?.let {
    copy(contentElements = contentElements + it.contentElements, unknownFields = unknownFields + it.unknownFields)
} ?: this
