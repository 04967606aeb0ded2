/*
 * Helpers that read survey answers out of an article's JSON result and turn them into stored data,
 * a reading goal and analytics events. The two question readers follow the same path through
 * "challengeAndSurveyResults" to the first selected answer's "answerId". getReadingGoalOrNull then
 * turns a time-goal answer into minutes. getStoreableData flattens the top-level fields for
 * storage on the task.
 */
@file:JvmName("ArticleContentDataServiceKt")

package com.solveren.service.curriculum

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.util.json.JsonArrayExtensions
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.reading_goal.ProgramTimeSetProto
import com.solveren.goal.Goal
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONObject

/**
 * Used with matchEntire, so the whole answer must look like "15to20". Only the first number is
 * kept.
 */
private val timeGoalRegex = Regex("(\\d+)to\\d+")

internal fun getForkChoiceQuestionOrNull(data: JSONObject): ForkChoiceQuestion? {
    val challengeAndSurveyResults =
        data.optJSONArray("challengeAndSurveyResults") ?: return null
    val allResults = JsonArrayExtensions(challengeAndSurveyResults).toJsonObjectListOrNull() ?: return null
    // singleOrNull returns null when two or more results look like a fork question, so an
    // ambiguous payload records no choice.
    val forkSelection = allResults.singleOrNull { jsonObject ->
        val questionId = jsonObject.optString("questionId")
        questionId.equals("forkSelection", ignoreCase = true) ||
                questionId.startsWith("fork_", ignoreCase = true)
    } ?: return null
    val questionId = forkSelection.optString("questionId")
    if (questionId.isEmpty()) return null
    val selectedAnswers = forkSelection.optJSONArray("selectedAnswers") ?: return null
    // Only the answer at index 0 is used; any further selected answers are ignored.
    val firstAnswer = selectedAnswers.optJSONObject(0) ?: return null
    val answerId = firstAnswer.optString("answerId") ?: return null

    return ForkChoiceQuestion(questionId, answerId)
}

internal fun getTimeGoalStringOrNull(timeGoal: JSONObject): String? {
    val challengeAndSurveyResults =
        timeGoal.optJSONArray("challengeAndSurveyResults") ?: return null
    val allResults = JsonArrayExtensions(challengeAndSurveyResults).toJsonObjectListOrNull() ?: return null
    // Unlike the fork lookup, duplicates are tolerated here and the first matching result wins.
    val timeResult = allResults.firstOrNull { jsonObject ->
        jsonObject.optString("questionId").equals("timegoal", ignoreCase = true)
    } ?: return null
    val selectedAnswers = timeResult.optJSONArray("selectedAnswers") ?: return null
    val firstAnswer = selectedAnswers.optJSONObject(0) ?: return null
    return firstAnswer.optString("answerId")
}

fun getReadingGoalOrNull(readingGoal: String): Goal.Reading? {
    // toLongOrNull returns null for digit runs too large for a Long. For example, "10to15" gives
    // 10 and a 10-minute goal, while "10to" or "x10to15" gives null.
    val goalTime = timeGoalRegex.matchEntire(readingGoal)?.destructured?.component1()?.toLongOrNull()
        ?: return null
    return Goal.Reading(goalTime.toDuration(DurationUnit.MINUTES))
}

/**
 * Top-level keys dropped from what is stored on the task.
 */
private val ignoredParameters = setOf(
    "accessCode",
    "contentId",
    "articleId",
    "opened_content",
    "debug",
    "read",
)

/**
 * JSONObject keys are unique, so each kept key maps to a one-element set. For example,
 * {"a":"1","debug":"x"} becomes {"a":{"1"}}.
 */
fun getStoreableData(storeable: JSONObject): Map<String, Set<String>> {
    return buildMap {
        val keys = storeable.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Just remove ignoredParameters
            if (key !in ignoredParameters) {
                this[key] = this[key].orEmpty() + storeable.getString(key)
            }
        }
    }
}

/**
 * The same goal is reported twice in different units: a 15-minute goal sends 15 to the legacy
 * event and 900 to the app event.
 */
fun trackGoalSet(analyticsClient: InternalAnalyticsClient, goalDuration: Duration) {
    LegacyMixpanelClient.getInstance()
        .event(CoachMixpanelEvent.TIME_GOAL_SET)
        .property("goal", goalDuration.inWholeMinutes)
        .track()

    analyticsClient.track(
        AppEventProto.EventType.ProgramTimeSet(ProgramTimeSetProto(goalDuration.inWholeSeconds))
    )
}
