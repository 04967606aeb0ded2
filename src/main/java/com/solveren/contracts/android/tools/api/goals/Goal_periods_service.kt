/*
 * Decodes and merges four paged-list messages for goal periods: a single-goal request and
 * response, and a multi-goal request and response. For each message, orDefault replaces null with
 * the shared default instance, protoMergeImpl folds a second message of the same type into this
 * one, and decodeWithImpl builds a message from a MessageDecoder. Decoding stores each field in a
 * local variable as the decoder reports it, then builds the message in one constructor call at the
 * end. Requests carry from/to anchors and pagination, and responses carry goal periods and a
 * next-page token.
 */
package com.solveren.contracts.android.tools.api.goals

import com.solveren.contracts.android.tools.api.goals.models.AnchorProto
import com.solveren.contracts.android.tools.api.goals.models.GoalPeriodProto
import com.solveren.contracts.android.tools.api.goals.models.PaginationProto
import com.solveren.contracts.android.tools.api.goals.models.UserGoalProto
import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Use orDefault extension method in Kotlin (e.g., foo?.orDefault()) to get the default instance
 * in place of null.
 */
@Export
@JsName("orDefaultListGoalPeriodRequestProto")
public fun ListGoalPeriodRequestProto?.orDefault(): ListGoalPeriodRequestProto =
    this ?: ListGoalPeriodRequestProto.Companion.defaultInstance

/**
 * Returns this unchanged when plus is null or is another message type. For from, to and
 * pagination, the value from plus is taken when this has none; otherwise the field's own plus
 * combines the two. Unknown fields from both sides are combined.
 */
@Suppress("UNCHECKED_CAST")
internal fun ListGoalPeriodRequestProto.protoMergeImpl(plus: Message?): ListGoalPeriodRequestProto = (plus as? ListGoalPeriodRequestProto)?.copy(
    from = from?.plus(plus.from) ?: plus.from,
    to = to?.plus(plus.to) ?: plus.to,
    pagination = pagination?.plus(plus.pagination) ?: plus.pagination,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * The locals start at proto3 defaults (empty strings, enum value 0 and null messages), so any
 * field missing from the input keeps that value in the built message.
 */
internal fun ListGoalPeriodRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ListGoalPeriodRequestProto {
  var user_id: String = ""
  var goal_setting_id: String = ""
  var goal_id: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0)
  var goal_opted_data_id: String = ""
  var from: AnchorProto? = null
  var to: AnchorProto? = null
  var pagination: PaginationProto? = null

  // readMessage calls the lambda once for each field it reads and returns the value stored as
  // unknownFields. Numbers outside 1 to 7 match no branch and are not assigned here. If a singular
  // field appears twice, the later value overwrites the earlier one.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
    1 -> user_id = _fieldValue as kotlin.String
    2 -> goal_setting_id = _fieldValue as kotlin.String
    3 -> goal_id = _fieldValue as GoalIdEnumProto.Value
    4 -> goal_opted_data_id = _fieldValue as kotlin.String
    5 -> from = _fieldValue as AnchorProto
    6 -> to = _fieldValue as AnchorProto
    7 -> pagination = _fieldValue as PaginationProto
    }
  }

  // The wire field numbers fill properties with other names: field 1 goes to accessCode, field 2
  // to programUuid and field 4 to clientCivilDateTimeStr.
  return ListGoalPeriodRequestProto(
     accessCode = user_id,
     programUuid = goal_setting_id,
     goalId = goal_id,
     clientCivilDateTimeStr = goal_opted_data_id,
     from = from,
     to = to,
     pagination = pagination,
    unknownFields = unknownFields
  )
}

/**
 * Use orDefault extension method in Kotlin (e.g., foo?.orDefault()) to get the default instance
 * in place of null.
 */
@Export
@JsName("orDefaultListGoalPeriodResponseProto")
public fun ListGoalPeriodResponseProto?.orDefault(): ListGoalPeriodResponseProto =
    this ?: ListGoalPeriodResponseProto.Companion.defaultInstance

/**
 * The goal period lists are joined with this first and plus second, so 2 periods merged with 3
 * give 5 in that order. nextPageToken takes the token from plus when it is non-null and otherwise
 * keeps this one: "a" merged with null stays "a", and "a" merged with "b" becomes "b".
 */
@Suppress("UNCHECKED_CAST")
internal fun ListGoalPeriodResponseProto.protoMergeImpl(plus: Message?): ListGoalPeriodResponseProto = (plus as? ListGoalPeriodResponseProto)?.copy(
    userGoal = userGoal?.plus(plus.userGoal) ?: plus.userGoal,
    goalPeriodsInPage = goalPeriodsInPage + plus.goalPeriodsInPage,
    nextPageToken = plus.nextPageToken ?: nextPageToken,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

internal fun ListGoalPeriodResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ListGoalPeriodResponseProto {
  var user_goal: UserGoalProto? = null
  // Stays null until field 2 appears, so a builder is only created when there are periods to
  // collect.
  var goal_periods_in_page: ListWithSize.Builder<GoalPeriodProto>? = null
  var next_page_token: String? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
    1 -> user_goal = _fieldValue as UserGoalProto
    // Each occurrence of field 2 supplies a sequence that is appended to the same builder. Periods
    // spread across several occurrences are all kept in order and are not replaced.
    2 -> goal_periods_in_page = (goal_periods_in_page ?: ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<GoalPeriodProto> }
    3 -> next_page_token = _fieldValue as kotlin.String
    }
  }

  // fixed turns the builder into the list stored on the message, including when the builder is
  // still null because field 2 never appeared.
  return ListGoalPeriodResponseProto(
     userGoal = user_goal,
     goalPeriodsInPage = ListWithSize.Builder.fixed(goal_periods_in_page),
     nextPageToken = next_page_token,
    unknownFields = unknownFields
  )
}

