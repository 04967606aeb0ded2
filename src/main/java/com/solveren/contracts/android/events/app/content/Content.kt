package com.solveren.contracts.android.events.app.content

import com.solveren.contracts.android.events.app.AppEnumsProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * A null receiver yields the shared default instance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultContentSlideViewedProto")
fun ContentSlideViewedProto?.orDefault() = this ?: ContentSlideViewedProto.defaultInstance

/**
 * Decodes the message read by the decoder into an instance of ContentSlideViewedProto. This method is for internal use only.
 *
 * @param - decoder object for decoding a proto message according to the binary proto format.
 * @returns - instance of the created proto object
 */
internal fun ContentSlideViewedProto.Companion.decodeWithImpl(decoder: MessageDecoder): ContentSlideViewedProto {
    // Each field starts at its proto default and keeps it when the field is absent from the input.
    // A sub-message stays null when absent.
    var eventName: String = ""
    var eventTimestamp: Timestamp? = null
    var eventLocalDatetime: CivilDateTimeProto? = null
    // fromValue(0) gives the enum entry numbered zero, the proto default for an unset enum.
    var eventAppPlatform: AppEnumsProto.Platform = AppEnumsProto.Platform.fromValue(0)
    var articleName: String = ""
    var slideName: String = ""

    // The lambda runs once per field read, keyed by field number. If a number repeats, the last
    // value read wins. Numbers not listed here come back from readMessage as unknown fields and
    // are carried into the result.
    val unknownFields = decoder.readMessage(this) { ix, info ->
        when (ix) {
            1 -> eventName = info as String
            2 -> eventTimestamp = info as Timestamp
            3 -> eventLocalDatetime = info as CivilDateTimeProto
            4 -> eventAppPlatform = info as AppEnumsProto.Platform
            5 -> articleName = info as String
            6 -> slideName = info as String
        }
    }

    return ContentSlideViewedProto(
        eventName,
        eventTimestamp,
        eventLocalDatetime,
        eventAppPlatform,
        articleName,
        slideName,
        unknownFields
    )
}

internal fun ContentSlideViewedProto.protoMergeImpl(message: Message?): ContentSlideViewedProto {
    // A message of any other type is ignored and this instance is returned unchanged.
    val other = message as? ContentSlideViewedProto ?: return this

    // The result starts as a copy of other, so other's plain fields win. Each sub-message is
    // combined with plus only when this side has one; otherwise other's value, possibly null, is
    // taken as is. Unknown fields keep this side's entries ahead of other's.
    return other.copy(
        eventTimestamp = eventTimestamp?.let{ this.eventTimestamp?.plus(other.eventTimestamp) } ?: other.eventTimestamp,
        eventLocalDatetime = eventLocalDatetime?.let{ this.eventLocalDatetime?.plus(other.eventLocalDatetime) } ?: other.eventLocalDatetime,
        unknownFields = this.unknownFields + other.unknownFields
    )
}

@Export
@JsName("orDefaultContentArticleCompletedProto")
fun ContentArticleCompletedProto?.orDefault() = this ?: ContentArticleCompletedProto.defaultInstance

/**
 * Decodes the message read by the decoder into an instance of ContentArticleCompletedProto. This method is for internal use only.
 *
 * @param - decoder object for decoding a proto message according to the binary proto format.
 * @returns - instance of the created proto object
 */
internal fun ContentArticleCompletedProto.Companion.decodeWithImpl(decoder: MessageDecoder): ContentArticleCompletedProto {
    var eventName: String = ""
    var eventTimestamp: Timestamp? = null
    var eventLocalDatetime: CivilDateTimeProto? = null
    var eventAppPlatform: AppEnumsProto.Platform = AppEnumsProto.Platform.fromValue(0)
    var articleName: String = ""

    val unknownFields = decoder.readMessage(this) { ix, info ->
        when (ix) {
            1 -> eventName = info as String
            2 -> eventTimestamp = info as Timestamp
            3 -> eventLocalDatetime = info as CivilDateTimeProto
            4 -> eventAppPlatform = info as AppEnumsProto.Platform
            5 -> articleName = info as String
        }
    }

    return ContentArticleCompletedProto(
        eventName,
        eventTimestamp,
        eventLocalDatetime,
        eventAppPlatform,
        articleName,
        unknownFields
    )
}

internal fun ContentArticleCompletedProto.protoMergeImpl(message: Message?): ContentArticleCompletedProto {
    val other = message as? ContentArticleCompletedProto ?: return this

    return other.copy(
        eventTimestamp = eventTimestamp?.let{ this.eventTimestamp?.plus(other.eventTimestamp) } ?: other.eventTimestamp,
        eventLocalDatetime = eventLocalDatetime?.let{ this.eventLocalDatetime?.plus(other.eventLocalDatetime) } ?: other.eventLocalDatetime,
        unknownFields = this.unknownFields + other.unknownFields
    )
}

