/*
 * Converts the GraphQL current-day task subscription into the app's task configurations.
 * toApiTasksResult walks the task list and turns each non-null task into at most one single-day
 * config. It tries the article fragment first, then the tracker fragment, then the standalone
 * content section. Separately, it collects tracker fragments that carry a multi-day assignment
 * into multi-day assignments stamped with the clock's current time. A tracker whose type is in
 * multiDayTrackers but has no multi-day assignment lands in neither list.
 */
package com.solveren.programdelivery.graphql

import arrow.core.nonEmptyListOf

import com.solveren.contracts.graphql.android.schema.type.MedicationTrackerStatus
import com.solveren.contracts.graphql.android.schema.type.TrackerTypes
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentType
import com.solveren.program.curriculum.ContentUri
import com.solveren.programdelivery.CurrentDayTasksSubscription
import com.solveren.programdelivery.fragment.ArticleAssignmentFragment
import com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment
import com.solveren.programdelivery.fragment.TrackerAssignmentFragment
import com.solveren.programdelivery.generator.result.ApiTaskGenerationResult
import com.solveren.system.Clock
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.AssignableDayTaskConfig
import com.solveren.usertasks.BloodPressureDayTask
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.GlucoseMonitorDayTask
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.MedicationDayTask
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.StandaloneDayTask
import com.solveren.usertasks.Steps
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.InstanceId
import com.solveren.usertasks.multiday.MultiDayTaskAssignment
import com.solveren.usertasks.multiday.MultiDayTaskConfig
import com.solveren.util.toUriOrNull
import com.solveren.util.time.LocalDates

import java.net.URI
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.EnumSet
import java.util.UUID

import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Tracker types that are delivered as multi-day assignments instead of single day tasks.
private val multiDayTrackers = EnumSet.of(
  TrackerTypes.ACTIVITY_BRAIN_DUMP,
  TrackerTypes.ACTIVITY_CREATE_POSITIVE_EXPERIENCES,
  TrackerTypes.ACTIVITY_CREATE_SPACE,
  TrackerTypes.ACTIVITY_DEFUSE_THOUGHTS,
  TrackerTypes.ACTIVITY_FEEL_FEELINGS,
  TrackerTypes.ACTIVITY_FREE_FEELINGS,
  TrackerTypes.ACTIVITY_GAMETIME,
  TrackerTypes.ACTIVITY_GET_GROUNDED,
  TrackerTypes.ACTIVITY_GRATITUDE_REMIX,
  TrackerTypes.ACTIVITY_MOVE,
  TrackerTypes.ACTIVITY_REFRAME,
  TrackerTypes.ACTIVITY_RIDE_WAVES,
  TrackerTypes.ACTIVITY_SELF_COMPASSION_BREAK,
  TrackerTypes.ACTIVITY_SHARPEN_TOOLKIT,
  TrackerTypes.ACTIVITY_SLEEP,
  TrackerTypes.ACTIVITY_SOOTHE,
  TrackerTypes.SLEEP,
)



/**
 * Builds a curriculum-assigned article. A missing duration falls back to the article default, and
 * a missing hideMenuButton counts as false. URI(contentUrl) throws URISyntaxException on a
 * malformed URL. A null programUuid is stored as the string "null" by Kotlin's nullable toString.
 */
fun ArticleAssignmentFragment.asArticleConfig(itemDisplayedMetadata: String?, programUuid: UUID?): AssignableDayTaskConfig {
  return ArticleDayTask.CurriculumAssigned(
    contentId = ContentId(contentId),
    contentUrl = ContentUri(URI(contentUrl)),
    contentType = ContentType.Article,
    duration = articleDurationInSeconds?.toDuration(DurationUnit.SECONDS) ?: ArticleDayTask.Config.DEFAULT_ARTICLE_DURATION,
    title = title,
    hasBuiltinCta = hideMenuButton ?: false,
    audioResource = audioResource.toAudioResource(),
    videoResource = null,
    // Unrecognised trigger names fall back to UNKNOWN_TRIGGER.
    articleTriggers = articleTriggers
      .filterNotNull()
      .mapNotNull { it.rawValue }
      .map { runCatching { ArticleTrigger.valueOf(it) }.getOrDefault(ArticleTrigger.UNKNOWN_TRIGGER) },
    completionMetadata = itemDisplayedMetadata,
    programUuid = programUuid.toString(),
  )
}

