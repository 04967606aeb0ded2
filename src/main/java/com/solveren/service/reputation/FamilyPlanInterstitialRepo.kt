package com.solveren.service.reputation

import android.content.SharedPreferences

import com.solveren.di.ApplicationPreferences
import com.solveren.home.FamilyPlanInterstitial
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.program.experiment.familyPlanOffer30
import com.solveren.program.experiment.familyPlanOffer70
import com.solveren.program.programDayObservable
import com.solveren.system.Clock
import com.solveren.userappstatus.UserAppStatusRepository

import io.reactivex.Observable

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

class FamilyPlanInterstitialRepo @Inject constructor(
    @ApplicationPreferences private val preferences: SharedPreferences,
    private val programRepo: ProgramRepo,
    private val clock: Clock,
    private val userAppStatusRepository: UserAppStatusRepository,
    private val parameters: Parameters,
) : InterstitialRepo {

    private fun getConfig(): Flow<FamilyPlanInterstitialConfig> {
        return flowOf(
            FamilyPlanInterstitialConfig()
        )
    }

    override fun get(): Observable<out Set<Interstitial>> {
        return getInterstitialsFlow().asObservable(Dispatchers.IO)
    }

    private fun getInterstitialsFlow(): Flow<Set<Interstitial>> {
        return combine(
            programRepo.getStartDate().programDayObservable(
                clock.date
            ).asFlow().map { it.orNull() },
            getConfig(),
            isEligible(),
            hasSeen1stOffer(),
            hasSeen2ndOffer(),
        ) { dayNo,
            config,
            (isEnabled, variant),
            hasSeen1stOffer,
            hasSeen2ndOffer ->

            return@combine when {
                // No program day (for example no start date) means nothing is shown, whatever the
                // eligibility.
                dayNo == null -> emptySet()
                isEnabled && variant != null -> {
                    when {
                        // The first offer takes precedence; the second is offered only when the
                        // first was already seen or is not due on this day, so at most one
                        // interstitial is returned.
                        !hasSeen1stOffer &&
                                config.shouldShowFirstOffer(dayNo) -> setOf(
                            FamilyPlanInterstitial.FirstFamilyPlanOffer(variant)
                        )
                        !hasSeen2ndOffer &&
                                config.shouldShowSecondOffer(dayNo) -> setOf(
                            FamilyPlanInterstitial.SecondFamilyPlanOffer(variant)
                        )
                        else -> emptySet()
                    }
                }
                else -> emptySet()
            }
        }
    }

    private fun getVariant(offer30: Boolean, offer70: Boolean): FamilyPlanInterstitial.Variant? {
        return when {
            // OFFER_30 wins when both parameters are enabled.
            offer30 -> FamilyPlanInterstitial.Variant.OFFER_30
            offer70 -> FamilyPlanInterstitial.Variant.OFFER_70
            else -> null
        }
    }

    fun mark1stOfferSeen() {
        val editor = preferences.edit()
        editor.putBoolean(KEY_HAS_SEEN_FIRST_FAMILY_PLAY_OFFER, true)
        // apply writes asynchronously, but the change listeners in hasSeen1stOffer and
        // hasSeen2ndOffer still fire, so the interstitial set updates.
        editor.apply()
    }

    fun mark2ndOfferSeen() {
        val editor = preferences.edit()
        editor.putBoolean(KEY_HAS_SEEN_SECOND_FAMILY_PLAY_OFFER, true)
        editor.apply()
    }

    private fun hasSeen1stOffer(): Flow<Boolean> = callbackFlow  {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_HAS_SEEN_FIRST_FAMILY_PLAY_OFFER) {
                trySend(preferences.getBoolean(KEY_HAS_SEEN_FIRST_FAMILY_PLAY_OFFER, false))
            }
        }
        // The current value is sent before the listener is registered because combine emits
        // nothing until every source has emitted at least once.
        trySend(preferences.getBoolean(KEY_HAS_SEEN_FIRST_FAMILY_PLAY_OFFER, false))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    private fun hasSeen2ndOffer(): Flow<Boolean> = callbackFlow  {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_HAS_SEEN_SECOND_FAMILY_PLAY_OFFER) {
                trySend(preferences.getBoolean(KEY_HAS_SEEN_SECOND_FAMILY_PLAY_OFFER, false))
            }
        }
        trySend(preferences.getBoolean(KEY_HAS_SEEN_SECOND_FAMILY_PLAY_OFFER, false))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    private fun isEligible(): Flow<Pair<Boolean, FamilyPlanInterstitial.Variant?>> {
        return combine(
            isMoodCurriculum(), isEnLocale()
        ) { moodCurriculum, enLocale ->
            val (offer30, offer70) = isEnabled()

            val isEnabled = (offer30 || offer70) && !moodCurriculum && enLocale

            return@combine isEnabled to getVariant(
                offer30 = offer30,
                offer70 = offer70
            )
        }
    }

    private fun isMoodCurriculum(): Flow<Boolean> {
        // A missing app status counts as not mood curriculum, so it does not block the offer.
        return userAppStatusRepository.appStatus().asFlow().map { status ->
            status.orNull()?.isMoodCurriculum() ?: false
        }
    }

    /**
     * Only the language is compared, so any English region qualifies; it is read once per
     * collection.
     */
    private fun isEnLocale(): Flow<Boolean> = flowOf(
        Locale.US.language == Locale.getDefault().language
    )

    private fun isEnabled(): Pair<Boolean, Boolean> {
        return parameters[familyPlanOffer30] to parameters[familyPlanOffer70]
    }

    companion object {
        /**
         * These stored key strings must stay unchanged, or users who already saw an offer would
         * see it again.
         */
        private const val KEY_HAS_SEEN_FIRST_FAMILY_PLAY_OFFER =
            "KEY_HAS_SEEN_FIRST_FAMILY_PLAY_OFFER"
        private const val KEY_HAS_SEEN_SECOND_FAMILY_PLAY_OFFER =
            "KEY_HAS_SEEN_SECOND_FAMILY_PLAY_OFFER"
    }
}
