/*
 * Decodes, merges and defaults three legacy curriculum event messages built on pbandk: article
 * completed, program progress and curriculum reset. Each decode function gathers wire fields by
 * number into local nullable variables, keeps whatever the decoder reports as unknown fields, then
 * builds the message. Each merge function uses the incoming message as the base: its set scalars
 * win, nested messages are merged, and unknown fields from both are combined. Each orDefault turns
 * a null reference into the type's shared default instance.
 */
package com.solveren.contracts.android.events.app.curriculum.progress

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * A field absent from the input stays null in the result. If the decoder hands over a value of
 * another type than the cast expects, the cast throws ClassCastException and decoding fails.
 */
internal fun LegacyArticleCompletedEventProto.Companion.decodeWithImpl(u: MessageDecoder): LegacyArticleCompletedEventProto {
    var contentId: String? = null
    var durationInSeconds: Int? = null
    var isCoachAssigned: Boolean? = null

    // Numbers not listed in the when are skipped here but still come back from readMessage as
    // unknownFields. If a number repeats, the later value overwrites the earlier one.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> contentId = fieldValue as String
            2 -> durationInSeconds = fieldValue as Int
            3 -> isCoachAssigned = fieldValue as Boolean
        }
    }

    return LegacyArticleCompletedEventProto(contentId, durationInSeconds, isCoachAssigned, unknownFields)
}

/**
 * A null or differently typed plus returns this unchanged. Otherwise each field takes plus's value
 * when set, else this one's: with this.contentId "a", a null plus.contentId keeps "a" and a
 * plus.contentId of "b" gives "b".
 */
internal fun LegacyArticleCompletedEventProto.protoMergeImpl(plus: Message?): LegacyArticleCompletedEventProto =
    if (plus !is LegacyArticleCompletedEventProto) this else plus.copy(
        contentId = plus.contentId ?: this.contentId,
        durationInSeconds = plus.durationInSeconds ?: this.durationInSeconds,
        isCoachAssigned = plus.isCoachAssigned ?: this.isCoachAssigned,
        unknownFields = this.unknownFields + plus.unknownFields
    )

/**
 * Each orDefault overload gets its own JsName, because JavaScript has no overloading and the
 * exported names must differ.
 */
@Export
@JsName("orDefault")
fun LegacyArticleCompletedEventProto?.orDefault(): LegacyArticleCompletedEventProto =
    this ?: LegacyArticleCompletedEventProto.Companion.defaultInstance


internal fun LegacyProgramProgressEventProto.Companion.decodeWithImpl(u: MessageDecoder): LegacyProgramProgressEventProto {
    var moduleId: String? = null
    var groupIndex: Int? = null
    var contentId: String? = null
    var programUuid: String? = null
    // taskDate is kept as a plain string, with no date parsing at decode time.
    var taskDate: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> moduleId = fieldValue as String
            2 -> groupIndex = fieldValue as Int
            3 -> contentId = fieldValue as String
            4 -> programUuid = fieldValue as String
            5 -> taskDate = fieldValue as String
        }
    }

    return LegacyProgramProgressEventProto(moduleId, groupIndex, contentId, programUuid, taskDate, unknownFields)
}

/**
 * Same rule as the article merge: every field here is a scalar, so a set value in plus replaces
 * this one's.
 */
internal fun LegacyProgramProgressEventProto.protoMergeImpl(plus: Message?): LegacyProgramProgressEventProto =
    if (plus !is LegacyProgramProgressEventProto) this else plus.copy(
        moduleId = plus.moduleId ?: this.moduleId,
        groupIndex = plus.groupIndex ?: this.groupIndex,
        contentId = plus.contentId ?: this.contentId,
        programUuid = plus.programUuid ?: this.programUuid,
        taskDate = plus.taskDate ?: this.taskDate,
        unknownFields = this.unknownFields + plus.unknownFields
    )

@Export
@JsName("orDefaultForLegacyProgramProgressEventProto")
fun LegacyProgramProgressEventProto?.orDefault(): LegacyProgramProgressEventProto =
    this ?: LegacyProgramProgressEventProto.Companion.defaultInstance


/**
 * Field numbers here do not follow the declaration order: uuid is 1 and effectiveDate is 3.
 */
internal fun LegacyCurriculumResetEventProto.Companion.decodeWithImpl(u: MessageDecoder): LegacyCurriculumResetEventProto {
    var effectiveDate: CivilDateProto? = null
    var appliedAtTimestamp: Timestamp? = null
    var createdAtTimestamp: Timestamp? = null
    var updatedAtTimestamp: Timestamp? = null
    var uuid: String? = null
    var programUuid: String? = null
    var targetContentId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> uuid = fieldValue as String
            2 -> programUuid = fieldValue as String
            3 -> effectiveDate = fieldValue as CivilDateProto
            4 -> targetContentId = fieldValue as String
            5 -> appliedAtTimestamp = fieldValue as Timestamp
            6 -> createdAtTimestamp = fieldValue as Timestamp
            7 -> updatedAtTimestamp = fieldValue as Timestamp
        }
    }

    // Named arguments keep each value tied to its parameter whatever the declaration order.
    return LegacyCurriculumResetEventProto(
        effectiveDate = effectiveDate,
        appliedAtTimestamp = appliedAtTimestamp,
        createdAtTimestamp = createdAtTimestamp,
        updatedAtTimestamp = updatedAtTimestamp,
        uuid = uuid,
        programUuid = programUuid,
        targetContentId = targetContentId,
        unknownFields = unknownFields
    )
}

/**
 * Date and timestamps are nested messages. When this has one, it is merged with plus's value
 * through plus. When this lacks it, plus's value is taken as is.
 */
internal fun LegacyCurriculumResetEventProto.protoMergeImpl(plus: Message?): LegacyCurriculumResetEventProto =
    if (plus !is LegacyCurriculumResetEventProto) this else plus.copy(
        effectiveDate = this.effectiveDate?.plus(plus.effectiveDate) ?: plus.effectiveDate,
        appliedAtTimestamp = this.appliedAtTimestamp?.plus(plus.appliedAtTimestamp) ?: plus.appliedAtTimestamp,
        createdAtTimestamp = this.createdAtTimestamp?.plus(plus.createdAtTimestamp) ?: plus.createdAtTimestamp,
        updatedAtTimestamp = this.updatedAtTimestamp?.plus(plus.updatedAtTimestamp) ?: plus.updatedAtTimestamp,
        uuid = plus.uuid ?: this.uuid,
        programUuid = plus.programUuid ?: this.programUuid,
        targetContentId = plus.targetContentId ?: this.targetContentId,
        unknownFields = this.unknownFields + plus.unknownFields
    )

/**
 * Lets callers read fields from a possibly null event without null checks.
 */
@Export
@JsName("orDefaultForLegacyCurriculumResetEventProto")
fun LegacyCurriculumResetEventProto?.orDefault(): LegacyCurriculumResetEventProto =
    this ?: LegacyCurriculumResetEventProto.Companion.defaultInstance
