/*
 * Decodes, merges and null-defaults the home-screen monitoring event messages. Each decodeWithImpl
 * sets start values for its declared fields, then lets decoder.readMessage pass every field it
 * reads to a callback keyed by field number. It builds the message from the final values plus the
 * unknown fields the decoder returns. Each protoMergeImpl accepts only a message of its own type,
 * keeps the incoming message's values and combines both sets of unknown fields; the repeated task
 * feature list is the one field that is concatenated. The orDefault functions are exported to
 * JavaScript under explicit names and turn a null message into its default instance.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The callback ignores every field because this message declares none, so the only data carried
 * forward is the unknownFields returned by readMessage.
 */
internal fun AppStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder): AppStartedProto {
    val unknownFields = decoder.readMessage(this) { _, _ -> }
    return AppStartedProto(unknownFields)
}

/**
 * A null receiver yields the shared default instance and a non-null one is returned as is, so
 * callers can read fields without null checks.
 */
@Export
@JsName("AppStartedProtoorDefault")
fun AppStartedProto?.orDefault() = this ?: AppStartedProto.defaultInstance

/**
 * Returns this unchanged when plus is null or a different message type. Otherwise it copies plus
 * and combines the unknown fields, with this's listed first.
 */
internal fun AppStartedProto.protoMergeImpl(plus: Message?): AppStartedProto = (plus as? AppStartedProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("HomeScreenShownProtoorDefault")
fun HomeScreenShownProto?.orDefault() = this ?: HomeScreenShownProto.defaultInstance

/**
 * Same field-less decode as AppStartedProto: the message is built from unknownFields alone.
 */
internal fun HomeScreenShownProto.Companion.decodeWithImpl(decoder: MessageDecoder): HomeScreenShownProto {
    val unknownFields = decoder.readMessage(this) { _, _ -> }
    return HomeScreenShownProto(unknownFields)
}

@Export
@JsName("HomeScreenTasksRenderFailedProtoorDefault")
fun HomeScreenTasksRenderFailedProto?.orDefault() = this ?: HomeScreenTasksRenderFailedProto.defaultInstance

@Export
@JsName("HomeScreenTaskStartedProtoorDefault")
fun HomeScreenTaskStartedProto?.orDefault() = this ?: HomeScreenTaskStartedProto.defaultInstance

internal fun HomeScreenShownProto.protoMergeImpl(plus: Message?): HomeScreenShownProto = (plus as? HomeScreenShownProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun HomeScreenTasksRenderFailedProto.Companion.decodeWithImpl(decoder: MessageDecoder): HomeScreenTasksRenderFailedProto {
    // Start values kept when field 1 or 2 never appears in the input.
    var crash_type = ""
    var crash_stack_trace = ""
    // The decoder calls this lambda once per field read. A field number repeated in the input
    // overwrites the earlier value, so the last occurrence wins, and numbers other than 1 and 2
    // are not assigned here.
    val unknownFields = decoder.readMessage(this) { fieldNum, v ->
        when (fieldNum) {
            // The cast relies on the decoder handing field 1 over as a String; a value of any
            // other type would throw ClassCastException.
            1 -> crash_type = v as String
            2 -> crash_stack_trace = v as String
            else -> {}
        }
    }
    return HomeScreenTasksRenderFailedProto(crash_type, crash_stack_trace, unknownFields)
}

@Export
@JsName("TaskCompletedProtoorDefault")
fun TaskCompletedProto?.orDefault() = this ?: TaskCompletedProto.defaultInstance

@Export
@JsName("HomeScreenWeightLoggingStartedProtoorDefault")
fun HomeScreenWeightLoggingStartedProto?.orDefault() = this ?: HomeScreenWeightLoggingStartedProto.defaultInstance

@Export
@JsName("WeightLoggingCompletedProtoorDefault")
fun WeightLoggingCompletedProto?.orDefault() = this ?: WeightLoggingCompletedProto.defaultInstance

/**
 * With this = a and plus = b, the result carries b's two string fields even when they are empty;
 * only the unknown fields of a and b are combined.
 */
internal fun HomeScreenTasksRenderFailedProto.protoMergeImpl(plus: Message?): HomeScreenTasksRenderFailedProto = (plus as? HomeScreenTasksRenderFailedProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("HomeScreenMealLoggingStartedProtoorDefault")
fun HomeScreenMealLoggingStartedProto?.orDefault() = this ?: HomeScreenMealLoggingStartedProto.defaultInstance

internal fun HomeScreenTaskStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder): HomeScreenTaskStartedProto {
    // fromValue(0) gives the entry for enum wire value 0, used as the start value for both enum
    // fields when they are absent.
    var task_type = HomeScreenTaskStartedProto.TaskType.fromValue(0)
    var task_shown_from = MonitoringSharedEnumsProto.HomeScreenSource.fromValue(0)
    // Created only when field 3 first arrives, so it stays null for input with no task features.
    var task_features: ListWithSize.Builder<String>? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, v ->
        when (fieldNum) {
            1 -> task_type = v as HomeScreenTaskStartedProto.TaskType
            2 -> task_shown_from = v as MonitoringSharedEnumsProto.HomeScreenSource
            // Each occurrence of field 3 hands over a sequence of strings that is appended.
            // Features split across occurrences therefore build one list: ["a"] and then ["b","c"]
            // give ["a","b","c"].
            3 -> task_features = (task_features ?: ListWithSize.Builder()).apply { this += v as Sequence<String> }
            else -> {}
        }
    }
    // fixed turns the builder into the list stored in the message; it also handles the null left
    // when field 3 never appeared.
    return HomeScreenTaskStartedProto(task_type, task_shown_from, ListWithSize.Builder.fixed(task_features), unknownFields)
}

@Export
@JsName("MealLoggingCompletedProtoorDefault")
fun MealLoggingCompletedProto?.orDefault() = this ?: MealLoggingCompletedProto.defaultInstance

@Export
@JsName("HomeScreenCourseProgressStartedProtoorDefault")
fun HomeScreenCourseProgressStartedProto?.orDefault() = this ?: HomeScreenCourseProgressStartedProto.defaultInstance

/**
 * This is the one merge that concatenates a repeated field instead of replacing it. For example,
 * this with ["a"] merged with plus holding ["b"] yields ["a","b"], while taskType and the
 * shown-from source come from plus.
 */
internal fun HomeScreenTaskStartedProto.protoMergeImpl(plus: Message?): HomeScreenTaskStartedProto = (plus as? HomeScreenTaskStartedProto)?.let {
    it.copy(taskFeatures = this.taskFeatures + plus.taskFeatures, unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("MemesRenderedProtoorDefault")
fun MemesRenderedProto?.orDefault() = this ?: MemesRenderedProto.defaultInstance

@Export
@JsName("CourseProgressRenderedProtoorDefault")
fun CourseProgressRenderedProto?.orDefault() = this ?: CourseProgressRenderedProto.defaultInstance

@Export
@JsName("MonitoringSharedEnumsProtoorDefault")
fun MonitoringSharedEnumsProto?.orDefault() = this ?: MonitoringSharedEnumsProto.defaultInstance

@Export
@JsName("HomeScreenMemesStartedProtoorDefault")
fun HomeScreenMemesStartedProto?.orDefault() = this ?: HomeScreenMemesStartedProto.defaultInstance

internal fun TaskCompletedProto.Companion.decodeWithImpl(decoder: MessageDecoder): TaskCompletedProto {
    // TaskCompletedProto reuses the task type enum nested in HomeScreenTaskStartedProto, so the
    // started and completed events share one set of task values.
    var task_type = HomeScreenTaskStartedProto.TaskType.fromValue(0)
    val unknownFields = decoder.readMessage(this) { fieldNum, v ->
        when (fieldNum) {
            1 -> task_type = v as HomeScreenTaskStartedProto.TaskType
            else -> {}
        }
    }
    return TaskCompletedProto(task_type, unknownFields)
}

/**
 * taskType is taken from plus whenever plus is a TaskCompletedProto, including when plus holds the
 * wire-value-0 entry.
 */
internal fun TaskCompletedProto.protoMergeImpl(plus: Message?): TaskCompletedProto = (plus as? TaskCompletedProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun HomeScreenWeightLoggingStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder): HomeScreenWeightLoggingStartedProto {
    // Start value kept when field 1 is missing. The same single HomeScreenSource field at number 1
    // is decoded for the weight logging, meal logging, course progress and memes start events.
    var weightLoggingShownFrom = MonitoringSharedEnumsProto.HomeScreenSource.fromValue(0)
    val unknownFields = decoder.readMessage(this) { fieldNum, v ->
        when (fieldNum) {
            1 -> weightLoggingShownFrom = v as MonitoringSharedEnumsProto.HomeScreenSource
            else -> {}
        }
    }
    return HomeScreenWeightLoggingStartedProto(weightLoggingShownFrom, unknownFields)
}

/**
 * The result's weightLoggingShownFrom comes from plus, not from this.
 */
internal fun HomeScreenWeightLoggingStartedProto.protoMergeImpl(plus: Message?): HomeScreenWeightLoggingStartedProto = (plus as? HomeScreenWeightLoggingStartedProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun WeightLoggingCompletedProto.Companion.decodeWithImpl(decoder: MessageDecoder): WeightLoggingCompletedProto {
    // Completion of weight logging has no declared fields, so only unknownFields is decoded.
    val unknownFields = decoder.readMessage(this) { _, _ -> }
    return WeightLoggingCompletedProto(unknownFields)
}

internal fun WeightLoggingCompletedProto.protoMergeImpl(plus: Message?): WeightLoggingCompletedProto = (plus as? WeightLoggingCompletedProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun HomeScreenMealLoggingStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder): HomeScreenMealLoggingStartedProto {
    // A second or later field 1 in the input replaces this value, as in the other single-field
    // decoders.
    var mealLoggingShownFrom = MonitoringSharedEnumsProto.HomeScreenSource.fromValue(0)
    val unknownFields = decoder.readMessage(this) { fieldNum, v ->
        when (fieldNum) {
            1 -> mealLoggingShownFrom = v as MonitoringSharedEnumsProto.HomeScreenSource
            else -> {}
        }
    }
    return HomeScreenMealLoggingStartedProto(mealLoggingShownFrom, unknownFields)
}

internal fun HomeScreenMealLoggingStartedProto.protoMergeImpl(plus: Message?): HomeScreenMealLoggingStartedProto = (plus as? HomeScreenMealLoggingStartedProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun MealLoggingCompletedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MealLoggingCompletedProto {
    // Meal logging completion decodes like weight logging completion, with no declared fields.
    val unknownFields = decoder.readMessage(this) { _, _ -> }
    return MealLoggingCompletedProto(unknownFields)
}

internal fun MealLoggingCompletedProto.protoMergeImpl(plus: Message?): MealLoggingCompletedProto = (plus as? MealLoggingCompletedProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun HomeScreenCourseProgressStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder): HomeScreenCourseProgressStartedProto {
    // The cast to HomeScreenSource depends on the decoder producing the enum type for field 1.
    var courseProgressTileFrom = MonitoringSharedEnumsProto.HomeScreenSource.fromValue(0)
    val unknownFields = decoder.readMessage(this) { fieldNum, v ->
        when (fieldNum) {
            1 -> courseProgressTileFrom = v as MonitoringSharedEnumsProto.HomeScreenSource
            else -> {}
        }
    }
    return HomeScreenCourseProgressStartedProto(courseProgressTileFrom, unknownFields)
}

internal fun HomeScreenCourseProgressStartedProto.protoMergeImpl(plus: Message?): HomeScreenCourseProgressStartedProto = (plus as? HomeScreenCourseProgressStartedProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun CourseProgressRenderedProto.Companion.decodeWithImpl(decoder: MessageDecoder): CourseProgressRenderedProto {
    // Course progress rendering carries no declared fields and is built from unknownFields alone.
    val unknownFields = decoder.readMessage(this) { _, _ -> }
    return CourseProgressRenderedProto(unknownFields)
}

internal fun HomeScreenMemesStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder): HomeScreenMemesStartedProto {
    // The memes tile source keeps its wire-value-0 entry when the input omits field 1.
    var memesTileFrom = MonitoringSharedEnumsProto.HomeScreenSource.fromValue(0)
    val unknownFields = decoder.readMessage(this) { fieldNum, v ->
        when (fieldNum) {
            1 -> memesTileFrom = v as MonitoringSharedEnumsProto.HomeScreenSource
            else -> {}
        }
    }
    return HomeScreenMemesStartedProto(memesTileFrom, unknownFields)
}

internal fun CourseProgressRenderedProto.protoMergeImpl(plus: Message?): CourseProgressRenderedProto = (plus as? CourseProgressRenderedProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Memes rendering decodes with a callback that ignores every field.
 */
internal fun MemesRenderedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MemesRenderedProto {
    val unknownFields = decoder.readMessage(this) { _, _ -> }
    return MemesRenderedProto(unknownFields)
}

internal fun HomeScreenMemesStartedProto.protoMergeImpl(plus: Message?): HomeScreenMemesStartedProto = (plus as? HomeScreenMemesStartedProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

/**
 * MonitoringSharedEnumsProto decodes no fields of its own. It is the enclosing type of the
 * HomeScreenSource enum read by the start events.
 */
internal fun MonitoringSharedEnumsProto.Companion.decodeWithImpl(decoder: MessageDecoder): MonitoringSharedEnumsProto {
    val unknownFields = decoder.readMessage(this) { _, _ -> }
    return MonitoringSharedEnumsProto(unknownFields)
}

internal fun MemesRenderedProto.protoMergeImpl(plus: Message?): MemesRenderedProto = (plus as? MemesRenderedProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Merging two of these field-less containers only combines their unknown fields; a null plus or
 * one of another type returns this.
 */
internal fun MonitoringSharedEnumsProto.protoMergeImpl(plus: Message?): MonitoringSharedEnumsProto = (plus as? MonitoringSharedEnumsProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this
