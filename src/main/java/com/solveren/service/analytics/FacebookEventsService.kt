/*
 * Builds Facebook purchase and trial-progress events and sends them through FacebookAnalytics.
 * logFacebookPurchaseEvent maps billing SKU details to standard content, item count and currency
 * parameters, using the local price as the summed value. logPassedTrialPeriodEventToFacebook
 * chains a consent check, the stored app status and its fetch date, the day count since program
 * start and a threshold test into a Maybe, and the chain ends in markFreeTrialPassedEventAsLogged,
 * whose Completable is returned.
 */
package com.solveren.service.analytics

import android.content.Context
import android.os.Bundle

import arrow.core.Option

import com.android.billingclient.api.SkuDetails
import com.facebook.appevents.AppEventsConstants
import com.solveren.android.program.ProgramSettings
import com.solveren.repository.analytics.FacebookEventsRepository
import com.solveren.userappstatus.UserAppStatus
import com.solveren.userappstatus.UserAppStatusRepository
import com.lorbebex.calorific.SettingsTableHelper

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import java.time.Instant
import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Pair

@Singleton
class FacebookEventsService @Inject constructor(
    context: Context,
    private val facebookAnalytics: FacebookAnalytics,
    private val facebookEventsRepository: FacebookEventsRepository,
    private val userAppStatusRepository: UserAppStatusRepository
) {

    /**
     * Read on each call, so consent is checked at subscription time.
     */
    private val isGdprMarketingConsentGranted: () -> Boolean = {
        SettingsTableHelper.isGdprMarketingConsentGranted(context)
    }

    /**
     * Builds a new ProgramSettings per call; a one-argument call resolves to this property because
     * the same-named function takes two arguments.
     */
    private val getDaysSinceProgramStart: (LocalDate) -> Int = { lastFetchDate ->
        ProgramSettings(context).getDaysSinceProgramStart(lastFetchDate)
    }

    /**
     * Example: priceAmountMicros 4990000 sums 4.99, with item count fixed at 1.
     */
    fun logFacebookPurchaseEvent(event: String, details: SkuDetails) {
        Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, details.sku)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, details.type)
            putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1)
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, details.priceCurrencyCode)
            facebookAnalytics.logEventIfAllowed(event, details.localPrice, this)
        }
    }

    private fun logPassedTrialPeriod(daysSinceProgramStart: Int): Completable {
        // fromCallable defers logging until subscription, so it runs once per subscriber.
        return Completable.fromCallable {
            facebookAnalytics.logIntEventIfAllowed(
                "PassedTrialPeriod",
                PARAM_DAYS_SINCE_PROGRAM_START,
                daysSinceProgramStart
            )
        }
    }

    // Emits only for non-B2B program users with a known app status fetch date.
    private fun getDaysSinceProgramStart(lastFetchDate: Instant?, userAppStatus: UserAppStatus?): Maybe<Int> {
        // Failing any condition completes empty rather than erroring, so the downstream chain
        // simply stops.
        return Maybe.create { emitter ->
            if (lastFetchDate != null && userAppStatus != null && userAppStatus.isProgramUser() && !userAppStatus.isB2BUser()) {
                // The fetch instant becomes a date in the device's default zone.
                emitter.onSuccess(getDaysSinceProgramStart(lastFetchDate.toLocalDate()))
            } else emitter.onComplete()
        }
    }

    private fun getAppStatusAndFetchDate(): Single<Pair<Option<Instant>, Option<UserAppStatus>>> {
        // Waits for both reads; an error in either fails the pair.
        return Singles.zip(
            userAppStatusRepository.getUserAppStatusFetchDate(),
            userAppStatusRepository.getUserAppStatus()
        )
    }

    fun logPassedTrialPeriodEventToFacebook(): Completable {
        // Without consent the filter yields an empty Maybe and no repository reads happen.
        return Single.fromCallable { isGdprMarketingConsentGranted() }
            .filter { it }
            .flatMap { getAppStatusAndFetchDate().toMaybe() }
            .flatMap { (lastFetchDate, userAppStatus) ->
                getDaysSinceProgramStart(lastFetchDate.orNull(), userAppStatus.orNull())
            }
            .filter { it > WEB_BUYFLOW_TRIAL_PERIOD_IN_DAYS }
            .flatMap { logPassedTrialPeriod(it).andThen(Maybe.just(Unit)) }
            .let { facebookEventsRepository.markFreeTrialPassedEventAsLogged { it } }
    }

    companion object {
        private const val PARAM_DAYS_SINCE_PROGRAM_START = "daysSinceProgramStart"
    }
}
