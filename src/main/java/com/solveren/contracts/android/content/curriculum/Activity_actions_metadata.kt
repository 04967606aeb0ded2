/*
 * Reads and merges the activity-completion metadata messages that `MessageDecoder` and `Message`
 * provide, and supplies non-null fallbacks for them. Each `decodeWithImpl` starts every field at
 * its empty value, lets `u.readMessage` call back once per decoded field, and stores the value by
 * field number. It then builds the message with whatever `readMessage` returned as unknown fields.
 * The outer message holds at most one of five nested kinds in `completedMetadata`, and its merge
 * steps into the nested merge only when both sides hold the same kind. Each `orDefault` swaps null
 * for the type's `defaultInstance`, so callers can read fields without null checks.
 */
package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver when it is non-null, otherwise the shared `defaultInstance`, whose
 * `completedMetadata` is expected to be unset.
 */
@Export
@JsName("orDefaultActivityActionsMetadataProto")
public fun ActivityActionsMetadataProto?.orDefault():
        ActivityActionsMetadataProto = this ?: ActivityActionsMetadataProto.defaultInstance

/**
 * Field numbers 1 to 5 all write the same variable, so they act as alternatives. If the input
 * carries more than one of them, the last one read wins. For example, field 1 followed by field 3
 * yields `FrontLoadedActivityCompletedMetadata`.
 */
internal fun ActivityActionsMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): ActivityActionsMetadataProto {
    // Stays null when none of fields 1 to 5 appear, which leaves the result with no
    // completed-metadata kind.
    var completedMetadata: ActivityActionsMetadataProto.CompletedMetadata<*>? = null

    // Numbers not matched in the `when` below are not stored in any variable here. What
    // `readMessage` returns is kept as `unknownFields`.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast relies on the decoder having already built the nested message type that
            // matches field 1. A mismatch would throw `ClassCastException`.
            1 -> completedMetadata = ActivityActionsMetadataProto.CompletedMetadata.ActivityCompletedMetadata(fieldValue as ActivityActionsMetadataProto.ProgramActivityCompletedMetadata)
            2 -> completedMetadata = ActivityActionsMetadataProto.CompletedMetadata.DayOfProgramActivityCompletedMetadata(fieldValue as ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata)
            3 -> completedMetadata = ActivityActionsMetadataProto.CompletedMetadata.FrontLoadedActivityCompletedMetadata(fieldValue as ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata)
            4 -> completedMetadata = ActivityActionsMetadataProto.CompletedMetadata.CampaignActivityCompletedMetadata(fieldValue as ActivityActionsMetadataProto.CampaignActivityCompletedMetadata)
            5 -> completedMetadata = ActivityActionsMetadataProto.CompletedMetadata.StandaloneActivityCompletedMetadata(fieldValue as ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto)
        }
    }

    return ActivityActionsMetadataProto(completedMetadata, unknownFields)
}

/**
 * A null `plus`, or one of another type, returns `this` unchanged. If both sides hold the same
 * kind, the two nested values are merged with `plus`. Otherwise the result takes `plus`'s kind, or
 * keeps this one's when `plus` has none. For example, Campaign merged with FrontLoaded gives
 * FrontLoaded, while Campaign merged with nothing stays Campaign.
 */
internal fun ActivityActionsMetadataProto.protoMergeImpl(plus: Message?): ActivityActionsMetadataProto = (plus as? ActivityActionsMetadataProto)?.let {
    it.copy(
    completedMetadata = when {
        // The result carries this side's nested value merged with `plus`'s value, so the nested
        // type's own merge rule decides which fields survive.
        this.completedMetadata is ActivityActionsMetadataProto.CompletedMetadata.ActivityCompletedMetadata && it.completedMetadata is ActivityActionsMetadataProto.CompletedMetadata.ActivityCompletedMetadata -> ActivityActionsMetadataProto.CompletedMetadata.ActivityCompletedMetadata(this.completedMetadata.value.plus(it.completedMetadata.value))
        this.completedMetadata is ActivityActionsMetadataProto.CompletedMetadata.DayOfProgramActivityCompletedMetadata && it.completedMetadata is ActivityActionsMetadataProto.CompletedMetadata.DayOfProgramActivityCompletedMetadata -> ActivityActionsMetadataProto.CompletedMetadata.DayOfProgramActivityCompletedMetadata(this.completedMetadata.value.plus(it.completedMetadata.value))
        this.completedMetadata is ActivityActionsMetadataProto.CompletedMetadata.FrontLoadedActivityCompletedMetadata && it.completedMetadata is ActivityActionsMetadataProto.CompletedMetadata.FrontLoadedActivityCompletedMetadata -> ActivityActionsMetadataProto.CompletedMetadata.FrontLoadedActivityCompletedMetadata(this.completedMetadata.value.plus(it.completedMetadata.value))
        this.completedMetadata is ActivityActionsMetadataProto.CompletedMetadata.CampaignActivityCompletedMetadata && it.completedMetadata is ActivityActionsMetadataProto.CompletedMetadata.CampaignActivityCompletedMetadata -> ActivityActionsMetadataProto.CompletedMetadata.CampaignActivityCompletedMetadata(this.completedMetadata.value.plus(it.completedMetadata.value))
        this.completedMetadata is ActivityActionsMetadataProto.CompletedMetadata.StandaloneActivityCompletedMetadata && it.completedMetadata is ActivityActionsMetadataProto.CompletedMetadata.StandaloneActivityCompletedMetadata -> ActivityActionsMetadataProto.CompletedMetadata.StandaloneActivityCompletedMetadata(this.completedMetadata.value.plus(it.completedMetadata.value))
        else -> it.completedMetadata ?: this.completedMetadata
    },
    unknownFields = this.unknownFields + it.unknownFields
) } ?: this

