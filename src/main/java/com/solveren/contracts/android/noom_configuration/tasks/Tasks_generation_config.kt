/*
 * Decodes and merges the task-generation configuration messages: a map from string keys to
 * per-task settings, each pairing a tree of generation predicates with a task type. As decoded
 * here, the task type is a tracker setting built from single-day assignments and their payloads.
 * Each message type has a decodeWithImpl that collects values from a MessageDecoder.readMessage
 * callback into locals, then builds an immutable instance that also carries the unknown fields
 * readMessage returns. Each type also has a protoMergeImpl that combines two instances of the same
 * type, recursing with + wherever both sides hold a sub-message of the same kind. Every merge
 * starts from a copy of the incoming message, so fields it does not list take the incoming side's
 * values. The orDefault extensions turn a null reference into the type's shared default instance,
 * so callers can read nested fields without null checks.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import com.solveren.contracts.android.food.FoodColorProto
import com.solveren.contracts.android.tools.ToolIdEnumProto
import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
import com.solveren.contracts.android.tools.measurements.MeasurementTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Export
@JsName("orDefaultTasksGenerationConfigProto")
fun TasksGenerationConfigProto?.orDefault(): TasksGenerationConfigProto = this ?: TasksGenerationConfigProto.defaultInstance

/**
 * The same null-to-default rule for one entry of the configs map; the result is a placeholder
 * entry, not one found in any map.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoConfigsEntry")
fun TasksGenerationConfigProto.ConfigsEntry?.orDefault(): TasksGenerationConfigProto.ConfigsEntry = this ?: TasksGenerationConfigProto.ConfigsEntry.defaultInstance

/**
 * A TaskTypeConfig read from configs may be null, for example on a lookup of a missing key, since
 * the map's values are declared nullable; this turns that null into the default instance.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfig")
fun TasksGenerationConfigProto.TaskTypeConfig?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig = this ?: TasksGenerationConfigProto.TaskTypeConfig.defaultInstance

/**
 * Useful for TaskTypeConfig.generationPredicate, which the decoder below leaves null whenever
 * field 1 never appears in the input.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigGenerationPredicate")
fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate = this ?: TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.defaultInstance

/**
 * Stands in for an absent list payload of an Any or All predicate; reading predicates from the
 * result yields whatever the default instance holds instead of failing on null.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigGenerationPredicateGenerationPredicateList")
fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList = this ?: TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList.defaultInstance

/**
 * Null-to-default for the goal payload shared by the goal-enabled and goal-period predicate cases.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigGenerationPredicateGoalPredicate")
fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate = this ?: TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate.defaultInstance

/**
 * Null-to-default for the measurement payload shared by the two measurement predicate cases.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigGenerationPredicateMeasurementPredicate")
fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate = this ?: TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate.defaultInstance

/**
 * Null-to-default for the tool payload shared by the tool-enabled and tool-pinned predicate cases.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigGenerationPredicateToolPredicate")
fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate = this ?: TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate.defaultInstance

/**
 * Null-to-default for the calorie-bar payload. Its foodColor field is separately nullable, so a
 * non-null bar can still have no colour.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentFoodCalorieBar")
fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar = this ?: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar.defaultInstance

/**
 * Null-to-default for the article setting, a message whose decoder reads no known fields.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigArticleTypeConfig")
fun TasksGenerationConfigProto.TaskTypeConfig.ArticleTypeConfig?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.ArticleTypeConfig = this ?: TasksGenerationConfigProto.TaskTypeConfig.ArticleTypeConfig.defaultInstance

/**
 * Null-to-default for the tracker setting that wraps a tracker assignment oneof.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfig")
fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig = this ?: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.defaultInstance

/**
 * Null-to-default for a single-day assignment, whose trackerType oneof stays null when no tracker
 * case was decoded.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignment")
fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment = this ?: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.defaultInstance

/**
 * Null-to-default for a page holding a list of meal-logging bars.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentMealLoggingProgressBarPage")
fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage = this ?: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage.defaultInstance

/**
 * Null-to-default for one bar, whose bar oneof may be null.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentMealLoggingTrackerBar")
fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar = this ?: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar.defaultInstance

/**
 * Null-to-default for one page, whose page oneof may be null.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentMealLoggingTrackerPage")
fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage = this ?: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage.defaultInstance

/**
 * Null-to-default for the empty payload shared by five tracker cases in the single-day assignment.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithNoPayload")
fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload = this ?: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload.defaultInstance

/**
 * Null-to-default for the water tracker payload; its decoder reads no known fields.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithWaterLoggingPayload")
fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithWaterLoggingPayload?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithWaterLoggingPayload = this ?: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithWaterLoggingPayload.defaultInstance

/**
 * Null-to-default for the blood glucose tracker payload; its decoder reads no known fields.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithBloodGlucoseTrackerPayload")
fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBloodGlucoseTrackerPayload?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBloodGlucoseTrackerPayload = this ?: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBloodGlucoseTrackerPayload.defaultInstance

/**
 * Null-to-default for the body scan tracker payload; its decoder reads no known fields.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithBodyScanTrackerPayload")
fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBodyScanTrackerPayload?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBodyScanTrackerPayload = this ?: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBodyScanTrackerPayload.defaultInstance

/**
 * Null-to-default for the medication tracker payload; its decoder reads no known fields.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithMedicationTrackerPayload")
fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithMedicationTrackerPayload?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithMedicationTrackerPayload = this ?: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithMedicationTrackerPayload.defaultInstance

/**
 * Null-to-default for the meal-logging tracker payload, which holds a list of pages.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithLogMealsTrackerPayload")
fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload = this ?: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload.defaultInstance

/**
 * Null-to-default for the multi-day assignment, a message whose decoder reads no known fields.
 */
