/*
 * Reads and refreshes the user's coaching state: the coach profile and access codes from stored
 * settings, unread counts from the messages table, and the coach's custom content schedule from
 * the coaching API. sendMessage posts a message, and on HTTP 403 it refetches the user app status
 * and resends to the coach access code that status now holds. A schedule refresh runs on the io
 * scheduler, stores the list with a timestamp, and notifies the static coachDataListener.
 * maybeRefreshCoachCustomContentSchedules limits this to once a day when a coach exists.
 */
package com.solveren.wlc.coaching.data

import android.annotation.SuppressLint
import android.content.Context

import arrow.core.Option

import com.solveren.common.crashlogging.CrashLogger
import com.solveren.coachbase.CoachBaseApi
import com.solveren.datasync.model.userprofile.NoomProfile
import com.solveren.userappstatus.UserAppStatus
import com.solveren.shared.messaging.model.UserMessage
import com.solveren.util.di
import com.solveren.coaching.data.net.CoachingApi
import com.solveren.wlc.coaching.data.storage.CoachingSettings
import com.solveren.wlc.coaching.model.CoachCustomContentScheduleChangeCloudMessage
import com.solveren.program.UserAppStatusSettings
import com.solveren.wlc.messaging.data.storage.UserMessagesTable
import com.lorbebex.common.android.utils.AccessCodeSettings
import com.lorbebex.noom.trainer.goals.content.TaskContent

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class CoachingDataAccess(private val context: Context) {

    /**
     * Called after a fetched schedule has been stored; it is registered through the companion's
     * coachDataListener.
     */
    interface CoachDataListener {
        fun onCustomContentScheduleChange()
    }

    private val settings: UserAppStatusSettings
    private val coachingSettings: CoachingSettings
    private val accessCodeSettings: AccessCodeSettings
    private val coachingApi: CoachingApi

    /**
     * Empty when no access code is stored, so the API call receives a non-null value.
     */
    private val userAccessCode: String
        get() = accessCodeSettings.accessCode.orEmpty()

    val coachAccessCode: String?
        get() = settings.coachAccessCode

    val currentCoachProfile: NoomProfile?
        get() = settings.coachProfile

    val allCoachesProfiles: List<NoomProfile>
        get() = coachingSettings.coachesProfiles

    /**
     * Counts unread messages from the current coach's access code, or 0 without a coach profile;
     * each read opens a new UserMessagesTable.
     */
    val unreadMessagesFromCoachCount: Int
        get() {
            val coachProfile = currentCoachProfile
            return if (coachProfile != null) UserMessagesTable(context).getNumUnreadMessagesFromAccessCode(
                coachProfile.accessCode
            ) else 0
        }

    val customContentSchedule: List<TaskContent>?
        get() = coachingSettings.customContentSchedule

    // Refresh at most once a day (86400000 ms).
    private val shouldRefreshCustomContentSchedules: Boolean
        get() = System.currentTimeMillis() - coachingSettings.lastCustomContentScheduleRefreshTime >= 86400000L

    init {
        this.settings = UserAppStatusSettings(context)
        this.coachingSettings = CoachingSettings(context)
        this.accessCodeSettings = AccessCodeSettings(context)
        this.coachingApi = CoachBaseApi.coaching()
    }

    @SuppressLint("CheckResult")
    fun sendMessage(message: UserMessage, callback: CoachingDataAccessCallback<Void>) {
        val apiCall = coachingApi.postUserCoachMessage(
            message.fromAccessCode,
            message.toAccessCode,
            message.uuid.toString(),
            message.message,
            message.imageURL,
            null,
            CoachingApi.DUMMY_BODY
        )
        // Built here, but only subscribed after a 403. The callback updates access codes before
        // the resend. The recipient falls back to the message's original one when the status or
        // its coach is absent.
        val fallbackCall = context.di().userAppStatusService().fetchAndStore()
            .ignoreElement()
            .doOnComplete { callback.updateAccessCodes() }
            .andThen(context.di().userAppStatusRepository().getUserAppStatus())
            .flatMap { status: Option<UserAppStatus> ->
                coachingApi.postUserCoachMessage(
                    message.fromAccessCode,
                    status.orNull()?.coachProfile?.accessCode ?: message.toAccessCode,
                    message.uuid.toString(),
                    message.message,
                    message.imageURL,
                    null,
                    CoachingApi.DUMMY_BODY
                )
            }
        // Errors other than HTTP 403 go straight to the error branch. A failure of the retry also
        // ends there.
        apiCall
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is HttpException && throwable.code() == 403) {
                    fallbackCall
                } else {
                    Single.error<UserMessage>(throwable)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ any: Any? -> callback.handleSuccess(null) }, { error: Throwable ->
                CrashLogger.setKeyValuePair("Method", "CoachingDataAccess.sendMessage")
                // Errors are logged with a method tag before the callback is told. Success passes
                // null because the result type is Void.
                CrashLogger.logException(error)
                callback.handleFailure()
            })
    }

    /**
     * Does nothing without a stored coach or within 86400000 ms of the last refresh; for example,
     * a refresh 23 hours ago skips this one.
     */
    fun maybeRefreshCoachCustomContentSchedules() {
        if (hasCoach(context) && shouldRefreshCustomContentSchedules) {
            refreshCustomContentSchedule(null)
        }
    }

    /**
     * The message content is not read; any schedule-change message triggers a refresh without a
     * callback.
     */
    fun triggerUpdateAndNotify(message: CoachCustomContentScheduleChangeCloudMessage?) {
        refreshCustomContentSchedule(null)
    }

    /**
     * Refreshes the current coach's custom content schedule; emits an empty list when there is no coach.
     */
    fun refreshCustomContentSchedule(): Single<List<TaskContent>> =
        Maybe.fromCallable<NoomProfile> { currentCoachProfile }
            .flatMap { coachProfile: NoomProfile ->
                refreshCustomContentScheduleForCoach(
                    coachProfile
                ).toMaybe()
            }
            .switchIfEmpty(Single.just(emptyList<TaskContent>()))
            .subscribeOn(Schedulers.io())


    /**
     * Results arrive on the main thread. A null callback still runs the refresh with its storage
     * and listener side effects.
     */
    fun refreshCustomContentSchedule(callback: CoachingDataAccessCallback<List<TaskContent>>?): Disposable =
        refreshCustomContentSchedule()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tasks: List<TaskContent> ->
                callback?.handleSuccess(tasks)
            }, { throwable: Throwable ->
                callback?.handleFailure()
            })

    /**
     * The list, timestamp and listener notification are handled inside flatMap, before the
     * subscriber receives the list. A failed fetch leaves the stored schedule and timestamp
     * unchanged.
     */
    private fun refreshCustomContentScheduleForCoach(coachProfile: NoomProfile): Single<List<TaskContent>> {
        return coachingApi
            .getCustomContentSchedule(userAccessCode, coachProfile.accessCode)
            .flatMap { tasks: List<TaskContent> ->
                coachingSettings.customContentSchedule = tasks
                coachingSettings.setLastCustomContentScheduleRefreshTime()
                coachDataListener?.onCustomContentScheduleChange()
                Single.just(tasks)
            }
    }

    companion object {
        /**
         * One listener is shared by all instances; assigning it replaces the previous one.
         */
        var coachDataListener: CoachDataListener? = null

        fun hasCoach(context: Context): Boolean {
            return UserAppStatusSettings(context).coachProfile != null
        }

        fun removeCoachDataListener(listener: CoachDataListener) {
            // Clears only when the given listener is the registered one, so an old listener cannot
            // remove a newer registration.
            coachDataListener = if (coachDataListener === listener) {
                null
            } else {
                coachDataListener
            }
        }
    }
}