/**
 * Same null fallback as above, applied to each nested metadata type in turn.
 */
@Export
@JsName("orDefaultActivityActionsMetadataProtoProgramActivityCompletedMetadata")
public fun ActivityActionsMetadataProto.ProgramActivityCompletedMetadata?.orDefault():
        ActivityActionsMetadataProto.ProgramActivityCompletedMetadata = this ?: ActivityActionsMetadataProto.ProgramActivityCompletedMetadata.defaultInstance

@Export
@JsName("orDefaultActivityActionsMetadataProtoDayOfProgramActivityCompletedMetadata")
public fun ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata?.orDefault():
        ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata = this ?: ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata.defaultInstance

@Export
@JsName("orDefaultActivityActionsMetadataProtoFrontLoadedActivityCompletedMetadata")
public fun ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata?.orDefault():
        ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata = this ?: ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata.defaultInstance

@Export
@JsName("orDefaultActivityActionsMetadataProtoCampaignActivityCompletedMetadata")
public fun ActivityActionsMetadataProto.CampaignActivityCompletedMetadata?.orDefault():
        ActivityActionsMetadataProto.CampaignActivityCompletedMetadata = this ?: ActivityActionsMetadataProto.CampaignActivityCompletedMetadata.defaultInstance

@Export
@JsName("orDefaultActivityActionsMetadataProtoStandaloneActivityCompletedMetadataProto")
public fun ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto?.orDefault():
        ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto = this ?: ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto.defaultInstance

/**
 * The six string fields default to "" and cannot be told apart from a sent empty string. Fields 7
 * to 9 start as null, so a missing value stays distinguishable from "" or false.
 */
internal fun ActivityActionsMetadataProto.ProgramActivityCompletedMetadata.Companion.decodeWithImpl(u: MessageDecoder):
        ActivityActionsMetadataProto.ProgramActivityCompletedMetadata {
    var programEnrollmentId = ""
    var moduleId = ""
    var journalEntryId = ""
    var activityId = ""
    var curriculumId = ""
    var programId = ""
    var moduleEnrollmentId: String? = null
    var isFirstActivityInModule: Boolean? = null
    var isGraduationActivityForModule: Boolean? = null

    // The `as` casts assume the decoder yields `String` for 1 to 7 and `Boolean` for 8 and 9. Any
    // other type throws.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> programEnrollmentId = fieldValue as String
            2 -> moduleId = fieldValue as String
            3 -> journalEntryId = fieldValue as String
            4 -> activityId = fieldValue as String
            5 -> curriculumId = fieldValue as String
            6 -> programId = fieldValue as String
            7 -> moduleEnrollmentId = fieldValue as String
            8 -> isFirstActivityInModule = fieldValue as Boolean
            9 -> isGraduationActivityForModule = fieldValue as Boolean
        }
    }

    // The arguments are passed by position, so their order must match the constructor's parameter
    // order exactly.
    return ActivityActionsMetadataProto.ProgramActivityCompletedMetadata(programEnrollmentId, moduleId, journalEntryId, activityId, curriculumId, programId, moduleEnrollmentId, isFirstActivityInModule, isGraduationActivityForModule, unknownFields)
}

/**
 * Because the result starts from `it.copy`, the six string fields always come from `plus`, even
 * when they are empty. The three nullable fields keep this side's value only where `plus` has
 * null. For example, this=(isFirst=true) merged with plus=(isFirst=null) keeps true. The
 * unknown-field maps are joined, and on a key clash the entry from `plus` wins.
 */