/**
 * The !! operators throw NullPointerException if multiDayAssignment or either of its dates is
 * null. toApiTasksResult calls this only for fragments with a non-null multiDayAssignment. The
 * range is inclusive of both dates.
 */
fun TrackerAssignmentFragment.asMultiDayTrackerAssignment(dateTime: ZonedDateTime): MultiDayTaskAssignment<MultiDayTaskConfig> = MultiDayTaskAssignment(
  range = multiDayAssignment?.startDate!!..multiDayAssignment?.endDate!!,
  config = asMultiDayTrackerConfig(),
  insertTime = dateTime,
)

/**
 * Builds an activity definition from the tracker type's raw value and title, with blank descriptor
 * and goal and zero estimated minutes. Without an activity payload, targetActionCount is 0 and
 * keywords is empty. Null keywords are dropped. A null multiDayAssignment yields the instance id
 * "null".
 */
fun TrackerAssignmentFragment.asMultiDayTrackerConfig(): MultiDayTaskConfig =
  ActivityMultiDayTask.Config(
    definition = ActivityDefinition(
      id = ActivityDefinition.Id(type.rawValue),
      null,
      name = title,
      descriptor = "",
      goal = "",
      estimatedDurationInMinutes = 0,
      targetActionCount = payload?.onActivityDefaultPayload?.targetActionCount ?: 0,
      keywords = payload?.onActivityDefaultPayload?.keywords?.filterNotNull() ?: listOf(),
      0,
      choices = emptyList(),
    ),
    instanceId = InstanceId(multiDayAssignment?.uuid.toString()),
  )

/**
 * Maps each entry of the section's standalone content list in order, through toStandaloneContent.
 */
private fun StandaloneContentSectionAssignmentFragment.asStandaloneConfig(): AssignableDayTaskConfig {
  return StandaloneDayTask.Config(
    sectionTitle = section.title,
    refreshContentLabel = section.refreshLabel,
    standaloneContentList = section.standaloneContentList.map { it.toStandaloneContent() }
  )
}

/**
 * Returns null for anything delivered as multi-day, either by carrying an assignment or by type. A
 * null result lets toAssignmentConfig fall through to the standalone fragment.
 */
fun TrackerAssignmentFragment.asTrackerConfig(): AssignableDayTaskConfig? {
  if (multiDayAssignment != null || type.isMultiDay()) {
    return null
  }
  return when (type) {
    TrackerTypes.LOG_MEALS -> MealsDayTask.Assigned
    TrackerTypes.WEIGH_IN -> WeightDayTask.Assigned
    TrackerTypes.BLOOD_PRESSURE -> BloodPressureDayTask.Assigned
    TrackerTypes.BODY_SCAN -> BodyScanDayTask.Assigned
    TrackerTypes.MOOD -> MoodDayTask.Assigned
    TrackerTypes.STRESS -> StressDayTask.Assigned
    // With no activity payload or no target, the result is null, so no steps task is produced; a
    // target of 8000 becomes Steps(8000).
    TrackerTypes.DAILY_STEPS -> {
      payload?.onActivityDefaultPayload?.targetActionCount
        ?.let { target -> StepsDayTask.Assigned(target = Steps(target)) }
    }
    // The payload value is taken as liters. For example, 2.0 becomes a 2.0 L measurement, and a
    // missing target drops the task.
    TrackerTypes.WATER_LOGGING -> {
      payload?.onWaterLoggingPayload?.targetInLiters
        ?.let { target ->
          WaterDayTask.Assigned(
            target = Measurement(target, Volume.Liters),
          )
        }
    }
    // The task counts as completed only when the dose status is LAST_DOSE_TAKEN. Any other status
    // leaves it incomplete.
    TrackerTypes.MEDICATION_TRACKER -> {
      payload?.onMedicationTrackerPayload?.let { payload ->
        MedicationDayTask.Config(
          title = payload.title,
          subtitle = payload.subTitle,
          isCompleted = payload.doseStatus == MedicationTrackerStatus.LAST_DOSE_TAKEN
        )
      }
    }
    // Completion mirrors whether the payload reports the minimum glucose reading count as
    // achieved.
    TrackerTypes.BLOOD_GLUCOSE_TRACKER -> {
      payload?.onBloodGlucoseTrackerPayload?.let { payload ->
        GlucoseMonitorDayTask.Config(
          title = payload.title,
          subtitle = payload.subTitle,
          isCompleted = payload.minGlucoseReadingsCountAchieved,
        )
      }
    }
    // Only the schema's unknown value logs a warning. Every other unhandled type, such as the
    // activity types, returns null silently through else.
    TrackerTypes.UNKNOWN__ -> {
      NoomLogger.w(message = "Unexpected tracker type")
      null
    }
    else -> null
  }
}