/**
 * Use orDefault extension method in Kotlin (e.g., foo?.orDefault()) to get the default instance
 * in place of null.
 */
@Export
@JsName("orDefaultListGoalsPeriodsRequestProto")
public fun ListGoalsPeriodsRequestProto?.orDefault(): ListGoalsPeriodsRequestProto =
    this ?: ListGoalsPeriodsRequestProto.Companion.defaultInstance

/**
 * Uses the same merge rules as the single-goal request, and goalIds are joined with this first and
 * plus second.
 */
@Suppress("UNCHECKED_CAST")
internal fun ListGoalsPeriodsRequestProto.protoMergeImpl(plus: Message?): ListGoalsPeriodsRequestProto = (plus as? ListGoalsPeriodsRequestProto)?.copy(
    goalIds = goalIds + plus.goalIds,
    from = from?.plus(plus.from) ?: plus.from,
    to = to?.plus(plus.to) ?: plus.to,
    pagination = pagination?.plus(plus.pagination) ?: plus.pagination,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Matches the single-goal decoder, except that field 3 is a repeated list of goal id strings
 * instead of one enum value.
 */
internal fun ListGoalsPeriodsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ListGoalsPeriodsRequestProto {
  var user_id: String = ""
  var goal_setting_id: String = ""
  var goal_ids: ListWithSize.Builder<String>? = null
  var goal_opted_data_id: String = ""
  var from: AnchorProto? = null
  var to: AnchorProto? = null
  var pagination: PaginationProto? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
    1 -> user_id = _fieldValue as kotlin.String
    2 -> goal_setting_id = _fieldValue as kotlin.String
    // Appends each sequence of ids to one builder, so ids from repeated occurrences of field 3 add
    // up and are not overwritten.
    3 -> goal_ids = (goal_ids ?: ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
    4 -> goal_opted_data_id = _fieldValue as kotlin.String
    5 -> from = _fieldValue as AnchorProto
    6 -> to = _fieldValue as AnchorProto
    7 -> pagination = _fieldValue as PaginationProto
    }
  }

  return ListGoalsPeriodsRequestProto(
     accessCode = user_id,
     programUuid = goal_setting_id,
     goalIds = ListWithSize.Builder.fixed(goal_ids),
     clientCivilDateTimeStr = goal_opted_data_id,
     from = from,
     to = to,
     pagination = pagination,
    unknownFields = unknownFields
  )
}

/**
 * Use orDefault extension method in Kotlin (e.g., foo?.orDefault()) to get the default instance
 * in place of null.
 */
@Export
@JsName("orDefaultListGoalsPeriodsResponseProto")
public fun ListGoalsPeriodsResponseProto?.orDefault(): ListGoalsPeriodsResponseProto =
    this ?: ListGoalsPeriodsResponseProto.Companion.defaultInstance

/**
 * Joins both repeated lists with this first, and nextPageToken follows the single-goal rule: the
 * token from plus wins only when it is non-null.
 */
@Suppress("UNCHECKED_CAST")
internal fun ListGoalsPeriodsResponseProto.protoMergeImpl(plus: Message?): ListGoalsPeriodsResponseProto = (plus as? ListGoalsPeriodsResponseProto)?.copy(
    userGoals = userGoals + plus.userGoals,
    goalPeriodsInPage = goalPeriodsInPage + plus.goalPeriodsInPage,
    nextPageToken = plus.nextPageToken ?: nextPageToken,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

internal fun ListGoalsPeriodsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ListGoalsPeriodsResponseProto {
  var user_goals: ListWithSize.Builder<UserGoalProto>? = null
  var goal_periods_in_page: ListWithSize.Builder<GoalPeriodProto>? = null
  var next_page_token: String? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
    // User goals add up across occurrences just as goal periods do. The two lists are built
    // separately, so their lengths do not have to match.
    1 -> user_goals = (user_goals ?: ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<UserGoalProto> }
    2 -> goal_periods_in_page = (goal_periods_in_page ?: ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<GoalPeriodProto> }
    3 -> next_page_token = _fieldValue as kotlin.String
    }
  }

  // Both builders pass through fixed, and either may still be null if its field never appeared.
  return ListGoalsPeriodsResponseProto(
     userGoals = ListWithSize.Builder.fixed(user_goals),
     goalPeriodsInPage = ListWithSize.Builder.fixed(goal_periods_in_page),
     nextPageToken = next_page_token,
    unknownFields = unknownFields
  )
}
