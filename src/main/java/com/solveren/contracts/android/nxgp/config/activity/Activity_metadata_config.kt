/*
 * Decodes and merges an activity metadata message and its three nested messages (audio, task and
 * preview properties) with pbandk. Each decodeWithImpl passes a callback to
 * MessageDecoder.readMessage that stores values by field number, and it builds the message from
 * those values plus the unknown fields that readMessage returns. Each protoMergeImpl lays a second
 * message over the receiver and returns a new copy. The orDefault helpers turn a null reference
 * into the type's defaultInstance.
 */
package com.solveren.contracts.android.nxgp.config.activity

import com.solveren.contracts.android.content.ArticleTriggerProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultActivityMetadata")
fun ActivityMetadataProto?.orDefault() = this ?: ActivityMetadataProto.defaultInstance

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun ActivityMetadataProto.Companion.decodeWithImpl(decoder: MessageDecoder): ActivityMetadataProto {
    var audioProperties: ActivityMetadataProto.AudioProperties? = null
    var taskProperties: ActivityMetadataProto.TaskProperties? = null
    var previewProperties: ActivityMetadataProto.PreviewProperties? = null
    // The lambda runs once for each field read. A repeated nested field number overwrites the
    // earlier value here rather than merging with it.
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> audioProperties = value as ActivityMetadataProto.AudioProperties
            2 -> taskProperties = value as ActivityMetadataProto.TaskProperties
            3 -> previewProperties = value as ActivityMetadataProto.PreviewProperties
        }
    }
    return ActivityMetadataProto(audioProperties, taskProperties, previewProperties, unknownFields)
}

/**
 * A null plus, or a plus of another type, makes as? yield null, so the receiver comes back
 * unchanged. For each nested message, the receiver's plus combines it with the incoming one when
 * the receiver has one; otherwise the incoming value, possibly null, is used.
 */
internal fun ActivityMetadataProto.protoMergeImpl(plus: Message?): ActivityMetadataProto = plus?.let {
    val plusOrNull = plus as? ActivityMetadataProto
    plusOrNull?.copy(
        audioProperties = audioProperties?.plus(plusOrNull.audioProperties) ?: plusOrNull.audioProperties,
        taskProperties = taskProperties?.plus(plusOrNull.taskProperties) ?: plusOrNull.taskProperties,
        previewProperties = previewProperties?.plus(plusOrNull.previewProperties) ?: plusOrNull.previewProperties,
        unknownFields = unknownFields + plusOrNull.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun ActivityMetadataProto.PreviewProperties.Companion.decodeWithImpl(decoder: MessageDecoder): ActivityMetadataProto.PreviewProperties {
    // These fields are non-nullable and start as empty strings, so any field missing from the
    // input decodes as "".
    var thumbUrl: String = ""
    var backgroundColor: String = ""
    var textColor: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> thumbUrl = value as String
            2 -> backgroundColor = value as String
            3 -> textColor = value as String
        }
    }
    return ActivityMetadataProto.PreviewProperties(thumbUrl, backgroundColor, textColor, unknownFields)
}

internal fun ActivityMetadataProto.PreviewProperties.protoMergeImpl(plus: Message?): ActivityMetadataProto.PreviewProperties = plus?.let {
    val plusOrNull = plus as? ActivityMetadataProto.PreviewProperties
    // The copy is made from plus, so all three strings come from plus even when they are empty.
    // Only unknown fields are combined from both sides.
    plusOrNull?.copy(unknownFields = unknownFields + plusOrNull.unknownFields)
} ?: this

@Export
@JsName("orDefaultAudioProperties")
fun ActivityMetadataProto.AudioProperties?.orDefault() = this ?: ActivityMetadataProto.AudioProperties.defaultInstance

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun ActivityMetadataProto.AudioProperties.Companion.decodeWithImpl(decoder: MessageDecoder): ActivityMetadataProto.AudioProperties {
    // The value stays null when field 1 is absent, which lets the merge tell an unset URL apart
    // from a set one.
    var audioUrl: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> audioUrl = value as String
            else -> { } // Do nothing
        }
    }
    return ActivityMetadataProto.AudioProperties(audioUrl, unknownFields)
}

internal fun ActivityMetadataProto.AudioProperties.protoMergeImpl(plus: Message?): ActivityMetadataProto.AudioProperties = plus?.let {
    val plusOrNull = plus as? ActivityMetadataProto.AudioProperties
    plusOrNull?.copy(
        audioUrl = plusOrNull.audioUrl ?: audioUrl,
        unknownFields = unknownFields + plusOrNull.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultTaskProperties")
fun ActivityMetadataProto.TaskProperties?.orDefault() = this ?: ActivityMetadataProto.TaskProperties.defaultInstance

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun ActivityMetadataProto.TaskProperties.Companion.decodeWithImpl(decoder: MessageDecoder): ActivityMetadataProto.TaskProperties {
    // Every scalar starts as null, so a field that is not on the wire stays null, and merge keeps
    // the receiver's value for it.
    var title: String? = null
    var titleCompleted: String? = null
    var articleDurationInSeconds: Int? = null
    var taskFeedback: String? = null
    var hideMenuButton: Boolean? = null
    var repeatable: Boolean? = null
    var dayGroup: Int? = null
    var articleTriggers: ListWithSize.Builder<ArticleTriggerProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> title = value as String
            2 -> titleCompleted = value as String
            3 -> articleDurationInSeconds = value as Int
            4 -> taskFeedback = value as String
            5 -> hideMenuButton = value as Boolean
            // A repeated field can arrive in several chunks. The builder is created on the first
            // chunk and appended to after that, so triggers keep their wire order across chunks.
            6 -> articleTriggers = (articleTriggers ?: ListWithSize.Builder()).apply { addAll(value as Sequence<ArticleTriggerProto>) }
            7 -> repeatable = value as Boolean
            8 -> dayGroup = value as Int
        }
    }
    return ActivityMetadataProto.TaskProperties(
        articleTriggers = ListWithSize.Builder.fixed(articleTriggers),
        title = title,
        titleCompleted = titleCompleted,
        articleDurationInSeconds = articleDurationInSeconds,
        taskFeedback = taskFeedback,
        hideMenuButton = hideMenuButton,
        repeatable = repeatable,
        dayGroup = dayGroup,
        unknownFields = unknownFields
    )
}

internal fun ActivityMetadataProto.TaskProperties.protoMergeImpl(plus: Message?): ActivityMetadataProto.TaskProperties = plus?.let {
    val plusOrNull = plus as? ActivityMetadataProto.TaskProperties
    plusOrNull?.copy(
        articleTriggers = articleTriggers + plusOrNull.articleTriggers,
        title = plusOrNull.title ?: title,
        titleCompleted = plusOrNull.titleCompleted ?: titleCompleted,
        articleDurationInSeconds = plusOrNull.articleDurationInSeconds ?: articleDurationInSeconds,
        taskFeedback = plusOrNull.taskFeedback ?: taskFeedback,
        hideMenuButton = plusOrNull.hideMenuButton ?: hideMenuButton,
        repeatable = plusOrNull.repeatable ?: repeatable,
        dayGroup = plusOrNull.dayGroup ?: dayGroup,
        unknownFields = unknownFields + plusOrNull.unknownFields
    )
} ?: this
