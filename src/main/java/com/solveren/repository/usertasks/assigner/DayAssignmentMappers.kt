/*
 * Converts in both directions between stored day records (DayAssignment and Task subclasses) and
 * AssignableDayTaskConfig values. toConfig reads a stored record into a config. update copies a
 * config's values onto an existing record. toAssignment and toTask build new records from a
 * config. Tracking tasks such as steps, water and weight map to DayAssignment, while meals and
 * articles map to Task; record or config types not matched here give null or leave the record
 * unchanged.
 */
package com.solveren.repository.usertasks.assigner

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.program.curriculum.ContentUri
import com.solveren.program.curriculum.contentId
import com.solveren.repository.usertasks.toCoachProfile
import com.solveren.repository.usertasks.toStoredNoomProfile
import com.solveren.service.dpd.toContentType
import com.solveren.service.dpd.toLegacyContentType
import com.solveren.shared.datastore.assignments.BloodPressureAssignment
import com.solveren.shared.datastore.assignments.BodyScanAssignment
import com.solveren.shared.datastore.assignments.DailyStepAssignment
import com.solveren.shared.datastore.assignments.DayAssignment
import com.solveren.shared.datastore.assignments.MoodLoggingAssignment
import com.solveren.shared.datastore.assignments.StressLoggingAssignment
import com.solveren.shared.datastore.assignments.WaterLoggingAssignment
import com.solveren.shared.datastore.assignments.WeighInAssignment
import com.solveren.timeslot.MEALS
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.AssignableDayTaskConfig
import com.solveren.usertasks.BloodPressureDayTask
import com.solveren.usertasks.BodyScanDayTask
import com.lorbebex.noom.trainer.goals.CoachCustomTask
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.Steps
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.WeightDayTask
import com.solveren.util.asCalendar
import com.lorbebex.noom.trainer.goals.LogMultiMealTask
import com.lorbebex.noom.trainer.goals.Task
import com.lorbebex.noom.trainer.goals.WebTask

import java.net.URI
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

import kotlin.time.Duration.Companion.seconds

/**
 * Assignments without a target map to singleton Assigned objects. Steps and water carry their
 * stored target, with water wrapped as a Measurement in liters. Any other subclass gives null.
 */
fun DayAssignment<*>.toConfig(): AssignableDayTaskConfig? {
  return when (this) {
    is BloodPressureAssignment -> BloodPressureDayTask.Assigned
    is DailyStepAssignment -> StepsDayTask.Assigned(Steps(targetSteps))
    is WeighInAssignment -> WeightDayTask.Assigned
    is WaterLoggingAssignment -> WaterDayTask.Assigned(Measurement(targetInLiters, Volume.Liters))
    is MoodLoggingAssignment -> MoodDayTask.Assigned
    is StressLoggingAssignment -> StressDayTask.Assigned
    is BodyScanAssignment -> BodyScanDayTask.Assigned
    else -> null
  }
}

/**
 * Only steps and water hold a value to copy. A config whose kind does not match the assignment is
 * ignored without error.
 */
fun DayAssignment<*>.update(with: AssignableDayTaskConfig) {
  when (this) {
    is BloodPressureAssignment -> {}
    is DailyStepAssignment -> {
      if (with is StepsDayTask.Assigned) {
        targetSteps = with.target.value
      }
    }
    is WeighInAssignment -> {}
    is WaterLoggingAssignment -> {
      // The stored field is in liters, so the target is read through the Volume.Liters accessor.
      if (with is WaterDayTask.Config) {
        targetInLiters = with.target[Volume.Liters]
      }
    }
    is MoodLoggingAssignment -> {}
    is StressLoggingAssignment -> {}
  }
}

fun Task.toConfig(): AssignableDayTaskConfig? {
  return when (this) {
    is CoachCustomTask -> {
      // Here this is smart-cast to CoachCustomTask, so the call resolves to the more specific
      // CoachCustomTask.toConfig extension rather than recursing into Task.toConfig; the same
      // applies to WebTask below.
      this.toConfig()
    }
    is WebTask -> {
      this.toConfig()
    }
    is LogMultiMealTask -> MealsDayTask.Assigned
    else -> null
  }
}

/**
 * A coach task accepts only CoachAssigned and a web task only CurriculumAssigned. Mismatched
 * configs and other task types leave the task as it was.
 */
