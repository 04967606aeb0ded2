/*
 * This file provides the null-to-default, merge and decode helpers for ContentItemProto. Scalar
 * strings default to "", while optional fields use null to mark absence. The merge relies on that
 * null, through ?:, to keep existing values.
 */
package com.solveren.contracts.android.backend.curriculum.model

import com.solveren.contracts.android.content.ArticleTriggerProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@JsName("orDefaultContentItemProto")
@Export
public fun ContentItemProto?.orDefault(): ContentItemProto = this ?: ContentItemProto.defaultInstance

internal fun ContentItemProto.protoMergeImpl(plus: Message?): ContentItemProto = (plus as? ContentItemProto)?.let {
    // copy starts from the other message, so itemId, the titles and entityType always come from
    // it. The triggers are concatenated with this side's entries first. Each optional field takes
    // the other's value when it is non-null. For example, if this.moduleId is "a" and the other's
    // is null, the result is "a".
    it.copy(
        articleTriggers = articleTriggers + it.articleTriggers,
        moduleId = it.moduleId ?: moduleId,
        contentUrl = it.contentUrl ?: contentUrl,
        contentAudioUrl = it.contentAudioUrl ?: contentAudioUrl,
        expectedDurationInSeconds = it.expectedDurationInSeconds ?: expectedDurationInSeconds,
        contentImageUrl = it.contentImageUrl ?: contentImageUrl,
        format = it.format ?: format,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ContentItemProto.Companion.decodeWithImpl(u: MessageDecoder): ContentItemProto {
    var itemId: String = ""
    var displayTitle: String = ""
    var displaySubtitle: String = ""
    // The builder stays null until field 8 first appears.
    var articleTriggers: ListWithSize.Builder<ArticleTriggerProto>? = null
    var entityType: String = ""
    var moduleId: String? = null
    var contentUrl: String? = null
    var contentAudioUrl: String? = null
    var expectedDurationInSeconds: Int? = null
    var contentImageUrl: String? = null
    var format: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> itemId = fieldValue as String
            2 -> moduleId = fieldValue as String
            3 -> displayTitle = fieldValue as String
            4 -> displaySubtitle = fieldValue as String
            5 -> contentUrl = fieldValue as String
            6 -> contentAudioUrl = fieldValue as String
            7 -> expectedDurationInSeconds = fieldValue as Int
            // Each occurrence appends its decoded sequence rather than replacing it, so triggers
            // split across several entries all accumulate.
            8 -> articleTriggers = (articleTriggers ?: ListWithSize.Builder()).apply {
                addAll(fieldValue as Sequence<ArticleTriggerProto>)
            }
            9 -> entityType = fieldValue as String
            10 -> contentImageUrl = fieldValue as String
            11 -> format = fieldValue as String
        }
    }

    // The arguments are positional, so they must follow the constructor's parameter order, not
    // field-number order. For example, articleTriggers comes fourth and entityType fifth.
    return ContentItemProto(
        itemId,
        displayTitle,
        displaySubtitle,
        ListWithSize.Builder.fixed(articleTriggers),
        entityType,
        moduleId,
        contentUrl,
        contentAudioUrl,
        expectedDurationInSeconds,
        contentImageUrl,
        format,
        unknownFields
    )
}