@Export
@JsName("orDefaultTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigMultiDayAssignment")
fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.MultiDayAssignment?.orDefault(): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.MultiDayAssignment = this ?: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.MultiDayAssignment.defaultInstance

/**
 * Builds the root message from a decoder. Entries of field 1 are gathered into a MessageMap
 * builder that is created lazily, then frozen with fixed. Whatever readMessage returns as unknown
 * fields is attached to the result unchanged.
 */
@JsName("decodeWithTasksGenerationConfigProtoCompanion")
internal fun TasksGenerationConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto {
    // Stays null until the first entry arrives, so an input without any configs never allocates a
    // builder; fixed accepts that null when building the final map.
    var configs: MessageMap.Builder<String, TasksGenerationConfigProto.TaskTypeConfig?>? = null

    // readMessage consumes the whole message, calls the lambda with the number and decoded value
    // of each field it recognises, and returns the remaining fields. Numbers that the when below
    // does not match are ignored by the lambda.
    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A map field can be delivered in more than one callback, each time as a sequence of
            // already-decoded entries. The elvis reuses the existing builder, so entries from
            // later callbacks are added to those from earlier ones rather than replacing them.
            1 -> configs = (configs ?: MessageMap.Builder()).apply { entries += (_fieldValue as Sequence<TasksGenerationConfigProto.ConfigsEntry>) }
        }
    }

    // Freezes the builder into the immutable map the constructor expects; the builder is not
    // touched again after this call.
    return TasksGenerationConfigProto(MessageMap.Builder.fixed(configs), _unknownFields)
}

/**
 * Merges another message into this one. If other is null or not a TasksGenerationConfigProto, the
 * as? cast fails and the elvis returns this unchanged. Otherwise a copy of other receives both
 * configs maps and both unknown-field maps joined with +, with this side on the left.
 */
