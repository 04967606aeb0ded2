/*
 * Decides whether to show a review prompt and records what the user did with it. reviewRequests
 * runs one reactive chain with these checks in order: the user is eligible, a relevant day task
 * gets completed while subscribed, the last message with the current coach qualifies, a config's
 * day window covers the days since program upgrade, and the id has not been prompted yet. A
 * request that passes goes to ReviewRequestProcessService. Prompted ids live in one settings
 * string joined by ", ": markPrompted appends to it, and the matching and filtering steps split it
 * back into ids.
 */
package com.solveren.service.reputation

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.some

import com.solveren.datasync.model.setting.Setting.SettingName
import com.solveren.datasync.settings.SettingsTableImpl
import com.solveren.datasync.settings.observe
import com.solveren.home.ReviewRequest
import com.solveren.home.ReviewRequestConfig
import com.solveren.repository.program.LegacyProgramRepository
import com.solveren.repository.reputation.ReviewRequestRepository
import com.solveren.service.messaging.UserMessagesService
import com.solveren.shared.messaging.model.UserMessage
import com.solveren.system.Clock
import com.solveren.system.SystemRepo
import com.solveren.system.isEnglishSpeaker
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.usertasks.AnyDayTask
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.BloodPressureDayTask
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.isCompleted
import com.solveren.util.rx.deepSwitchMap
import com.solveren.util.rx.submap

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.rx2.asObservable

