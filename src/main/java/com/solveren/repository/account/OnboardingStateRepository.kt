package com.solveren.repository.account

import android.content.SharedPreferences

import androidx.annotation.VisibleForTesting

import com.solveren.account.OnboardingState
import com.solveren.data.json.fromJsonOrNull
import com.solveren.data.json.toJsonOrNull
import com.solveren.di.AccountPreferences
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.warn
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingStateRepository @Inject constructor(
    @AccountPreferences
    private val accountPreferences: SharedPreferences,
    private val analytics: FirebaseAnalytics,
    moshi: Moshi
) {
    private val adapter: JsonAdapter<OnboardingState> = moshi.adapter(OnboardingState::class.java)

    /**
     * The warn event is sent only after the state update completes, and it is sent even when
     * nothing was written. The property name gets a suffix, so "restore" is logged as
     * "restoreRequired".
     */
    private fun log(completable: Completable, property: String, value: Boolean) =
        completable.andThen(analytics.warn(Event.ONBOARDING) {
            mapOf(
                "step" to "modifyState",
                "property" to "${property}Required",
                "value" to value.toString()
            )
        })

    private fun modifyState(propertyTag: String, isRequired: Boolean, block: OnboardingState.(Boolean) -> OnboardingState) =
        Completable.fromCallable {
            val onboardingState = getOnboardingState(accountPreferences)
            // The write is skipped when the flag already holds the requested value, so an
            // unchanged state causes no preference change and no new emission from
            // onboardingStates.
            onboardingState.block(isRequired)
                .takeIf { it != onboardingState }
                ?.let { storeSync(it) }
        }.let { log(it, propertyTag, isRequired) }

    private fun storeSync(onboardingState: OnboardingState) {
        val editor = accountPreferences.edit()
        editor.putString(ONBOARDING_STATE_KEY, adapter.toJsonOrNull(onboardingState))
        // commit() writes synchronously, so the Completable finishes only after the new state is
        // persisted.
        editor.commit()
    }

    fun setEnrollmentRequired(isRequired: Boolean) =
        modifyState("enrollment", isRequired) { copy(isEnrollmentRequired = it) }

    fun setLegacyOpenPingRequired(isRequired: Boolean) =
        modifyState("legacyOpenPing", isRequired) { copy(isLegacyOpenPingRequired = it) }

    fun setRestoreRequired(isRequired: Boolean) =
        modifyState("restore", isRequired) { copy(isRestoreRequired = it) }

    fun setProfileSyncRequired(isRequired: Boolean) =
        modifyState("profileSync", isRequired) { copy(isProfileSyncRequired = it) }

    fun setProgramIntroRequired(isRequired: Boolean) =
        modifyState("programIntro", isRequired) { copy(isProgramIntroRequired = it) }

    fun setUserAppStatusFetchRequired(isRequired: Boolean) =
        modifyState("userAppStatusFetch", isRequired) { copy(isUserAppStatusFetchRequired = it) }

    fun store(onboardingState: OnboardingState) =
        Completable.fromCallable { storeSync(onboardingState) }

    fun getOnboardingState() =
        Single.fromCallable { getOnboardingState(accountPreferences) }

    // Emits the current state, then the stored state on every change of its preference key.
    val onboardingStates: Observable<OnboardingState> =
        Observable.create<OnboardingState> { emitter ->
            val onSharedPreferenceChangeListener =
                SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
                    if (key == ONBOARDING_STATE_KEY) {
                        emitter.onNext(getOnboardingState(preferences))
                    }
                }

            // Because of refCount, this runs when the last subscriber leaves. It removes the
            // listener so preference changes stop reaching a finished emitter.
            emitter.setCancellable {
                accountPreferences.unregisterOnSharedPreferenceChangeListener(
                    onSharedPreferenceChangeListener
                )
            }

            // The current state is emitted first, so every subscriber gets a value without waiting
            // for a change.
            emitter.onNext(getOnboardingState(accountPreferences))
            accountPreferences.registerOnSharedPreferenceChangeListener(
                onSharedPreferenceChangeListener
            )
        }
            .replay(1)
            .refCount()

    /**
     * A missing key or unparseable JSON both fall back to a default OnboardingState.
     */
    private fun getOnboardingState(accountPreferences: SharedPreferences): OnboardingState {
        return accountPreferences.getString(ONBOARDING_STATE_KEY, null)
            ?.let { adapter.fromJsonOrNull(it) }
            ?: OnboardingState()
    }

    companion object {
        @VisibleForTesting
        const val ONBOARDING_STATE_KEY = "ONBOARDING_STATE"
    }
}