@JsName("protoMergeTasksGenerationConfigProto")
internal fun TasksGenerationConfigProto.protoMergeImpl(other: Message?): TasksGenerationConfigProto = (other as? TasksGenerationConfigProto)?.let {
    it.copy(
        configs = configs + other.configs,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes one key/value pair of the configs map. The key keeps its initial value when field 1 is
 * absent, while value stays null, so an entry that names no config can be told apart from one
 * holding an empty config.
 */
@JsName("decodeWithTasksGenerationConfigProtoConfigsEntryCompanion")
internal fun TasksGenerationConfigProto.ConfigsEntry.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.ConfigsEntry {
    var key = ""
    var value: TasksGenerationConfigProto.TaskTypeConfig? = null

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.ConfigsEntry) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence of field 1 overwrites key, so if the input repeats it, the last key
            // read wins.
            1 -> key = _fieldValue as String
            // Field 2 also overwrites on each occurrence; the TaskTypeConfig arrives already
            // decoded by its own companion, and the cast relies on the decoder handing back that
            // type for this number.
            2 -> value = _fieldValue as TasksGenerationConfigProto.TaskTypeConfig
        }
    }

    // Unknown fields of the entry are kept with the entry itself, separately from those of the
    // enclosing map message.
    return TasksGenerationConfigProto.ConfigsEntry(key, value, _unknownFields)
}

/**
 * Merges two map entries. The key comes from other because the copy is made from other. If this
 * side has a value, it is combined with other's value using +. If this side has no value, other's
 * value is taken directly, whether or not it is null.
 */
@JsName("protoMergeTasksGenerationConfigProtoConfigsEntry")
internal fun TasksGenerationConfigProto.ConfigsEntry.protoMergeImpl(other: Message?): TasksGenerationConfigProto.ConfigsEntry = (other as? TasksGenerationConfigProto.ConfigsEntry)?.let {
    it.copy(
        value = value?.plus(other.value) ?: other.value,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes one task configuration: field 1 is the generation predicate and field 2 is a tracker
 * setting. Field 2 is stored as the TrackerTypeConfig case of the taskType oneof, which is the
 * only oneof case this decoder produces.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig {
    // Stays null when field 1 is absent; later occurrences replace earlier ones rather than
    // merging with them.
    var generationPredicate: TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate? = null
    // Holds the oneof case that was read last, or null when no case was present. The star
    // projection lets one variable hold any case.
    var taskType: TasksGenerationConfigProto.TaskTypeConfig.TaskType<*>? = null

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> generationPredicate = _fieldValue as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate
            // The payload is wrapped in the oneof case class, so callers select the branch by
            // checking the wrapper type, not the payload type.
            2 -> taskType = TasksGenerationConfigProto.TaskTypeConfig.TaskType.TrackerTypeConfig(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig)
        }
    }

    return TasksGenerationConfigProto.TaskTypeConfig(generationPredicate, taskType, _unknownFields)
}