@Export
@JsName("orDefaultContentQuestionAnsweredProto")
fun ContentQuestionAnsweredProto?.orDefault() = this ?: ContentQuestionAnsweredProto.defaultInstance

/**
 * Decodes the message read by the decoder into an instance of ContentQuestionAnsweredProto. This method is for internal use only.
 *
 * @param - decoder object for decoding a proto message according to the binary proto format.
 * @returns - instance of the created proto object
 */
internal fun ContentQuestionAnsweredProto.Companion.decodeWithImpl(decoder: MessageDecoder): ContentQuestionAnsweredProto {
    var eventName: String = ""
    var eventTimestamp: Timestamp? = null
    var eventLocalDatetime: CivilDateTimeProto? = null
    var eventAppPlatform: AppEnumsProto.Platform = AppEnumsProto.Platform.fromValue(0)
    var articleName: String = ""
    var slideName: String = ""
    // The builders are created only when their field first appears.
    var answerIds: ListWithSize.Builder<String>? = null
    var answerTexts: ListWithSize.Builder<String>? = null
    // Null marks the answer as not present, as opposed to false.
    var answerIsCorrect: Boolean? = null

    val unknownFields = decoder.readMessage(this) { ix, info ->
        when (ix) {
            1 -> eventName = info as String
            2 -> eventTimestamp = info as Timestamp
            3 -> eventLocalDatetime = info as CivilDateTimeProto
            4 -> eventAppPlatform = info as AppEnumsProto.Platform
            5 -> articleName = info as String
            6 -> slideName = info as String
            // A repeated field may arrive in several chunks, so each chunk is appended to the same
            // builder rather than replacing it. For example, chunks [a] and then [b, c] give [a,
            // b, c].
            7 -> answerIds = (answerIds ?: ListWithSize.Builder()).apply { plusAssign(info as Sequence<String>) }
            8 -> answerTexts = (answerTexts ?: ListWithSize.Builder()).apply { plusAssign(info as Sequence<String>) }
            9 -> answerIsCorrect = info as Boolean
        }
    }

    // fixed turns each builder into the final list.
    return ContentQuestionAnsweredProto(
        eventName,
        eventTimestamp,
        eventLocalDatetime,
        eventAppPlatform,
        articleName,
        slideName,
        ListWithSize.Builder.fixed(answerIds),
        ListWithSize.Builder.fixed(answerTexts),
        answerIsCorrect,
        unknownFields
    )
}

internal fun ContentQuestionAnsweredProto.protoMergeImpl(message: Message?): ContentQuestionAnsweredProto {
    val other = message as? ContentQuestionAnsweredProto ?: return this

    // Repeated fields are concatenated with this side's items first. answerIsCorrect keeps this
    // side's value only when other's is null.
    return other.copy(
        eventTimestamp = eventTimestamp?.let{ this.eventTimestamp?.plus(other.eventTimestamp) } ?: other.eventTimestamp,
        eventLocalDatetime = eventLocalDatetime?.let{ this.eventLocalDatetime?.plus(other.eventLocalDatetime) } ?: other.eventLocalDatetime,
        answerIds = answerIds + other.answerIds,
        answerTexts =  answerTexts + other.answerTexts,
        answerIsCorrect = other.answerIsCorrect ?: this.answerIsCorrect,
        unknownFields = this.unknownFields + other.unknownFields
    )
}

@Export
@JsName("orDefaultSavedArticleCompletedProto")
fun SavedArticleCompletedProto?.orDefault() = this ?: SavedArticleCompletedProto.defaultInstance

/**
 * Decodes the message read by the decoder into an instance of SavedArticleCompletedProto. This method is for internal use only.
 *
 * @param - decoder object for decoding a proto message according to the binary proto format.
 * @returns - instance of the created proto object
 */
internal fun SavedArticleCompletedProto.Companion.decodeWithImpl(decoder: MessageDecoder): SavedArticleCompletedProto {
    var articleName: String = ""
    var completed: Boolean = false

    val unknownFields = decoder.readMessage(this) { ix, info ->
        when (ix) {
            1 -> articleName = info as String
            2 -> completed = info as Boolean
        }
    }

    return SavedArticleCompletedProto(
        articleName,
        completed,
        unknownFields
    )
}

internal fun SavedArticleCompletedProto.protoMergeImpl(message: Message?): SavedArticleCompletedProto {
    val other = message as? SavedArticleCompletedProto ?: return this

    // Only unknown fields are combined. articleName and completed always come from other.
    return other.copy(
        unknownFields = this.unknownFields + other.unknownFields
    )
}
