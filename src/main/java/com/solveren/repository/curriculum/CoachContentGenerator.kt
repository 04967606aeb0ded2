/*
 * Builds coach-assigned article tasks for a date from a custom content schedule stored as JSON in
 * the coaching preferences. content waits for a coach profile from the app status, then, on each
 * schedule emission, loads the user for that date on the IO dispatcher, filters the schedule's
 * published content for that user, selects it by priority and turns each piece into a
 * CoachAssigned task tied to the profile. get wraps that result into CoachContent, or null while
 * there is no coach. transformLatest cancels the inner flow whenever a new profile arrives.
 */
package com.solveren.repository.curriculum

import android.content.Context
import android.content.SharedPreferences
import com.lorbebex.noom.trainer.goals.client.ClientDataLoaderFactory
import com.lorbebex.noom.trainer.goals.content.ListTaskContentAdapter
import com.lorbebex.noom.trainer.goals.generation.NoomUser
import com.lorbebex.noom.trainer.goals.generation.TaskContentFilter
import com.lorbebex.noom.trainer.goals.generation.data.NoomUserLoader
import com.solveren.android.tasks.generator.ContentTaskGenerator
import com.solveren.common.utils.JsonUtils
import com.solveren.datasync.model.userprofile.NoomProfile
import com.solveren.di.CoachingPreferences
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri
import com.solveren.programdelivery.articles.CoachContentRepo
import com.solveren.repository.usertasks.toCoachProfile
import com.solveren.service.dpd.toContentType
import com.solveren.service.dpd.toWebContent
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.usertasks.ArticleDayTask
import com.lorbebex.noom.trainer.goals.content.TaskContent
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent.Priority.HIGH
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent.Priority.MESSAGE
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent.Priority.NORMAL
import java.net.URI
import java.time.LocalDate
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext

/**
 * Selection is driven by the date's epoch day; the result lists messages, then high, then normal
 * priority picks, then the always-show-if-targeted list appended as it stands, e.g. 1 message, 2
 * high, 0 normal and 1 targeted give 4 items in that order.
 */
private fun PrioritizedTaskContent.selectContent(forDate: LocalDate): List<TaskContent> =
    ContentTaskGenerator.selectPrioritizedTaskContent(this, forDate.toEpochDay()).run {
        val messages = getSelectedContentByPriority(MESSAGE)
        val highPriority = getSelectedContentByPriority(HIGH)
        val normalPriority = getSelectedContentByPriority(NORMAL)
        messages + highPriority + normalPriority + this@selectContent.alwaysShowIfTargetedContent
    }

/**
 * Duration is fixed at 2 minutes for every task; the URL is built from the content ID and the
 * coach's access code.
 */
private fun TaskContent.toCoachAssigned(coachProfile: NoomProfile) =
    ArticleDayTask.CoachAssigned(
        contentId = ContentId(contentId),
        contentUrl = ContentUri(URI(TaskContent.getCustomContentUrl(contentId, coachProfile.accessCode))),
        contentType = contentType.toContentType(),
        duration = 2.minutes,
        title = buttonContent.buttonTitle,
        coach = coachProfile.toCoachProfile()
    )

class CoachContentGenerator
@Inject
constructor(
  private val context: Context,
  @CoachingPreferences private val coachingPreferences: SharedPreferences,
  private val userAppStatusRepo: UserAppStatusRepository,
) : CoachContentRepo {
  // Null when the app status is absent or carries no coach profile.
  private fun coachProfile(): Flow<NoomProfile?> =
    userAppStatusRepo.appStatus().asFlow().map { it.orNull()?.coachProfile }

  /** Emits the stored custom content schedule, then again every time its preference changes. */
  private fun customContentSchedule(): Flow<List<TaskContent>> = callbackFlow {
    // The listener below filters on this key, so changes to other coaching preferences emit
    // nothing.
    val key = "PREFERENCES_COACHING_CUSTOM_CONTENT_SCHEDULE"
    val listener =
      SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
          // A missing or removed value, or a parse that yields null, is sent as an empty list.
          trySend(
            coachingPreferences.getString(key, null)?.let {
              JsonUtils.listFromJsonNoRethrow(it, TaskContent::class.java)
            } ?: listOf()
          )
        }
      }
    // Sends the stored value up front so a collector gets a schedule without waiting for a
    // preference change.
    trySend(
      coachingPreferences.getString(key, null)?.let {
        JsonUtils.listFromJsonNoRethrow(it, TaskContent::class.java)
      } ?: listOf()
    )
    coachingPreferences.registerOnSharedPreferenceChangeListener(listener)
    // Unregistering on close stops the listener from sending into the closed flow after the
    // collector cancels.
    awaitClose { coachingPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
  }

  private suspend fun prioritizedContent(
    list: List<TaskContent>,
    forDate: LocalDate,
  ): PrioritizedTaskContent =
    withContext(Dispatchers.IO) {
      // Loading the user goes through a context-backed data loader, so this runs on the IO
      // dispatcher rather than the collector's.
      val user: NoomUser = NoomUserLoader.loadUser(forDate, ClientDataLoaderFactory(context))
      // Only published content enters the per-user filter.
      TaskContentFilter.filterTaskContent(
        ListTaskContentAdapter(list).publishedContent,
        user,
      )
    }

  // Every change to the stored schedule recomputes the whole task list for the same date.
  override fun content(forDate: LocalDate): Flow<List<ArticleDayTask.CoachAssigned>> =
    coachProfile().transformLatest { profile ->
      if (profile == null) {
        // With no coach there is nothing to assign, so a single empty list is emitted.
        emitAll(flowOf(listOf<ArticleDayTask.CoachAssigned>()))
      } else {
        emitAll(
          customContentSchedule().map { list ->
            prioritizedContent(list, forDate)
              .selectContent(forDate)
              .map { it.toCoachAssigned(profile) }
          }
        )
      }
    }

  operator fun get(forDate: LocalDate): Flow<CoachContent?> =
    coachProfile().transformLatest { profile ->
      if (profile != null) {
        // content subscribes to the coach profile separately, so the profile paired here comes
        // from this outer subscription.
        emitAll(content(forDate).map { CoachContent(profile, it.map { it.toWebContent() }) })
      } else {
        emitAll(flowOf(null))
      }
    }
}
