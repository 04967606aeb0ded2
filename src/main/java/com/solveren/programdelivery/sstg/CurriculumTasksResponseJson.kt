/*
 * Turns a decoded curriculum-tasks payload into a CurriculumTasksResponse, keeping only the tasks
 * that can be mapped to a domain task. The injected Reader's fromJson goes through each
 * CurriculumTaskProto and branches on its task type. Tracker tasks then branch on tracker type
 * into single-day tasks, steps or water targets, or multi-day activity assignments. Article tasks
 * become article day tasks. The Clock is the Reader's only state, and it is read only to stamp the
 * insert time of each multi-day assignment.
 */
package com.solveren.programdelivery.sstg

import com.solveren.contracts.android.content.curriculum.ArticleAssignmentProto
import com.solveren.contracts.android.content.curriculum.CurriculumTaskProto
import com.solveren.contracts.android.content.curriculum.TrackerAssignmentProto
import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.network.json.JsonAdapter
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentType
import com.solveren.program.curriculum.ContentUri
import com.solveren.program.data.experiment.toDomainModel
import com.solveren.system.Clock
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.BloodPressureDayTask
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.Steps
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.activity.toLegacyActivityDefinition
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.InstanceId
import com.solveren.usertasks.multiday.MultiDayTaskAssignment
import com.solveren.util.toDate
import com.solveren.util.toInstant
import com.solveren.util.time.LocalDates
import com.solveren.util.time.toCurrentLocalDate
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import java.net.URI
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Wire shape of the response, where additionalMetadata may be absent entirely.
 */