internal fun ActivityActionsMetadataProto.ProgramActivityCompletedMetadata.protoMergeImpl(plus: Message?):
        ActivityActionsMetadataProto.ProgramActivityCompletedMetadata = (plus as? ActivityActionsMetadataProto.ProgramActivityCompletedMetadata)?.let {
    it.copy(
    moduleEnrollmentId = it.moduleEnrollmentId ?: moduleEnrollmentId,
    isFirstActivityInModule = it.isFirstActivityInModule ?: isFirstActivityInModule,
    isGraduationActivityForModule = it.isGraduationActivityForModule ?: isGraduationActivityForModule,
    unknownFields = this.unknownFields + it.unknownFields
) } ?: this

/**
 * `dayOfProgram` defaults to 0 when field 3 is absent, so an absent day and a sent 0 decode the
 * same way.
 */
internal fun ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata.Companion.decodeWithImpl(u: MessageDecoder):
        ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata {
    var programEnrollmentId = ""
    var trackedEventId = ""
    var dayOfProgram = 0
    var programId = ""
    var curriculumId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> programEnrollmentId = fieldValue as String
            2 -> trackedEventId = fieldValue as String
            // The cast expects the decoder to give an `Int` for field 3.
            3 -> dayOfProgram = fieldValue as Int
            4 -> programId = fieldValue as String
            5 -> curriculumId = fieldValue as String
        }
    }

    // The constructor arguments follow the field-number order 1 to 5.
    return ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata(programEnrollmentId, trackedEventId, dayOfProgram, programId, curriculumId, unknownFields)
}

/**
 * Every declared field is taken from `plus` as it stands, including zero or empty values. Only the
 * unknown fields from both sides are combined.
 */
internal fun ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata.protoMergeImpl(plus: Message?):
        ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata = (plus as? ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata)?.let {
    it.copy(
    unknownFields = this.unknownFields + it.unknownFields
) } ?: this

/**
 * Follows the same rule as the merge above: all declared fields come from `plus`, and only the
 * unknown fields are joined.
 */
internal fun ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata.protoMergeImpl(plus: Message?):
        ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata = (plus as? ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata)?.let {
    it.copy(
    unknownFields = this.unknownFields + it.unknownFields
) } ?: this

/**
 * All four fields are strings defaulting to "". A repeated field number overwrites the earlier
 * value.
 */
internal fun ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata.Companion.decodeWithImpl(u: MessageDecoder):
        ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata {
    var curriculumId = ""
    var activityId = ""
    var nextActivityId = ""
    var trackedEventId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> curriculumId = fieldValue as String
            2 -> activityId = fieldValue as String
            3 -> nextActivityId = fieldValue as String
            4 -> trackedEventId = fieldValue as String
        }
    }

    return ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata(curriculumId, activityId, nextActivityId, trackedEventId, unknownFields)
}

/**
 * `plus` replaces every declared field, and both unknown-field maps are kept.
 */
internal fun ActivityActionsMetadataProto.CampaignActivityCompletedMetadata.protoMergeImpl(plus: Message?):
        ActivityActionsMetadataProto.CampaignActivityCompletedMetadata = (plus as? ActivityActionsMetadataProto.CampaignActivityCompletedMetadata)?.let {
    it.copy(
    unknownFields = this.unknownFields + it.unknownFields
) } ?: this

/**
 * Follows the same replace-all rule, and returns `this` when `plus` is null or of another type.
 */
internal fun ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto.protoMergeImpl(plus: Message?):
        ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto = (plus as? ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto)?.let {
    it.copy(
    unknownFields = this.unknownFields + it.unknownFields
) } ?: this

/**
 * Unlike the front-loaded decoder, field 3 here is `campaignId`, which shifts `nextActivityId` to
 * 4 and `trackedEventId` to 5.
 */
internal fun ActivityActionsMetadataProto.CampaignActivityCompletedMetadata.Companion.decodeWithImpl(u: MessageDecoder):
        ActivityActionsMetadataProto.CampaignActivityCompletedMetadata {
    var curriculumId = ""
    var activityId = ""
    var campaignId = ""
    var nextActivityId = ""
    var trackedEventId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> curriculumId = fieldValue as String
            2 -> activityId = fieldValue as String
            3 -> campaignId = fieldValue as String
            4 -> nextActivityId = fieldValue as String
            5 -> trackedEventId = fieldValue as String
        }
    }

    return ActivityActionsMetadataProto.CampaignActivityCompletedMetadata(curriculumId, activityId, campaignId, nextActivityId, trackedEventId, unknownFields)
}

/**
 * All three fields are strings defaulting to "", read by field numbers 1 to 3.
 */
internal fun ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto.Companion.decodeWithImpl(u: MessageDecoder):
        ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto {
    var curriculumId = ""
    var activityId = ""
    var trackedEventId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> curriculumId = fieldValue as String
            2 -> activityId = fieldValue as String
            3 -> trackedEventId = fieldValue as String
        }
    }

    // Any field number other than 1 to 3 is not stored in these variables and reaches the message
    // only through `unknownFields`.
    return ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto(curriculumId, activityId, trackedEventId, unknownFields)
}