fun Task.update(with: AssignableDayTaskConfig) {
  when (this) {
    is CoachCustomTask -> {
      if (with is ArticleDayTask.CoachAssigned) {
        this.taskUri = with.contentUrl.value.toString()
        // Duration is truncated to whole seconds, so 90.7 s is stored as 90.
        this.articleDurationSeconds = with.duration.inWholeSeconds.toInt()
        this.title = with.title
        this.coachProfile = with.coach.toStoredNoomProfile()
      }
    }
    is WebTask -> {
      if (with is ArticleDayTask.CurriculumAssigned) {
        this.taskUri = with.contentUrl.value.toString()
        this.articleDurationSeconds = with.duration.inWholeSeconds.toInt()
        this.title = with.title
        this.completionMetadata = with.completionMetadata
        this.programUuid = with.programUuid
        this.hasHtmlClickToActionButton = with.hasBuiltinCta
      }
    }
  }
}

/**
 * taskUri and title must be non-null, or the !! operator throws NullPointerException. Spaces are
 * removed from the URI before parsing.
 */
fun CoachCustomTask.toConfig(): ArticleDayTask.CoachAssigned {
  return ArticleDayTask.CoachAssigned(
    contentId = contentId(contentId),
    contentUrl = ContentUri(taskUri!!.toContentUri()),
    contentType = contentType.toContentType(),
    duration = articleDurationSeconds.seconds,
    title = title!!,
    coach = coachProfile.toCoachProfile()
  )
}

/**
 * Built the same way as the coach variant. It also passes the call-to-action flag, media,
 * triggers, completion metadata and program UUID through unchanged.
 */
fun WebTask.toConfig(): ArticleDayTask.CurriculumAssigned {
  return ArticleDayTask.CurriculumAssigned(
    contentId = contentId(contentId),
    contentUrl = ContentUri(taskUri!!.toContentUri()),
    contentType = contentType.toContentType(),
    duration = articleDurationSeconds.seconds,
    title = title!!,
    hasBuiltinCta = hasHtmlClickToActionButton,
    audioResource = audioResource,
    videoResource = videoResource,
    articleTriggers = articleTriggers,
    completionMetadata = completionMetadata,
    programUuid = programUuid
  )
}

fun AssignableDayTaskConfig.toAssignment(
  forDate: LocalDate,
  insertTime: ZonedDateTime
): DayAssignment<*>? {
  // Singleton configs are matched by equality. Steps and water are matched by type because they
  // carry a target.
  val assignment = when (this) {
    MoodDayTask.Assigned -> MoodLoggingAssignment(forDate, insertTime)
    StressDayTask.Assigned -> StressLoggingAssignment(forDate, insertTime)
    WeightDayTask.Assigned -> WeighInAssignment(forDate, insertTime)
    BloodPressureDayTask.Assigned -> BloodPressureAssignment(forDate, insertTime)
    BodyScanDayTask.Assigned -> BodyScanAssignment(forDate, insertTime)
    is StepsDayTask.Assigned -> DailyStepAssignment(forDate, target.value, insertTime)
    is WaterDayTask.Config -> WaterLoggingAssignment(target[Volume.Liters], forDate, insertTime)
    else -> null
  }
  // Each new assignment gets a fresh random UUID. When the config has no mapping, null is returned
  // and nothing is assigned.
  assignment?.uuid = UUID.randomUUID()
  return assignment
}

// Stored task URIs may contain spaces, which URI parsing rejects.
private fun String.toContentUri() = URI(replace(" ", ""))

fun AssignableDayTaskConfig.toTask(forDate: LocalDate): Task? {
  val task = when (this) {
    // The meal task is sized to the number of entries in MEALS.
    MealsDayTask.Assigned -> LogMultiMealTask(MEALS.size)
    is ArticleDayTask.CoachAssigned -> CoachCustomTask(
      coach.toStoredNoomProfile(),
      contentId.value,
      null,
      contentType.toLegacyContentType(),
      title,
      null,
      duration.inWholeSeconds.toInt()
    )
    is ArticleDayTask.CurriculumAssigned -> WebTask(
      contentId.value,
      contentUrl.value.toString(),
      contentType.toLegacyContentType(),
      title,
      null,
      duration.inWholeSeconds.toInt(),
      audioResource,
      articleTriggers,
      completionMetadata,
      programUuid
    ).apply {
      // Set after construction because this flag is not among the constructor arguments used here.
      hasHtmlClickToActionButton = hasBuiltinCta
    }
    else -> null
  }

  // The UUID and date are set only when a task was built. The date becomes the task's time as a
  // Calendar.
  task?.uuid = UUID.randomUUID()
  task?.time = forDate.asCalendar()
  return task
}