@JsonClass(generateAdapter = true)
data class CurriculumTasksResponseJson(
  val curriculumTasks: List<CurriculumTaskProto>,
  val additionalMetadata: ClientHintsJson?,
) {

  /**
   * Moshi adapter whose mapping methods return null for any task it cannot represent, so the
   * caller can drop that task rather than fail the whole response.
   */
  class Reader @Inject constructor(private val clock: Clock) :
    JsonAdapter<CurriculumTasksResponseJson, CurriculumTasksResponse> {

    /**
     * mapNotNull drops every unmappable task: three incoming tasks, one of them
     * STANDALONE_CONTENT, yield two. When the client hints are missing, both flags default to
     * false.
     */
    @FromJson
    override fun CurriculumTasksResponseJson.fromJson(): CurriculumTasksResponse {
      return CurriculumTasksResponse(
        curriculumTasks = curriculumTasks.mapNotNull { task -> task.toDomainModelOrNull() },
        usedDayOffsetStrategy = additionalMetadata?.usedDayOffsetStrategy ?: false,
        useClientPostCore = additionalMetadata?.enableClientPostCore ?: false,
      )
    }

    /**
     * Yields null for UNKNOWN, UNRECOGNIZED, STANDALONE_CONTENT or a null type. It also yields
     * null when the type's matching assignment field is absent.
     */
    private fun CurriculumTaskProto.toDomainModelOrNull(): CurriculumTask? {
      return when (taskType) {
        CurriculumTaskProto.TaskType.TRACKER -> trackerAssignment?.toDomainModelOrNull()
        // The task-level completion metadata and program UUID are handed down because the article
        // assignment itself does not carry them.
        CurriculumTaskProto.TaskType.ARTICLE ->
          articleAssignment?.toDomainModelOrNull(taskCompletedEventMetadata, programUuid)
        CurriculumTaskProto.TaskType.UNKNOWN,
        is CurriculumTaskProto.TaskType.UNRECOGNIZED,
        CurriculumTaskProto.TaskType.STANDALONE_CONTENT,
        null -> null
      }
    }

    private fun TrackerAssignmentProto.toDomainModelOrNull(): CurriculumTask? {
      val type = this.type
      return when (type) {
        TrackerConfigurationProto.Tracker.Type.Value.BLOOD_PRESSURE ->
          CurriculumTask.SingleDay(BloodPressureDayTask.Assigned)
        TrackerConfigurationProto.Tracker.Type.Value.BODY_SCAN ->
          CurriculumTask.SingleDay(BodyScanDayTask.Assigned)
        // Steps and water carry a numeric target, so they go through helpers that fill in a
        // fallback target instead of using a fixed Assigned object.
        TrackerConfigurationProto.Tracker.Type.Value.DAILY_STEPS ->
          toStepsTaskConfigOrNull(this)
        TrackerConfigurationProto.Tracker.Type.Value.LOG_MEALS ->
          CurriculumTask.SingleDay(MealsDayTask.Assigned)
        TrackerConfigurationProto.Tracker.Type.Value.MOOD ->
          CurriculumTask.SingleDay(MoodDayTask.Assigned)
        TrackerConfigurationProto.Tracker.Type.Value.STRESS ->
          CurriculumTask.SingleDay(StressDayTask.Assigned)
        TrackerConfigurationProto.Tracker.Type.Value.WATER_LOGGING ->
          toWaterTaskConfigOrNull(this)
        TrackerConfigurationProto.Tracker.Type.Value.WEIGH_IN ->
          CurriculumTask.SingleDay(WeightDayTask.Assigned)
        // For every activity type, the enum constant's name is passed on as the key that
        // toLegacyActivityDefinition resolves.
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_SOOTHE,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_BRAIN_DUMP,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_CREATE_POSITIVE_EXPERIENCES,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_CREATE_SPACE,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_DEFUSE_THOUGHTS,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_FEEL_FEELINGS,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_FREE_FEELINGS,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_GAMETIME,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_GET_GROUNDED,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_GRATITUDE_REMIX,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_MOVE,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_REFRAME,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_RIDE_WAVES,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_SELF_COMPASSION_BREAK,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_SHARPEN_TOOLKIT,
        TrackerConfigurationProto.Tracker.Type.Value.ACTIVITY_SLEEP ->
          toMultiDayActivityConfigOrNull(this, type.name)
        // These tracker types, plus unknown, unrecognized and null types, produce no task, so the
        // caller drops them.
        TrackerConfigurationProto.Tracker.Type.Value.BLOOD_GLUCOSE_TRACKER,
        TrackerConfigurationProto.Tracker.Type.Value.MEDICATION_TRACKER,
        TrackerConfigurationProto.Tracker.Type.Value.SLEEP,
        TrackerConfigurationProto.Tracker.Type.Value.BLOOD_GLUCOSE,
        TrackerConfigurationProto.Tracker.Type.Value.MEDICATION,
        // Error case
        TrackerConfigurationProto.Tracker.Type.Value.UNKNOWN,
        is TrackerConfigurationProto.Tracker.Type.Value.UNRECOGNIZED,
        null -> null
        // Any other tracker type gives no task either.
        else -> null
      }
    }

    /**
     * Produces an article task only when the duration, contentId and title are all present and the
     * target platform is either unset or ANDROID. For example, articleDurationInSeconds 300
     * becomes a five-minute Duration.
     */
    private fun ArticleAssignmentProto.toDomainModelOrNull(
      completionMetadata: String?,
      programUuid: String?,
    ): CurriculumTask.SingleDay? {
      // let is inline, so each return null inside the block returns from the whole function. A
      // null duration skips the block and also gives null.
      return articleDurationInSeconds?.seconds?.let { durationInSeconds: Duration ->
        val contentId = contentId ?: return null
        val title = title ?: return null
        // An unset platform counts as suitable for every client, and only an explicit non-Android
        // platform is rejected.
        if (targetPlatform != null && targetPlatform != ArticleAssignmentProto.TargetPlatform.ANDROID)
          return null
        // URI.create throws IllegalArgumentException for a malformed contentUrl. A null
        // hideMenuButton means no built-in CTA, triggers whose value is null are skipped, and a
        // blank audio URL leaves audioResource null.
        CurriculumTask.SingleDay(
          ArticleDayTask.CurriculumAssigned(
            contentId = ContentId(contentId),
            contentUrl = ContentUri(URI.create(contentUrl)),
            contentType = ContentType.Article,
            duration = durationInSeconds,
            title = title,
            hasBuiltinCta = hideMenuButton ?: false,
            audioResource = audioResource?.toDomainModel(),
            null,
            articleTriggers =
              articleTriggers
                .mapNotNull { trigger -> trigger.value?.toDomainModel() },
            completionMetadata = completionMetadata,
            programUuid = programUuid,
          )
        )
      }
    }

    /**
     * Builds a dated multi-day assignment. It returns null when no start can be found, when the
     * type name has no legacy activity definition, or when the assignment has no uuid.
     */
    private fun toMultiDayActivityConfigOrNull(
      trackerAssignmentProto: TrackerAssignmentProto,
      type: String?,
    ): CurriculumTask.MultiDay? {
      // A civil start date is preferred. Failing that, the start instant is converted to a local
      // date, and with neither the task is dropped.
      val startDate =
        trackerAssignmentProto.multiDayAssignment?.startDate?.let(CivilDateProto::toDate)
          ?: trackerAssignmentProto.multiDayAssignment?.start?.toInstant()?.toCurrentLocalDate()
          ?: return null
      // The end is resolved the same way, but a missing end falls back to
      // LocalDates.distantFuture, so the range stays open-ended instead of rejecting the task.
      val endDate =
        trackerAssignmentProto.multiDayAssignment?.endDate?.let(CivilDateProto::toDate)
          ?: trackerAssignmentProto.multiDayAssignment?.end
            ?.toInstant()
            ?.toCurrentLocalDate()
          ?: LocalDates.distantFuture

      return type?.toLegacyActivityDefinition()?.let { activityDefinition ->
        trackerAssignmentProto.multiDayAssignment?.uuid?.let { uuid ->
          val config =
            ActivityMultiDayTask.Config(
              definition = activityDefinition,
              instanceId = InstanceId(uuid),
            )
          // insertTime is the Clock's time when parsing happens, not a value taken from the
          // payload.
          CurriculumTask.MultiDay(
            MultiDayTaskAssignment(
              range = startDate..endDate,
              config = config,
              insertTime = clock.zonedDateTime,
            )
          )
        }
      }
    }

    /**
     * Always returns a task. A missing payload or target falls back to MissingTargets.steps, and a
     * target of 8000 becomes Steps(8000) via toInt.
     */
    private fun toStepsTaskConfigOrNull(
      trackerAssignmentProto: TrackerAssignmentProto
    ): CurriculumTask.SingleDay {
      val target =
        trackerAssignmentProto.payloadDailySteps?.target?.let { target -> Steps(target.toInt()) }
          ?: MissingTargets.steps

      return CurriculumTask.SingleDay(
        StepsDayTask.Assigned(
          target = target,
        ),
      )
    }

    /**
     * Always returns a task. targetInLiters 2 becomes Measurement(2.0, Liters), and a missing
     * payload or target falls back to MissingTargets.water.
     */
    private fun toWaterTaskConfigOrNull(
      trackerAssignmentProto: TrackerAssignmentProto
    ): CurriculumTask.SingleDay {
      val target =
        trackerAssignmentProto.payloadWaterLogging?.targetInLiters?.let { target ->
          Measurement(target.toDouble(), Volume.Liters)
        } ?: MissingTargets.water

      return CurriculumTask.SingleDay(
        WaterDayTask.Assigned(
          target = target,
        ),
      )
    }

    /**
     * A null or blank URL yields no audio resource at all, rather than an empty URI.
     */
    private fun ArticleAssignmentProto.AudioResource.toDomainModel(): AudioResource? {
      return url?.takeUnless(String::isBlank)?.let { AudioResource(url = URI.create(it)) }
    }
  }
}
