/*
 * Null-to-default helpers, merge functions and decoders for three assignment messages and their
 * nested messages. Each decoder starts with empty locals and lets MessageDecoder.readMessage call
 * back once per field read. The callback maps each field number to a local, and the message is
 * then built positionally along with the unknown fields that readMessage returns. Each merge
 * accepts a second message of the same type and returns the receiver unchanged for anything else.
 * Otherwise it builds the result from a copy of plus, combining nested messages through their own
 * plus. Neither decoding nor merging keeps state beyond its locals.
 */
package com.solveren.contracts.android.content.curriculum

import com.solveren.contracts.android.content.personalization.UserSegmentProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Each orDefault returns its receiver when non-null and otherwise that type's defaultInstance, so
 * callers can read fields without null checks. JsName gives each of the five same-named overloads
 * a distinct exported name.
 */
@Export @JsName(name = "orDefaultArticleAssignmentProto") fun ArticleAssignmentProto?.orDefault() = this ?: ArticleAssignmentProto.defaultInstance
@Export @JsName(name = "orDefaultArticleAssignmentProtoAudioResource") fun ArticleAssignmentProto.AudioResource?.orDefault() = this ?: ArticleAssignmentProto.AudioResource.defaultInstance
@Export @JsName(name = "orDefaultTrackerAssignmentProto") fun TrackerAssignmentProto?.orDefault() = this ?: TrackerAssignmentProto.defaultInstance
@Export @JsName(name = "orDefaultTrackerAssignmentProtoMultiDayAssignment") fun TrackerAssignmentProto.MultiDayAssignment?.orDefault() = this ?: TrackerAssignmentProto.MultiDayAssignment.defaultInstance
@Export @JsName(name = "orDefaultStandaloneContentAssignmentProto") fun StandaloneContentAssignmentProto?.orDefault() = this ?: StandaloneContentAssignmentProto.defaultInstance

// Nested messages are merged recursively, repeated fields are concatenated and set scalar fields of plus win.
internal fun ArticleAssignmentProto.protoMergeImpl(plus: Message?): ArticleAssignmentProto = (plus as? ArticleAssignmentProto)?.let {
    // The let only runs when plus is an ArticleAssignmentProto; for null or any other type the
    // trailing ?: this returns the receiver. Since it is plus, the copy starts from plus and every
    // field is reassigned below. For example, a receiver title "Intro" with a plus title of null
    // stays "Intro", while a plus title of "Next" replaces it.
    it.copy(
        audioResource = audioResource?.plus(plus.audioResource) ?: plus.audioResource,
        userSegment = userSegment?.plus(plus.userSegment) ?: plus.userSegment,
        articleTriggers = articleTriggers + plus.articleTriggers,
        contentId = plus.contentId ?: contentId,
        contentUrl = plus.contentUrl ?: contentUrl,
        title = plus.title ?: title,
        titleCompleted = plus.titleCompleted ?: titleCompleted,
        feedbackText = plus.feedbackText ?: feedbackText,
        articleDurationInSeconds = plus.articleDurationInSeconds ?: articleDurationInSeconds,
        targetPlatform = plus.targetPlatform ?: targetPlatform,
        hideMenuButton = plus.hideMenuButton ?: hideMenuButton,
        moduleId = plus.moduleId ?: moduleId,
        repeatable = plus.repeatable ?: repeatable,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The cast of field 12 to a Sequence of a generic element type cannot be checked at runtime, which
 * this suppression covers.
 */
@Suppress("UNCHECKED_CAST")
internal fun ArticleAssignmentProto.Companion.decodeWithImpl(u: MessageDecoder): ArticleAssignmentProto {
    // Every local starts null, so a field absent from the input stays unset in the built message,
    // and the merge then keeps the other side's value for it.
    var audioResource: ArticleAssignmentProto.AudioResource? = null
    var userSegment: UserSegmentProto? = null
    // Created lazily: it stays null until field 12 first appears.
    var articleTriggers: ListWithSize.Builder<com.solveren.contracts.android.content.ArticleTriggerProto>? = null
    var contentId: String? = null
    var contentUrl: String? = null
    var title: String? = null
    var titleCompleted: String? = null
    var feedbackText: String? = null
    var articleDurationInSeconds: Int? = null
    var targetPlatform: ArticleAssignmentProto.TargetPlatform? = null
    var hideMenuButton: Boolean? = null
    var moduleId: String? = null
    var repeatable: Boolean? = null

    // readMessage invokes the lambda once per field read, in wire order. A scalar seen twice keeps
    // the later value, because each branch simply overwrites its local.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field numbers map to locals here; a number with no branch sets nothing.
            1 -> contentId = _fieldValue as String
            2 -> contentUrl = _fieldValue as String
            3 -> title = _fieldValue as String
            4 -> titleCompleted = _fieldValue as String
            5 -> feedbackText = _fieldValue as String
            6 -> articleDurationInSeconds = _fieldValue as Int
            8 -> hideMenuButton = _fieldValue as Boolean
            9 -> moduleId = _fieldValue as String
            10 -> audioResource = _fieldValue as ArticleAssignmentProto.AudioResource
            11 -> userSegment = _fieldValue as UserSegmentProto
            // For this repeated field, each occurrence delivers a Sequence that is appended, so
            // elements split across occurrences end up in one list in arrival order. For example,
            // occurrences of 2 and 3 triggers give 5.
            12 -> articleTriggers = (articleTriggers ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<com.solveren.contracts.android.content.ArticleTriggerProto> }
            13 -> repeatable = _fieldValue as Boolean
            14 -> targetPlatform = _fieldValue as ArticleAssignmentProto.TargetPlatform
        }
    }
    // Arguments are positional in the constructor's order, not field-number order, so adding a
    // field must follow the constructor's parameter list. fixed turns the builder, which is null
    // if field 12 never came, into the final list.
    return ArticleAssignmentProto(audioResource, userSegment, ListWithSize.Builder.fixed(articleTriggers), contentId, contentUrl, title, titleCompleted, feedbackText, articleDurationInSeconds, targetPlatform, hideMenuButton, moduleId, repeatable, unknownFields)
}