/**
 * Merges two task configurations. The predicate follows the nullable-sub-message rule: if this
 * side has one, it is combined with other's using +; otherwise other's is taken. The task type
 * follows the oneof rule: when both sides hold the same case, the two payloads are merged;
 * otherwise other's case wins if it is present.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfig")
internal fun TasksGenerationConfigProto.TaskTypeConfig.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig = (other as? TasksGenerationConfigProto.TaskTypeConfig)?.let {
    it.copy(
        generationPredicate = generationPredicate?.plus(other.generationPredicate) ?: other.generationPredicate,
        taskType = when {
            // Example: this holds TrackerTypeConfig A and other holds TrackerTypeConfig B, so the
            // result is TrackerTypeConfig(A + B). The explicit casts re-read taskType through the
            // receiver because smart casts are not applied to these properties across the
            // expression.
            taskType is TasksGenerationConfigProto.TaskTypeConfig.TaskType.TrackerTypeConfig && other.taskType is TasksGenerationConfigProto.TaskTypeConfig.TaskType.TrackerTypeConfig -> TasksGenerationConfigProto.TaskTypeConfig.TaskType.TrackerTypeConfig((taskType as TasksGenerationConfigProto.TaskTypeConfig.TaskType.TrackerTypeConfig).value + (other.taskType as TasksGenerationConfigProto.TaskTypeConfig.TaskType.TrackerTypeConfig).value)
            else -> other.taskType ?: taskType
        },
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes one node of a predicate tree into its predicate oneof. Nine field numbers map to nine
 * cases, and each assignment replaces the previous one, so if a stream carries, say, both field 1
 * and field 2, only the later of the two survives.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigGenerationPredicateCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate {
    // Null when none of the listed field numbers appear; such a node carries no condition at all.
    var predicate: TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate<*>? = null

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Any and All both wrap a GenerationPredicateList. Only the wrapper class records
            // which combinator the list is under, so the same list payload means different things
            // in the two cases.
            1 -> predicate = TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.Any(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList)
            // Same payload type as field 1; only the wrapping case differs.
            2 -> predicate = TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.All(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList)
            // Not wraps a whole GenerationPredicate, so decoding recurses through this same
            // companion and trees can nest as deeply as the input encodes.
            3 -> predicate = TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.Not(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate)
            // Field 4 and field 5 both carry a ToolPredicate; the case class is the only thing
            // that separates the enabled check from the pinned check.
            4 -> predicate = TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfToolIsEnabled(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate)
            5 -> predicate = TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfToolIsPinned(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate)
            // Fields 6 and 7 share the GoalPredicate payload in the same way.
            6 -> predicate = TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfGoalIsEnabled(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate)
            7 -> predicate = TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfCurrentGoalPeriodIsIncomplete(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate)
            // Field 9 and field 10 share the MeasurementPredicate payload; no case is mapped to
            // field 8, so a field with that number is ignored by this lambda.
            9 -> predicate = TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfMeasurementWasLoggedToday(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate)
            10 -> predicate = TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfMeasurementNeverLogged(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate)
        }
    }

    return TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate(predicate, _unknownFields)
}

/**
 * Merges two predicate nodes case by case. When both sides hold the same case, the payloads are
 * combined with +. When the cases differ, other's predicate replaces this one's, unless other has
 * none.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigGenerationPredicate")
internal fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate = (other as? TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate)?.let {
    it.copy(
        predicate = when {
            // Example: this is Any[p1] and other is Any[p2]; merging the two lists concatenates
            // them, so the result is Any[p1, p2], with this side's predicates first.
            predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.Any && other.predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.Any -> TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.Any((predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.Any).value + (other.predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.Any).value)
            // All merges the same way. Note that All[p1] merged with Any[p2] does not combine the
            // lists: the else branch keeps only Any[p2].
            predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.All && other.predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.All -> TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.All((predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.All).value + (other.predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.All).value)
            // Not merges its inner predicates with +, which recurses into this same merge one
            // level down.
            predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.Not && other.predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.Not -> TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.Not((predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.Not).value + (other.predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.Not).value)
            // Both tool cases merge their ToolPredicate payloads. Because that merge copies other,
            // the resulting toolId is other's.
            predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfToolIsEnabled && other.predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfToolIsEnabled -> TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfToolIsEnabled((predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfToolIsEnabled).value + (other.predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfToolIsEnabled).value)
            predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfToolIsPinned && other.predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfToolIsPinned -> TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfToolIsPinned((predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfToolIsPinned).value + (other.predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfToolIsPinned).value)
            predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfGoalIsEnabled && other.predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfGoalIsEnabled -> TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfGoalIsEnabled((predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfGoalIsEnabled).value + (other.predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfGoalIsEnabled).value)
            // The goal cases and the measurement cases below use the same pattern, each delegating
            // to its payload's merge.
            predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfCurrentGoalPeriodIsIncomplete && other.predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfCurrentGoalPeriodIsIncomplete -> TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfCurrentGoalPeriodIsIncomplete((predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfCurrentGoalPeriodIsIncomplete).value + (other.predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfCurrentGoalPeriodIsIncomplete).value)
            predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfMeasurementWasLoggedToday && other.predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfMeasurementWasLoggedToday -> TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfMeasurementWasLoggedToday((predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfMeasurementWasLoggedToday).value + (other.predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfMeasurementWasLoggedToday).value)
            predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfMeasurementNeverLogged && other.predicate is TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfMeasurementNeverLogged -> TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfMeasurementNeverLogged((predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfMeasurementNeverLogged).value + (other.predicate as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.Predicate.IfMeasurementNeverLogged).value)
            else -> other.predicate ?: predicate
        },
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the list payload of Any and All. The repeated field 1 may arrive across several
 * callbacks, and each callback's sequence is appended to one lazily created builder, in stream
 * order.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigGenerationPredicateGenerationPredicateListCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList {
    var predicates: ListWithSize.Builder<TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate>? = null

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Reusing the builder through the elvis keeps all chunks; assigning a fresh builder
            // here would drop every predicate read before the last chunk.
            1 -> predicates = (predicates ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate>) }
        }
    }

    // fixed turns the builder into the immutable list the constructor expects, and also accepts
    // null when field 1 never appeared.
    return TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList(ListWithSize.Builder.fixed(predicates), _unknownFields)
}

/**
 * Merges two lists by concatenation, this side first. For example, [a, b] merged with [c] gives
 * [a, b, c]; duplicates are kept, not removed.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigGenerationPredicateGenerationPredicateList")
internal fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList = (other as? TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList)?.let {
    it.copy(
        predicates = predicates + other.predicates,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the tool payload. toolId starts as the enum entry for number 0, so an input without
 * field 1 still yields a non-null value.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigGenerationPredicateToolPredicateCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate {
    var toolId: ToolIdEnumProto.Value = ToolIdEnumProto.Value.fromValue(0)

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The decoder has already mapped the wire number to a ToolIdEnumProto.Value; the last
            // occurrence of field 1 wins.
            1 -> toolId = _fieldValue as ToolIdEnumProto.Value
        }
    }

    return TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate(toolId, _unknownFields)
}

/**
 * Merges the tool payload. Only unknownFields is named, so every other field, toolId included,
 * comes from the copy of other.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigGenerationPredicateToolPredicate")
internal fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate = (other as? TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the goal payload; goalId starts as the enum entry for number 0 and is replaced by the
 * last field 1 read.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigGenerationPredicateGoalPredicateCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate {
    var goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0)

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> goalId = _fieldValue as GoalIdEnumProto.Value
        }
    }

    return TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate(goalId, _unknownFields)
}

/**
 * Merges the goal payload; goalId is taken from other through the copy, and only the unknown
 * fields of both sides are combined.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigGenerationPredicateGoalPredicate")
internal fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate = (other as? TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the measurement payload; measurementTypeId starts as the Id for number 0 and is replaced
 * by the last field 1 read.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigGenerationPredicateMeasurementPredicateCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate {
    var measurementTypeId: MeasurementTypeProto.Id = MeasurementTypeProto.Id.fromValue(0)

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> measurementTypeId = _fieldValue as MeasurementTypeProto.Id
        }
    }

    return TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate(measurementTypeId, _unknownFields)
}

/**
 * Merges the measurement payload; measurementTypeId comes from other through the copy, and the
 * unknown-field maps are joined with this side on the left.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigGenerationPredicateMeasurementPredicate")
internal fun TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate = (other as? TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes a message whose lambda handles no field numbers, so the result carries only what
 * readMessage returns as unknown fields.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigArticleTypeConfigCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.ArticleTypeConfig.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.ArticleTypeConfig {
    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.ArticleTypeConfig) { _fieldNumber, _fieldValue -> }

    return TasksGenerationConfigProto.TaskTypeConfig.ArticleTypeConfig(_unknownFields)
}

/**
 * With no known fields to combine, merging only joins the two unknown-field maps.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigArticleTypeConfig")
internal fun TasksGenerationConfigProto.TaskTypeConfig.ArticleTypeConfig.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.ArticleTypeConfig = (other as? TasksGenerationConfigProto.TaskTypeConfig.ArticleTypeConfig)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the tracker setting. Field 1 becomes the SingleDayAssignment case of the
 * trackerAssignment oneof, which is the only case this decoder produces.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig {
    var trackerAssignment: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.TrackerAssignment<*>? = null

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> trackerAssignment = TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.TrackerAssignment.SingleDayAssignment(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment)
        }
    }

    return TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig(trackerAssignment, _unknownFields)
}

/**
 * Merges tracker settings. Two SingleDayAssignment cases are merged payload into payload.
 * Otherwise other's assignment wins if present, else this side's is kept.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfig")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig = (other as? TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig)?.let {
    it.copy(
        trackerAssignment = when {
            trackerAssignment is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.TrackerAssignment.SingleDayAssignment && other.trackerAssignment is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.TrackerAssignment.SingleDayAssignment -> TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.TrackerAssignment.SingleDayAssignment((trackerAssignment as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.TrackerAssignment.SingleDayAssignment).value + (other.trackerAssignment as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.TrackerAssignment.SingleDayAssignment).value)
            else -> other.trackerAssignment ?: trackerAssignment
        },
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes a single-day assignment into its trackerType oneof. Ten field numbers map to ten tracker
 * cases, and the last case read wins.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment {
    var trackerType: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType<*>? = null

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Fields 1 to 5 each carry their own payload type. The water, medication, blood
            // glucose and body scan payloads decode no known fields, while the meal-logging
            // payload holds a list of pages.
            1 -> trackerType = TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.MedicationTracker(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithMedicationTrackerPayload)
            2 -> trackerType = TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.BloodGlucoseTracker(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBloodGlucoseTrackerPayload)
            3 -> trackerType = TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.BodyScanTracker(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBodyScanTrackerPayload)
            4 -> trackerType = TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.WaterTracker(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithWaterLoggingPayload)
            5 -> trackerType = TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.LogMealsTracker(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload)
            // Fields 6 to 10 all carry WithNoPayload. The tracker kind is known only from the case
            // class, so code that reads these must check the wrapper rather than the payload.
            6 -> trackerType = TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.DailyStepsTracker(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload)
            7 -> trackerType = TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.MoodTracker(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload)
            8 -> trackerType = TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.SleepTracker(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload)
            9 -> trackerType = TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.StressTracker(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload)
            10 -> trackerType = TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.WeighInTracker(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload)
        }
    }

    return TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment(trackerType, _unknownFields)
}

/**
 * Merges two single-day assignments. For example, MoodTracker(a) merged with MoodTracker(b) gives
 * MoodTracker(a + b), while MoodTracker(a) merged with SleepTracker(b) gives SleepTracker(b) and
 * drops the mood tracker.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignment")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment = (other as? TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment)?.let {
    it.copy(
        trackerType = when {
            trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.MedicationTracker && other.trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.MedicationTracker -> TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.MedicationTracker((trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.MedicationTracker).value + (other.trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.MedicationTracker).value)
            trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.BloodGlucoseTracker && other.trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.BloodGlucoseTracker -> TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.BloodGlucoseTracker((trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.BloodGlucoseTracker).value + (other.trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.BloodGlucoseTracker).value)
            trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.BodyScanTracker && other.trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.BodyScanTracker -> TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.BodyScanTracker((trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.BodyScanTracker).value + (other.trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.BodyScanTracker).value)
            trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.WaterTracker && other.trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.WaterTracker -> TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.WaterTracker((trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.WaterTracker).value + (other.trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.WaterTracker).value)
            // Two meal-logging cases merge their payloads, which concatenates their page lists,
            // this side's pages first.
            trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.LogMealsTracker && other.trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.LogMealsTracker -> TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.LogMealsTracker((trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.LogMealsTracker).value + (other.trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.LogMealsTracker).value)
            trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.DailyStepsTracker && other.trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.DailyStepsTracker -> TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.DailyStepsTracker((trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.DailyStepsTracker).value + (other.trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.DailyStepsTracker).value)
            trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.MoodTracker && other.trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.MoodTracker -> TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.MoodTracker((trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.MoodTracker).value + (other.trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.MoodTracker).value)
            trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.SleepTracker && other.trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.SleepTracker -> TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.SleepTracker((trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.SleepTracker).value + (other.trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.SleepTracker).value)
            trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.StressTracker && other.trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.StressTracker -> TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.StressTracker((trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.StressTracker).value + (other.trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.StressTracker).value)
            trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.WeighInTracker && other.trackerType is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.WeighInTracker -> TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.WeighInTracker((trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.WeighInTracker).value + (other.trackerType as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.WeighInTracker).value)
            else -> other.trackerType ?: trackerType
        },
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the shared empty payload; its lambda ignores every callback, so only the returned
 * unknown fields are kept.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithNoPayloadCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload {
    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload) { _fieldNumber, _fieldValue -> }

    return TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload(_unknownFields)
}

/**
 * Merging two empty payloads only joins their unknown-field maps, this side on the left.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithNoPayload")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload = (other as? TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the water payload; no field numbers are handled, so only unknown fields are carried.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithWaterLoggingPayloadCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithWaterLoggingPayload.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithWaterLoggingPayload {
    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithWaterLoggingPayload) { _fieldNumber, _fieldValue -> }

    return TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithWaterLoggingPayload(_unknownFields)
}

/**
 * Merging two water payloads only joins their unknown-field maps.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithWaterLoggingPayload")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithWaterLoggingPayload.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithWaterLoggingPayload = (other as? TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithWaterLoggingPayload)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the medication payload; no field numbers are handled, so only unknown fields are
 * carried.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithMedicationTrackerPayloadCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithMedicationTrackerPayload.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithMedicationTrackerPayload {
    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithMedicationTrackerPayload) { _fieldNumber, _fieldValue -> }

    return TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithMedicationTrackerPayload(_unknownFields)
}

/**
 * Merging two medication payloads only joins their unknown-field maps.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithMedicationTrackerPayload")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithMedicationTrackerPayload.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithMedicationTrackerPayload = (other as? TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithMedicationTrackerPayload)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the blood glucose payload; no field numbers are handled, so only unknown fields are
 * carried.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithBloodGlucoseTrackerPayloadCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBloodGlucoseTrackerPayload.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBloodGlucoseTrackerPayload {
    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBloodGlucoseTrackerPayload) { _fieldNumber, _fieldValue -> }

    return TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBloodGlucoseTrackerPayload(_unknownFields)
}

/**
 * Merging two blood glucose payloads only joins their unknown-field maps.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithBloodGlucoseTrackerPayload")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBloodGlucoseTrackerPayload.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBloodGlucoseTrackerPayload = (other as? TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBloodGlucoseTrackerPayload)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the body scan payload; no field numbers are handled, so only unknown fields are carried.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithBodyScanTrackerPayloadCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBodyScanTrackerPayload.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBodyScanTrackerPayload {
    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBodyScanTrackerPayload) { _fieldNumber, _fieldValue -> }

    return TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBodyScanTrackerPayload(_unknownFields)
}

/**
 * Merging two body scan payloads only joins their unknown-field maps.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithBodyScanTrackerPayload")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBodyScanTrackerPayload.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBodyScanTrackerPayload = (other as? TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBodyScanTrackerPayload)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes one meal-logging bar. Field 1 becomes the CalorieBar case of the bar oneof; when it is
 * absent, bar stays null.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentMealLoggingTrackerBarCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar {
    var bar: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar.Bar<*>? = null

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> bar = TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar.Bar.CalorieBar(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar)
        }
    }

    return TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar(bar, _unknownFields)
}

/**
 * Merges two bars. Two CalorieBar cases merge their FoodCalorieBar payloads, so the colour follows
 * that type's rule. Otherwise other's bar wins if present.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentMealLoggingTrackerBar")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar = (other as? TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar)?.let {
    it.copy(
        bar = when {
            bar is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar.Bar.CalorieBar && other.bar is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar.Bar.CalorieBar -> TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar.Bar.CalorieBar((bar as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar.Bar.CalorieBar).value + (other.bar as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar.Bar.CalorieBar).value)
            else -> other.bar ?: bar
        },
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the calorie-bar payload. Unlike the enum fields of the predicate payloads, foodColor
 * starts as null, so an absent field 1 stays distinguishable from any enum value.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentFoodCalorieBarCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar {
    var foodColor: FoodColorProto.Value? = null

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The last occurrence of field 1 wins.
            1 -> foodColor = _fieldValue as FoodColorProto.Value
        }
    }

    return TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar(foodColor, _unknownFields)
}

/**
 * Merges two calorie bars, keeping field presence. If other has a colour it wins; if other's is
 * null, this side's colour survives. For example, RED merged with null stays RED, and null merged
 * with GREEN gives GREEN.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentFoodCalorieBar")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar = (other as? TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar)?.let {
    it.copy(
        foodColor = other.foodColor ?: foodColor,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes a progress-bar page. Every occurrence of repeated field 1 appends its decoded bars to
 * one lazily created builder, in stream order.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentMealLoggingProgressBarPageCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage {
    var bars: ListWithSize.Builder<TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar>? = null

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> bars = (bars ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar>) }
        }
    }

    // fixed produces the immutable list for the constructor, and also handles a page in which no
    // bars were read.
    return TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage(ListWithSize.Builder.fixed(bars), _unknownFields)
}

/**
 * Merges pages by concatenating their bar lists, this side's bars first; bars are not matched up
 * or merged pairwise.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentMealLoggingProgressBarPage")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage = (other as? TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage)?.let {
    it.copy(
        bars = bars + other.bars,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes one meal-logging page. Field 1 becomes the ProgressBarPage case of the page oneof; when
 * it is absent, page stays null.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentMealLoggingTrackerPageCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage {
    var page: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage.Page<*>? = null

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> page = TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage.Page.ProgressBarPage(_fieldValue as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage)
        }
    }

    return TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage(page, _unknownFields)
}

/**
 * Merges pages. Two ProgressBarPage cases merge their payloads, which concatenates their bars.
 * Otherwise other's page wins if present, else this side's is kept.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentMealLoggingTrackerPage")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage = (other as? TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage)?.let {
    it.copy(
        page = when {
            page is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage.Page.ProgressBarPage && other.page is TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage.Page.ProgressBarPage -> TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage.Page.ProgressBarPage((page as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage.Page.ProgressBarPage).value + (other.page as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage.Page.ProgressBarPage).value)
            else -> other.page ?: page
        },
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the meal-logging payload. The repeated pages field is accumulated across callbacks into
 * one builder, in stream order.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithLogMealsTrackerPayloadCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload {
    var pages: ListWithSize.Builder<TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage>? = null

    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> pages = (pages ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage>) }
        }
    }

    return TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload(ListWithSize.Builder.fixed(pages), _unknownFields)
}

/**
 * Merges meal-logging payloads by concatenating their page lists. For example, [p1] merged with
 * [p2, p3] gives [p1, p2, p3].
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigSingleDayAssignmentWithLogMealsTrackerPayload")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload = (other as? TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload)?.let {
    it.copy(
        pages = pages + other.pages,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes a message whose lambda handles no field numbers, so only the unknown fields returned by
 * readMessage are kept.
 */
@JsName("decodeWithTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigMultiDayAssignmentCompanion")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.MultiDayAssignment.Companion.decodeWithImpl(decoder: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.MultiDayAssignment {
    val _unknownFields = decoder.readMessage(TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.MultiDayAssignment) { _fieldNumber, _fieldValue -> }

    return TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.MultiDayAssignment(_unknownFields)
}

/**
 * Merging two multi-day assignments only joins their unknown-field maps, this side on the left; if
 * other is null or of another type, this is returned as is.
 */
@JsName("protoMergeTasksGenerationConfigProtoTaskTypeConfigTrackerTypeConfigMultiDayAssignment")
internal fun TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.MultiDayAssignment.protoMergeImpl(other: Message?): TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.MultiDayAssignment = (other as? TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.MultiDayAssignment)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this
