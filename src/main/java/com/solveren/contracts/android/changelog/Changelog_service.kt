/*
 * Decodes and merges three protobuf messages for publishing a changelog: a request wrapping a
 * body, the body, and a response holding a message string. Each decodeWithImpl lets readMessage
 * call back once per field read, fills locals by field number, then builds the message. Each
 * protoMergeImpl copies the incoming message: its scalars win, nested messages merge, tags
 * concatenate and unknown fields combine.
 */
package com.solveren.contracts.android.changelog

import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName(name = "PublishChangelogRequestProto_orDefault")
public fun PublishChangelogRequestProto?.orDefault(): PublishChangelogRequestProto = this ?: PublishChangelogRequestProto.defaultInstance

@Export
@JsName(name = "PublishChangelogRequestProto_Body_orDefault")
public fun PublishChangelogRequestProto.Body?.orDefault(): PublishChangelogRequestProto.Body = this ?: PublishChangelogRequestProto.Body.defaultInstance

@Export
@JsName(name = "PublishChangelogResponseProto_orDefault")
public fun PublishChangelogResponseProto?.orDefault(): PublishChangelogResponseProto = this ?: PublishChangelogResponseProto.defaultInstance

/**
 * Field numbers missing from the when are skipped here, and whatever readMessage returns is kept
 * as unknownFields.
 */
internal fun PublishChangelogRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PublishChangelogRequestProto {
    var body: PublishChangelogRequestProto.Body? = null

    val unknownFields = u.readMessage(PublishChangelogRequestProto) { fieldNum, fieldValue ->
        when(fieldNum) {
            // If field 1 appears more than once, the last value read replaces earlier ones.
            1 -> body = (fieldValue as PublishChangelogRequestProto.Body)
        }
    }

    return PublishChangelogRequestProto(body, unknownFields)
}

/**
 * A null or differently typed plus returns the receiver unchanged; with receiver body null and
 * plus body set, the result takes plus's body.
 */
internal fun PublishChangelogRequestProto.protoMergeImpl(plus: Message?): PublishChangelogRequestProto = plus?.let {
    (it as? PublishChangelogRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this

internal fun PublishChangelogRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): PublishChangelogRequestProto.Body {
    var title = ""
    var text = ""
    var date: Timestamp? = null
    // Stays null until the first field 4 chunk, so a body without tags hands null to
    // Builder.fixed.
    var extraTags: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(PublishChangelogRequestProto.Body) { fieldNum, fieldValue ->
        when(fieldNum) {
            1 -> title = (fieldValue as String)
            2 -> text = (fieldValue as String)
            3 -> date = (fieldValue as Timestamp)
            // Repeated field values arrive in chunks; append them to the builder
            4 -> extraTags = (extraTags ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<String>) }
        }
    }

    return PublishChangelogRequestProto.Body(title, text, date, ListWithSize.Builder.fixed(extraTags), unknownFields)
}

/**
 * title and text come from plus because the copy starts from it, so even an empty string there
 * replaces the receiver's value; merged extraTags list the receiver's entries first.
 */
internal fun PublishChangelogRequestProto.Body.protoMergeImpl(plus: Message?): PublishChangelogRequestProto.Body = plus?.let {
    (it as? PublishChangelogRequestProto.Body)?.let {
        it.copy(
            date = date?.plus(it.date) ?: it.date,
            extraTags = extraTags + it.extraTags,
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this

internal fun PublishChangelogResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PublishChangelogResponseProto {
    var message = ""

    val unknownFields = u.readMessage(PublishChangelogResponseProto) { fieldNum, fieldValue ->
        when(fieldNum) {
            1 -> message = (fieldValue as String)
        }
    }

    return PublishChangelogResponseProto(message, unknownFields)
}

/**
 * Only unknown fields combine; message is taken from plus as it stands.
 */
internal fun PublishChangelogResponseProto.protoMergeImpl(plus: Message?): PublishChangelogResponseProto = plus?.let {
    (it as? PublishChangelogResponseProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this
