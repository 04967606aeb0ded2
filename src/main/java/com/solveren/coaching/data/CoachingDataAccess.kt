/*
 * Fetches and caches coaching data: the custom content schedule for the current coach and the list
 * of all coach profiles. A schedule refresh reads the coach from local status settings and calls
 * the API on the io scheduler. It then stores the result and a refresh time in coaching settings
 * and notifies the single static listener. A suspend path loads the coach profile list through the
 * app-status repository.
 */
package com.solveren.coaching.data

import android.content.Context

import com.solveren.account.AccessCodeRepo
import com.solveren.coaching.data.net.CoachingApi
import com.solveren.wlc.coaching.data.storage.CoachingSettings
import com.solveren.wlc.coaching.data.CoachingDataAccessCallback
import com.solveren.datasync.model.userprofile.NoomProfile
import com.solveren.messaging.CoachesListDataAccess
import com.solveren.program.UserAppStatusSettings
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.userappstatus.debug.UserImpersonationRepo
import com.lorbebex.noom.trainer.goals.content.TaskContent

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.rx2.await

class CoachingDataAccess(
    private val context: Context,
    private val accessCodeRepo: AccessCodeRepo,
    private val impersonationRepo: UserImpersonationRepo,
    private val coachingApi: CoachingApi,
    private val userAppStatusRepo: UserAppStatusRepository
) : CoachesListDataAccess {

    companion object {
        /**
         * Holds only one listener, and setting a new one replaces the old. It is called inside
         * flatMap, before any switch to the main thread.
         */
        var coachDataListener: CoachDataListener? = null

        fun hasCoach(context: Context) =
            UserAppStatusSettings(context).coachProfile != null

        @Suppress("unused")
        fun removeCoachDataListener(listener: CoachDataListener) {
            // The identity check keeps a listener that was already replaced from clearing its
            // successor.
            if (coachDataListener === listener) coachDataListener = null
        }
    }

    private val settings: UserAppStatusSettings = UserAppStatusSettings(context)
    private val coachingSettings = CoachingSettings(context)

    fun refreshCustomContentSchedule(): Single<List<TaskContent>> {
        // fromCallable gives an empty Maybe when no coach profile is stored. switchIfEmpty turns
        // that into an empty list instead of an error.
        return Maybe.fromCallable { getCurrentCoachProfile() }
            .flatMap { profile ->
                refreshCustomContentScheduleForCoach(profile).toMaybe()
            }
            .switchIfEmpty(Single.just(listOf()))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Errors go to handleFailure, and a null callback drops the result. Internal callers pass null
     * and ignore the Disposable, so the refresh runs only for its effects on settings and the
     * listener.
     */
    fun refreshCustomContentSchedule(callback: CoachingDataAccessCallback<List<TaskContent>>?): Disposable {
        return refreshCustomContentSchedule()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { taskContents: List<TaskContent> ->
                    callback?.handleSuccess(taskContents)
                }
            ) { callback?.handleFailure() }
    }

    private val userAccessCode: String?
        get() = accessCodeRepo.accessCode()?.value

    private fun refreshCustomContentScheduleForCoach(
        coach: NoomProfile
    ): Single<List<TaskContent>> {
        // A coach access code from the impersonation repo's real user status, when present,
        // overrides the given profile's own code.
        val coachAccessCode =
                impersonationRepo.realUserAppStatus?.coachProfile?.accessCode
                        ?: coach.accessCode
        return coachingApi.getCustomContentSchedule(userAccessCode, coachAccessCode)
            .flatMap { taskContents ->
                coachingSettings.setCustomContentSchedule(taskContents)
                coachingSettings.setLastCustomContentScheduleRefreshTime()
                coachDataListener?.onCustomContentScheduleChange()
                Single.just(taskContents)
            }
    }

    /**
     * True once at least 24 hours have passed since the stored refresh time. For example, a
     * refresh 25 hours ago gives true, and one 23 hours ago gives false.
     */
    private fun shouldRefreshCustomContentSchedules() =
        System.currentTimeMillis() -
                coachingSettings.lastCustomContentScheduleRefreshTime >= TimeUnit.HOURS.toMillis(24)

    suspend fun coachProfile(): NoomProfile? {
        // A missing status, coach, coach access code or user access code returns null before the
        // profiles request is made.
        val coachProfile = userAppStatusRepo.getUserAppStatus().await().orNull()?.coachProfile ?: return null
        val coachAccessCode = coachProfile.accessCode ?: return null
        val userAccessCode = userAccessCode ?: return null
        val profiles = coachingApi.getAllCoachesProfiles(userAccessCode)
        // All fetched profiles are cached first, so allCoachesProfiles reflects them even when no
        // profile matches and null is returned.
        coachingSettings.setCoachesProfiles(profiles)
        return profiles.find { it.accessCode == coachAccessCode }
    }

    override val allCoachesProfiles: List<NoomProfile>
        get() = coachingSettings.coachesProfiles

    val coachAccessCode: String?
        get() = settings.coachAccessCode

    fun getCurrentCoachProfile(): NoomProfile? {
        return settings.coachProfile
    }

    @Suppress("unused")
    val customContentSchedule: List<TaskContent>?
        get() = coachingSettings.customContentSchedule

    fun maybeRefreshCoachCustomContentSchedules() {
        if (hasCoach(context) && shouldRefreshCustomContentSchedules()) {
            refreshCustomContentSchedule(null)
        }
    }

    @Suppress("unused")
    fun triggerUpdate() {
        refreshCustomContentSchedule(null)
    }

    interface CoachDataListener {
        fun onCustomContentScheduleChange()
    }
}