class ReviewRequestService @Inject constructor(
  private val programRepository: LegacyProgramRepository,
  private val reviewRequestRepository: ReviewRequestRepository,
  private val reviewRequestProcessService: ReviewRequestProcessService,
  private val settingsTable: SettingsTableImpl,
  private val userAppStatusRepository: UserAppStatusRepository,
  private val userMessagesService: UserMessagesService,
  private val systemRepo: SystemRepo,
  private val dayTaskReader: DayTaskReader,
  private val clock: Clock,
) {
  // Review Request State Flow
  //
  // eligible => has_completed(article|meals|weight|BP|exercise) => last coach message meets conditions
  //   => config matching days since program upgrade => not prompted yet => process review request

  /**
   * Emit a [ReviewRequest] if one is pending, otherwise [None].
   *
   * #### Implementation Note
   * The last message with the current coach has to be recent and must not mention cancelling or
   * thanks for the condition to be met.
   */
  fun reviewRequests(): Observable<Option<ReviewRequest>> = getReviewRequests(clock.date)
    .deepSwitchMap { request ->
      reviewRequestProcessService
        .process(request)
        .toObservable()
        .map { it.some() }
    }

  /**
   * Matches a comma followed by one whitespace character, which is the ", " separator that
   * markPrompted writes between ids.
   */
  private val promptedReviewIdsRegex = Regex(",\\s")

  fun markPrompted(reviewRequest: ReviewRequest): Completable =
    Completable
      .fromAction {
        val settingsName = SettingName.PROMPTED_REVIEW_REQUEST_IDS

        // With no stored value the list starts as just this id; otherwise the id is appended, so
        // storing "a" then "b" gives "a, b". Repeated ids are appended again.
        val promptedIds = settingsTable
          .getByName(settingsName)
          ?.value
          ?.let { it + ", ${reviewRequest.id}" }
          ?: reviewRequest.id

        settingsTable
          .storeSettingWithName(settingsName, promptedIds)
      }

  /**
   * getDidLeaveReview parses this value back with toBoolean, so after this call isUserEligible
   * emits false and the whole chain yields None.
   */
  fun markUserLeftReview(): Completable =
    Completable.fromCallable {
      settingsTable.storeSettingWithName(
        SettingName.DID_USER_LEAVE_REVIEW,
        true,
      )
    }

  /**
   * Each switchMap drops the previous inner stream when upstream emits again, so a newer
   * eligibility or completion value replaces any checks still in progress. configurationMatching
   * reads the prompted ids once, while the last step keeps observing them, so an id stored later
   * by markPrompted turns the result into None.
   */
  private fun getReviewRequests(date: LocalDate): Observable<Option<ReviewRequest>> =
    isUserEligible()
      .switchMap { isUserEligible ->
        if (isUserEligible) hasJustCompletedRelevantTask(date) else Observable.just(false)
      }
      .switchMap { hasCompleted ->
        if (hasCompleted) checkUserMessageMeetsCondition() else Observable.just(None)
      }
      .deepSwitchMap {
        configurationMatching()
      }
      .deepSwitchMap {
        getPromptedReviewIds()
          .map { promptedIds ->
            if (promptedIds.contains(it.id)) None else it.some()
          }
      }

  /**
   * The scan latches: the first count always gives false because previousCount is null, and only a
   * later rise in the count gives true, which then sticks. For example, counts 1, 1, 2, 1 give
   * false, false, true, true. Tasks already completed at subscription therefore do not trigger a
   * request.
   */
  private fun hasJustCompletedRelevantTask(date: LocalDate): Observable<Boolean> =
    dayTaskReader
      .tasksStream(date..date, QueryOrdering.Ascending, AnyDayTask::class)
      .map { tasks ->
        tasks.count { it.isCompleted() && it.isRelevantTask }
      }
      .scan(false to null as Int?) { (hasCompletedRelevantTask, previousCount), newTaskCount ->
        when {
          hasCompletedRelevantTask -> true to newTaskCount
          previousCount != null -> (newTaskCount > previousCount) to newTaskCount
          else -> false to newTaskCount
        }
      }
      .map { (bool, _) -> bool }
      .asObservable(Dispatchers.IO)

  /**
   * A missing setting gives an empty list, so no id counts as prompted.
   */
  private fun getPromptedReviewIds(): Observable<List<String>> =
    settingsTable
      .observe(SettingName.PROMPTED_REVIEW_REQUEST_IDS)
      .submap { it.split(promptedReviewIdsRegex) }
      .map { ids -> ids.orNull() ?: emptyList() }

  private fun getDidLeaveReview(): Observable<Boolean> =
    settingsTable.observe(SettingName.DID_USER_LEAVE_REVIEW)
      .map { it.orNull()?.toBoolean() ?: false }

  /**
   * The config presence check runs synchronously each time any of the three sources emits.
   */
  private fun isUserEligible(): Observable<Boolean> =
    Observables.combineLatest(
      getDidLeaveReview(),
      systemRepo.isEnglishSpeaker.toObservable(),
      userAppStatusRepository.appStatus(),
    ) { didLeaveReview, isEnglishSpeaker, appStatus ->
      val hasConfig = reviewRequestRepository.getReviewRequestsConfiguration() != null
      val isNotB2BUser = when (appStatus) {
        // A missing app status is treated like a B2B user, so the user is not eligible.
        None -> false
        is Some -> !appStatus.value.isB2BUser()
      }
      hasConfig && isEnglishSpeaker && isNotB2BUser && !didLeaveReview
    }

  /**
   * When the last message fails the check, or there are no messages, the filter passes nothing and
   * defaultIfEmpty supplies None.
   */
  private fun checkUserMessageMeetsCondition(): Observable<Option<UserMessage>> =
    userMessagesService.getMessagesWithCurrentCoach()
      .filter { it.lastOrNull()?.meetsConditions() == true }
      .map { it.last() }
      .toObservable()
      .map { it.some() }
      .defaultIfEmpty(None)

  private fun UserMessage.meetsConditions(): Boolean {
    // Whole days are counted in the system zone, so a message 7 days and 23 hours old still gives
    // 7 and counts as recent.
    val userMessageIsRecent = ChronoUnit.DAYS.between(serverTimestamp.toInstant().atZone(ZoneId.systemDefault()), ZonedDateTime.now()) <= 7

    // A null message becomes an empty string and passes. The match is case-insensitive and on
    // substrings, so "Thanks" and "cancelled" both fail.
    val userMessageIsNotAboutFinishedYetOrThanks = message
      ?.lowercase(Locale.US)
      .orEmpty()
      .let { !it.contains("cancel") && !it.contains("thank") }

    return userMessageIsRecent && userMessageIsNotAboutFinishedYetOrThanks
  }

  private fun configurationMatching(): Observable<Option<ReviewRequest>> =
    programRepository.daysSinceProgramUpgrade()
      .flatMapObservable { daysSinceProgramUpgrade ->
        val reviewRequestsConfiguration = reviewRequestRepository.getReviewRequestsConfiguration()
        // The upgrade day itself is matched as day 1; for example, 0 days since upgrade is looked
        // up as day 1.
        val matchedReviewRequest = reviewRequestsConfiguration
          ?.configs
          ?.findFirstMatching(daysSinceProgramUpgrade = daysSinceProgramUpgrade + 1)

        val didPromptUser = matchedReviewRequest?.id?.let(::didPromptReview)
        // didPromptUser is null when no config matches, so "!= false" covers both no match and
        // already prompted. Past this point both matchedReviewRequest and the configuration are
        // non-null.
        if (didPromptUser != false) return@flatMapObservable Observable.empty()

        Observable.just(
          ReviewRequest(matchedReviewRequest, reviewRequestsConfiguration!!.destinationUrl)
        )
      }
      .map { it.some() }
      .defaultIfEmpty(None)

  /**
   * Configs are sorted by startDay, so the earliest-starting window wins when windows overlap. For
   * example, with [3, 7) and [5, no end], day 6 picks the first config.
   */
  private fun List<ReviewRequestConfig>.findFirstMatching(daysSinceProgramUpgrade: Int) =
    sortedBy { it.startDay }
      .firstOrNull { config ->
        daysSinceProgramUpgrade >= config.startDay &&
          // endDay is exclusive, a missing endDay means no upper bound
          (config.endDay?.let { it > daysSinceProgramUpgrade } ?: true)
      }

  /**
   * Reads the setting once, with the same separator as getPromptedReviewIds; a missing setting
   * means nothing has been prompted.
   */
  private fun didPromptReview(reviewRequestId: String): Boolean {
    val promptedIds = settingsTable
      .getByName(SettingName.PROMPTED_REVIEW_REQUEST_IDS)
      ?.value
      ?: return false

    return promptedIds.split(promptedReviewIdsRegex).contains(reviewRequestId)
  }

  /**
   * Only article, meals, weight, blood pressure and exercise tasks count toward the completion
   * check.
   */
  private val AnyDayTask<*, *, *>.isRelevantTask: Boolean
    get() = this is ArticleDayTask || this is MealsDayTask || this is WeightDayTask ||
      this is BloodPressureDayTask || this is ExerciseDayTask
}