/**
 * Membership test against the fixed multiDayTrackers set; SLEEP is included even though it lacks
 * the ACTIVITY_ prefix.
 */
private fun TrackerTypes.isMultiDay() = multiDayTrackers.contains(this)

/**
 * Unlike toAudioResourceOrNull, this parses the URL with the throwing URI constructor. A missing
 * resource stays null, but a malformed URL raises an exception.
 */
private fun ArticleAssignmentFragment.AudioResource?.toAudioResource(): AudioResource? = this?.let {
  AudioResource(url = URI(url))
}

/**
 * Blank strings such as "   " return null before parsing. A string toUriOrNull cannot parse also
 * returns null, so bad audio URLs never throw here.
 */
private fun String.toAudioResourceOrNull(): AudioResource? {
  if (this.isBlank()) {
    return null
  }
  val uri =  this.toUriOrNull() ?: return null
  return AudioResource(uri)
}

/**
 * A missing content id becomes "unknown" and a missing completed flag becomes false. Image and
 * audio URLs are parsed leniently, but contentUrl uses the throwing URI constructor.
 */
private fun StandaloneContentSectionAssignmentFragment.StandaloneContentList.toStandaloneContent(): StandaloneDayTask.Config.StandaloneContentConfig {
  return StandaloneDayTask.Config.StandaloneContentConfig(
    contentId = ContentId(contentId ?: "unknown"),
    contentUrl = ContentUri(URI(contentUrl)),
    title = title,
    label = label,
    imageUrl = imageUrl?.toUriOrNull(),
    audioResource = audioSourceUrl?.toAudioResourceOrNull(),
    isCompleted = completed ?: false,
    contentConsumedPayload = contentConsumedPayload,
  )
}

/**
 * Multi-day assignments share one insert time read from the clock when this runs. Missing metadata
 * flags default to false.
 */
fun CurrentDayTasksSubscription.TaskList.toApiTasksResult(date: LocalDate, clock: Clock): ApiTaskGenerationResult {
  val trackerTasks = tasks
    .mapNotNull { it?.assignment?.anyAssignmentFragment?.trackerAssignmentFragment }

  val multiDayTrackerAssignments = trackerTasks
    .filter { it.multiDayAssignment != null }
    .map { it.asMultiDayTrackerAssignment(clock.zonedDateTime) }

  // inRanges is a single range from LocalDates.distantPast through the requested date.
  return ApiTaskGenerationResult.Generated(
    forDate = date,
    usedDayOffsetStrategy = additionalMetadata?.usedDayOffsetStrategy ?: false,
    useClientPostCore = additionalMetadata?.enableClientPostCore ?: false,
    inRanges = nonEmptyListOf(LocalDates.distantPast..date),
    dayTasksForDate = tasks.mapNotNull {
      // Null list entries are skipped. Tasks whose config resolves to null, such as multi-day
      // trackers, are also dropped by mapNotNull.
      if (it != null) {
        it.toAssignmentConfig()
      } else {
        null
      }
    },
    multiDayTasks = multiDayTrackerAssignments,
  )
}

/**
 * Null when the task has no assignment. Otherwise, the first non-null config from the article,
 * tracker and standalone section fragments wins.
 */
private fun CurrentDayTasksSubscription.Task.toAssignmentConfig(): AssignableDayTaskConfig? =
  assignment?.anyAssignmentFragment?.let { assignment ->
    val article = assignment.articleAssignmentFragment
      ?.asArticleConfig(
        itemDisplayedMetadata = taskCompletedEventMetadata,
        programUuid = programUuid
      )

    if (article != null) {
      article
    } else {
      // A tracker fragment that maps to null falls through to the standalone section fragment.
      val tracker = assignment.trackerAssignmentFragment?.asTrackerConfig()
      if (tracker != null) tracker else assignment.standaloneContentSectionAssignmentFragment?.asStandaloneConfig()
    }
  }