/**
 * With only url and unknown fields, the url from plus wins when set; otherwise the receiver's url
 * is kept.
 */
internal fun ArticleAssignmentProto.AudioResource.protoMergeImpl(plus: Message?): ArticleAssignmentProto.AudioResource = (plus as? ArticleAssignmentProto.AudioResource)?.let {
    it.copy(
        url = plus.url ?: url,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the single string field 1; any other number matches no branch and sets nothing here.
 */
internal fun ArticleAssignmentProto.AudioResource.Companion.decodeWithImpl(u: MessageDecoder): ArticleAssignmentProto.AudioResource {
    var url: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> url = _fieldValue as String
        }
    }
    return ArticleAssignmentProto.AudioResource(url, unknownFields)
}

/**
 * multiDayAssignment and enabledOn are merged through their own plus when both sides have them, or
 * taken from plus when only plus does. type, title and titleCompleted follow plus when it has them
 * set.
 */
internal fun TrackerAssignmentProto.protoMergeImpl(plus: Message?): TrackerAssignmentProto = (plus as? TrackerAssignmentProto)?.let {
    it.copy(
        multiDayAssignment = multiDayAssignment?.plus(plus.multiDayAssignment) ?: plus.multiDayAssignment,
        enabledOn = enabledOn?.plus(plus.enabledOn) ?: plus.enabledOn,
        type = plus.type ?: type,
        title = plus.title ?: title,
        titleCompleted = plus.titleCompleted ?: titleCompleted,
        payload = when {
            // payload holds one case of a choice. When both sides hold the same case, here the
            // activity-default case, their inner values are merged and rewrapped in that case.
            // Each following branch does the same for one other case.
            payload is TrackerAssignmentProto.Payload.PayloadActivityDefault && plus.payload is TrackerAssignmentProto.Payload.PayloadActivityDefault -> TrackerAssignmentProto.Payload.PayloadActivityDefault((payload as TrackerAssignmentProto.Payload.PayloadActivityDefault).value.plus((plus.payload as TrackerAssignmentProto.Payload.PayloadActivityDefault).value))
            payload is TrackerAssignmentProto.Payload.PayloadDailySteps && plus.payload is TrackerAssignmentProto.Payload.PayloadDailySteps -> TrackerAssignmentProto.Payload.PayloadDailySteps((payload as TrackerAssignmentProto.Payload.PayloadDailySteps).value.plus((plus.payload as TrackerAssignmentProto.Payload.PayloadDailySteps).value))
            payload is TrackerAssignmentProto.Payload.PayloadWaterLogging && plus.payload is TrackerAssignmentProto.Payload.PayloadWaterLogging -> TrackerAssignmentProto.Payload.PayloadWaterLogging((payload as TrackerAssignmentProto.Payload.PayloadWaterLogging).value.plus((plus.payload as TrackerAssignmentProto.Payload.PayloadWaterLogging).value))
            payload is TrackerAssignmentProto.Payload.PayloadMedication && plus.payload is TrackerAssignmentProto.Payload.PayloadMedication -> TrackerAssignmentProto.Payload.PayloadMedication((payload as TrackerAssignmentProto.Payload.PayloadMedication).value.plus((plus.payload as TrackerAssignmentProto.Payload.PayloadMedication).value))
            payload is TrackerAssignmentProto.Payload.PayloadMedicationTracker && plus.payload is TrackerAssignmentProto.Payload.PayloadMedicationTracker -> TrackerAssignmentProto.Payload.PayloadMedicationTracker((payload as TrackerAssignmentProto.Payload.PayloadMedicationTracker).value.plus((plus.payload as TrackerAssignmentProto.Payload.PayloadMedicationTracker).value))
            payload is TrackerAssignmentProto.Payload.PayloadBloodGlucoseTracker && plus.payload is TrackerAssignmentProto.Payload.PayloadBloodGlucoseTracker -> TrackerAssignmentProto.Payload.PayloadBloodGlucoseTracker((payload as TrackerAssignmentProto.Payload.PayloadBloodGlucoseTracker).value.plus((plus.payload as TrackerAssignmentProto.Payload.PayloadBloodGlucoseTracker).value))
            payload is TrackerAssignmentProto.Payload.PayloadBodyScanTracker && plus.payload is TrackerAssignmentProto.Payload.PayloadBodyScanTracker -> TrackerAssignmentProto.Payload.PayloadBodyScanTracker((payload as TrackerAssignmentProto.Payload.PayloadBodyScanTracker).value.plus((plus.payload as TrackerAssignmentProto.Payload.PayloadBodyScanTracker).value))
            payload is TrackerAssignmentProto.Payload.PayloadLogMealsTracker && plus.payload is TrackerAssignmentProto.Payload.PayloadLogMealsTracker -> TrackerAssignmentProto.Payload.PayloadLogMealsTracker((payload as TrackerAssignmentProto.Payload.PayloadLogMealsTracker).value.plus((plus.payload as TrackerAssignmentProto.Payload.PayloadLogMealsTracker).value))
            payload is TrackerAssignmentProto.Payload.PayloadDailyStepsTracker && plus.payload is TrackerAssignmentProto.Payload.PayloadDailyStepsTracker -> TrackerAssignmentProto.Payload.PayloadDailyStepsTracker((payload as TrackerAssignmentProto.Payload.PayloadDailyStepsTracker).value.plus((plus.payload as TrackerAssignmentProto.Payload.PayloadDailyStepsTracker).value))
            payload is TrackerAssignmentProto.Payload.PayloadMoodTracker && plus.payload is TrackerAssignmentProto.Payload.PayloadMoodTracker -> TrackerAssignmentProto.Payload.PayloadMoodTracker((payload as TrackerAssignmentProto.Payload.PayloadMoodTracker).value.plus((plus.payload as TrackerAssignmentProto.Payload.PayloadMoodTracker).value))
            payload is TrackerAssignmentProto.Payload.PayloadSleepTracker && plus.payload is TrackerAssignmentProto.Payload.PayloadSleepTracker -> TrackerAssignmentProto.Payload.PayloadSleepTracker((payload as TrackerAssignmentProto.Payload.PayloadSleepTracker).value.plus((plus.payload as TrackerAssignmentProto.Payload.PayloadSleepTracker).value))
            payload is TrackerAssignmentProto.Payload.PayloadStressTracker && plus.payload is TrackerAssignmentProto.Payload.PayloadStressTracker -> TrackerAssignmentProto.Payload.PayloadStressTracker((payload as TrackerAssignmentProto.Payload.PayloadStressTracker).value.plus((plus.payload as TrackerAssignmentProto.Payload.PayloadStressTracker).value))
            // This is the last same-case branch. Past it, differing cases or a null on either side
            // fall to plus.payload ?: payload. For example, a DailySteps receiver with a
            // WaterLogging plus yields WaterLogging, and a DailySteps receiver with a null plus
            // keeps DailySteps.
            payload is TrackerAssignmentProto.Payload.PayloadWeighInTracker && plus.payload is TrackerAssignmentProto.Payload.PayloadWeighInTracker -> TrackerAssignmentProto.Payload.PayloadWeighInTracker((payload as TrackerAssignmentProto.Payload.PayloadWeighInTracker).value.plus((plus.payload as TrackerAssignmentProto.Payload.PayloadWeighInTracker).value))
            else -> plus.payload ?: payload
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun TrackerAssignmentProto.Companion.decodeWithImpl(u: MessageDecoder): TrackerAssignmentProto {
    var multiDayAssignment: TrackerAssignmentProto.MultiDayAssignment? = null
    var enabledOn: CivilDateProto? = null
    var type: TrackerConfigurationProto.Tracker.Type.Value? = null
    var title: String? = null
    var titleCompleted: String? = null
    // Fields 5 to 8 and 10 to 18 all write this one local, so when several payload fields appear,
    // the last one read wins and the earlier ones are dropped.
    var payload: TrackerAssignmentProto.Payload<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> type = _fieldValue as TrackerConfigurationProto.Tracker.Type.Value
            2 -> title = _fieldValue as String
            3 -> titleCompleted = _fieldValue as String
            4 -> multiDayAssignment = _fieldValue as TrackerAssignmentProto.MultiDayAssignment
            // Each payload field wraps its decoded message in the matching Payload case, and the
            // merge compares those cases to decide whether to combine them.
            5 -> payload = TrackerAssignmentProto.Payload.PayloadActivityDefault(_fieldValue as TrackerConfigurationProto.Tracker.ActivityDefaultPayload)
            6 -> payload = TrackerAssignmentProto.Payload.PayloadDailySteps(_fieldValue as TrackerConfigurationProto.Tracker.DailyStepsPayload)
            7 -> payload = TrackerAssignmentProto.Payload.PayloadWaterLogging(_fieldValue as TrackerConfigurationProto.Tracker.WaterLoggingPayload)
            8 -> payload = TrackerAssignmentProto.Payload.PayloadMedication(_fieldValue as TrackerConfigurationProto.Tracker.MedicationPayload)
            // Field 9 sits among the payload numbers but fills its own local, so it never
            // displaces the payload.
            9 -> enabledOn = _fieldValue as CivilDateProto
            10 -> payload = TrackerAssignmentProto.Payload.PayloadMedicationTracker(_fieldValue as TrackerConfigurationProto.Tracker.MedicationTrackerPayload)
            11 -> payload = TrackerAssignmentProto.Payload.PayloadBloodGlucoseTracker(_fieldValue as TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload)
            12 -> payload = TrackerAssignmentProto.Payload.PayloadBodyScanTracker(_fieldValue as TrackerConfigurationProto.Tracker.BodyScanTrackerPayload)
            13 -> payload = TrackerAssignmentProto.Payload.PayloadLogMealsTracker(_fieldValue as TrackerConfigurationProto.Tracker.LogMealsTrackerPayload)
            14 -> payload = TrackerAssignmentProto.Payload.PayloadDailyStepsTracker(_fieldValue as TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload)
            15 -> payload = TrackerAssignmentProto.Payload.PayloadMoodTracker(_fieldValue as TrackerConfigurationProto.Tracker.MoodTrackerPayload)
            16 -> payload = TrackerAssignmentProto.Payload.PayloadSleepTracker(_fieldValue as TrackerConfigurationProto.Tracker.SleepTrackerPayload)
            17 -> payload = TrackerAssignmentProto.Payload.PayloadStressTracker(_fieldValue as TrackerConfigurationProto.Tracker.StressTrackerPayload)
            18 -> payload = TrackerAssignmentProto.Payload.PayloadWeighInTracker(_fieldValue as TrackerConfigurationProto.Tracker.WeighInTrackerPayload)
        }
    }
    // Constructor order again differs from field numbers: multiDayAssignment comes first although
    // it is field 4.
    return TrackerAssignmentProto(multiDayAssignment, enabledOn, type, title, titleCompleted, payload, unknownFields)
}

/**
 * All four time values are nested messages merged through their own plus, or taken from plus when
 * the receiver lacks them. uuid is the only plain value and follows plus when set.
 */
internal fun TrackerAssignmentProto.MultiDayAssignment.protoMergeImpl(plus: Message?): TrackerAssignmentProto.MultiDayAssignment = (plus as? TrackerAssignmentProto.MultiDayAssignment)?.let {
    it.copy(
        start = start?.plus(plus.start) ?: plus.start,
        end = end?.plus(plus.end) ?: plus.end,
        startDate = startDate?.plus(plus.startDate) ?: plus.startDate,
        endDate = endDate?.plus(plus.endDate) ?: plus.endDate,
        uuid = plus.uuid ?: uuid,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun TrackerAssignmentProto.MultiDayAssignment.Companion.decodeWithImpl(u: MessageDecoder): TrackerAssignmentProto.MultiDayAssignment {
    var start: Timestamp? = null
    var end: Timestamp? = null
    var startDate: CivilDateProto? = null
    var endDate: CivilDateProto? = null
    var uuid: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // uuid is field 1 yet is passed last in the constructor call below.
            1 -> uuid = _fieldValue as String
            2 -> start = _fieldValue as Timestamp
            3 -> end = _fieldValue as Timestamp
            4 -> startDate = _fieldValue as CivilDateProto
            5 -> endDate = _fieldValue as CivilDateProto
        }
    }
    return TrackerAssignmentProto.MultiDayAssignment(start, end, startDate, endDate, uuid, unknownFields)
}

// Only the repeated items and unknown fields are combined; the remaining fields are taken from plus.
internal fun StandaloneContentAssignmentProto.protoMergeImpl(plus: Message?): StandaloneContentAssignmentProto = (plus as? StandaloneContentAssignmentProto)?.let {
    // Concatenation puts the receiver's items first, followed by those of plus.
    it.copy(
        items = items + plus.items,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * This suppression covers the unchecked Sequence cast of field 3.
 */
@Suppress("UNCHECKED_CAST")
internal fun StandaloneContentAssignmentProto.Companion.decodeWithImpl(u: MessageDecoder): StandaloneContentAssignmentProto {
    // id and title start as empty strings rather than null, so the built message always carries
    // non-null values for them, even when absent. Because the merge copies from plus, a merged
    // result's id and title are always those of plus.
    var id = ""
    var title = ""
    var items: ListWithSize.Builder<com.solveren.contracts.android.backend.curriculum.model.CompletedContentItemProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> title = _fieldValue as String
            // This accumulates like the article triggers: each occurrence's Sequence is appended
            // to the same builder.
            3 -> items = (items ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<com.solveren.contracts.android.backend.curriculum.model.CompletedContentItemProto> }
        }
    }
    // fixed converts the builder, which is null if field 3 never appeared, into the items list
    // passed with id, title and the unknown fields.
    return StandaloneContentAssignmentProto(id, title, ListWithSize.Builder.fixed(items), unknownFields)
}
